package com.dalnobex.ad.edndialog;

import android.os.Bundle;
import android.view.View;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.google.example.games.basegameutils.GameHelper;

/**
 * 没有侧滑抽屉的EndialogActivity, 用于libgdx游戏
 */
public abstract class EndialogNoDrawerActivity extends AndroidApplication {
	private FullScreenExitDialog fullScreenExitDialog;
	private GameHelper gameHelper;

	/**
	 * gameHelper only exists after this runs, so the score and achievement wrappers below must not
	 * be called earlier.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RuiyouSDK.getRuiyouSDK(this).onStart();
		gameHelper = new GameHelper(this);
		// The game view is set first because the exit dialog below is built on getParentView.
		setView();
		fullScreenExitDialog = new FullScreenExitDialog(this, getParentView());
		fullScreenExitDialog
				.setFullScreenExitOnClickListen(new FullScreenExitDialog.FullScreenExitOnClickListen() {
					@Override
					public void exit() {
						finish();
					}
				});
	}

	// 拦截返回动作
	public void onBackPressed() {
		// showFullExitAd returns true when it shows the dialog. Only when it shows nothing does
		// back fall through to showEndDialog, which subclasses may override.
		if (!fullScreenExitDialog.showFullExitAd()) {
			showEndDialog();
		}
	}

	/** 没有推荐应用时的退出 */
	protected void showEndDialog() {
		finish();
	}

	/** 设置游戏的View */
	public abstract void setView();

	/** 退出对话框所在的View */
	public abstract View getParentView();

	public GameHelper getGameHelper() {
		return gameHelper;
	}

	public void submitScore(int score) {
		gameHelper.submitScore(score);
	}

	public void unlockAchievementGPGS(String achievementId) {
		gameHelper.unlockAchievement(achievementId);
	}

	public void incrementAchievementGPGS(String achievementId, int numSteps) {
		gameHelper.incrementAchievement(achievementId, numSteps);
	}

	public void startLB() {
		gameHelper.showLeaderboard();
	}

	public void showAchievements() {
		gameHelper.showAchievements();
	}
}
