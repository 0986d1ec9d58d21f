package com.jalrivik.resourceManagement;

import com.jalrivik.chessboard.IChessboard;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Sweeper thread working on the same map the servlet fills.
 */
public class ResourceManagement implements Runnable{
	private HashMap<String , IChessboard> CbMap = null;
	/**
	 * Time Define
	 */
	private final  long HOUR = 1000*60*60;
	private final  long MINUTE = 1000*60;
	private long survival_time = HOUR;
	/**
	 * Keeps the one-hour default and starts no thread.
	 */
	public ResourceManagement(HashMap<String , IChessboard> m){
		this.CbMap = m;
	}
	/***
	 * 
	 * @param m
	 * @param survivalTime : Survival Time of Chessboard in HashMap,at least 30 MINUTEs
	 */
	public ResourceManagement(HashMap<String , IChessboard> m , long survivalTime){
		this.CbMap = m;
		// Exactly 30 minutes passes. Any smaller value is raised to 30 minutes.
		if(survivalTime < (30*MINUTE))this.survival_time = (30*MINUTE);
		else this.survival_time = survivalTime;
		Thread T1 = new Thread(this);
		T1.start();
	}
	/***
	 * 定期移除超過存活時間未更動的棋盤
	 */
	@Override
	public void run() {
		while(true){
			try {
				// Checks run once per survival time, so a board can last nearly twice that long
				// before removal.
				Thread.sleep(survival_time);
			} catch (InterruptedException e1) {
				// An interrupt ends the sweeper.
				e1.printStackTrace();
				return;
			}
			System.out.println("Check in Resource Management.......");
			long time = System.currentTimeMillis();
			synchronized(CbMap){
				if(CbMap.size()>0){
					Iterator<String> it = CbMap.keySet().iterator();
					while(it.hasNext()){
						String key = it.next();
						if(( time - this.survival_time) >= CbMap.get(key).getModifyTime()){
							System.out.println("Time out remove.....");
							it.remove();
						}
					}
				}
			}
			System.out.println("Check in Resource Management.......off");
		}
	}
}
