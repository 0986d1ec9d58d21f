/*
 * Drives TicTacToeWebServer through doGet with mocked request and response and reads the nine cell
 * images off the written page. The coordinate parameter picks a cell 1 to 9, 999 starts a new game
 * and 998 surrenders. A missing, non-numeric, zero, out-of-range or occupied choice leaves the
 * board as it was. Each valid move puts the player's O and one AI X on the board. A finished game
 * shows a result image, and the next request shows an empty board. Every file the pages link must
 * exist under src/main/webapp.
 */
package com.jalrivik.main;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.Test;

/**
 * Drives the servlet as the container does, one client, and reads the board off the page: a
 * character a cell P1 to P9, '.' empty, 'O' the player, 'X' the AI.
 */
public class TicTacToeWebServerTest {
	/**
	 * One servlet instance per test, so the game carries over between play calls within a test.
	 */
	private final TicTacToeWebServer server = new TicTacToeWebServer();
	private String page;

	private String play(String coordinate) throws Exception {
		HttpServletRequest req = mock(HttpServletRequest.class);
		when(req.getParameter("coordinate")).thenReturn(coordinate);
		// The same address and host on every call make all requests come from one client.
		when(req.getRemoteAddr()).thenReturn("127.0.0.1");
		when(req.getRemoteHost()).thenReturn("localhost");
		HttpServletResponse resp = mock(HttpServletResponse.class);
		StringWriter body = new StringWriter();
		when(resp.getWriter()).thenReturn(new PrintWriter(body));
		server.doGet(req, resp);
		page = body.toString();
		StringBuilder board = new StringBuilder();
		// Each match gives one cell in page order: an img/null.png cell becomes '.', and for any
		// other image the first letter of its name is kept.
		Matcher m = Pattern.compile("img/(\\w+)\\.png\" id=\"P(\\d)\"").matcher(page);
		while (m.find())
			board.append(m.group(1).equals("null") ? '.' : m.group(1).charAt(0));
		// Exactly nine cell images must be on every page, whatever the request.
		assertEquals(9, board.length());
		return board.toString();
	}

	private static int count(String s, char c) {
		// Counts c by the length lost when c is removed: "O.X.O" without 'O' is 3 long, so the
		// count is 2.
		return s.length() - s.replace(String.valueOf(c), "").length();
	}

	@Test
	public void firstVisitShowsEmptyBoardAndButtons() throws Exception {
		assertEquals(".........", play(null));
		assertTrue(page.contains("value=\"999\"><img src=\"/Tic-Tac-Toe/img/NewGame.png\""));
		assertTrue(page.contains("value=\"998\"><img src=\"/Tic-Tac-Toe/img/Surrender.png\""));
	}

	@Test
	public void everyFileThePageLinksExists() throws Exception {
		play(null);
		String pages = page;
		play("5");
		pages += page;
		assertTrue(pages.contains("href=\"TicTacToe.css\""));
		assertTrue(new File("src/main/webapp/TicTacToe.css").isFile());
		// Every path under /Tic-Tac-Toe/ on either page must be an existing file under
		// src/main/webapp.
		Matcher m = Pattern.compile("/Tic-Tac-Toe/([\\w/.]+)").matcher(pages);
		while (m.find())
			assertTrue(m.group(1), new File("src/main/webapp/" + m.group(1)).isFile());
	}

	@Test
	public void moveOnCentrePutsOAndOneAiX() throws Exception {
		play(null);
		String board = play("5");
		assertEquals('O', board.charAt(4));
		assertEquals(1, count(board, 'O'));
		assertEquals(1, count(board, 'X'));
	}

	@Test
	public void badCoordinateOrOccupiedCellLeavesBoardAsItWas() throws Exception {
		play(null);
		String board = play("5");
		for (String bad : new String[] { "abc", "10", "5" })
			assertEquals(bad, board, play(bad));
	}

	@Test
	public void requestWithoutCellLeavesBoardAsItWas() throws Exception {
		play(null);
		String board = play("5");
		assertEquals(board, play(null));
		assertEquals(board, play("0"));
	}

	@Test
	public void newGameAndSurrenderGiveEmptyBoard() throws Exception {
		play(null);
		play("5");
		assertEquals(".........", play("999"));
		play("1");
		assertEquals(".........", play("998"));
	}

	@Test
	public void gamePlayedToItsEndShowsResultThenStartsAnew() throws Exception {
		String board = play(null);
		// Plays the first empty cell each turn and fails if no result message has shown after five
		// moves.
		for (int moves = 0; !page.contains("id=\"message\""); moves++) {
			assertTrue("game did not end", moves < 5);
			board = play(String.valueOf(board.indexOf('.') + 1));
		}
		Matcher m = Pattern.compile("img/(youwin|youlost|draw)\\.png\" align=center id=\"message\"").matcher(page);
		assertTrue(m.find());
		assertTrue(new File("src/main/webapp/img/" + m.group(1) + ".png").isFile());
		// After the result, a request without a cell shows a fresh board.
		assertEquals(".........", play(null));
	}
}
