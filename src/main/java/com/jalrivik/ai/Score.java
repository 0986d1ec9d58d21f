/*
 * Holds a candidate cell and its weight. compareTo sorts higher weights first, and equals compares
 * weights only, ignoring coordinates.
 */
package com.jalrivik.ai;

public class Score implements Comparable{
	private  int Weights = 0;
	private int X;
	private int Y;

	public Score(int X,int Y,int Weights){
		this.X=X;
		this.Y=Y;
		this.Weights = Weights;
	}

	public int getX(){
		return X;
	}

	public int getY(){
		return Y;
	}

	public int getWeights(){
		return Weights;
	}
	
	public boolean equals(Score that){
		if(this.Weights==that.getWeights())
			return true;
		return false;
	}

	@Override
	public int compareTo(Object o)
	{
		return getWeights()>((Score)o).getWeights()?-1:getWeights()==((Score)o).getWeights()?0:1;
	}
}
