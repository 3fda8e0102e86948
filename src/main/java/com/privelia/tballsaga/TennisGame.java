/*
 * Runs the game itself: on create it applies the debug and screen settings from TS_Config,
 * registers itself in TS_Context, creates the save manager and opens the start screen. It reaches
 * the platform only through the optional TA_MainActivityListen given to the constructor. Each
 * forwarding method checks that listener for null, so without one those requests do nothing and
 * isAndroid stays false. dispose releases and clears the shared managers and polygons stored in
 * TS_Context.
 */
package com.privelia.tballsaga;

import com.Telnelix.LibgdxTool.TA_Camera;
import com.Telnelix.LibgdxTool.TA_Log;
import com.Telnelix.UI2d.TA_UiLayout;
import com.Telnelix.UI3d.Screen.TA_GameAnimation;
import com.badlogic.gdx.Gdx;
import com.privelia.Listen.TA_MainActivityListen;
import com.privelia.Manager.TS_DataManager;
import com.privelia.Screen.TS_StartScreen;

public class TennisGame extends TA_GameAnimation{

	private TA_MainActivityListen listener;

	public TennisGame(TA_MainActivityListen listener){
		this.listener = listener;
		if (this.listener != null)
			TS_Context.isAndroid = true;
	}
	
	@Override
	public void create() {
		TA_UiLayout.Debug=TS_Config.DEBUG;
		TA_Log.Debug = TS_Config.DEBUG;
		// The camera uses the 800x480 logical size from TS_Config.
		TA_Camera.Height=TS_Config.HEIGHT;
		TA_Camera.Width=TS_Config.WIDTH;
		/** 初始化Game **/
		TS_Context.Game = this;
		// The back key is delivered to the game's input instead of closing the activity, so the
		// game can route it through back().
		Gdx.input.setCatchBackKey(true);
		TS_Context.Data_Manager = new TS_DataManager();
		this.setScreen(new TS_StartScreen());
	}

	@Override
	public void dispose() {
		// Expects the audio manager, asset manager and polygon list to have been set elsewhere;
		// the asset manager is cleared of loaded assets before it is disposed.
		TS_Context.Audio_Manager.dispose();
		TS_Context.Audio_Manager = null;
		TS_Context.Asset_Manager.clear();
		TS_Context.Asset_Manager.dispose();
		TS_Context.Asset_Manager = null;
		TS_Context.Data_Manager = null;
		TS_Context.Game_Data = null;
		TS_Context.Polygons.clear();
		TS_Context.Polygons = null;
	}

	@Override
	public void resume() {
		super.resume();
	}

	public void showAd(){
		if(listener!=null){
			listener.onShowAd();
		}
	}

	public void hideAd(){
		if(listener!=null)
			listener.onHideAd();
	}
	
	public void back(){
		if(listener!=null)
			listener.onBack();
	}
	
	public void rank(){
		if(listener!=null)
			listener.onRank();
	}
	
	public void moreGame(){
		if(listener!=null)
			listener.onMoreGame();
	}
	
	public void onShowSplashAd(int i){
		if(listener!=null){
			listener.onShowSplashAd(i);
		}
	}

	public void gotoGoogleRank() {
		if (listener != null)
			listener.gotoGoogleRank();
	}

	public void gotoAchieve() {
		if (listener != null)
			listener.gotoAchieve();
	}
	
	public void submitPPE(int score, int pass){
		if(listener!=null){
			listener.submitPPE(score,pass);
		}
	}
	
	/**
	 * Forwards to onSubmitScore, which on Android also drives the level and play-count
	 * achievements.
	 */
	public void submitScore(int num) {
		if (listener != null)
			listener.onSubmitScore(num);
	}
	 
}
