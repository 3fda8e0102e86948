/*
 * Draws a plain coloured block by wrapping a TA_Actor built from the "Team" texture region; the
 * constructor sizes and tints it, and draw simply forwards to it.
 */
package com.privelia.Actor;

import com.Telnelix.UI2d.Actor.TA_Actor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.privelia.tballsaga.TS_Context;

public class TA_PureActor extends Actor {
    Sprite sprite;
    private TA_Actor actor=new TA_Actor(TS_Context.Asset_Manager.getTextureRegion("Team"));

    public TA_PureActor(int width,int height,Color color) {
        actor.setHeight(height);
        actor.setWidth(width);
        actor.setColor(color);
        // The wrapped actor stays at (0,0), whatever this actor's own position is.
        actor.setPosition(0,0);
    }

    @Override
    public void draw(SpriteBatch batch, float parentAlpha) {
        actor.draw(batch,parentAlpha);
    }
}
