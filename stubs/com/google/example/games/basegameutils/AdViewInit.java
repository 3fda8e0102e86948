package com.google.example.games.basegameutils;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

/**
 * Stand-in for the ad glue (AdMob banner and interstitials): the banner is an empty AdView
 * added to the given layout, an interstitial is a dialog holding an empty AdView.
 * No ad network is contacted.
 */
public class AdViewInit {
	/** whether the game's back leads to the exit flow */
	public static boolean ISBACKENABLE = true;
	/** an interstitial is due every this many games */
	public static final int SPLASH_INTERVAL = 3;

	public static AdView AdMobSet(Activity activity, View layout) {
		AdView adView = new AdView(activity);
		((ViewGroup) layout).addView(adView);
		return adView;
	}

	public static void showAdmobChapin(Activity activity) {
		showFullChaping(activity);
	}

	public static void showFullChaping(Activity activity) {
		Dialog dialog = new Dialog(activity);
		dialog.setTitle("Ad");
		dialog.setContentView(new AdView(activity));
		dialog.show();
	}

	public static boolean isShowSplash(Activity activity, int count) {
		return count % SPLASH_INTERVAL == 0;
	}
}
