/*
 * Sprite-based scene2d actor that plays a looping frame animation or shows one still frame. A
 * constructor binds texture regions into allSprite and sizes the actor to the first region. act
 * advances currentFrame by elapsed time. draw copies the actor's color, position, scale, size and
 * rotation onto the current sprite before drawing it, and hit tests the actor's local bounds.
 */
package com.Telnelix.UI2d.Actor;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/*
 * 所有Actor的父类
 */
public class TA_Actor extends Actor {
	
	// 精灵相关
	protected int currentFrame;
	protected float stateTime;
	protected Sprite[] allSprite; // 所有帧
	protected float duration = 0.033f; // 周期
	protected float alpha = 1.0f;
	
	protected boolean isPlay; // 循环播放?
	
	/*
	 * 初始化
	 */
	protected TA_Actor() {
		// Holds one slot so the single-region bindTextureRegion can write index 0; the array
		// overload replaces this array.
		allSprite = new Sprite[1];
	}

	/*
	 * 取得所有的精灵
	 */
	public TA_Actor(final TextureRegion[] trs) {
		this();
		bindTextureRegion(trs);
	}

	/*
	 * 取得仅有的精灵
	 */
	public TA_Actor(final TextureRegion tr) {
		this();
		bindTextureRegion(tr);
	}

	/*
	 * 绑定精灵
	 */
	protected void bindTextureRegion(final TextureRegion[] trs) {
		// An empty array throws at allSprite[0] when sizing the actor.
		allSprite = new Sprite[trs.length];
		for (int i = 0; i < trs.length; i++) {
			allSprite[i] = new Sprite(trs[i]);
		}
		setWidth(allSprite[0].getRegionWidth());
		setHeight(allSprite[0].getRegionHeight());

		isPlay = true;
	}

	protected void bindTextureRegion(final TextureRegion tr) {
		allSprite[0] = new Sprite(tr);
		
		setWidth(allSprite[0].getRegionWidth());
		setHeight(allSprite[0].getRegionHeight());

		isPlay = false;
	}

	// 碰撞测试,返回非空,则发生碰撞
	@Override
	public Actor hit(float x, float y, boolean touchable) {

		if (!isVisible()) {
			return null;
		}

		// x and y are local to the actor, and points on the edges count as hits.
		if (x >= 0 && x <= getWidth() && y >= 0
				&& y <= getHeight()) {
			return this;
		}

		return null;
	}

	// 这个是动画更新
	@Override
	public void act(float delta) {

		super.act(delta);

		// At most one frame advance per call, with leftover time kept in stateTime so later calls
		// catch up; for example, duration 0.033 and delta 0.05 advance one frame and keep 0.017.
		if (isPlay) {
			stateTime += delta; // 时间流逝

			if (stateTime >= duration) {
				stateTime -= duration;
				
				if (currentFrame < allSprite.length - 1) {
					currentFrame++;
				} else {
					currentFrame = 0;
				}
			}
		}
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {

		if (isVisible()) {
			allSprite[currentFrame].setColor(getColor());
			allSprite[currentFrame].setPosition(getX(), getY());
			allSprite[currentFrame].setScale(getScaleX(), getScaleY());
			allSprite[currentFrame].setSize(getWidth(), getHeight());
			allSprite[currentFrame].setRotation(getRotation());
			allSprite[currentFrame].draw(batch, getColor().a * parentAlpha);
		}
	}

	public void setDuration(float time) {
		duration = time;
	}

	public int getCurrentFrame() {
		return currentFrame;
	}

	/**
	 * Must stay below allSprite.length, because draw indexes the array without a check.
	 */
	public void setCurrentFrame(int currentFrame) {
		this.currentFrame = currentFrame;
	}

	public Sprite[] getAllSprite() {
		return allSprite;
	}

	public void setAllSprite(Sprite[] allSprite) {
		this.allSprite = allSprite;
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
}
