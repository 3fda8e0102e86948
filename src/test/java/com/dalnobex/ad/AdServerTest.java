package com.dalnobex.ad;

import android.app.Application;
import android.os.Environment;

import com.dalnobex.pushserver.PushServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** Ad-SDK tests against the push-server stand-in: a fresh SDK, an SD card, the server up. */
public abstract class AdServerTest {
	protected Application app;
	protected HttpServer server;

	@Before
	public void startServer() throws Exception {
		AdTestSupport.resetSdk();
		app = RuntimeEnvironment.getApplication();
		// Downloads need mounted external storage, so every test reports an SD card present.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		server = PushServer.start();
	}

	@After
	public void stopServer() {
		// stop(0) closes at once, which frees the fixed port for the next test's server.
		server.stop(0);
	}
}
