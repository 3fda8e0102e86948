package com.Telnelix.UI2d.Assets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.TextureData;
import com.badlogic.gdx.graphics.glutils.FileTextureData;

/**
 * 加密图片的Texture加载器, 图片由监听者解密
 */
public class TA_TextureEnLoader extends TextureLoader {

	public interface TA_ITextureEnLoader {
		Pixmap decryptedImage(FileHandle imagefil);
	}

	private static TA_ITextureEnLoader listener;
	/** 异步加载得到的数据 */
	private TextureData data;

	public TA_TextureEnLoader(FileHandleResolver resolver) {
		super(resolver);
	}

	public static void setListener(TA_ITextureEnLoader _listener) {
		listener = _listener;
	}

	@Override
	public void loadAsync(AssetManager manager, String fileName, FileHandle file, TextureParameter parameter) {
		Pixmap pixmap = listener.decryptedImage(file);
		if (parameter == null) {
			data = new FileTextureData(file, pixmap, null, false);
		} else {
			data = new FileTextureData(file, pixmap, parameter.format, parameter.genMipMaps);
		}
	}

	@Override
	public Texture loadSync(AssetManager manager, String fileName, FileHandle file, TextureParameter parameter) {
		Texture texture = new Texture(data);
		if (parameter != null) {
			texture.setFilter(parameter.minFilter, parameter.magFilter);
			texture.setWrap(parameter.wrapU, parameter.wrapV);
		}
		return texture;
	}
}
