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

	private TA_MainActivityListen listeren;

	public TennisGame(TA_MainActivityListen listeren){
		this.listeren = listeren;
		if (this.listeren != null)
			TS_Context.isAndorid = true;
	}
	
	@Override
	public void create() {
		TA_UiLayout.Debug=TS_Config.DEBUG;
		TA_Log.Debug = TS_Config.DEBUG;
		TA_Camera.Height=TS_Config.HEIGHT;
		TA_Camera.Width=TS_Config.WIDTH;
		/** 初始化Game **/
		TS_Context.Game = this;
		Gdx.input.setCatchBackKey(true);
		TS_Context.Data_Manager = new TS_DataManager();
		this.setScreen(new TS_StartScreen());
	}

	@Override
	public void dispose() {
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
		if(listeren!=null){
			listeren.onShowAd();
		}
	}

	public void hideAd(){
		if(listeren!=null)
			listeren.onHideAd();
	}
	
	public void back(){
		if(listeren!=null)
			listeren.onBack();
	}
	
	public void rank(){
		if(listeren!=null)
			listeren.onRank();
	}
	
	public void moreGame(){
		if(listeren!=null)
			listeren.onMoreGame();
	}
	
	public void onShowSplashAd(int i){
		if(listeren!=null){
			listeren.onShowSplashAd(i);
		}
	}

	public void gogoGoogleRank() {
		if (listeren != null)
			listeren.gogoGoogleRank();
	}

	public void gotoAchieve() {
		if (listeren != null)
			listeren.gotoAchieve();
	}
	
	public void submitPPE(int score, int pass){
		if(listeren!=null){
			listeren.submitPPE(score,pass);
		}
	}
	
	public void submitScore(int num) {
		if (listeren != null)
			listeren.onSubmitScore(num);
	}
	 
}
