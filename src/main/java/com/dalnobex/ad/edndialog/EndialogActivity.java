/*
 * Base activity that host screens extend by returning their layout from getLayoutID. onCreate
 * starts RuiyouSDK, wraps that layout in DrawerLayoutMain and attaches a FullScreenExitDialog to
 * the view with id "layout". Back first asks the dialog to show its exit ad and falls through to
 * normal back only when it shows nothing. The first window focus shows the left menu button, and
 * onDestroy stops the banner timer.
 */
package com.dalnobex.ad.edndialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.dalnobex.ad.util.MResource;

public abstract class EndialogActivity extends Activity implements FullScreenExitDialog.FullScreenExitOnClickListen{
	private FullScreenExitDialog fullScreenExitDialog;
	private boolean isFirstRun;
	private DrawerLayoutMain drawerLayoutMain;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RuiyouSDK.getRuiyouSDK(this).onStart();
		isFirstRun = true;
		drawerLayoutMain= new DrawerLayoutMain(this, null, 0);
		View v=drawerLayoutMain.setContentView(this, getLayoutID());
		fullScreenExitDialog = new FullScreenExitDialog(this,v.findViewById(MResource
				.getIdByName(this, "id", "layout")));
		fullScreenExitDialog
				.setFullScreenExitOnClickListen(new FullScreenExitDialog.FullScreenExitOnClickListen() {
					@Override
					public void exit() {

						if (drawerLayoutMain != null) {
							drawerLayoutMain.dismiss();
						}
						finish();
					}
				});

		setContentView(v);

	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// isFirstRun limits this to the first focus gain; later focus changes do nothing.
		if (hasFocus && isFirstRun) {
			isFirstRun = false;
			if (drawerLayoutMain != null) {
				drawerLayoutMain.showLeftMenuBtn();
			}
		}
	}

	// 拦截返回动作
	public void onBackPressed() {
		if (!fullScreenExitDialog.showFullExitAd()) {			
			super.onBackPressed();
		}
			
	}
	@Override
	protected void onDestroy() {
		drawerLayoutMain.cancelTimer();
		super.onDestroy();
	}

	public  abstract int getLayoutID();
	@Override
	public void exit() {

		if (drawerLayoutMain != null) {
			drawerLayoutMain.dismiss();
		}
		// Leaves through super.onBackPressed, so this class's exit-ad check is skipped.
		super.onBackPressed();
	}

}
