/*
 * Board contract read by the scorer and judge: placement, cell lookup, move count and timestamps.
 */
package com.jalrivik.chessboard;

public interface IChessboard {

	boolean addWhitePiece(int X, int Y);

	boolean addBlackPiece(int X, int Y);

	Factions getPiece(int X, int Y);

	void addBout();
	
	int getLocationWeights(int X,int Y);
	
	long getCreateTime();
	
	long getModifyTime();
	
	int getBout();

}
