/*
 * Prints any IChessboard to the console and decides games. ChdekGame runs four line checks in
 * turn, each giving 1 for a black line, 2 for a white one, or -1 for none. It maps the first hit
 * to the caller's point of view, and only then counts empty cells to tell a draw from an
 * unfinished game.
 */
package com.jalrivik.chessboard;

public class ChessboardTools {

	
	public void viewChessboard(IChessboard CB)
	{
		// Prints row y=2 first, so y grows upward on screen, with cells tab-separated as B, W, N
		// or E.
		for(int y=2;y>=0;y--){
			for (int x = 0; x < 3; x++) {
				switch(CB.getPiece(x, y)){
				case BLACK:
					System.out.print('B');
					break;
				case WHITE:
					System.out.print('W');
					break;
				case NULL:
					System.out.print('N');
					break;
				case ERROR:
					System.out.print('E');
					break;
				}
				if(x==2)
					System.out.println();
				else
					System.out.print("\t");
			}
		}
	}
	
	/**
	 * 输赢判定，注意，该方法中没有进行棋盘合理性检查
	 * F方连成一线返回1，另一方连成一线返回2，和棋返回0，未结束返回-1
	 */
	public int ChdekGame(IChessboard CB,Factions F){
		//ff：F方对应的判定结果，黑棋1，白棋2
		int ff = 0;
		// Any F other than BLACK, including NULL or ERROR, is treated as white.
		if(F==Factions.BLACK)
			ff=1;
		else
			ff=2;
		
		// Order is fixed-x lines, fixed-y lines, anti-diagonal, then main diagonal; the first line
		// found decides.
		int checkCB = c_Axis_X(CB);
		if(checkCB>0){
			if(checkCB==ff)
				return 1;
			else
				return 2;
		}
		
		checkCB = c_Axis_Y(CB);
		if(checkCB>0){
			if(checkCB==ff)
				return 1;
			else
				return 2;
		}
		
		checkCB = RightOblique(CB);
		if(checkCB>0){
			if(checkCB==ff)
				return 1;
			else
				return 2;
		}

		checkCB = LeftOblique(CB);
		if(checkCB>0){
			if(checkCB==ff)
				return 1;
			else
				return 2;
		}
		
		// No line and no empty cell is a draw; for example, a full board with no three in a row
		// returns 0.
		if(null_number(CB)==0)
			return 0;
		else
			return -1;
	}
	
	/**
	 * 横竖斜判定方法规范：黑棋返回1，白棋返回2，无情况返回-1
	 */
	private int c_Axis_X(IChessboard CB){
		// Each x fixes one line of three cells that varies y; black is tested before white within
		// a line.
		for (int x = 0; x < 3; x++) {
			int blackCount = 0;
			int whiteCount = 0;
			for (int y = 0; y < 3; y++){
				if(CB.getPiece(x, y)==Factions.BLACK)
					blackCount++;
				if(CB.getPiece(x, y)==Factions.WHITE)
					whiteCount++;
			}
			if(blackCount==3)
				return 1;
			if(whiteCount==3)
				return 2;
		}
		return -1;
	}
	
	private int c_Axis_Y(IChessboard CB){
		for (int y = 0; y < 3; y++) {
			int blackCount = 0;
			int whiteCount = 0;
			for (int x = 0; x < 3; x++){
				if(CB.getPiece(x, y)==Factions.BLACK)
					blackCount++;
				if(CB.getPiece(x, y)==Factions.WHITE)
					whiteCount++;
			}
			if(blackCount==3)
				return 1;
			if(whiteCount==3)
				return 2;
		}
		return -1;
	}
	
	private int RightOblique(IChessboard CB){
		int blackCount = 0;
		int whiteCount = 0;
		for (int index = 0; index < 3; index++) {
				if(CB.getPiece(2-index, index)==Factions.BLACK)
					blackCount++;
				if(CB.getPiece(2-index, index)==Factions.WHITE)
					whiteCount++;
		}
		if(blackCount==3)
			return 1;
		if(whiteCount==3)
			return 2;
		return -1;
	}
	
	private int LeftOblique(IChessboard CB){
		int blackCount = 0;
		int whiteCount = 0;
		for (int index = 0; index < 3; index++) {
				if(CB.getPiece(index, index)==Factions.BLACK)
					blackCount++;
				if(CB.getPiece(index, index)==Factions.WHITE)
					whiteCount++;
		}
		if(blackCount==3)
			return 1;
		if(whiteCount==3)
			return 2;
		return -1;
	}
	
	private int null_number(IChessboard CB){
		int n = 0;
		for (int y = 0; y < 3; y++) {
			for (int x = 0; x < 3; x++){
				if(CB.getPiece(x, y)==Factions.NULL)
					n++;
			}
		}
		return n;
	}

}
