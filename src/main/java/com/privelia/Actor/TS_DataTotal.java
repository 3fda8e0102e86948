/*
 * Draws a fixed-layout match statistics table for two players by moving and redrawing one
 * TA_TextActor many times. Before each draw, a line sets the text and position; alignment and
 * colour carry over to later lines until set again, so the order of setters matters. setScore must
 * be called before draw, since draw reads score[0] and score[1].
 */
package com.privelia.Actor;

import com.Telnelix.UI2d.Actor.TA_TextActor;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.privelia.tballsaga.TS_Context;

/**
 * This is not a scene2d Actor, so its owner must call draw itself.
 */
public class TS_DataTotal {
    private TS_PlayerActor.TS_PlayerData playerData;
    private TS_PlayerActor.TS_PlayerData playerData1;
    private String[] score;
    private TA_TextActor nameActor;
    private String name;

    public TS_DataTotal(TS_PlayerActor.TS_PlayerData playerData,TS_PlayerActor.TS_PlayerData playerData1){
        this.playerData=playerData;
        this.playerData1=playerData1;
        nameActor=new TA_TextActor(TS_Context.Asset_Manager.getBitmapFont("Score"));
        nameActor.setColor(1,1,1,1);
        nameActor.setAlign(TA_TextActor.TA_AlignType.LEFT);
        // The opponent label defaults to the match CPU name, and setName replaces it.
        name= TS_Context.Game_Data.getMatchCpuName();
    }
    public void draw(SpriteBatch batch){
        // Alignment and colour are reset at the start of each draw because later lines switch to
        // centred, translucent white text.
        nameActor.setAlign(TA_TextActor.TA_AlignType.LEFT);
        nameActor.setColor(0,0.05490196f,0.35686275f,1);
        nameActor.setValue("YOU");
        // Names sit left-aligned at x=280 with their scores at x=500, the first player on row
        // y=408 and the second on row y=385.
        nameActor.setPosition(280,408);
        nameActor.draw(batch,1);
        nameActor.setValue(name);
        nameActor.setPosition(280,385);
        nameActor.draw(batch,1);
        nameActor.setValue(score[0]);
        nameActor.setPosition(500,408);
        nameActor.draw(batch,1);
        nameActor.setValue(score[1]);
        nameActor.setPosition(500,385);
        nameActor.draw(batch,1);
        // Row labels are centred at x=400 on rows from y=308 down to 154, about 30 px apart.
        nameActor.setAlign(TA_TextActor.TA_AlignType.CENTER);
        nameActor.setColor(1,1,1,0.7f);
        nameActor.setValue("First Serve");
        nameActor.setPosition(400,308);
        nameActor.draw(batch,1);
        nameActor.setValue("Aces");
        nameActor.setPosition(400,278);
        nameActor.draw(batch,1);
        nameActor.setValue("Fastest Serve");
        nameActor.setPosition(400,246);
        nameActor.draw(batch,1);
        nameActor.setValue("Winners");
        nameActor.setPosition(400,214);
        nameActor.draw(batch,1);
        nameActor.setValue("Total Points Won");
        nameActor.setPosition(400,184);
        nameActor.draw(batch,1);
        nameActor.setValue("Break");
        nameActor.setPosition(400,154);
        nameActor.draw(batch,1);
        nameActor.setColor(1,1,1,1);
        // The first player's values go in the column at x=250 and the second's at x=530, on the
        // same rows as the labels.
        nameActor.setValue(playerData.getServe()+"%");
        nameActor.setPosition(250,308);
        nameActor.draw(batch,1);
        nameActor.setValue(playerData.getAces()+"");
        nameActor.setPosition(250,278);
        nameActor.draw(batch,1);
        nameActor.setValue(playerData.getFastestServe()+" mph");
        nameActor.setPosition(250,246);
        nameActor.draw(batch,1);
        nameActor.setValue(playerData.getWinners()+"");
        nameActor.setPosition(250,214);
        nameActor.draw(batch,1);
        nameActor.setValue(playerData.getWon()+"%");
        nameActor.setPosition(250,184);
        nameActor.draw(batch,1);
        nameActor.setValue(playerData.getBreakPoint()+"");
        nameActor.setPosition(250,154);
        nameActor.draw(batch,1);
        nameActor.setValue(playerData1.getServe()+"%");
        nameActor.setPosition(530,308);
        nameActor.draw(batch,1);
        nameActor.setValue(playerData1.getAces()+"");
        nameActor.setPosition(530,278);
        nameActor.draw(batch,1);
        nameActor.setValue(playerData1.getFastestServe()+" mph");
        nameActor.setPosition(530,246);
        nameActor.draw(batch,1);
        nameActor.setValue(playerData1.getWinners()+"");
        nameActor.setPosition(530,214);
        nameActor.draw(batch,1);
        nameActor.setValue(playerData1.getWon()+"%");
        nameActor.setPosition(530,184);
        nameActor.draw(batch,1);
        nameActor.setValue(playerData1.getBreakPoint()+"");
        nameActor.setPosition(530,154);
        nameActor.draw(batch,1);
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The array is kept by reference, and only its first two entries are drawn.
     */
    public void setScore(String[] score) {
        this.score = score;
    }
}
