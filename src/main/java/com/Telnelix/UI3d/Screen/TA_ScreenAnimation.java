/*
 * Holds the callback contract a screen meets to take part in a transition, a helper that builds a
 * perspective camera for a flat layout, and factories for the two transitions.
 */
package com.Telnelix.UI3d.Screen;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.PerspectiveCamera;

public class TA_ScreenAnimation {

	public interface TA_IScreenAnimation {
		/**
		 * 返回相机，用于动画移动
		 */
		PerspectiveCamera getCamera3D();

		/**
		 * 返回Screen，用于动画
		 */
		Screen getScreen();

		/**
		 * 当动画完成时调用
		 */
		void animOver();

		/**
		 * 调用Screen的render,用于渲染Screen
		 */
		void drawScreen();
	}
	
	/**
	 * 获取一个适合2D游戏的3D相机
	 */
	public  PerspectiveCamera getCamera3D(int width, int height) {
		// With a 67-degree vertical field of view, a distance of 363 makes a height of about 480
		// fill the view (240 / tan 33.5° ≈ 363).
		PerspectiveCamera camera = new PerspectiveCamera(67, width, height);
		camera.position.set(width / 2, height / 2, 363);
		camera.near = 1;
		camera.far = 1000;
		camera.lookAt(width / 2, height / 2, 0);
		camera.update();
		return camera;
	}
	
	
	public static TA_ScreenBaseAnim PlaneIn(float duration,int type){
		return new TA_PlaneIn(duration,type);
	}
	public static TA_ScreenBaseAnim Flip(float duration,int type){
		return new TA_Flip(duration,type);
	}
	
}
