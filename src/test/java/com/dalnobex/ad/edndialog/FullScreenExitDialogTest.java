package com.dalnobex.ad.edndialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalnobex.ad.AdTestSupport;
import com.dalnobex.ad.model.RuiyouPre;
import com.privelia.tballsaga.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FullScreenExitDialogTest {
	private Activity activity;
	private FullScreenExitDialog dialog;
	private boolean exited;

	@Before
	public void setUp() throws Exception {
		AdTestSupport.resetSdk();
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		AdTestSupport.storePromos(activity);
		// The decor view is the parent the dialog is shown on.
		dialog = new FullScreenExitDialog(activity, activity.getWindow().getDecorView());
		dialog.setFullScreenExitOnClickListen(new FullScreenExitDialog.FullScreenExitOnClickListen() {
			@Override
			public void exit() {
				exited = true;
			}
		});
	}

	private String text(int id) {
		return ((TextView) dialog.getContentView().findViewById(id)).getText().toString();
	}

	private void click(int id) {
		dialog.getContentView().findViewById(id).performClick();
	}

	@Test
	public void fillsItsSlotsAndMovesTheRotationOnEachShowing() {
		// top-locked promos first, then the others in turn
		assertEquals("Soccer Saga", text(R.id.top_l_tv));
		assertEquals("Golf Saga", text(R.id.top_r_tv));
		assertEquals("Bowling Saga", text(R.id.bottom_l_tv));
		assertEquals("Billiard Saga", text(R.id.bottom_m_tv));
		assertEquals("Golf Saga", text(R.id.bottom_r_tv));
		assertEquals(View.VISIBLE, dialog.getContentView().findViewById(R.id.middle_img).getVisibility());
		// Building the dialog already moved the rotation to 1. Each showing moves it by one more,
		// which changes the top-right slot.
		assertEquals(1, RuiyouPre.getInstance(activity).getExitFullPosition());

		// true means the dialog was shown, which keeps back from finishing the activity.
		assertTrue(dialog.showFullExitAd());
		assertTrue(dialog.isShowing());
		assertEquals("Bowling Saga", text(R.id.top_r_tv));
		assertEquals(2, RuiyouPre.getInstance(activity).getExitFullPosition());
	}

	@Test
	public void yesExitsMoreOpensThePromoListCancelCloses() {
		dialog.showFullExitAd();
		// Cancel only closes the dialog. The exit listener is not called.
		click(R.id.cancel);
		assertFalse(dialog.isShowing());
		assertFalse(exited);

		dialog.showFullExitAd();
		// More closes the dialog and opens the promo list activity.
		click(R.id.more);
		assertFalse(dialog.isShowing());
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(AdListActivity.class.getName(), intent.getComponent().getClassName());

		dialog.showFullExitAd();
		click(R.id.top_l_img);
		assertEquals("market://details?id=com.privelia.soccersaga", shadowOf(activity).getNextStartedActivity().getDataString());
		// Only yes calls the exit listener, and it also closes the dialog.
		click(R.id.yes);
		assertTrue(exited);
		assertFalse(dialog.isShowing());
	}
}
