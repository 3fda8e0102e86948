/*
 * Draws a 32-team knockout bracket for the current country and animates the player's path through
 * it. Team boxes sit in two columns of 16, and drawline turns a team index and round count into a
 * chain of points, 2 units apart, tracing that team's path toward the centre. The constructor puts
 * the player's and opponent's paths to the current match in lineVector2s, and the player's path
 * one round further, capped at round 4, in lineVector2sWin. draw reveals one more point per call
 * from the list chosen by setWin, and act pulses the alpha once the reveal is done. The caller
 * must drive act and draw itself.
 */
package com.privelia.Actor;

import com.Telnelix.UI2d.Actor.TA_Actor;
import com.Telnelix.UI2d.Actor.TA_ParticleActor;
import com.Telnelix.UI2d.Actor.TA_TextActor;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.privelia.tballsaga.TS_Context;

import java.util.ArrayList;
import java.util.List;

public class TS_MatchMap {
    /**
     * These indices are read once, when the map is built.
     */
    private int country = TS_Context.Game_Data.getCountry();
    private int match = TS_Context.Game_Data.getMatch();
    private int matchid = TS_Context.Game_Data.getMatchID();
    private int matchCpuid = TS_Context.Game_Data.getMatchCPUID();
    private String[] cpuNames = TS_Context.Game_Data.getCpuName();
    private TA_Actor trophyActor = new TA_Actor(TS_Context.Asset_Manager.getTextureRegion("Trophy-" + country));
    private TA_Actor countryActor;
    private TA_Actor titleActor;
    private TA_Actor lineActor;
    private TA_Actor line1Actor;
    private TA_Actor teamActor;
    private TA_Actor lineAddActor;
    private TA_Actor lineAddActor2;
    private TA_ParticleActor particleActor;
    private List<Vector2> teamVector2s;
    private TA_TextActor nameActor;
    private List<Vector2> lineVector2s;
    private List<Vector2> lineVector2sWin;
    /**
     * Pulses between 0.3 and 1 after the reveal; used as the alpha of path points and of the boxes
     * still in play.
     */
    private float lineAlpha;
    private boolean lineAlphaUp = true;
    /**
     * Number of path points revealed so far.
     */
    private int nowAdd = 0;
    private boolean isWin;

    public TS_MatchMap() {
        trophyActor.setPosition(350, 190);
        countryActor = new TA_Actor(TS_Context.Asset_Manager.getTextureRegion("SC-0-" + country));
        countryActor.setPosition(320, 10);
        titleActor = new TA_Actor(TS_Context.Asset_Manager.getTextureRegion("SZ-Title"));
        titleActor.setPosition(240, 400);
        lineActor = new TA_Actor(TS_Context.Asset_Manager.getTextureRegion("SZ-0"));
        line1Actor = new TA_Actor(TS_Context.Asset_Manager.getTextureRegion("SZ-1"));
        teamActor = new TA_Actor(TS_Context.Asset_Manager.getTextureRegion("Team"));
        teamActor.setHeight(20);
        teamActor.setWidth(100);
        lineAddActor = new TA_Actor(TS_Context.Asset_Manager.getTextureRegion("Team"));
        lineAddActor.setHeight(2);
        lineAddActor.setWidth(2);
        lineAddActor.setColor(1, 0, 0, 1);
        lineAddActor2 = new TA_Actor(TS_Context.Asset_Manager.getTextureRegion("Team"));
        lineAddActor2.setHeight(2);
        lineAddActor2.setWidth(2);
        lineAddActor2.setColor(0, 0, 1, 1);
        particleActor = new TA_ParticleActor(TS_Context.Asset_Manager.getParticleEffect("CountryPass"));
        particleActor.setPosition(350, 180);
        teamVector2s = new ArrayList<Vector2>();
        // Each index within a column steps 32 units down from 449, and each pair is raised by 6
        // per pair index; e.g. i = 5 gives 5/2*6 = 12 and y = 449 - 160 + 12 = 301, and i = 21
        // gets the same y at x 644.
        for (int i = 0; i < 32; i++) {
            float moveY;
            moveY = i % 16 / 2 * 6;
            Vector2 vector2 = new Vector2();
            if (i < 16) {
                vector2.x = 56;
            }else{
                vector2.x = 644;
            }
            vector2.y = 449 - (i % 16) * 32 + moveY;
            teamVector2s.add(vector2);
        }
        nameActor = new TA_TextActor(TS_Context.Asset_Manager.getBitmapFont("Score"));
        nameActor.setAlign(TA_TextActor.TA_AlignType.CENTER);
        nameActor.setValue("name");
        nameActor.setColor(0, 0, 0, 1);
        lineVector2s = new ArrayList<Vector2>();
        lineVector2sWin = new ArrayList<Vector2>();
        drawline(lineVector2s,matchid ,match);
        drawline(lineVector2s,matchCpuid ,match);
        if (match < 4){
            drawline(lineVector2sWin,matchid ,match+1);
        }else {
            drawline(lineVector2sWin,matchid ,match);
        }
    }

