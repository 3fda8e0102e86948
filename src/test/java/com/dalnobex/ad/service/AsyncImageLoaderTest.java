package com.dalnobex.ad.service;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.Environment;

import com.dalnobex.ad.AdTestSupport;
import com.dalnobex.pushserver.PushServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AsyncImageLoaderTest {
	private Application app;

	@Before
	public void setUp() throws Exception {
		AdTestSupport.resetSdk();
		app = RuntimeEnvironment.getApplication();
		// Storage is marked mounted before any load, because this test expects the fetched image
		// to be kept as a local file.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	@Test
	public void memoryCacheThenLocalFileThenServer() throws Exception {
		final String url = AdTestSupport.SERVER + "/files/icon_golf.png";
		final Drawable[] loaded = new Drawable[1];
		HttpServer server = PushServer.start();
		try {
			// The image is neither cached nor on disk yet, so the call returns null and the
			// drawable arrives later through the callback.
			assertNull(AsyncImageLoader.getImgInstance(app).loadDrawable(url, new AsyncImageLoader.ImageCallback() {
				@Override
				public void imageLoaded(Drawable imageDrawable, String imageUrl) {
					loaded[0] = imageDrawable;
				}
			}));
			AdTestSupport.waitFor("the image did not arrive", () -> loaded[0] != null);
		} finally {
			// The server is stopped in finally so its port is freed even when the wait fails.
			server.stop(0);
		}
		assertTrue(ToolUtils.isFileExist(app, "icon_golf.png"));
		// The second load returns the very same drawable from memory at once, so no callback is
		// needed.
		assertSame(loaded[0], AsyncImageLoader.getImgInstance(app).loadDrawable(url, null));

		// with the server gone, the local file still serves; an image never fetched gets the default
		AdTestSupport.resetSdk();
		assertNotNull(AsyncImageLoader.getImgInstance(app).loadImageFromUrl(url));
		// This image was never fetched and the server is gone. A non-null default still comes
		// back, and no file is written for it.
		assertNotNull(AsyncImageLoader.getImgInstance(app).loadImageFromUrl(AdTestSupport.SERVER + "/files/icon_soccer.png"));
		assertTrue(!ToolUtils.isFileExist(app, "icon_soccer.png"));
	}
}
