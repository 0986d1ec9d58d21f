package com.jalrivik.test;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Writes the greeting to standard output rather than the response, so the client gets only the t1
 * header and an empty body.
 */
public class test extends HttpServlet{

	protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		resp.addHeader("t1", "t2");
		String myName = req.getParameter("UserName");
		System.out.println("<HTML>");
		System.out.println("<HEAD><TITLE>Hello, " + myName + "</TITLE></HEAD>");
		System.out.println("<BODY>");
		System.out.println("Hello,"+myName);
		System.out.println("</BODY></HTML>");
	}
	public void doGet(HttpServletRequest request,HttpServletResponse response) throws IOException,ServletException{
		doPost(request, response);
	}
}
