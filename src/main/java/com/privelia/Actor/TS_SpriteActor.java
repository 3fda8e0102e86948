/*
 * A Scene2D actor that draws one Sprite made from a texture region. It takes its size from the
 * region, and its hit test is a plain rectangle.
 */
package com.privelia.Actor;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class TS_SpriteActor extends Actor {
	protected Sprite bindSprite;

	public TS_SpriteActor(TextureRegion tr) {
		bindSprite = new Sprite(tr);
		setWidth(tr.getRegionWidth());
		setHeight(tr.getRegionHeight());
	}

	@Override
	public Actor hit(float x, float y, boolean touchable) {
		// Coordinates are local, and the touchable flag is not checked.
		if (x >= 0 && x <= getWidth() && y >= 0 && y <= getHeight()) {
			return this;
		} else {
			return null;
		}
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		// Copies the actor's position, scale, size and rotation to the sprite on every draw. The
		// alpha comes from the actor's colour alone; parentAlpha is not applied.
		bindSprite.setPosition(getX(), getY());
		bindSprite.setScale(getScaleX(), getScaleY());
		bindSprite.setSize(getWidth(), getHeight());
		bindSprite.setRotation(getRotation());
		bindSprite.draw(batch, getColor().a);
	}

}
