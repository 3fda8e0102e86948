package com.dalnobex.ad.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.dalnobex.ad.model.PushModel;
import com.dalnobex.ad.model.RuiyouPre;

/**
 * 后台把推送应用的图片缓存到本地, 完成后停止
 */
public class OnRunDownloadService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, final int startId) {
		ThreadPool.getInstance().addTask(new Runnable() {
			@Override
			public void run() {
				AsyncImageLoader loader = AsyncImageLoader.getImgInstance(getApplicationContext());
				for (PushModel pm : RuiyouPre.getInstance(getApplicationContext()).getPushModelList()) {
					if (!TextUtils.isEmpty(pm.getWallpaperIconURL())) {
						loader.loadImageFromUrl(pm.getWallpaperIconURL());
					}
					if (!TextUtils.isEmpty(pm.getWallpaperBannerPic())) {
						loader.loadImageFromUrl(pm.getWallpaperBannerPic());
					}
				}
				stopSelf(startId);
			}
		});
		return START_NOT_STICKY;
	}
}
