/*
 * Wraps a ParticleEffect as a scene2d actor: the effect starts on construction, advances in act
 * and is drawn in draw, ignoring actor color and parentAlpha.
 */
package com.Telnelix.UI2d.Actor;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class TA_ParticleActor extends Actor{

	private ParticleEffect bindEffects;
	
	public TA_ParticleActor(ParticleEffect effects) {
		bindEffects = effects;
		bindEffects.start();
	}
	
	@Override
	public void act(float delta) {
		super.act(delta);
		
		bindEffects.update(delta);
	}
	
	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		bindEffects.draw(batch);
	}
	
	public void reset() {
		bindEffects.reset();
	}
	
	@Override
	public void setPosition(float x, float y) {
		// Only this override moves the effect; setX or setY alone leave it behind.
		bindEffects.setPosition(x, y);
		super.setPosition(x,y);
	}
	
	public void dispose() {
		bindEffects.allowCompletion();
		bindEffects.dispose();
	}
}
