package com.dalnobex.ad.edndialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalnobex.ad.AdTestSupport;
import com.privelia.tballsaga.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class EndialogActivityTest {

	/** An app's activity built on the SDK, as such an app supplies it. */
	public static class HostActivity extends EndialogActivity {
		@Override
		public int getLayoutID() {
			// Any built-in layout will do. Finding text1 proves the app's own layout is still
			// present inside the SDK's.
			return android.R.layout.simple_list_item_1;
		}
	}

	@Before
	public void setUp() throws Exception {
		AdTestSupport.resetSdk();
	}

	private static void idleFor(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Runs the drawer's slide frame by frame, as drawing the screen does. */
	private static void settle(DrawerLayout drawer) {
		// An 800 by 480 canvas. 60 frames of 16 ms is about a second, enough for the slide to
		// finish.
		Canvas canvas = new Canvas(Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888));
		for (int i = 0; i < 60; i++) {
			idleFor(16);
			drawer.getRootView().draw(canvas);
		}
	}

	@Test
	public void drawerOfPromosScrollsAndItsBannerTabOpensAndClosesIt() throws Exception {
		AdTestSupport.storePromos(RuntimeEnvironment.getApplication());
		ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
		HostActivity activity = controller.get();
		assertTrue(activity.findViewById(android.R.id.text1) != null);
		final ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
		assertEquals(3, pager.getAdapter().getCount());
		assertEquals("Soccer Saga", ((TextView) activity.findViewById(R.id.ad_name)).getText());
		// The pager moves to page 1 on its own timer.
		AdTestSupport.waitFor("the pager did not scroll on", () -> pager.getCurrentItem() == 1);

		// Window focus is given by hand, and the banner tab popup is checked after it.
		activity.onWindowFocusChanged(true);
		PopupWindow tab = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(tab.isShowing());
		DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
		// Each click toggles the drawer. settle runs the slide so that isDrawerOpen reflects the
		// end state.
		tab.getContentView().performClick();
		settle(drawer);
		assertTrue(drawer.isDrawerOpen(Gravity.LEFT));
		tab.getContentView().performClick();
		settle(drawer);
		assertFalse(drawer.isDrawerOpen(Gravity.LEFT));
		// opened by a swipe, the tab then closes it
		drawer.openDrawer(Gravity.LEFT);
		settle(drawer);
		tab.getContentView().performClick();
		settle(drawer);
		assertFalse(drawer.isDrawerOpen(Gravity.LEFT));

		// closed, the activity's pager scrolls no more
		controller.pause().stop().destroy();
		int page = pager.getCurrentItem();
		// 3.5 s of idling with no page change shows that the auto-scroll stopped with the
		// activity.
		long end = System.currentTimeMillis() + 3500;
		while (System.currentTimeMillis() < end) {
			idleFor(20);
			Thread.sleep(20);
		}
		assertEquals(page, pager.getCurrentItem());
	}

	@Test
	public void withoutPromosBackLeaves() {
		HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
		// With no promos the pager is hidden and back finishes the activity at once.
		assertEquals(View.GONE, activity.findViewById(R.id.viewpager).getVisibility());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void floatViewCountsDownThenShowsAPromoAndCloses() throws Exception {
		HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
		AdTestSupport.storePromos(activity);
		FloatView floatView = new FloatView(activity, null);
		TextView countdown = (TextView) floatView.findViewById(R.id.tv);
		// Timeline: at 2.6 s the countdown shows 3, at 3.6 s it shows 2, and by 5.7 s it is gone.
		idleFor(2600);
		assertEquals(View.VISIBLE, countdown.getVisibility());
		assertEquals("3", countdown.getText().toString());
		idleFor(1000);
		assertEquals("2", countdown.getText().toString());
		idleFor(2100);
		assertEquals(View.GONE, countdown.getVisibility());

		floatView.image.performClick();
		assertEquals("market://details?id=com.privelia.golfsaga", shadowOf(activity).getNextStartedActivity().getDataString());
		floatView.findViewById(R.id.closelayout).performClick();
		// Closing hides the ad layout within 1.5 s of idle time.
		idleFor(1500);
		assertEquals(View.GONE, floatView.findViewById(R.id.adlayout).getVisibility());
	}
}
