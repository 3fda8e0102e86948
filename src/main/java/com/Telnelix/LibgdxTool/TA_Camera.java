/*
 * Builds preconfigured cameras from the shared static Width and Height, so callers must set those
 * fields before calling either factory.
 */
package com.Telnelix.LibgdxTool;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.PerspectiveCamera;

/**
 * 经常要用到的两个camera;
 */

public class TA_Camera {
	public static int Width = 800;
	public static int Height = 480;
	public static OrthographicCamera getCamera(){
		OrthographicCamera camera = new OrthographicCamera(Width, Height);
		// Centering at half the size puts world origin at the bottom-left corner; 800x480 gives
		// position (400, 240).
		camera.position.set(Width / 2, Height / 2, 0);
		camera.update();
		return camera;
	}
	
	public static PerspectiveCamera getCamera3D(){
		PerspectiveCamera camera = new PerspectiveCamera(67,Width,Height);
		// The camera stands 363 units in front of the z=0 plane and looks at its centre.
		camera.position.set(Width / 2, Height / 2, 363);
		camera.near = 1;
		camera.far = 100000;
		camera.lookAt(Width/2,Height / 2, 0);
		
		camera.update();
		return camera;
	}
}
