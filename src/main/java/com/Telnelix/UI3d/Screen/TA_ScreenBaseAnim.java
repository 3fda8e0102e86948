/*
 * Shared state for a screen transition; the public cameras and screens must be assigned before
 * start(), and subclasses advance time in update and call end() when done.
 */
package com.Telnelix.UI3d.Screen;

import com.badlogic.gdx.graphics.PerspectiveCamera;

public abstract class TA_ScreenBaseAnim {
	protected float time;
	protected float duration;
	public PerspectiveCamera camera, camera2;
	public TA_ScreenAnimation.TA_IScreenAnimation  screen, screen2;
	protected boolean isEnd;

	public TA_ScreenBaseAnim(float duration) {
		this.duration = duration;
	}

	public abstract void start();

	public abstract void update(float delta);

	public boolean isEnd() {
		return isEnd;
	}

	/**
	 * Notifies both screens, then drops every reference, so update must not touch them afterwards.
	 */
	protected void end() {
		isEnd = true;
		screen.animOver();
		screen2.animOver();
		camera = null;
		camera2 = null;
		screen = null;
		screen2 = null;
	}
}
