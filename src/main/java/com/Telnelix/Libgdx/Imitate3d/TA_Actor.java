/*
 * Wraps a Sprite made from the first texture region in a scene2d Actor. Each overridden setter
 * updates the actor, then copies the value onto the sprite, so draw renders the sprite with the
 * actor's position, scale, origin and rotation.
 */
package com.Telnelix.Libgdx.Imitate3d;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class TA_Actor extends Actor {
	private Sprite bindBall;
	private float z;
	public TA_Actor(TextureRegion balltr, TextureRegion shadowtr) {
		bindBall = new Sprite(balltr);
	}

	@Override
	public Actor hit(float x, float y, boolean touchable) {
		return super.hit(x, y, touchable);
	}
	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		this.changeBall(parentAlpha);
		bindBall.draw(batch);
	}
	public void calculateSize(TA_Camera camera){	
	}
	private void changeBall(float delta){
	}
	/**
	 * Goes through setX and setY so the sprite follows; z is only stored here.
	 */
	public void setPosition(float x, float y, float z) {
		setX(x);
		setY(y);
		this.z = z;
	}
	@Override
	public void setX(float x) {
		super.setX(x);
		this.bindBall.setX(x);
	}
	@Override
	public void setY(float y) {
		super.setY(y);
		this.bindBall.setY(y);
	}
	@Override
	public void setScaleX(float scaleX) {
		super.setScaleX(scaleX);
		// The sprite sets scale and origin as pairs, so each override pairs the new value with the
		// other axis that the actor already holds.
		this.bindBall.setScale(scaleX, this.getScaleY());
	}
	@Override
	public void setScaleY(float scaleY) {
		super.setScaleY(scaleY);
		this.bindBall.setScale(this.getScaleX(), scaleY);
	}
	@Override
	public void setWidth(float width) {
		super.setWidth(width);
	}
	@Override
	public void setHeight(float height) {
		super.setHeight(height);
	}
	@Override
	public void setOriginX(float originX) {
		super.setOriginX(originX);
		this.bindBall.setOrigin(originX, this.getOriginY());
	}
	@Override
	public void setOriginY(float originY) {
		super.setOriginY(originY);
		this.bindBall.setOrigin(this.getOriginX(), originY);
	}
	@Override
	public void setRotation(float degrees) {
		super.setRotation(degrees);
		this.bindBall.setRotation(degrees);
	}
}
