/*
 * Runs the AI once for black on a prepared board and checks the cell it takes: the centre on an
 * empty board, otherwise the cell that completes its own row.
 */
package com.jalrivik.ai;

import static org.junit.Assert.*;

import com.jalrivik.chessboard.Chessboard;
import com.jalrivik.chessboard.Factions;

import org.junit.Test;

public class AITest {
	@Test
	public void emptyBoardGetsTheCentre() {
		Chessboard CB = new Chessboard();
		new AI(CB, Factions.BLACK).run();
		assertEquals(Factions.BLACK, CB.getPiece(1, 1));
		assertEquals(1, CB.getBout());
	}

	@Test
	public void completesOwnTwoInARow() {
		Chessboard CB = new Chessboard();
		CB.addBlackPiece(0, 0);
		CB.addBlackPiece(1, 0);
		CB.addWhitePiece(1, 1);
		// White's diagonal through (1,1) and (2,2) ends at (0,0), which black already holds, so
		// only black has an open two-in-a-row.
		CB.addWhitePiece(2, 2);
		new AI(CB, Factions.BLACK).run();
		assertEquals(Factions.BLACK, CB.getPiece(2, 0));
	}
}
