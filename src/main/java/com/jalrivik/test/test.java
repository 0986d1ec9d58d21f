/*
 * A standalone servlet, independent of the game classes, that builds a small HTML page by hand;
 * GET is routed to doPost, so both methods return the same page.
 */
package com.jalrivik.test;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Answers with the t1 header and an HTML greeting to the UserName parameter.
 */
public class test extends HttpServlet{

	protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		resp.addHeader("t1", "t2");
		// Without a UserName parameter myName is null, and string concatenation then prints
		// "null".
		String myName = req.getParameter("UserName");
		PrintWriter out = resp.getWriter();
		out.println("<HTML>");
		out.println("<HEAD><TITLE>Hello, " + myName + "</TITLE></HEAD>");
		out.println("<BODY>");
		out.println("Hello,"+myName);
		out.println("</BODY></HTML>");
	}
	public void doGet(HttpServletRequest request,HttpServletResponse response) throws IOException,ServletException{
		doPost(request, response);
	}
}
