/*
 * Hosts the libGDX tennis game inside an Android activity, shows AdMob banners and full-screen
 * ads, and carries out the game's platform requests. TennisGame calls the TA_MainActivityListen
 * methods near the bottom. Each of those only posts a numbered message to handler, and
 * handleMessage maps the number back to the real work: ad visibility, back, rating dialog,
 * more-games list, leaderboard, achievements or score submission. The banner view is looked up in
 * onCreate. The back-press flag in AdViewInit is shared with that helper and re-armed on every
 * resume.
 */
package com.privelia.tballsaga;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdView;
import com.google.example.games.basegameutils.AdViewInit;
import com.google.example.games.basegameutils.PPEManage;
import com.privelia.Listen.TA_MainActivityListen;
import com.dalnobex.ad.edndialog.AdListActivity;
import com.dalnobex.ad.edndialog.EndialogNoDrawerActivity;

public class MainActivity extends EndialogNoDrawerActivity implements TA_MainActivityListen{

	private TennisGame tennisGame;
	private View gameView;
	private AdView admobView;
	
	/**
	 * Built while the activity is constructed, so it is bound to the main thread's Looper. Posting
	 * to it moves each request from whatever thread the game calls on onto the UI thread, and
	 * messages sent to it run in the order they were sent.
	 */
	public Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			// Each code below matches exactly one listener method that sends it; a code not listed
			// here is dropped silently.
			if(msg.what==273)
				showAd();
			else if(msg.what==546)
				hideAd();
			else if(msg.what==819)
				back();
			else if(msg.what==1092)
				rank();
			else if(msg.what==1365)
				moreGame();
			else if(msg.what==1638)
				AdViewInit.showFullChaping(MainActivity.this);
			else if (msg.what == 1911) {
				startLB();
			}else if(msg.what==2184){
				showAchievements();
			}else if(msg.what==2457){
				// arg1 carries the pass value from submitPPE; the score given to submitPPE never
				// reaches this call.
				PPEManage.ppe(0, msg.arg1, MainActivity.this);
			}else if (msg.what == 4096) {
				// Sent once per submitted score, so each call advances every one of these ten
				// incremental achievements by one step.
				incrementAchievementGPGS("CgkI7-_RmbwOEAIQAA", 1);
				incrementAchievementGPGS("CgkI7-_RmbwOEAIQAQ", 1);
				incrementAchievementGPGS("CgkI7-_RmbwOEAIQAg", 1);
				incrementAchievementGPGS("CgkI7-_RmbwOEAIQAw", 1);
				incrementAchievementGPGS("CgkI7-_RmbwOEAIQBA", 1);
				incrementAchievementGPGS("CgkI7-_RmbwOEAIQBQ", 1);
				incrementAchievementGPGS("CgkI7-_RmbwOEAIQBg", 1);
				incrementAchievementGPGS("CgkI7-_RmbwOEAIQBw", 1);
				incrementAchievementGPGS("CgkI7-_RmbwOEAIQCA", 1);
				incrementAchievementGPGS("CgkI7-_RmbwOEAIQCQ", 1);
			}else if (msg.what == 4097) {
				int level = msg.arg1;
				// Only the band that holds the level is unlocked, not the lower ones. Level 7
				// falls in 5..9 and unlocks just the second entry, and levels below 2 unlock
				// nothing.
				if (level >= 2 && level < 5)
					unlockAchievementGPGS("CgkI7-_RmbwOEAIQCg");
				else if (level >= 5 && level < 10)
					unlockAchievementGPGS("CgkI7-_RmbwOEAIQCw");
				else if (level >= 10 && level < 15)
					unlockAchievementGPGS("CgkI7-_RmbwOEAIQDA");
				else if (level >= 15 && level < 20)
					unlockAchievementGPGS("CgkI7-_RmbwOEAIQDQ");
				else if (level >= 20 && level < 25)
					unlockAchievementGPGS("CgkI7-_RmbwOEAIQDg");
				else if (level >= 25)
					unlockAchievementGPGS("CgkI7-_RmbwOEAIQDw");
			}else if (msg.what == 4098) {
				// The qualified super call reaches the base activity's submitScore from inside the
				// anonymous handler.
				MainActivity.super.submitScore(msg.arg1);
			}
		}
	};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The window feature and fullscreen flags are set before super.onCreate, because Android
		// requires requestWindowFeature before any content view is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		
		// findViewById finds mainLay only once a content view holding it has been set. The
		// returned banner is the one that showAd and hideAd toggle later.
		admobView=AdViewInit.AdMobSet(this,findViewById(R.id.mainLay));
				
        AdViewInit.showAdmobChapin(this);
	}

	@Override
	public void setView() {
		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
			// Keeps libGDX on OpenGL ES 1.x rendering.
			cfg.useGL20=false;
			tennisGame = new TennisGame(this);
			gameView = initializeForView(tennisGame,cfg);
			// The layout is inflated before the game view is added, since gameviewLay exists only
			// after setContentView.
			setContentView(R.layout.main);
			RelativeLayout layout = (RelativeLayout) findViewById(R.id.gameviewLay);
			layout.addView(gameView);
	}

	@Override
	public View getParentView() {
		return findViewById(R.id.mainLay);
	}
	
	/**
	 * Stops the libGDX loop, finishes the activity, then ends the process outright; it is reached
	 * from the exit dialog's No button.
	 */
	private void End(){
		 Gdx.app.exit();
		 this.finish();
		 System.exit(0);
	}
	
	public void showAd(){
		admobView.setVisibility(View.VISIBLE);
	}
	
	public void hideAd(){
		admobView.setVisibility(View.GONE);
	}
	
	public void back(){
		// When ISBACKENABLE is false, this press is swallowed and the flag is re-armed, so the
		// next back press goes through.
		if(AdViewInit.ISBACKENABLE)
			super.onBackPressed();
		else AdViewInit.ISBACKENABLE=true;
	}
	
	public void rank(){
		showVoteDialog(); 
	}
	
	public void moreGame(){
		Intent intent = new Intent(this, AdListActivity.class); 
    	startActivity(intent);
	}
	
	@Override
	public void onShowAd() {
		System.out.println("hel:showAd...");
		// Posting instead of calling showAd directly keeps the view change on the UI thread.
		handler.sendEmptyMessage(273);
	}

	@Override
	public void onHideAd() {
		System.out.println("hel:hideAd...");
		handler.sendEmptyMessage(546);
	}

	@Override
	public void onBack() {
		handler.sendEmptyMessage(819);
	}

	@Override
	public void onRank() {
		handler.sendEmptyMessage(1092);
	}

	@Override
	public void onMoreGame() {
		handler.sendEmptyMessage(1365);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		// Re-armed before super.onResume, so every return to the activity starts with back
		// enabled.
		AdViewInit.ISBACKENABLE=true;
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		 // The null check covers the case where no banner was assigned in onCreate.
		 if (admobView != null) {
		      admobView.destroy();
		  }
		super.onDestroy();
	}
	
	private void showVoteDialog(){
    	AlertDialog.Builder builder=new AlertDialog.Builder(this);
    	// Cancelling resumes the game, No only closes the dialog, and Ok opens this package's
    	// store page through a market: URI.
    	builder.setTitle("Review").setMessage("If you like this game,beg for a 5 stars review!")
    	       .setOnCancelListener(new DialogInterface.OnCancelListener() {
				
				@Override
				public void onCancel(DialogInterface dialog) {
					tennisGame.resume();
				}
			}).setNegativeButton("No", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
				}
			}).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					Uri uri=Uri.parse("market://details?id="+getPackageName());
					Intent it=new Intent(Intent.ACTION_VIEW,uri);
					startActivity(it);
				}
			}).show();
    }
	
	protected void showEndDialog(){
    	AlertDialog.Builder builder=new AlertDialog.Builder(this);
    	// Uses the same store link as the rating dialog, but here No ends the app via End, while
    	// cancelling resumes the game.
    	builder.setTitle("Exit").setMessage("If you like this game,beg for a 5 stars review!")
    	       .setOnCancelListener(new DialogInterface.OnCancelListener() {
				
				@Override
				public void onCancel(DialogInterface dialog) {
					tennisGame.resume();
				}
			}).setNegativeButton("No,Exit", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
				     End();
				}
			}).setPositiveButton("Ok Sure", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					Uri uri=Uri.parse("market://details?id="+getPackageName());
					Intent it=new Intent(Intent.ACTION_VIEW,uri);
					startActivity(it);
				}
			}).show();
    }

	@Override
	public void onShowSpotAd() {
	}

	@Override
	public void onShowSplashAd(int i) {
		System.out.println("hel:onShowSplashAd..."+i);
		// AdViewInit decides from index i whether to show the ad; nothing is posted when it
		// declines.
		if(AdViewInit.isShowSplash(this,i))
			handler.sendEmptyMessage(1638);
	}

	@Override
	public void gotoGoogleRank() {
		System.out.println("hel:gotoGoogleRank...");
		handler.sendEmptyMessage(1911);
	}

	@Override
	public void gotoAchieve() {
		System.out.println("hel:gotoAchieve...");
		handler.sendEmptyMessage(2184);
	}

	@Override
	public void submitPPE(int score, int pass) {
		System.out.println("hel:submitPPE..."+pass);
		// Only pass travels in arg1; score is not put into the message.
		Message msg=new Message();
		msg.what=2457;
		msg.arg1=pass;
		handler.sendMessage(msg);
	}
	
	@Override
	public void unlockAchievementByPlayCount() {
		System.out.println("hel:unlockAchievementByPlayCount...");
		handler.sendEmptyMessage(4096);
	}

	@Override
	public void unlockAchievementByLevel(int level) {
		System.out.println("hel:unlockAchievementByLevel..."+level);
		Message msg=new Message();
		msg.what=4097;
		msg.arg1=level;
		handler.sendMessage(msg);
	}
	
	@Override
	public void onSubmitScore(int num) {
		System.out.println("hel:submitScore..."+num);
		// Posts three messages in order: num is checked as a level against the achievement bands,
		// each of the ten counters gets one play-count step, then num is submitted as a score.
		// With num 12, the 10..14 achievement unlocks, each counter rises by one and 12 is
		// submitted.
		unlockAchievementByLevel(num);
		unlockAchievementByPlayCount();
		Message msg=new Message();
		msg.what=4098;
		msg.arg1=num;
		handler.sendMessage(msg);
	}
}
