/*
 * Shows a loading background until assets finish loading, then switches to the main screen.
 * initData prepares the camera, batch and background, and creates an asset manager when none
 * exists or the existing one lists no assets. uiUpdate redraws the background every frame and
 * moves on once the asset manager reports done, the inherited isLoadEnd flag is set and startDelay
 * has run out. loadData reads body polygons from Body.xml into the shared context.
 */
package com.privelia.Screen;

import com.Telnelix.LibgdxTool.TA_Camera;
import com.Telnelix.LibgdxTool.TA_GetVector2ForXml;
import com.Telnelix.LibgdxTool.TA_Log;
import com.Telnelix.UI2d.TA_LoadScreen;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.privelia.Manager.TS_AssetManager;
import com.privelia.Manager.TS_AudioManager;
import com.privelia.tballsaga.TS_Context;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class TS_StartScreen extends TA_LoadScreen {

	public SpriteBatch batch;//贴图池
	public Camera camera;//摄像机
	public TextureRegion trBackGround;//加载背景
	/**
	 * Starting at 0, it goes negative on the first frame, so there is no extra wait.
	 */
	public float startDelay=0;	//开始延迟
	
	@Override
	protected void initData() {
		camera = TA_Camera.getCamera();
		batch = new SpriteBatch();
		
		//初始化背景资源
		trBackGround = new TextureAtlas(Gdx.files.internal("Image/Start.p")).findRegion("ST-BG");
		
		if (TS_Context.Asset_Manager==null || TS_Context.Asset_Manager.getAssetNames().size==0) {
			TS_Context.Asset_Manager = new TS_AssetManager();
		}
		
	}

	@Override
	protected void uiUpdate(float delta) {
		// 渲染
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		batch.draw(trBackGround, 0, 0);
		
		batch.end();
		
		//开始延迟
		startDelay-=delta;
		// update() is checked first, so it runs every frame and keeps loading going whatever the
		// other conditions are.
		if (TS_Context.Asset_Manager.update() && isLoadEnd && startDelay<0) {
			if (TS_Context.Audio_Manager==null) {
				TS_Context.Audio_Manager = new TS_AudioManager(TS_Context.Asset_Manager);
			}
			if(TS_Context.isAndroid){
				// Android-only loads run after the main load is done and before the main screen is
				// built.
				TS_Context.Asset_Manager.loadAndroid();
				
				TS_Context.Asset_Manager.loadTextureAtlas();
				
			}
			//创建新的场景
			TS_Context.Game.setScreen(new TS_MainScreen());
		}
	}

	@Override
	public void hide() {
		batch.dispose();
		// The atlas texture is freed here directly because the atlas object itself is not kept.
		trBackGround.getTexture().dispose();
	}

	@Override
	protected void loadData() {
		FileHandle fh = Gdx.files.internal("Body.xml");
		InputStream inputXMl = new ByteArrayInputStream(fh.readBytes());
		try {
			//钢体文件读取
			TS_Context.Polygons = new TA_GetVector2ForXml().LoadXml(inputXMl,
					1.0f);
		} catch (Exception e) {
			// On failure the error is only logged, and Polygons keeps its previous value.
			TA_Log.logError("读取钢体文件失败");
		}
	}
}
