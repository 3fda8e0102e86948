/*
 * A scene2d actor that draws one region or a looping frame sequence with a z depth and rotations
 * about x, y and z. act advances frames while playing; draw ends and restarts the batch around its
 * own GL10 matrix calls so earlier sprites are flushed first and this one is flushed before
 * anything else.
 */
package com.Telnelix.UI3d;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class TA_Actor3D extends Actor {
	protected float stateTime; // 计算帧动画时间
	protected int currentFrame; // 帧动画当前的下标
	protected float duration = 0.033f; // 帧动画间隔时间默认30帧
	protected boolean isPlay;
	protected float alpha = 1f;
	public float z;
	public float[] degrees = new float[3];// x,y,z的角度

	/**
	 * Sized 1 so the single-region constructor can store into slot 0; the array variant replaces
	 * the array.
	 */
	protected TextureRegion[] allTr = new TextureRegion[1];

	protected TA_Actor3D() {
	}

	protected TA_Actor3D(TextureRegion[] trs) {
		this();
		bindTextureRegion(trs);
	}

	public TA_Actor3D(TextureRegion tr) {
		this();
		bindTextureRegion(tr);
	}

	/**
	 * 设置帧动画
	 * 
	 * @param trs
	 */
	protected void bindTextureRegion(TextureRegion[] trs) {
		// Actor size comes from the first frame, so an empty array throws; playback starts.
		allTr = trs;
		setWidth(allTr[0].getRegionWidth());
		setHeight(allTr[0].getRegionHeight());
		isPlay = true;
	}

	protected void bindTextureRegion(TextureRegion tr) {
		// Writes into slot 0 of the current array instead of replacing it, and stops playback.
		allTr[0] = tr;
		setWidth(allTr[0].getRegionWidth());
		setHeight(allTr[0].getRegionHeight());
		isPlay = false;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		if (this.isPlay) {
			stateTime += delta;
			// At most one frame per call: with duration 0.033 and a delta of 0.1, stateTime keeps
			// the 0.067 excess and catches up over later calls; after the last frame it wraps to
			// 0.
			if (stateTime >= duration) {
				stateTime -= duration;
				if (currentFrame < allTr.length - 1) {
					currentFrame++;
				} else {
					currentFrame = 0;
				}
			}
		}

		if (!isVisible()) {
		}
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		if (isVisible()) {
			batch.end();
			batch.begin();
			// Moves to the actor's centre at depth z, rotates there (x about the negative x axis),
			// then shifts back by half the scaled size so the region is drawn centred at 0,0.
			Gdx.gl10.glTranslatef(getX() + getWidth() / 2, getY() + getHeight() / 2, z);
			Gdx.gl10.glRotatef(degrees[0], -1, 0, 0);
			Gdx.gl10.glRotatef(degrees[1], 0, 1, 0);
			Gdx.gl10.glRotatef(degrees[2], 0, 0, 1);
			Gdx.gl10.glTranslatef(-getWidth() * getScaleX() / 2, -getHeight() * getScaleY() / 2, 0);

			batch.draw(allTr[currentFrame], 0, 0, getWidth() * getScaleX(), getHeight() * getScaleY());
			batch.end();
			batch.begin();

		}
	}

	public void setDuration(float time) {
		duration = time;
	}

	public int getCurrentFrame() {
		return currentFrame;
	}

	public void setCurrentFrame(int currentFrame) {
		this.currentFrame = currentFrame;
	}

	public TextureRegion[] getAllTextureRegion() {
		return allTr;
	}

	public void setAllSprite(TextureRegion[] allTr) {
		this.allTr = allTr;
	}

	public float getDuration() {
		return duration;
	}

	public boolean isPlay() {
		return isPlay;
	}

	public void setPlay(boolean isPlay) {
		this.isPlay = isPlay;
	}

	/**
	 * Overload adding depth; Actor's two-argument setPosition leaves z unchanged.
	 */
	public void setPosition(float x, float y, float z) {
		super.setPosition(x, y);
		this.z = z;
	}

	public void setRotation(float degreesX, float degreesY, float degreesZ) {
		degrees[0] = degreesX;
		degrees[1] = degreesY;
		degrees[2] = degreesZ;
	}

	public float getZ() {
		return z;
	}

	public void setZ(float z) {
		this.z = z;
	}

}
