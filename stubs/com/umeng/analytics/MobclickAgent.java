package com.umeng.analytics;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Stand-in for Umeng's analytics and online configuration. The online parameters come from
 * online_config.properties beside this class; nothing is reported and no network is contacted.
 */
public class MobclickAgent {
	private static Properties config;

	private static synchronized Properties getConfig() {
		if (config == null) {
			config = new Properties();
			InputStream in = MobclickAgent.class.getResourceAsStream("online_config.properties");
			try {
				config.load(in);
				in.close();
			} catch (IOException e) {
				throw new IllegalStateException("online_config.properties", e);
			}
		}
		return config;
	}

	/** the online parameter, or "" where none is configured */
	public static String getConfigParams(Context context, String key) {
		return getConfig().getProperty(key, "");
	}

	public static void updateOnlineConfig(Context context) {
	}

	public static void onPause(Context context) {
	}

	public static void onResume(Context context) {
	}
}
