/*
 * Calls the servlet's doGet with a UserName of Bob and checks that it adds header t1 = t2 and
 * writes the name both in the page title and on a plain Hello,Bob line.
 */
package com.jalrivik.test;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import java.io.PrintWriter;
import java.io.StringWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.Test;

public class GreetingTest {
	@Test
	public void greetsByNameInTheBody() throws Exception {
		HttpServletRequest req = mock(HttpServletRequest.class);
		when(req.getParameter("UserName")).thenReturn("Bob");
		HttpServletResponse resp = mock(HttpServletResponse.class);
		StringWriter body = new StringWriter();
		// Autoflush makes println, printf and format output reach body even if the servlet never
		// flushes the writer.
		when(resp.getWriter()).thenReturn(new PrintWriter(body, true));
		new test().doGet(req, resp);
		verify(resp).addHeader("t1", "t2");
		assertTrue(body.toString().contains("<TITLE>Hello, Bob</TITLE>"));
		assertTrue(body.toString().contains("Hello,Bob\n"));
	}
}
