package com.dalnobex.ad.util;

/**
 * DOWNLOAD_PATH stays null until initFile runs. File(null, name) then resolves the name alone,
 * against the working directory.
 */
public class Const {
	/** 是否从服务器下载APK (在线参数OpenDownOnServer) */
	public static boolean isDownOnServer = false;
	/** APK下载目录, 由ManagerUtil.initFile设置 */
	public static String DOWNLOAD_PATH;
}
