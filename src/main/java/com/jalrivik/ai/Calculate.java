/*
 * Scores one empty cell for side F by adding up a score for each line through the cell. Every cell
 * counts its row and column. (0,0) and (2,2) also count the main diagonal, (2,0) and (0,2) count
 * the anti-diagonal, and the center counts both. On an empty board this gives center 500, corner
 * 400 and edge 300.
 */
package com.jalrivik.ai;

import com.jalrivik.chessboard.Factions;
import com.jalrivik.chessboard.IChessboard;

public class Calculate {
	/**
	 * The total carries over from one call to the next, so each instance can score only one cell.
	 */
	private int Weights = 0;

	public int Calculate(IChessboard CB, Factions F, int X, int Y){
		if ((X == 0 && Y == 0) || (X == 2 && Y == 0) || (X == 0 && Y == 2) || (X == 2 && Y == 2)) {
			Weights += c_Axis_X(CB, F, X, Y);
			Weights += c_Axis_Y(CB, F, X, Y);
			if ((X == 0 && Y == 0) || (X == 2 && Y == 2)) {
				Weights += c_LeftOblique(CB, F, X, Y);
			} else {
				Weights += c_RightOblique(CB, F, X, Y);
			}
			return Weights;
		}
		if (X == 1 && Y == 1) {
			Weights += c_Axis_X(CB, F, X, Y);
			Weights += c_Axis_Y(CB, F, X, Y);
			Weights += c_LeftOblique(CB, F, X, Y);
			Weights += c_RightOblique(CB, F, X, Y);
		}else{
			Weights += c_Axis_X(CB, F, X, Y);
			Weights += c_Axis_Y(CB, F, X, Y);
		}
		return Weights;
	}

	/**
	 * Each line scores +50 per empty cell (the candidate counts here), +75 per own piece, +500 for
	 * two own, +500 for two enemy and -25 for one enemy. For example, own, own, candidate gives
	 * 75+75+50+500=700, and enemy, enemy, candidate gives 550, so completing a line outranks
	 * blocking one.
	 */
	private int c_Axis_X(IChessboard CB, Factions F,int X,int Y)
	{
		int enemy=0;
		int own=0;
		int w=0;
		for (int index = 0; index < 3; index++) {
			if(CB.getPiece(index, Y)==Factions.NULL)
				w+=50;
			else if(CB.getPiece(index, Y)==F){
				w+=75;
				own++;
			}
			else
				enemy++;
		}
		if(own==2)
			w+=500;
		if(enemy==2)
			w+=500;
		if(enemy==1)
			w-=25;
		return w;
	}

	private int c_Axis_Y(IChessboard CB, Factions F,int X,int Y)
	{
		int enemy=0;
		int own=0;
		int w=0;
		for (int index = 0; index < 3; index++) {
			if(CB.getPiece(X, index)==Factions.NULL)
				w+=50;
			else if(CB.getPiece(X, index)==F){
				w+=75;
				own++;
			}
			else
				enemy++;
		}
		if(own==2)
			w+=500;
		if(enemy==2)
			w+=500;
		if(enemy==1)
			w-=25;
		return w;
	}

	private int c_RightOblique(IChessboard CB, Factions F,int X,int Y)
	{
		int enemy=0;
		int own=0;
		int w=0;
		for(int index=0;index<3;index++){
			// Diagonals skip the candidate cell, so the same two-own case scores 650 here, not
			// 700.
			if(X==2-index&&Y==index)
				continue;
			if(CB.getPiece(2-index, index)==Factions.NULL)
				w+=50;
			else if(CB.getPiece(2-index, index)==F){
				w+=75;
				own++;
			}
			else
				enemy++;
		}
		if(own==2)
			w+=500;
		if(enemy==2)
			w+=500;
		if(enemy==1)
			w-=25;
		return w;
	}

	private int c_LeftOblique(IChessboard CB, Factions F,int X,int Y)
	{
		int enemy=0;
		int own=0;
		int w=0;
		for(int index=0;index<3;index++){
			if(X==index&&Y==index)
				continue;
			if(CB.getPiece(index, index)==Factions.NULL)
				w+=50;
			else if(CB.getPiece(index, index)==F){
				w+=75;
				own++;
			}
			else
				enemy++;
		}
		if(own==2)
			w+=500;
		if(enemy==2)
			w+=500;
		if(enemy==1)
			w-=25;
		return w;
	}
}
