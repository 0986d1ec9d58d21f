/*
 * Checks the board's own rules: adding to a taken or off-board cell returns false and changes
 * nothing, reading off the board gives ERROR, and clone gives a copy that later moves do not
 * reach.
 */
package com.jalrivik.chessboard;

import static org.junit.Assert.*;

import org.junit.Test;

public class ChessboardTest {
	@Test
	public void occupiedOrOffBoardAddIsRefused() {
		Chessboard CB = new Chessboard();
		assertTrue(CB.addWhitePiece(1, 1));
		assertFalse(CB.addBlackPiece(1, 1));
		assertFalse(CB.addWhitePiece(1, 1));
		assertFalse(CB.addBlackPiece(3, 0));
		assertFalse(CB.addWhitePiece(0, -1));
		// Only the first add succeeded, so the move count is still 1.
		assertEquals(1, CB.getBout());
		assertEquals(Factions.WHITE, CB.getPiece(1, 1));
		assertEquals(Factions.ERROR, CB.getPiece(3, 0));
	}

	@Test
	public void cloneCopiesIntoIndependentBoard() throws Exception {
		Chessboard CB = ChessboardToolsTest.board("W..", ".B.", "...");
		Chessboard copy = (Chessboard) CB.clone();
		assertEquals(Factions.WHITE, copy.getPiece(0, 0));
		assertEquals(Factions.BLACK, copy.getPiece(1, 1));
		// The copy carries the move count as well as the pieces: two placements give 2.
		assertEquals(2, copy.getBout());
		copy.addWhitePiece(2, 2);
		assertEquals(Factions.NULL, CB.getPiece(2, 2));
	}
}
