/*
 * Slides the current screen out and the next one in along one axis, moving both cameras by one
 * full viewport width or height in step. Both screens are drawn every frame until time passes
 * duration; then camera2 is centred, the second screen is drawn alone and end() is called.
 */
package com.Telnelix.UI3d.Screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;

class TA_PlaneIn extends TA_ScreenBaseAnim {
	private int type;
	public TA_PlaneIn(float duration,int type) {
		super(duration);
		this.type=type;
	}

	@Override
	public void start() {

	}

	@Override
	public void update(float delta) {
		time += delta;
		
		Gdx.gl.glViewport(0, 0, Gdx.graphics.getWidth(),
				Gdx.graphics.getHeight());
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);

		if (time > duration) {
			camera2.position.x=camera2.viewportWidth/2;
			camera2.position.y=camera2.viewportHeight/2;
			
			screen2.drawScreen();
			end();
		}else{
			// With width 800, type 0 moves camera x from 400 to 1200 and camera2 x from -400 to
			// 400, so camera2 ends centred. Types 1 to 3 move left, up and down; other values
			// leave the cameras still.
			if(type==0){
				camera.position.x=camera.viewportWidth/2+camera.viewportWidth*time/duration;
				camera2.position.x=-camera2.viewportWidth/2+camera2.viewportWidth*time/duration;
			}else if(type==1){
				camera.position.x=camera.viewportWidth/2-camera.viewportWidth*time/duration;
				camera2.position.x=camera2.viewportWidth*1.5f-camera2.viewportWidth*time/duration;
			}else if(type==2){
				camera.position.y=camera.viewportHeight/2+camera.viewportHeight*time/duration;
				camera2.position.y=-camera2.viewportHeight/2+camera2.viewportHeight*time/duration;
			}else if(type==3){
				camera.position.y=camera.viewportHeight/2-camera.viewportHeight*time/duration;
				camera2.position.y=camera2.viewportHeight*1.5f-camera2.viewportHeight*time/duration;
			}
			screen.drawScreen();
			screen2.drawScreen();
		}
	}
}
