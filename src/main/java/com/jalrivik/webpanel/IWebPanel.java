/*
 * Defines a page builder: setters for each HTML section, then exportHtml to assemble them.
 */
package com.jalrivik.webpanel;

public interface IWebPanel {
	public void editHead(String head);
	public void editTitle(String title);
	public void editCss(String css);
	public void editBodyAttributes(String attributes);
	public void editBody(String body);
	public String exportHtml();
	
}
