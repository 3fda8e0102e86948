/*
 * Draws the scoreboard and keeps the tennis score for points, games and sets. GameManager calls
 * addScore once per point, and it returns true when a game is won. Points are held as ints, while
 * games and sets live only as the text of the score actors and are parsed back to count them.
 */
package com.privelia.Manager;

import com.Telnelix.UI2d.Actor.TA_Actor;
import com.Telnelix.UI2d.Actor.TA_TextActor;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.privelia.tballsaga.TS_Config;
import com.privelia.tballsaga.TS_Context;

public class TS_ScoreManager extends TA_Actor {

	private TextureRegion ballTr;
	
	private boolean isPlayerServe;
	
	private TA_TextActor[] nameActor = new TA_TextActor[2];
	/**
	 * Even indices are the CPU row and odd ones the player row: 0 and 1 hold sets, 2 and 3 hold
	 * games, and 4 and 5 hold points.
	 */
	private TA_TextActor[] scoreActor;

	/**
	 * Points in the current game: index 0 is the CPU, index 1 the player, each kept within 0..4.
	 */
	private int[] score = new int[2];
	
	private boolean isPlayerWin;
	
	public TS_ScoreManager() {
		super(TS_Context.Asset_Manager.getTextureRegion("Scoreboard-0-0"));
		
		nameActor[0] = new TA_TextActor(TS_Context.Asset_Manager.getBitmapFont("Score"));
		nameActor[1] = new TA_TextActor(TS_Context.Asset_Manager.getBitmapFont("Score"));
		
		scoreActor = new TA_TextActor[6];
		for (int i = 0; i < scoreActor.length; i++) {
			scoreActor[i] = new TA_TextActor(TS_Context.Asset_Manager.getBitmapFont("Score"));
			scoreActor[i].setValue("0");
			scoreActor[i].setAlign(TA_TextActor.TA_AlignType.CENTER_HORIZONTAL);
		}
		
		ballTr = TS_Context.Asset_Manager.getTextureRegion("Scoreboard-0-1");
		
		setPlayerName("YOU", TS_Context.Game_Data.getMatchCpuName());
		
		isPlayerServe = true;
	}
	
	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		
		nameActor[0].draw(batch, 1);
		nameActor[1].draw(batch, 1);
		// The serve marker sits on the player's row at y+25 or the CPU's at y+3.
		if(isPlayerServe)
			batch.draw(ballTr, getX()+107, getY()+25);
		else
			batch.draw(ballTr, getX()+107, getY()+3);
		
		for (int i = 0; i < scoreActor.length; i++) {
			scoreActor[i].draw(batch, 1);
		}
	}
	
	public void setPlayerServe(boolean isPlayerServe){
		this.isPlayerServe = isPlayerServe;
	}

	public void setPlayerName(String user, String cpu){
		nameActor[0].setValue(user);
		nameActor[1].setValue(cpu);
	}
	
	public boolean addScore(boolean isPlayerWin) {
		boolean isOver = false;
		if(isPlayerWin)
			score[1]++;
		else
			score[0]++;
		
		// The game goes on while both are under 4 or the lead is under 2. E.g. 4-3 continues and
		// shows AD, while 4-2 ends the game.
		if(score[0] < 4 && score[1] < 4 || Math.abs(score[0] - score[1]) < 2){
			// back to deuce
			if((score[0] >= 4 || score[1] >= 4) && score[0] == score[1]){
				score[0] = 3;
				score[1] = 3;
			}
		}else{
			// The side ahead gets one more game, and isPlayerWin records who won it.
			if(score[0] > score[1]){
				scoreActor[2].setValue(String.valueOf(Integer.parseInt(scoreActor[2].getValue()) + 1));
				this.isPlayerWin = false;
			}else{
				scoreActor[3].setValue(String.valueOf(Integer.parseInt(scoreActor[3].getValue()) + 1));
				this.isPlayerWin = true;
				
			}
			
			// Reaching TARGET_SCORE[1] games gives a set and clears both game counts; the CPU row
			// is checked first.
			if(Integer.parseInt(scoreActor[2].getValue()) >= TS_Config.TARGET_SCORE[1]){
				scoreActor[0].setValue(String.valueOf(Integer.parseInt(scoreActor[0].getValue()) + 1));
				scoreActor[2].setValue("0");
				scoreActor[3].setValue("0");
			}else if(Integer.parseInt(scoreActor[3].getValue()) >= TS_Config.TARGET_SCORE[1]){
				scoreActor[1].setValue(String.valueOf(Integer.parseInt(scoreActor[1].getValue()) + 1));
				scoreActor[2].setValue("0");
				scoreActor[3].setValue("0");
			}
			isOver = true;
			score[0] = score[1] = 0;
		}
		updateScore();
		return isOver;
	}
	
	/**
	 * Maps 0..4 points to 0, 15, 30, 40 and AD, into actors 4 and 5.
	 */
	private void updateScore(){
		for (int i = 0; i < score.length; i++) {
			if(score[i] == 0){
				scoreActor[i + 4].setValue("0");
			}else if(score[i] == 1){
				scoreActor[i + 4].setValue("15");
			}else if(score[i] == 2){
				scoreActor[i + 4].setValue("30");
			}else if(score[i] == 3){
				scoreActor[i + 4].setValue("40");
			}else if(score[i] == 4){
				scoreActor[i + 4].setValue("AD");
			}
		}
	}
	
	
	/**
	 * Gives the player's points first, e.g. "30 - 15".
	 */
	public String getScore() {
		return String.format("%s - %s", scoreActor[5].getValue(), scoreActor[4].getValue());
	}
	
	@Override
	public void setPosition(float x, float y) {
		super.setPosition(x, y);
		
		nameActor[0].setPosition(getX() + 10, getY() + 40);
		nameActor[1].setPosition(getX() + 10, getY() + 19);
		scoreActor[0].setPosition(getX() + 137, getY() + 19);
		scoreActor[1].setPosition(getX() + 137, getY() + 40);
		scoreActor[2].setPosition(getX() + 167, getY() + 19);
		scoreActor[3].setPosition(getX() + 167, getY() + 40);
		scoreActor[4].setPosition(getX() + 195, getY() + 19);
		scoreActor[5].setPosition(getX() + 195, getY() + 40);
	}


	/**
	 * Returns the player's games, then the CPU's.
	 */
	public String[] getScoreSet() {
		return new String[]{scoreActor[3].getValue(), scoreActor[2].getValue()};
	}
	
	/**
	 * Returns 0 once the CPU has TARGET_SCORE[0] sets, 1 if the player has reached it, and -1
	 * while neither has.
	 */
	public int isOver() {
		return Integer.parseInt(scoreActor[0].getValue()) < TS_Config.TARGET_SCORE[0] ? 
				(Integer.parseInt(scoreActor[1].getValue()) >= TS_Config.TARGET_SCORE[0] ? 1 : -1) : 0;
	}
	
	public boolean isPlayerWin() {
		return isPlayerWin;
	}
}
