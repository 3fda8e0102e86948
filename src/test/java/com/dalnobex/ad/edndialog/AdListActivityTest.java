package com.dalnobex.ad.edndialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.ListView;
import android.widget.TextView;

import com.dalnobex.ad.AdServerTest;
import com.dalnobex.ad.AdTestSupport;
import com.dalnobex.ad.model.PushModel;
import com.dalnobex.ad.model.RuiyouPre;
import com.dalnobex.ad.service.DownloadService;
import com.dalnobex.ad.util.Const;
import com.privelia.tballsaga.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AdListActivityTest extends AdServerTest {
	private AdListActivity open() throws Exception {
		// Promos are stored before the activity is built, because an empty list makes it finish at
		// once.
		AdTestSupport.storePromos(app);
		return Robolectric.buildActivity(AdListActivity.class).setup().get();
	}

	private static ListView list(AdListActivity activity) {
		return (ListView) activity.findViewById(R.id.wallpaperlistview);
	}

	private static void click(ListView list, int position) {
		// The position is passed as both the position and the id.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	@Test
	public void listsThePromosTopLockedFirst() throws Exception {
		ListView list = list(open());
		assertEquals(4, list.getAdapter().getCount());
		assertEquals("com.privelia.soccersaga", ((PushModel) list.getAdapter().getItem(0)).getWallpaperPackageName());
		assertEquals("Golf Saga", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.item_name)).getText());
	}

	@Test
	public void clickOpensTheStoreWhereAStoreAppIsInstalled() throws Exception {
		// With a store app installed, the click opens a store link instead of downloading.
		AdTestSupport.install(app, "com.android.vending");
		AdListActivity activity = open();
		click(list(activity), 2);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals("market://details?id=com.privelia.bowlingsaga", intent.getDataString());
	}

	@Test
	public void clickDownloadsFromTheServerThenOffersTheDownloadedApk() throws Exception {
		// onStart must leave server downloads switched on, or the click below would take the store
		// path.
		RuiyouSDK.getRuiyouSDK(app).onStart();
		assertTrue(Const.isDownOnServer);
		// The service must exist before the click, since the download runs through it and posts a
		// notification.
		Robolectric.buildService(DownloadService.class).create();
		AdListActivity activity = open();
		click(list(activity), 0);
		assertTrue(shadowOf(app.getSystemService(android.app.NotificationManager.class)).getAllNotifications().size() > 0);

		final File apk = new File(Const.DOWNLOAD_PATH, "com.privelia.soccersaga.apk");
		// Done means the queue is empty and the final apk exists. The check below expects the .tmp
		// file to be gone by then.
		AdTestSupport.waitFor("the download did not finish", () -> DownloadService.download.isEmpty() && apk.exists());
		assertFalse(new File(Const.DOWNLOAD_PATH, "com.privelia.soccersaga.tmp").exists());
		assertTrue(apk.length() > 0);
		// Finishing the download starts the package installer on the downloaded file.
		Intent install = shadowOf(app).getNextStartedActivity();
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertEquals(apk.getPath(), install.getData().getPath());

		// Clicking again finds the apk already present and asks the user instead of downloading.
		click(list(activity), 0);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("The application has been downloaded!", shadowOf(dialog).getMessage());
	}

	@Test
	public void withoutSdCardClickSaysSo() throws Exception {
		AdListActivity activity = open();
		// Storage is removed after the activity has started, so only the click's own check sees
		// it.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		click(list(activity), 0);
		assertEquals("No SD card found", ShadowToast.getTextOfLatestToast());
		assertEquals(null, shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void anEmptyListClosesTheActivity() {
		// Both with no promos stored and with an empty JSON object, the activity finishes as soon
		// as it is set up.
		AdListActivity activity = Robolectric.buildActivity(AdListActivity.class).setup().get();
		assertTrue(activity.isFinishing());
		RuiyouPre.getInstance(app).savePushMsg("{}");
		assertTrue(Robolectric.buildActivity(AdListActivity.class).setup().get().isFinishing());
		// closing, it leaves no download service running
		assertNull(shadowOf(app).getNextStartedService());
	}
}
