package com.dalnobex.ad.service;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 本地图片缓存
 */
public class ToolUtils {

	/**
	 * Every method here resolves names against an images folder in the external cache dir.
	 */
	private static File getImageDir(Context context) {
		return new File(context.getExternalCacheDir(), "images");
	}

	public static boolean isFileExist(Context context, String fileName) {
		return new File(getImageDir(context), fileName).exists();
	}

	public static Drawable getLocalImage(Context context, String fileName) {
		return Drawable.createFromPath(new File(getImageDir(context), fileName).getPath());
	}

	public static boolean isSDcardExist() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	/** 保存图片, 返回图片路径, 失败时返回null */
	public static String saveImage(Context context, String fileName, InputStream is) {
		File dir = getImageDir(context);
		// The result of mkdirs is ignored. If the folder is missing, opening the stream throws and
		// the method returns null.
		dir.mkdirs();
		File file = new File(dir, fileName);
		try (FileOutputStream fos = new FileOutputStream(file)) {
			byte[] buffer = new byte[1024];
			int count;
			while ((count = is.read(buffer)) != -1) {
				fos.write(buffer, 0, count);
			}
		} catch (IOException e) {
			// The partly written file is deleted so that isFileExist never reports a broken image.
			file.delete();
			return null;
		}
		return file.getPath();
	}
}
