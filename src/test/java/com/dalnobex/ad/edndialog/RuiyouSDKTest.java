package com.dalnobex.ad.edndialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.dalnobex.ad.AdServerTest;
import com.dalnobex.ad.AdTestSupport;
import com.dalnobex.ad.model.PushModel;
import com.dalnobex.ad.model.RuiyouPre;
import com.dalnobex.ad.network.Constants;
import com.dalnobex.ad.service.OnRunDownloadService;
import com.dalnobex.ad.service.ToolUtils;
import com.dalnobex.ad.util.Const;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RuiyouSDKTest extends AdServerTest {
	@Test
	public void onStartStoresTheFetchedPromosAndWhichAreInstalled() throws Exception {
		// The package is installed before onStart so the fetch can find it among the promos and
		// record it as installed.
		AdTestSupport.install(app, "com.privelia.golfsaga");

		RuiyouSDK.getRuiyouSDK(app).onStart();
		// onStart points the SDK at the test server, so every fetch below goes there.
		assertEquals(AdTestSupport.SERVER + "/ruiyousdk/PushServlet?action=", Constants.URL);
		assertTrue(Const.isDownOnServer);
		Intent service = shadowOf(app).getNextStartedService();
		assertEquals(OnRunDownloadService.class.getName(), service.getComponent().getClassName());

		final RuiyouPre pre = RuiyouPre.getInstance(app);
		// The fetch ends after onStart returns, so the test polls until the installed list is
		// filled instead of asserting at once.
		AdTestSupport.waitFor("the installed promo was not recorded", () -> pre.getInstalledList().contains("com.privelia.golfsaga"));
		// Four promos are stored, but the installed golfsaga one leaves the promo list, so three
		// remain with soccersaga first.
		assertEquals(4, pre.getPushMessage().getWallpaperModelList().size());
		List<PushModel> promos = pre.getPushModelList();
		assertEquals(3, promos.size());
		assertEquals("com.privelia.soccersaga", promos.get(0).getWallpaperPackageName());
	}

	@Test
	public void downloadServiceCachesThePromoImagesThenStops() throws Exception {
		AdTestSupport.storePromos(app);
		OnRunDownloadService service = Robolectric.buildService(OnRunDownloadService.class).create().get();
		service.onStartCommand(new Intent(app, OnRunDownloadService.class), 0, 1);
		AdTestSupport.waitFor("the service did not stop", () -> shadowOf(service).isStoppedBySelf());
		assertTrue(ToolUtils.isFileExist(app, "icon_golf.png"));
		assertTrue(ToolUtils.isFileExist(app, "icon_soccer.png"));
		assertTrue(ToolUtils.isFileExist(app, "icon_bowling.png"));
		assertTrue(ToolUtils.isFileExist(app, "icon_billiard.png"));
		assertTrue(ToolUtils.isFileExist(app, "banner.png"));
	}

	private void startAndWaitForTheFetch(final RuiyouPre pre) throws Exception {
		// The sentinel date 1 shows when the fetch has ended. The wait relies on the fetch
		// rewriting this date even when it gets no usable answer.
		pre.savePushDate("selfserver", 1);
		RuiyouSDK.getRuiyouSDK(app).onStart();
		AdTestSupport.waitFor("the fetch did not end", () -> pre.getPushDate("selfserver") != 1);
	}

	@Test
	public void serverDownOrAnsweringHtmlLeavesTheStoredListAsItWas() throws Exception {
		String stored = "{\"wallpaperModelList\":[{\"wallpaperPackageName\":\"com.example.kept\"}]}";
		RuiyouPre pre = RuiyouPre.getInstance(app);
		pre.savePushMsg(stored);
		// First case: nothing is listening, so the connection fails.
		server.stop(0);
		startAndWaitForTheFetch(pre);
		assertEquals(stored, pre.getPushMsg());

		final int[] asked = new int[1];
		// This has to be the address the SDK fetches from. The counter proves that exactly one
		// request reached it.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 18765), 0);
		server.createContext("/", exchange -> {
			asked[0]++;
			byte[] page = "<html><body>Service Unavailable</body></html>".getBytes("UTF-8");
			// The status is 200 but the body is HTML, so a success status alone must not replace
			// the stored list.
			exchange.sendResponseHeaders(200, page.length);
			exchange.getResponseBody().write(page);
			exchange.close();
		});
		server.start();
		startAndWaitForTheFetch(pre);
		// One request and no retry when the answer cannot be read.
		assertEquals(1, asked[0]);
		assertEquals(stored, pre.getPushMsg());
		assertEquals("com.example.kept", pre.getPushModelList().get(0).getWallpaperPackageName());
	}

	@Test
	public void withoutNetworkTheFetchShowsAToast() throws Exception {
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network counts as no connection. The fetch then shows a toast and stores
		// nothing.
		shadowOf(cm).setActiveNetworkInfo(null);
		startAndWaitForTheFetch(RuiyouPre.getInstance(app));
		assertEquals("No network connection", ShadowToast.getTextOfLatestToast());
		assertEquals("", RuiyouPre.getInstance(app).getPushMsg());
	}
}
