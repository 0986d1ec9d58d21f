/*
 * Tests the board helpers with a builder that turns three strings into a board. ChdekGame is read
 * from the side passed in: 1 when that side has a line, 2 when the other side has one, 0 for a
 * full board with no line, and -1 while play goes on. viewChessboard prints the top row (y=2)
 * first, one tab-separated line per row.
 */
package com.jalrivik.chessboard;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class ChessboardToolsTest {
	private final ChessboardTools CBT = new ChessboardTools();

	/** Rows from y=0 up, x from left: W white, B black, anything else empty. */
	static Chessboard board(String... rows) {
		Chessboard CB = new Chessboard();
		// Only the first three characters of each of the first three strings are read.
		for (int y = 0; y < 3; y++)
			for (int x = 0; x < 3; x++) {
				if (rows[y].charAt(x) == 'W')
					CB.addWhitePiece(x, y);
				if (rows[y].charAt(x) == 'B')
					CB.addBlackPiece(x, y);
			}
		return CB;
	}

	@Test
	public void judgesFromTheSideAsked() {
		Chessboard row = board("WWW", "BB.", "...");
		// Row y=0 is all white, so the same board gives 1 asked as white and 2 asked as black.
		assertEquals(1, CBT.ChdekGame(row, Factions.WHITE));
		assertEquals(2, CBT.ChdekGame(row, Factions.BLACK));
		assertEquals(1, CBT.ChdekGame(board("B.W", "BW.", "B.W"), Factions.BLACK));
		assertEquals(2, CBT.ChdekGame(board("W.B", ".BW", "B.."), Factions.WHITE));
		assertEquals(1, CBT.ChdekGame(board("BW.", ".BW", "..B"), Factions.BLACK));
		assertEquals(0, CBT.ChdekGame(board("WBW", "WBB", "BWW"), Factions.WHITE));
		assertEquals(-1, CBT.ChdekGame(board("WB.", "...", "..."), Factions.WHITE));
	}

	@Test
	public void viewPrintsRowY2First() {
		PrintStream old = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			CBT.viewChessboard(board("W..", "...", "..B"));
		} finally {
			System.setOut(old);
		}
		// Empty cells print as N: B at (2,2) ends the first line and W at (0,0) starts the last.
		assertEquals(String.format("N\tN\tB%nN\tN\tN%nW\tN\tN%n"), printed.toString());
	}
}
