/*
 * Plays one move for AIFactions on the board passed in, changing that board in place. Calculate
 * scores every empty cell, the scores are sorted highest first, and the lower-scored cells are
 * dropped. One of the remaining top-scoring cells is then picked at random and played.
 */
package com.jalrivik.ai;

import com.jalrivik.chessboard.Chessboard;
import com.jalrivik.chessboard.ChessboardTools;
import com.jalrivik.chessboard.Factions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AI implements Runnable{
	private Chessboard AIChessboard;
	private Factions AIFactions;
	private ChessboardTools CBT = new ChessboardTools();
	private List<Score> SbList = new ArrayList<>();

	public AI(Chessboard CB,Factions F)
	{
		AIChessboard = CB;
		AIFactions = F;
	}
	@Override
	public void run()
	{
		for(int y=0;y<3;y++){
			for(int x=0;x<3;x++){
				int Weights=0;
				if(AIChessboard.getPiece(x, y)==Factions.NULL)
					{
						Calculate C = new Calculate();
						// A new Calculate is made for each cell because its running total carries
						// over from one call to the next.
						Weights = C.Calculate(AIChessboard, AIFactions, x, y);
						Score s = new Score(x, y, Weights);
						SbList.add(s);
					}
				}
			}
		// At least one empty cell is needed, since get(0) below throws on an empty list; Score's
		// ordering puts the highest weight first.
		Collections.sort(SbList,new Comparator<Score>(){
			@Override
			public int compare(Score o1,Score o2)
			{
				return o1.compareTo(o2);
			}
			});
		// 按权重降序排列后，从末尾删除权重低于最高分的候选
		int _weights = SbList.get(0).getWeights();
		int index = SbList.size()-1;
		while(index>0&&_weights!=SbList.get(index).getWeights())
		{
			SbList.remove(index);
			index--;
		}
		// Ties among top cells are broken at random, so the same board can get different replies.
		index=(int)(Math.random()*(SbList.size()));
		if(AIFactions==Factions.BLACK){
			AIChessboard.addBlackPiece(SbList.get(index).getX(), SbList.get(index).getY());
		}
		else
			AIChessboard.addWhitePiece(SbList.get(index).getX(), SbList.get(index).getY());
		System.gc();
		}
	}
