/*
 * Declares an empty interface with no methods.
 */
package com.jalrivik.resourceManagement;

public interface IResourceManagement{
	
}
