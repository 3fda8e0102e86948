package com.privelia.tballsaga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.badlogic.gdx.utils.GdxNativesLoader;
import com.dalnobex.ad.AdTestSupport;
import com.dalnobex.ad.edndialog.AdListActivity;
import com.google.android.gms.ads.AdView;
import com.google.example.games.basegameutils.AdViewInit;
import com.google.example.games.basegameutils.GameHelper;
import com.google.example.games.basegameutils.PPEManage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MainActivity activity;
	private TennisGame game;

	@Before
	public void setUp() throws Exception {
		GdxNativesLoader.disableNativesLoading = true;
		AdTestSupport.resetSdk();
		// The report list is static and outlives each test, so it is emptied first.
		PPEManage.reports.clear();
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		game = (TennisGame) activity.getApplicationListener();
	}

	private void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private AdView banner() {
		ViewGroup mainLay = (ViewGroup) activity.findViewById(R.id.mainLay);
		// The banner is added to mainLay after the other views, so it is the last child.
		return (AdView) mainLay.getChildAt(mainLay.getChildCount() - 1);
	}

	@Test
	public void startsFullScreenWithGameViewAndBanner() {
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		ViewGroup gameviewLay = (ViewGroup) activity.findViewById(R.id.gameviewLay);
		assertEquals(1, gameviewLay.getChildCount());
		assertEquals(View.VISIBLE, banner().getVisibility());
		assertTrue(TS_Context.isAndroid);
	}

	@Test
	public void hideAdAndShowAdToggleTheBanner() {
		game.hideAd();
		// Game calls reach the views only once the main looper runs, so each one is followed by
		// idle.
		idle();
		assertEquals(View.GONE, banner().getVisibility());
		game.showAd();
		idle();
		assertEquals(View.VISIBLE, banner().getVisibility());
	}

	@Test
	public void rankOpensReviewDialogWhoseOkOpensStorePage() {
		game.rank();
		idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Review", shadowOf(dialog).getTitle());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.privelia.tballsaga", intent.getDataString());
	}

	@Test
	public void moreGameOpensPromoList() {
		game.moreGame();
		idle();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(AdListActivity.class.getName(), intent.getComponent().getClassName());
	}

	@Test
	public void backWithoutPromosShowsExitDialogWhoseNoExitLeaves() {
		// No promos are stored, so back brings up the plain Exit dialog.
		game.back();
		idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Exit", shadowOf(dialog).getTitle());
		// This security manager turns System.exit into an exception so the test JVM keeps running.
		// Every other permission passes. The old manager is put back in finally.
		SecurityManager previous = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
			idle();
			fail("No,Exit did not leave");
		} catch (SecurityException e) {
			// The exit status has to be 0.
			assertEquals("exit 0", e.getMessage());
		} finally {
			System.setSecurityManager(previous);
		}
		// The activity is finished as well as exited.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backWithPromosShowsPromoExitDialog() throws Exception {
		// With promos stored, back opens a popup instead and the activity stays.
		AdTestSupport.storePromos(activity);
		game.back();
		idle();
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void splashAdShowsAnInterstitialOnlyWhenDue() {
		Dialog before = ShadowDialog.getLatestDialog();
		// With an interval of 3, a count of 4 is not due, so no new dialog appears. A count of 6
		// is due.
		game.onShowSplashAd(AdViewInit.SPLASH_INTERVAL + 1);
		idle();
		assertSame(before, ShadowDialog.getLatestDialog());
		game.onShowSplashAd(AdViewInit.SPLASH_INTERVAL * 2);
		idle();
		Dialog interstitial = ShadowDialog.getLatestDialog();
		assertNotSame(before, interstitial);
		assertTrue(interstitial.isShowing());
	}

	@Test
	public void playGamesScreensAreRequested() {
		game.gotoAchieve();
		game.gotoGoogleRank();
		idle();
		GameHelper helper = activity.getGameHelper();
		// Each screen is requested exactly once.
		assertEquals(1, helper.achievementRequests);
		assertEquals(1, helper.leaderboardRequests);
	}

	@Test
	public void submitScoreSubmitsUnlocksTheLevelAndCountsAPlay() {
		game.submitScore(7);
		idle();
		GameHelper helper = activity.getGameHelper();
		assertEquals(Arrays.asList(7), helper.submittedScores);
		// A score of 7 unlocks one achievement and adds one step to each of ten incremental ones.
		// The second submit brings one of them to two.
		assertEquals(Arrays.asList("CgkI7-_RmbwOEAIQCw"), helper.unlockedAchievements);
		assertEquals(10, helper.incrementedAchievements.size());
		assertEquals(1, (int) helper.incrementedAchievements.get("CgkI7-_RmbwOEAIQAA"));
		game.submitScore(8);
		idle();
		assertEquals(2, (int) helper.incrementedAchievements.get("CgkI7-_RmbwOEAIQCQ"));
	}

	@Test
	public void submitPpeReportsThePassCount() {
		game.submitPPE(0, 12);
		idle();
		assertEquals(1, PPEManage.reports.size());
		// Each report holds the type, then the count, so index 1 is the pass count of 12.
		assertEquals(12, PPEManage.reports.get(0)[1]);
	}
}
