/*
 * Keeps each HTML section as a string; each edit call replaces the previous value of its section,
 * and exportHtml joins them into one page.
 */
package com.jalrivik.webpanel;

public class WebPanel implements IWebPanel{
	
	/***
	 * HTML member
	 */
	private String webHead = "";
	private String webTitle = "";
	private String webCss = "";
	private String webBodyAttributes = "";
	private String webBody = "";
	
	@Override
	public void editHead(String head) {
		this.webHead = head;
		return;
	}

	@Override
	public void editTitle(String title) {
		this.webTitle = title;
		return;
	}

	@Override
	public void editCss(String css) {
		this.webCss = css;
		return;
	}

	@Override
	public void editBodyAttributes(String attributes) {
		this.webBodyAttributes = attributes;
		return;
	}

	@Override
	public void editBody(String body) {
		this.webBody = body;
		return;
	}
	@Override
	public String exportHtml() {
		String html = "";
		html += "<html>" + "\n";
		html += "<head>" + "\n";
		html += "<title>" + "\n" + this.webTitle + "</title>" + "\n";
		// CSS goes before the extra head text, and both default to empty strings.
		html += this.webCss + "\n" + this.webHead + "\n";
		html += "</head>" + "\n";
		// Attributes are appended straight after "<body", so they need their own leading space, as
		// the servlet's value has.
		html += "<body" + this.webBodyAttributes +">" + "\n";
		html += this.webBody;
		html += "</body>" + "\n";
		html += "</html>";
		return html;
	}
	
}