    /**
     * Appends one leg per round reached: a horizontal run toward the centre, then a vertical run
     * toward the opponent of that round, using bit r of matchid for round r, where even moves down
     * and odd up, so both paths meet. Vertical runs grow (8, 15, 29, 58 steps) as brackets merge;
     * round 4 adds only a final 24-step horizontal run, and a negative match adds nothing.
     */
    private void drawline(List<Vector2> lineVector2s,int matchid,int match){
        int moveX;
        int moveY;
        int lineLen = 2;
        float vx;
        float vy;
        boolean isL = matchid < 16;
        //起点
        vx = isL ? 154 : 644;
        // Starts at the box's inner side (left boxes end at 56 + 100) and 9 units above the box y
        // computed in the constructor.
        vy = 50 + 408 - (matchid % 16) * 32 + (matchid % 16 / 2 * 6);
        if (match >= 0){
            moveX = isL ? lineLen : -lineLen;
            for (int i = 0; i < 13; i++) {
                vx += moveX;
                lineVector2s.add(new Vector2(vx, vy));
            }
            moveY = matchid % 2 == 0 ? -lineLen : lineLen;
            for (int i = 0; i < 8; i++) {
                vy += moveY;
                lineVector2s.add(new Vector2(vx, vy));
            }
        }
        if (match >= 1){
            moveX = isL ? lineLen : -lineLen;
            for (int i = 0; i < 13; i++) {
                vx += moveX;
                lineVector2s.add(new Vector2(vx, vy));
            }
            moveY = matchid / 2 % 2 == 0 ? -lineLen : lineLen;
            for (int i = 0; i < 15; i++) {
                vy += moveY;
                if(i == 14){
                    // moveY / 2 is ±1, so the last step is cut to one unit and this leg moves 29
                    // units instead of 30.
                    vy -= (moveY / 2);
                }
                lineVector2s.add(new Vector2(vx, vy));
            }
        }
        if (match >= 2){
            moveX = isL ? lineLen : -lineLen;
            for (int i = 0; i < 13; i++) {
                vx += moveX;
                lineVector2s.add(new Vector2(vx, vy));
            }
            moveY = matchid / 4 % 2 == 0 ? -lineLen : lineLen;
            for (int i = 0; i < 29; i++) {
                vy += moveY;
                lineVector2s.add(new Vector2(vx, vy));
            }
        }
        if (match >= 3){
            moveX = isL ? lineLen : -lineLen;
            for (int i = 0; i < 25; i++) {
                vx += moveX;
                lineVector2s.add(new Vector2(vx, vy));
            }
            moveY = matchid / 8 % 2 == 0 ? -lineLen : lineLen;
            for (int i = 0; i < 58; i++) {
                vy += moveY;
                lineVector2s.add(new Vector2(vx, vy));
            }
        }
        if(match >= 4){
            moveX = isL ? lineLen : -lineLen;
            for (int i = 0; i < 24; i++) {
                vx += moveX;
                lineVector2s.add(new Vector2(vx, vy));
            }
        }
    }

    /**
     * The pulse starts only once nowAdd equals the size of either list; until then alpha stays at
     * 1. Alpha then moves by delta per second between 0.3 and 1, clamped at each end. Particles
     * play only after winning at match 4.
     */
    public void act(float delta) {
        if (nowAdd != lineVector2s.size() && nowAdd != lineVector2sWin.size()) {
            lineAlpha = 1;
            return;
        }

        if (lineAlphaUp) {
            lineAlpha += delta;
            if (lineAlpha >= 1) {
                lineAlphaUp = false;
                lineAlpha = 1;
            }
        } else {
            lineAlpha -= delta;
            if (lineAlpha <= 0.3) {
                lineAlphaUp = true;
                lineAlpha = 0.3f;
            }
        }

        if (isWin && match == 4) {
            particleActor.act(delta * 3);
        }
    }

