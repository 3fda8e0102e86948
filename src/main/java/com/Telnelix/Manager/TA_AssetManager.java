/*
 * An AssetManager with typed lookups for assets that must already be loaded under fixed paths: two
 * texture atlases, fonts under Font/, and particle pools kept in particlePool, which this class
 * never fills.
 */
package com.Telnelix.Manager;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.Map;

/**
 * 封装的管理类 ， 和bitmapfont 缓存 读取
 * 
 */

public class TA_AssetManager extends AssetManager {
	
	/** 本地的粒子缓存*/
	public Map<String, ParticleEffectPool> particlePool;

	/** 从缓存中获得TR 首先 */
	public TextureRegion getTextureRegion(String name){
		// Image/Image.p is searched first and Image/JPG.p only when the name is absent there.
		TextureRegion img = get("Image/Image.p", TextureAtlas.class).findRegion(name);
		if(img == null){
			img = get("Image/JPG.p", TextureAtlas.class).findRegion(name);
		}
		if(img == null){
			// A name found in neither atlas fails immediately, carrying the name, instead of
			// returning null.
			throw new NullPointerException("getTextureRegion: " + name);
		}
		return img;
	}

	/**
	 * 得到BitmapFont
	 */
	public BitmapFont getBitmapFont(String name) {
		// Name "arial" looks up "Font/arial.fnt".
		return  get(String.format("Font/%s.fnt", name), BitmapFont.class);
	}
	
	/**
	 * 根据模版名字 从缓存池获得对象
	 */
	public ParticleEffect getParticleEffect(String name){
		// particlePool must be assigned and hold the name, or this call throws
		// NullPointerException.
		return particlePool.get(name).obtain();
	}
}
