package com.dalnobex.ad.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.dalnobex.ad.AdTestSupport;
import com.dalnobex.ad.model.PushModel;
import com.dalnobex.ad.model.RuiyouPre;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RuiyouReceverTest {
	private Application app;

	@Before
	public void setUp() throws Exception {
		AdTestSupport.resetSdk();
		app = RuntimeEnvironment.getApplication();
	}

	@Test
	public void bootStartsTheSdk() {
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		// The broadcast is only delivered once the main looper runs.
		shadowOf(Looper.getMainLooper()).idle();
		Intent service = shadowOf(app).getNextStartedService();
		assertEquals(OnRunDownloadService.class.getName(), service.getComponent().getClassName());
	}

	@Test
	public void anInstalledPromoIsRecordedAndLeavesThePromoLists() throws Exception {
		AdTestSupport.storePromos(app);
		RuiyouPre pre = RuiyouPre.getInstance(app);
		// The update flag is cleared first, so the assertion below proves that the receiver set
		// it.
		pre.saveMsgUpdate(false);
		// Robolectric drops the manifest filter's data scheme, so the receiver is called as Android calls it
		new RuiyouRecever().onReceive(app, new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.privelia.golfsaga")));
		assertTrue(pre.getInstalledList().contains("com.privelia.golfsaga"));
		assertTrue(pre.isUpdate());
		// The installed package is taken out of the promo list and put in the installed list.
		assertEquals(3, pre.getPushModelList().size());
		for (PushModel pm : pre.getPushModelList()) {
			assertFalse("com.privelia.golfsaga".equals(pm.getWallpaperPackageName()));
		}
	}
}