    /**
     * Replays the reveal from the first point; act keeps alpha at 1 until it finishes.
     */
    public void reStart() {
        nowAdd = 0;
        lineAlphaUp = true;
    }

    /**
     * The bracket frame uses two shared actors, drawn unrotated on the left and rotated 180 on the
     * right. Each call reveals one more point, so the path grows at frame rate.
     */
    public void draw(SpriteBatch batch, float parentAlpha) {
        trophyActor.draw(batch, parentAlpha);
        titleActor.draw(batch, parentAlpha);
        countryActor.draw(batch, parentAlpha);
        lineActor.setRotation(0);
        line1Actor.setRotation(0);
        lineActor.setPosition(156, 20);
        lineActor.draw(batch, parentAlpha);
        lineActor.setPosition(156, 252);
        lineActor.draw(batch, parentAlpha);
        line1Actor.setPosition(234, 123);
        line1Actor.draw(batch, parentAlpha);
        lineActor.setRotation(180);
        line1Actor.setRotation(180);
        lineActor.setPosition(566, 20);
        lineActor.draw(batch, parentAlpha);
        lineActor.setPosition(566, 252);
        lineActor.draw(batch, parentAlpha);

        line1Actor.setPosition(468, 123);
        line1Actor.draw(batch, parentAlpha);
        Vector2 v;
        if (isWin){
            if (nowAdd < lineVector2sWin.size()) {
                nowAdd++;
            }
            for (int i = 0; i < nowAdd; i++) {
                v = lineVector2sWin.get(i);
                lineAddActor.setPosition(v.x, v.y);
                lineAddActor.draw(batch, lineAlpha);
            }
        }else {
            if (nowAdd < lineVector2s.size()) {
                nowAdd++;
            }
            for (int i = 0; i < nowAdd; i++) {
                v = lineVector2s.get(i);
                lineAddActor.setPosition(v.x, v.y);
                lineAddActor.draw(batch, lineAlpha);
            }
        }

        // Every block of 8 teams gets its own colour. The player's box pulses; the opponent's
        // pulses only until a win is set.
        for (int i = 0; i < teamVector2s.size(); i++) {
            if (i / 8 == 0) {
                teamActor.setColor(232f / 255.0f, 119f / 255.0f, 95f / 255.0f, 1);
            } else if (i / 8 == 1) {
                teamActor.setColor(110f / 255.0f, 184f / 255.0f, 222f / 255.0f, 1);
            } else if (i / 8 == 2) {
                teamActor.setColor(153f / 255.0f, 197f / 255.0f, 82f / 255.0f, 1);
            } else if (i / 8 == 3) {
                teamActor.setColor(243f / 255.0f, 216f / 255.0f, 95f / 255.0f, 1);
            }
            teamActor.setPosition(teamVector2s.get(i).x, teamVector2s.get(i).y);
            nameActor.setPosition(teamVector2s.get(i).x+50, teamVector2s.get(i).y+10);
            if (i == matchid) {
                nameActor.setValue("YOU");
                teamActor.draw(batch, lineAlpha);
                nameActor.draw(batch, 1);
            } else if(i == matchCpuid){
                nameActor.setValue(cpuNames[i]);
                if (isWin){
                    teamActor.draw(batch, 1);
                    nameActor.draw(batch, 1);
                }else{
                    teamActor.draw(batch, lineAlpha);
                    nameActor.draw(batch, 1);
                }

            }else{
                nameActor.setValue(cpuNames[i]);
                teamActor.draw(batch, 1);
                nameActor.draw(batch, 1);
            }
        }
        if (isWin && match == 4) {
            particleActor.draw(batch, parentAlpha);
        }

    }

    /**
     * Both paths in lineVector2s have equal length, since drawline's point count depends only on
     * match, so half its size is where the player's own path ends; the win path shares that
     * prefix, so the reveal resumes there and only the new round animates.
     */
    public void setWin(boolean isWin) {
        this.isWin = isWin;
        nowAdd = lineVector2s.size()/2;
    }

    /**
     * Clears the line actors and both point lists, then disposes the particle effect.
     */
    public void dispose() {
        line1Actor.clear();
        lineActor.clear();
        lineAddActor2.clear();
        lineVector2sWin.clear();
        lineVector2s.clear();
        particleActor.dispose();
    }
}
