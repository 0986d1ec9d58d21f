/*
 * Cell states: NULL is an empty square, ERROR an off-board read.
 */
package com.jalrivik.chessboard;

public enum Factions {
	BLACK, WHITE,NULL,ERROR
}
