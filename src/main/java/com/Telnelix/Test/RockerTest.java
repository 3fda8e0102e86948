/*
 * Interactive demo for TA_Rocker. create builds an 800x480 camera, loads a texture atlas, builds
 * the rocker and a test sprite, and makes the rocker the input processor. Each render call rotates
 * the sprite to the rocker's current angle, lets the left and right arrow keys shrink or grow the
 * rocker, then clears the screen to white and draws both through one SpriteBatch projected by the
 * camera.
 */
package com.Telnelix.Test;

import com.Telnelix.LibgdxTool.TA_Camera;
import com.Telnelix.LibgdxTool.TA_Log;
import com.Telnelix.UI2d.Actor.TA_Rocker;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class RockerTest implements ApplicationListener {
	public SpriteBatch batch ;
	public Camera camera ;
	public TA_Rocker rocker ;
	public Sprite testSprite;
	@Override
	public void create() {
		// Set before getCamera, which reads these static fields.
		TA_Camera.Height = 480;
		TA_Camera.Width = 800;
		camera =TA_Camera.getCamera();
		TextureAtlas img = new TextureAtlas(Gdx.files.internal("data/pic.pack"));
		batch = new SpriteBatch();
		rocker = new TA_Rocker(camera, img.findRegion("Rocker-0-0"), img.findRegion("Rocker-0-1"), 
				img.findRegion("RockerBack-0-0"),
				img.findRegion("RockerBack-0-0"), 15);
		rocker.setPosition(400, 240);
		testSprite = new Sprite(img.findRegion("RockerBack"));
		testSprite.setPosition(300,140);
		
		// The rocker is the only input processor, so every touch and key event goes to it.
		Gdx.input.setInputProcessor(rocker);
		rocker.setScale(.5f);
		// This final position replaces the earlier (400, 240).
		rocker.setPosition(70, 70);
	}

	@Override
	public void resize(int width, int height) {
		
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void dispose() {
		
	}

	@Override
	public void render() {
		// The sprite copies the rocker's angle each frame, so it visibly follows the stick.
		testSprite.setRotation(rocker.getRockerAngle());
		if(Gdx.input.isKeyPressed(Keys.DPAD_LEFT)){
			// Each frame the key is held changes the scale by 0.01.
			rocker.setScale(rocker.getScale() - 0.01f);
		}
		if(Gdx.input.isKeyPressed(Keys.DPAD_RIGHT)){
			rocker.setScale(rocker.getScale() + 0.01f);
		}
		Gdx.gl.glClearColor(1,1,1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		camera.update();
		// The matrix is taken after camera.update so the batch draws with the current view.
		batch.setProjectionMatrix(camera.combined);
		// 绘制
		batch.begin();
		rocker.draw(batch, 1);
		testSprite.draw(batch);
		
		batch.end();
		// Printed only when TA_Log.Debug is true.
		TA_Log.log(rocker.getRockerAngle());
	}
}
