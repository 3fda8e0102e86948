package com.dalnobex.ad.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;

import com.google.gson.Gson;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ManagerUtil {

	/** 创建下载目录 */
	public static void initFile() {
		// DOWNLOAD_PATH is set even without an SD card, so later paths get built while the folder
		// may not exist.
		File dir = new File(Environment.getExternalStorageDirectory(), "RuiyouDownload");
		Const.DOWNLOAD_PATH = dir.getPath();
		if (SDExist() && !dir.exists()) {
			dir.mkdirs();
		}
	}

	/** 今天的日期, 如20141231 */
	public static int getDate() {
		// Locale.US keeps the digits ASCII so parseInt can read them. Eight digits with the year
		// first compare in date order as ints.
		return Integer.parseInt(new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()));
	}

	/** @return 0 没有网络, 1 有网络 */
	public static int checkNetWorkInfo(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// No active network, or one that is not yet connected, counts as offline.
		if (info == null || !info.isConnected()) {
			return 0;
		}
		return 1;
	}

	/** 屏幕密度 */
	public static float getDisplayInfo(Context context) {
		// Pixels per dp. At density 1.5, 48 dp is 72 px.
		return context.getResources().getDisplayMetrics().density;
	}

	public static int getDisplayWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getDisplayHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	public static <T> T JsonToObject(String json, Class<T> cls) {
		// Gson returns null for an empty string and throws JsonSyntaxException on malformed JSON.
		return new Gson().fromJson(json, cls);
	}

	public static boolean SDExist() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	public static boolean findFiles(String path, String fileName) {
		return new File(path, fileName).exists();
	}

	/** 三个按钮的对话框 */
	public static Dialog createNormalDialog(Context context, String title, String message,
			String negative, DialogInterface.OnClickListener negativeListener,
			String neutral, DialogInterface.OnClickListener neutralListener,
			String positive, DialogInterface.OnClickListener positiveListener) {
		return new AlertDialog.Builder(context).setTitle(title).setMessage(message)
				.setNegativeButton(negative, negativeListener)
				.setNeutralButton(neutral, neutralListener)
				.setPositiveButton(positive, positiveListener).create();
	}

	/** 安装下载目录里的APK */
	public static void installedAPK(Context context, String apkName) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// Needed when context is not an Activity: starting an activity from such a context without
		// a new task throws.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setDataAndType(Uri.fromFile(new File(Const.DOWNLOAD_PATH, apkName)),
				"application/vnd.android.package-archive");
		context.startActivity(intent);
	}

	/** 下载目录里的文件改名 */
	public static void renameFile(String oldName, String newName) {
		// A failed rename is silent and leaves the old file in place.
		new File(Const.DOWNLOAD_PATH, oldName).renameTo(new File(Const.DOWNLOAD_PATH, newName));
	}
}
