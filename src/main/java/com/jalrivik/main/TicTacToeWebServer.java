/*
 * Serves a tic-tac-toe page where the player places white pieces and an AI answers with black.
 * Each request finds the client's board in the shared map, applies the clicked square and the AI's
 * reply, and renders the board as submit buttons. Every map access locks CbMap, because the
 * ResourceManagement sweeper thread also removes stale boards from it. A finished game is removed
 * once its page is written, so the next request starts a fresh board.
 */
package com.jalrivik.main;

import com.jalrivik.ai.AI;
import com.jalrivik.chessboard.Chessboard;
import com.jalrivik.chessboard.ChessboardTools;
import com.jalrivik.chessboard.Factions;
import com.jalrivik.chessboard.IChessboard;
import com.jalrivik.resourceManagement.ResourceManagement;
import com.jalrivik.webpanel.WebPanel;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class TicTacToeWebServer extends HttpServlet{

	private final long HOUR = 1000*60*60;
	private final long MINUTE = 1000*60;
	/**
	 *  此為關於玩家下子後 在影象畫面上反應的x,y 轉換為棋盤中的pos用的
	 */
	private final int X[] = {0,0,0,0,1,1,1,2,2,2};
	/**
	 * Index 0 is padding so button values 1 to 9 index directly; square 5, for example, gives
	 * X[5]=1 and Y[5]=1, the centre.
	 */
	private final int Y[] = {0,0,1,2,0,1,2,0,1,2};
	/**
	 * 各格圖片連結
	 */
	private final String IMG_O = "\"/Tic-Tac-Toe/img/O.png\"";
	private final String IMG_X = "\"/Tic-Tac-Toe/img/X.png\"";
	private final String IMG_NULL = "\"/Tic-Tac-Toe/img/null.png\"";
	private WebPanel WP = null;
	private Chessboard CB = null;
	/**
	 * Boards keyed by "remoteHost-remoteAddr", so clients that report the same host and address
	 * share one board.
	 */
	private HashMap<String , IChessboard> CbMap = new HashMap<String, IChessboard>();
	private String Lan_ip = "";
	private String Wan_ip = "";
	/**
	 * 遊戲流程檢查   有無結束   區分者
	 */
	private ChessboardTools CBT = new ChessboardTools();
	/**
	 * 30 minutes is the least ResourceManagement accepts. Its constructor also starts the sweeper
	 * thread.
	 */
	private ResourceManagement rsM = new ResourceManagement(CbMap , 30*MINUTE);
	protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		String Lan_ip = "";
		String Wan_ip = "";
		Chessboard CB = null;
		WebPanel WP = null;
		resp.setContentType("text/html;charset=Utf-8");
		String cd = req.getParameter("coordinate") ;
		Lan_ip = req.getRemoteAddr();
		Wan_ip = req.getRemoteHost();
		String cbkey = Wan_ip + "-" + Lan_ip;
		int coordinate = 0;
		// A missing parameter leaves 0 and an unparsable one becomes -1; both fail validMove but
		// still keep an existing board, giving a plain redraw.
		if(null != cd ){
			try{
				coordinate = Integer.parseInt(cd);
			}catch(NumberFormatException e){
				coordinate = -1;
			}
		}
		// Only squares 1 to 9 count as moves.
		boolean validMove = coordinate > 0 && coordinate < X.length && coordinate < Y.length;
		PrintWriter out = resp.getWriter();
		WP = new WebPanel();
		WP.editTitle("井字遊戲  player@mail.example");
		WP.editCss("<link rel=\"stylesheet\" href=\"TicTacToe.css\"> ");
		
		String htmlTXT = "";
		htmlTXT += "<form action=\"TicTacToeWebServer\" method=\"post\">\n" ;
		htmlTXT += "<div style=\"position:relative;\">\n" ;
		htmlTXT += "<img src=\"/Tic-Tac-Toe/img/b.png\" id=\"BGX\">\n";
		IChessboard oldCB;
		synchronized(CbMap){
			oldCB = CbMap.get(cbkey);
		}
		// Codes 900, 999 and 998 (the NewGame and Surrender buttons send 999 and 998) skip this
		// branch, so the stored board is replaced by a new one, as it is for a client with no
		// board yet.
		if(null != oldCB &&  (coordinate!=900 && coordinate!=999 && coordinate!= 998)){
			CB = (Chessboard) oldCB;
			// A move is made only while the game is still running (-1) and the square is empty;
			// clicking a taken square just redraws.
			if(validMove && -1 == CBT.ChdekGame(CB, Factions.WHITE) && CB.getPiece(X[coordinate],Y[coordinate]) == Factions.NULL ){
				CB.addWhitePiece(X[coordinate],Y[coordinate]);
				int checkCB = CBT.ChdekGame(CB, Factions.WHITE);
				if(-1 == checkCB){
					/**
					 * AI思考下棋
					 */
					AI ai = new AI(CB , Factions.BLACK);
					System.out.println("Runing....");
					// run() is called directly, so the AI's move is made on this request thread
					// before the page is built.
					ai.run();
					/**
					 * 再次檢查狀態
					 */
					checkCB = CBT.ChdekGame(CB, Factions.WHITE);
					
				}
			}
		}
		else{
			CB = new Chessboard();
			synchronized(CbMap){
				CbMap.put(cbkey, CB);
			}
		}
		
		// Outcome is read from white's side: 1 shows the win image, 2 the loss image, 0 the draw
		// image, and -1 adds nothing.
		switch(CBT.ChdekGame(CB, Factions.WHITE)){
			case 1:
				htmlTXT += "<img src=\"/Tic-Tac-Toe/img/youwin.png\" align=center id=\"message\">\n";
				break;
			case 2:
				htmlTXT += "<img src=\"/Tic-Tac-Toe/img/youlost.png\" align=center id=\"message\">\n";
				break;
			case 0:
				htmlTXT += "<img src=\"/Tic-Tac-Toe/img/draw.png\" align=center id=\"message\">\n";
				break;
			case -1:
				System.out.println("Check Game : Game runing...");
				break;
		}
		// Each square becomes a button whose value is its square number, which comes back as the
		// coordinate parameter.
		for(int i = 1 ; i < 10 ; i++){
			htmlTXT += "<button  type=\"submit\" name=\"coordinate\" value=\""+i+"\"><img src=";
			switch(CB.getPiece(X[i], Y[i]) ){
			case BLACK :
				htmlTXT += IMG_X ;
				break;
			case WHITE :
				htmlTXT += IMG_O ;
				break;
			case NULL :
				htmlTXT += IMG_NULL ;
				break;
			}
			htmlTXT += " id=\"P"+i+"\"></button>"+"\n";
		}
		
		htmlTXT += "<button type=\"submit\" name=\"coordinate\" value=\"999\">"
				+ "<img src=\"/Tic-Tac-Toe/img/NewGame.png\" id=\"newgame\"></button>" ;
		htmlTXT += "<button type=\"submit\" name=\"coordinate\" value=\"998\">"
				+ "<img src=\"/Tic-Tac-Toe/img/Surrender.png\" id=\"surrender\"></button>" ;
		htmlTXT += "</div>\n";
		htmlTXT += "</form>\n";
		WP.editBodyAttributes(" bgcolor=\"#efe4b0\"");
		WP.editBody(htmlTXT);
		out.print(WP.exportHtml());
		out.close();
		/**
		 * 檢查遊戲狀態  如勝者不為 -1(進行中)  即移除該棋盤
		 */
		if(-1 != CBT.ChdekGame(CB, Factions.WHITE))
			synchronized(CbMap){
				// Removal comes after the page is written, so the final board is still shown once
				// before it is dropped.
				CbMap.remove(cbkey);
			}
	}
	/**
	 * GET requests take the same path as POST.
	 */
	public void doGet(HttpServletRequest request,HttpServletResponse response) throws IOException,ServletException{
		doPost(request, response);
	}

}
