package com.Telnelix.UI3d.Screen;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;

/**
 * 带有界面切换动画的Game
 */
public abstract class TA_GameAnimation implements ApplicationListener {
	private Screen screen;
	/** 切换动画 */
	private TA_ScreenBaseAnim screenAnim;
	/** 将要显示的界面 */
	private TA_ScreenAnimation.TA_IScreenAnimation nextScreen;

	public void setScreen(Screen screen) {
		if (this.screen != null) {
			this.screen.hide();
		}
		this.screen = screen;
		if (this.screen != null) {
			this.screen.show();
			this.screen.resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		}
	}

	public Screen getScreen() {
		return screen;
	}

	/**
	 * 用动画从当前界面切换到next
	 */
	public void setScreenAnimation(TA_ScreenAnimation.TA_IScreenAnimation next, TA_ScreenBaseAnim anim) {
		TA_ScreenAnimation.TA_IScreenAnimation now = (TA_ScreenAnimation.TA_IScreenAnimation) screen;
		anim.camera = now.getCamera3D();
		anim.camera2 = next.getCamera3D();
		anim.screen = now;
		anim.screen2 = next;
		nextScreen = next;
		screenAnim = anim;
	}

	@Override
	public void render() {
		float delta = Gdx.graphics.getDeltaTime();
		if (screenAnim == null) {
			if (screen != null) {
				screen.render(delta);
			}
			return;
		}
		if (nextScreen != null) {
			// 第一次绘制前显示新界面
			nextScreen.getScreen().show();
			screenAnim.start();
			nextScreen = null;
		}
		Screen next = screenAnim.screen2.getScreen();
		screenAnim.update(delta);
		if (screenAnim.isEnd()) {
			Screen old = screen;
			screen = next;
			screenAnim = null;
			old.hide();
			old.dispose();
		}
	}

	@Override
	public void resize(int width, int height) {
		if (screen != null) {
			screen.resize(width, height);
		}
	}

	@Override
	public void pause() {
		if (screen != null) {
			screen.pause();
		}
	}

	@Override
	public void resume() {
		if (screen != null) {
			screen.resume();
		}
	}

	@Override
	public void dispose() {
		if (screen != null) {
			screen.hide();
		}
	}
}
