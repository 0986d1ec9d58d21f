/*
 * Stores a 3x3 grid indexed board[X][Y], with every cell starting NULL, plus a move count and
 * creation and last-change timestamps. Each successful placement goes through addBout, which bumps
 * the count and refreshes modifyTime. Rejected placements change nothing.
 */
package com.jalrivik.chessboard;

public class Chessboard implements IChessboard,Cloneable {
	private Factions[][] board = { { Factions.NULL, Factions.NULL, Factions.NULL },
			{ Factions.NULL, Factions.NULL, Factions.NULL }, { Factions.NULL, Factions.NULL, Factions.NULL } };
	private int bout = 0;
	private long createTime;
	private long modifyTime;
	
	public Chessboard()
	{
		createTime = System.currentTimeMillis();
		modifyTime = createTime;
		}
	@Override
	public boolean addWhitePiece(int X, int Y) {
		// Coordinates outside 0..2, or an occupied cell, return false without placing.
		if ((X >= 0) && (X <= 2) && (Y >= 0) && (Y <= 2)) {
			if(board[X][Y]!=Factions.NULL)
				return false;
			board[X][Y] = Factions.WHITE;
			addBout();
			return true;
		}
		return false;
	}

	@Override
	public boolean addBlackPiece(int X, int Y) {
		if ((X >= 0) && (X <= 2) && (Y >= 0) && (Y <= 2)) {
			if(board[X][Y]!=Factions.NULL)
				return false;
			board[X][Y] = Factions.BLACK;
			addBout();
			return true;
		}
		return false;
	}

	@Override
	public Factions getPiece(int X, int Y) {
		if ((X >= 0) && (X <= 2) && (Y >= 0) && (Y <= 2)) {
			return board[X][Y];
		}
		// Off-board reads report ERROR rather than throwing.
		return Factions.ERROR;
	}
	@Override
	public Object clone()throws CloneNotSupportedException
	{
		// Rebuilds the board by replaying placements, so the copy gets a new createTime and a bout
		// equal to its piece count rather than the source's.
		Chessboard c = new Chessboard();
		for(int x=0;x<3;x++)
			for(int y=0;y<3;y++)
			{
				switch (board[x][y]) {
				case BLACK:
					c.addBlackPiece(x, y);
					break;
				case WHITE:
					c.addWhitePiece(x, y);
					break;
				default:
					break;
				}
			}
		return c;
		}
	
	@Override
	public void addBout(){
		bout++;
		modiyLog();
	}
	
	@Override
	public int getLocationWeights(int X,int Y)
	{
		// Fixed position bonus: center 20, corners 3, edges 0.
		if(X==1&&Y==1)
			return 20;
		if(X==0&&Y==0)
			return 3;
		if(X==0&&Y==2)
			return 3;
		if(X==2&&Y==0)
			return 3;
		if(X==2&&Y==2)
			return 3;
		return 0;
	}
	
	private void modiyLog()
	{
		modifyTime = System.currentTimeMillis();
	}

	@Override
	public long getCreateTime() {
		return this.createTime;
	}

	@Override
	public long getModifyTime() {
		return this.modifyTime;
	}

	@Override
	public int getBout() {
		return this.bout;
	}
}
