package com.dalnobex.ad.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.dalnobex.ad.model.PushModel;
import com.dalnobex.ad.util.Const;
import com.dalnobex.ad.util.ManagerUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class DownloadService extends Service {

	private static boolean cancelUpdate = false;
	private static ExecutorService executorService = Executors
			.newFixedThreadPool(5);
	public static Map<Integer, Integer> download = new ConcurrentHashMap<Integer, Integer>();
	private static Notification notification;
	private static MyHandler myHandler;
	private static NotificationManager nm;
	public static Context context;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		if (nm == null || DownloadService.myHandler == null
				|| DownloadService.context == null) {
			nm = (NotificationManager) this
					.getSystemService(Context.NOTIFICATION_SERVICE);
			DownloadService.myHandler = new MyHandler(Looper.myLooper(),
					DownloadService.this);
			DownloadService.context = this;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	public static void downNewFile(int noticeID, final PushModel pushModel) {
		if (download.containsKey(noticeID)) {
			return;
		}
		notification = new Notification();
		notification.icon = android.R.drawable.stat_sys_download;
		notification.tickerText = "\"" + pushModel.getWallpaperName()
				+ "\"Start The Download";
		notification.when = System.currentTimeMillis();
		notification.defaults = Notification.DEFAULT_LIGHTS;
		notification.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR;
		notification.setLatestEventInfo(context, "\""
				+ pushModel.getWallpaperName() + "\"Downloading", "0%", null);
		download.put(noticeID, 0);
		nm.notify(noticeID, notification);

		downFile(pushModel.getWallpaperServerDownloadURL(), noticeID,
				pushModel.getWallpaperPackageName(),
				pushModel.getWallpaperName());
	}

	
	public static void downGooglePlayFile(Context context, String url){
		Uri uri = Uri.parse(url);  
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			context.startActivity(intent); 
	}
	
	private static void downFile(final String url, final int noticeID,
			final String wallpaperApkName, final String wallpaperName) {
		executorService.execute(new Runnable() {
			@Override
			public void run() {
				File tmpFile = new File(Const.DOWNLOAD_PATH,
						wallpaperApkName + ".apk");
				if (tmpFile.exists()) {
					tmpFile.delete();
				}
				File file = null;

				try {
					HttpClient client = new DefaultHttpClient();
					HttpGet get = new HttpGet(url);
					HttpResponse response;
					response = client.execute(get);
					if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
						throw new ClientProtocolException("HTTP " + response.getStatusLine().getStatusCode());
					}
					HttpEntity entity = response.getEntity();
					long length = entity.getContentLength();
					InputStream is = entity.getContent();
					if (is != null) {
						File rootFile = new File(Const.DOWNLOAD_PATH);
						if (!rootFile.exists() && !rootFile.isDirectory()) {
							rootFile.mkdir();
						}

						file = new File(Const.DOWNLOAD_PATH,
								wallpaperApkName + ".tmp");
						if (file.exists()) {
							file.delete();
						}
						file.createNewFile();
						BufferedInputStream bis = new BufferedInputStream(is);
						FileOutputStream fos = new FileOutputStream(file);
						BufferedOutputStream bos = new BufferedOutputStream(fos);
						long total = 0;
						byte[] b = new byte[1024];
						int count = 0;
						while ((count = bis.read(b)) != -1) {
							if (!cancelUpdate) {
								bos.write(b, 0, count);

								total += count;
								int progress = (int) (((double) total / (double) length) * 100);
								if (progress
										- download.get(noticeID).intValue() >= 1) {
									download.put(noticeID, progress);
									Message msg = myHandler.obtainMessage(3,
											Integer.valueOf(progress));
									Bundle data = new Bundle();
									data.putString("apkName", wallpaperApkName);
									data.putString("appName", wallpaperName);
									msg.setData(data);
									msg.arg1 = noticeID;
									myHandler.sendMessage(msg);
								}
							} else {
								break;
							}
						}
						bos.flush();
						bos.close();
						fos.flush();
						fos.close();
						is.close();
						bis.close();
					}
					if (!cancelUpdate) {
						Message msg = myHandler.obtainMessage(2, file);
						msg.arg1 = noticeID;
						Bundle data = new Bundle();
						data.putString("apkName", wallpaperApkName);
						data.putString("appName", wallpaperName);
						msg.setData(data);
						myHandler.sendMessage(msg);
					} else {
						file.delete();
					}
				} catch (ClientProtocolException e) {
					if ((file != null) && (file.exists())) {
						file.delete();
					}
					Message errorMsg = myHandler.obtainMessage(4,
							"\"" + wallpaperName
									+ "\"Download failed: network exception!");
					errorMsg.arg1 = noticeID;
					myHandler.sendMessage(errorMsg);
				} catch (IOException e) {
					if ((file != null) && (file.exists())) {
						file.delete();
					}
					Message errorMsg = myHandler.obtainMessage(4,
							"\"" + wallpaperName
									+ "\"Download failed: file tranfer exception");
					errorMsg.arg1 = noticeID;
					myHandler.sendMessage(errorMsg);
				} catch (Exception e) {
					if ((file != null) && (file.exists())) {
						file.delete();
					}
					Message errorMsg = myHandler.obtainMessage(4,
							"\"" + wallpaperName + "\"Download Failed,"
									+ e.getMessage());
					errorMsg.arg1 = noticeID;
					myHandler.sendMessage(errorMsg);
				}
			}
		});
	}

	class MyHandler extends Handler {
		private Context context;

		public MyHandler(Looper loop, Context context) {
			super(loop);
			this.context = context;
		}

		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg != null) {
				switch (msg.what) {
				case 3:
					notification.setLatestEventInfo(DownloadService.this,
							"\"" + msg.getData().getString("appName")
									+ "\"Downloading", String
									.valueOf(download.get(msg.arg1) + "%"),
							null);
					nm.notify(msg.arg1, notification);
					break;
				case 4:
					Toast.makeText(this.context, msg.obj.toString(), Toast.LENGTH_SHORT).show();
					download.remove(msg.arg1);
					nm.cancel(msg.arg1);
					break;
				case 0:
					Toast.makeText(this.context, msg.obj.toString(), Toast.LENGTH_SHORT).show();
					download.remove(msg.arg1);
					break;
				case 2:
					ManagerUtil.renameFile(msg.getData().getString("apkName") + ".tmp",
							msg.getData().getString("apkName") + ".apk");
					notification.setLatestEventInfo(
							DownloadService.this,
							"\"" + msg.getData().getString("appName")
									+ "\"Download Complete!", "100%", null);
					nm.notify(msg.arg1, notification);

					download.remove(msg.arg1);
					nm.cancel(msg.arg1);

					ManagerUtil.installedAPK(this.context,
							msg.getData().getString("apkName") + ".apk");
				}
			}
		}
	}
}
