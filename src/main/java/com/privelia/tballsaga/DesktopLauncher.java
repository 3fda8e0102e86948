package com.privelia.tballsaga;

import com.Telnelix.Test.RockerTest;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;

/**
 * 桌面启动: 参数为rocker时启动摇杆测试
 */
public class DesktopLauncher {
	public static void main(String[] args) {
		LwjglApplicationConfiguration cfg = new LwjglApplicationConfiguration();
		cfg.title = "Tennis Ball Saga";
		cfg.useGL20 = false;
		cfg.width = TS_Config.WIDTH;
		cfg.height = TS_Config.HEIGHT;
		if (args.length > 0 && args[0].equals("rocker")) {
			new LwjglApplication(new RockerTest(), cfg);
		} else {
			new LwjglApplication(new TennisGame(null), cfg);
		}
	}
}
