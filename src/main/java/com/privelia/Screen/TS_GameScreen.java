/*
 * Runs one match screen: the game manager's world is drawn each frame, and four flags (pause, back
 * confirmation, rank map, match over) decide which overlays are drawn and whether the game
 * advances. Input goes through one InputMultiplexer, and processors are added or removed as these
 * modes change. When a pause ends, the score manager is checked for a finished match, which
 * switches to a win or lose overlay. touchUp then steps through the map and the final sequence
 * before replacing the screen. drawScreen draws a still frame for screen transitions and advances
 * nothing.
 */
package com.privelia.Screen;

import com.Telnelix.LibgdxTool.TA_Camera;
import com.Telnelix.UI2d.Actor.TA_Actor;
import com.Telnelix.UI2d.Actor.TA_ParticleActor;
import com.Telnelix.UI2d.TA_IUiLayoutListener;
import com.Telnelix.UI2d.TA_UiButton;
import com.Telnelix.UI2d.TA_UiCheck;
import com.Telnelix.UI2d.TA_UiLayout;
import com.Telnelix.UI2d.TA_UiSpriteBase;
import com.Telnelix.UI3d.Screen.TA_ScreenAnimation;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.privelia.Actor.TA_PureActor;
import com.privelia.Actor.TS_DataTotal;
import com.privelia.Actor.TS_MatchMap;
import com.privelia.Manager.TS_AudioName;
import com.privelia.Manager.TS_GameManager;
import com.privelia.tballsaga.TS_Config;
import com.privelia.tballsaga.TS_Context;

public class TS_GameScreen implements Screen, TA_IUiLayoutListener, TA_ScreenAnimation.TA_IScreenAnimation,InputProcessor {

	private SpriteBatch batch = new SpriteBatch();
	private Camera camera = TA_Camera.getCamera();
	private PerspectiveCamera camera3d = TA_Camera.getCamera3D();
	/**
	 * Created at field initialisation, so it exists before the constructor body reads its player
	 * and CPU actors.
	 */
	private TS_GameManager gameManager = new TS_GameManager(this);
	private TS_MatchMap matchMap ;
	
	private TA_PureActor pureActor;
	private TS_DataTotal dataTotal;
	private TA_Actor overActor;
	private TA_ParticleActor overParticleActor;
	private Stage overStage;
	/**
	 * Set when the match ends, and chooses the win or lose branch in touchUp.
	 */
	private boolean isPass;
	
	private TA_UiLayout uiLayout;
	private InputMultiplexer im ;
	/**
	 * If any of isPause, isBack, isRank or isOver is true, render stops calling gameManager.act
	 * and draws the dim layer over the frozen game.
	 */
	private boolean isPause;
	private boolean isBack;
	private boolean isRank;
	
	private boolean isOver;
	
	public TS_GameScreen() {
		dataTotal = new TS_DataTotal(gameManager.getPlayerActor().getPlayerData(), gameManager.getCpuActor().getPlayerData());
		uiLayout = new TA_UiLayout("UiData/GameScreen.json",camera3d, TS_Context.Asset_Manager);
		uiLayout.setListen(this);
		im = new InputMultiplexer();
		im.addProcessor(uiLayout);
		// InputMultiplexer passes each event to processors in order until one returns true, so the
		// layout sees touches before the game. addProcessor appends, so re-adding the game
		// processor later keeps it after the layout.
		im.addProcessor(gameManager.getInputProcessor());
		Gdx.input.setInputProcessor(im);
		// Full-size dim layer, black at 0.8 alpha, drawn behind every overlay mode.
		pureActor = new TA_PureActor(TS_Config.WIDTH, TS_Config.HEIGHT, new Color(0,0,0,0.8f));
		uiLayout.setVisible("Btn-Y-0", false);
		uiLayout.setVisible("Btn-N-0", false);
		uiLayout.setVisible("Alert-1", false);
		uiLayout.setVisible("GS-Pause", false);
		
		matchMap = new TS_MatchMap();
		
		TS_Context.Audio_Manager.stopMusic();
		// When the first setting is false, the GS-Btn-1-0 toggle starts checked; onClickCheck's
		// Sound branch stores the inverse of a check's state.
		boolean [] set = TS_Context.Data_Manager.getSetting();
		if(!set[0]){
			((TA_UiCheck)uiLayout.getSprites("GS-Btn-1-0")).setCheck(true);
		}
		
		// The same two calls as showSplashAd.
		TS_Context.Data_Manager.setCountPreperSplash();
		TS_Context.Game.onShowSplashAd(TS_Context.Data_Manager.getCountPreperSplash());
	}
	
	@Override
	public void show() {
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glViewport(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
		
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		gameManager.draw(batch,1);
		batch.end();
		

		// The game is still drawn under the dim layer, but it only advances when no overlay mode
		// is active.
		if(isPause||isBack||isRank||isOver){
			batch.begin();
			pureActor.draw(batch, 1);
			batch.end();
		}else{			
			gameManager.act(delta);
		}
		// Layout groups are drawn in layers, with the pause score panel placed between group 0 and
		// group 1.
		uiLayout.renderGroup(0);
		
		//Game Pause UI
		if(isPause){
			batch.begin();
			dataTotal.draw(batch);
			batch.end();
		}
		uiLayout.renderGroup(1);
		
		uiLayout.renderGroup(2);
		
		// The match map is acted and drawn only while the rank view is open.
		if(isRank){
			matchMap.act(delta);
			batch.begin();
			matchMap.draw(batch, 1);
			batch.end();
		}
		
		if(isOver){
			batch.begin();
			overActor.act(delta);
			overActor.draw(batch, 1);
			batch.end();
			
			// overStage exists only after showOverStart; its particle effect is advanced at three
			// times the frame delta.
			if(overStage!=null){
				overStage.act(delta);
				overStage.draw();
				if(overParticleActor!=null){
					overParticleActor.act(delta*3);
					batch.begin();
					overParticleActor.draw(batch, 1);
					batch.end();
				}
			}
		}
		
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void hide() {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		batch.dispose();
		gameManager.dispose();
		uiLayout.dispose();
		matchMap.dispose();
		if(overStage!=null){
			overStage.dispose();
		}
	}

	@Override
	public boolean onClickSpriteBase(TA_UiSpriteBase spritebase) {
		// Clicking the pause panel itself resumes the game through showPause.
		if(spritebase.getName().equals("GS-Pause")){
			showPause(false);
			TS_Context.Audio_Manager.playSound(TS_AudioName.Sound_Btn);
		}
		return false;
	}

	@Override
	public boolean onClickButton(TA_UiButton button) {
		TS_Context.Audio_Manager.playSound(TS_AudioName.Sound_Btn);
		
		// Back toggles the confirmation dialog. Game input is removed while the dialog is visible
		// and is restored only if the game is not also paused, so a pause keeps it out.
		if(button.getOnClick().equals("Back")){
			if(isBack){
				isBack=false;
				uiLayout.setVisible("Btn-Y-0", false);
				uiLayout.setVisible("Btn-N-0", false);
				uiLayout.setVisible("Alert-1", false);
				if(!isPause){
					im.addProcessor(gameManager.getInputProcessor());	
				}
			}else{				
				isBack=true;
				im.removeProcessor(gameManager.getInputProcessor());
				uiLayout.setVisible("Btn-Y-0", true);
				uiLayout.setVisible("Btn-N-0", true);
				uiLayout.setVisible("Alert-1", true);
			}
		}
		else if(button.getOnClick().equals("Rank")){
			matchMap.reStart();
			im.addProcessor(this);
			im.removeProcessor(uiLayout);
			im.removeProcessor(gameManager.getInputProcessor());
			uiLayout.setVisible("GS-Btn-0-0", false);
			uiLayout.setVisible("GS-Btn-1-0", false);
			uiLayout.setVisible("GS-Btn-2-0", false);
			uiLayout.setVisible("GS-Btn-3-0", false);
			uiLayout.setVisible("GS-Btn-4-0", false);
			uiLayout.setVisible("GS-Btn-5-1", false);
			isRank=true;
		}
		else if(button.getOnClick().equals("Yes")){
			TS_Context.Game.setScreenAnimation(new TS_MainScreen(), TA_ScreenAnimation.PlaneIn(1,1));
		}
		else if(button.getOnClick().equals("No")){
			uiLayout.setVisible("Btn-Y-0", false);
			uiLayout.setVisible("Btn-N-0", false);
			uiLayout.setVisible("Alert-1", false);
			isBack=false;
			if(!isPause){				
				im.addProcessor(gameManager.getInputProcessor());
			}
		}
		else if(button.getOnClick().equals("achive")){
			TS_Context.Game.gotoAchieve();
		}
		else if(button.getOnClick().equals("googlerank")){
			TS_Context.Game.gotoGoogleRank();
		}
		return true;
	}

	@Override
	public boolean onClickCheck(TA_UiCheck check) {
		TS_Context.Audio_Manager.playSound(TS_AudioName.Sound_Btn);
		
		// The check state becomes isPause. Checking goes through showPause, and unchecking hides
		// the panel and restores game input directly.
		if(check.getOnClick().equals("Pause")){
			isPause=check.getCheck();
			if(isPause){
				showPause(true);
			}else{
				uiLayout.setVisible("GS-Pause", false);
				if(!isBack){
					im.addProcessor(gameManager.getInputProcessor());
				}
			}
		}
		else if(check.getOnClick().equals("Sound")){
			// A checked sound toggle means sound off, so both the stored setting and the audio
			// manager receive the inverse.
			TS_Context.Data_Manager.setSound(!check.getCheck());
			TS_Context.Audio_Manager.setSoundOn(!check.getCheck());
		}
		return true;
	}

	@Override
	public PerspectiveCamera getCamera3D() {
		return camera3d;
	}

	@Override
	public Screen getScreen() {
		return this;
	}

	/**
	 * Screen-transition callback. It draws with the 3D camera and calls no act methods, so nothing
	 * moves. It also renders the whole layout in one call rather than by group.
	 */
	@Override
	public void drawScreen() {
		camera3d.update();
		batch.setProjectionMatrix(camera3d.combined);
		batch.begin();
		gameManager.draw(batch,1);
		batch.end();
		

		if(isPause||isBack||isRank||isOver){
			batch.begin();
			pureActor.draw(batch, 1);
			batch.end();
		}
		uiLayout.render();
		
		//Game Pause UI
		if(isPause){
			batch.begin();
			dataTotal.draw(batch);
			batch.end();
		}
		
		if(isRank){
			batch.begin();
			matchMap.draw(batch, 1);
			batch.end();
		}
		if(isOver){
			batch.begin();
			overActor.draw(batch, 1);
			batch.end();
			if(overStage!=null){
				overStage.draw();
				if(overParticleActor!=null){
					batch.begin();
					overParticleActor.draw(batch, 1);
					batch.end();
				}
			}else{				
				batch.begin();
				overActor.draw(batch, 1);
				batch.end();
			}
		}
	}
	
	public void showSplashAd(){
		TS_Context.Data_Manager.setCountPreperSplash();
		TS_Context.Game.onShowSplashAd(TS_Context.Data_Manager.getCountPreperSplash());
	}
	
	/**
	 * The count is read after setCountPPE and passed with a fixed first argument of 0.
	 */
	public void submitPPE(){
		TS_Context.Data_Manager.setCountPPE();
		TS_Context.Game.submitPPE(0, TS_Context.Data_Manager.getCountPPE());
	}
	
	/**
	 * Pausing or resuming goes through here. Resuming is also the point where a finished match is
	 * detected.
	 */
	public void showPause(boolean set){
		
		isPause=set;
		if(isPause){
			TS_Context.Game.showAd();
			// Game input is removed so touches reach only the layout while the pause panel is
			// shown.
			im.removeProcessor(gameManager.getInputProcessor());
			uiLayout.setVisible("GS-Pause", true);
			// Copies the current score set into the panel drawn during pause.
			dataTotal.setScore(gameManager.getScoreManager().getScoreSet());
		}else{
			TS_Context.Game.hideAd();
			((TA_UiCheck)uiLayout.getSprites("GS-Btn-0-0")).setCheck(false);
			uiLayout.setVisible("GS-Pause", false);
			if(!isBack){
				im.addProcessor(gameManager.getInputProcessor());
			}
			
			// isOver() returns -1 while play continues. A result of 0 selects the lose image, and
			// any other value selects the win image.
			if(gameManager.getScoreManager().isOver()!=-1){
				uiLayout.setVisible("GS-Btn-0-0", false);
				uiLayout.setVisible("GS-Btn-1-0", false);
				uiLayout.setVisible("GS-Btn-2-0", false);
				uiLayout.setVisible("GS-Btn-3-0", false);
				uiLayout.setVisible("GS-Btn-4-0", false);
				uiLayout.setVisible("GS-Btn-5-1", false);
				isOver = true;
				// The submitted value is country*5 + match + 1; for example, country 2 and match 3
				// give 14.
				TS_Context.Game.submitScore(TS_Context.Game_Data.getCountry()*5+(TS_Context.Game_Data.getMatch()+1));
				if(gameManager.getScoreManager().isOver()==0){
					overActor = new TA_Actor(TS_Context.Asset_Manager.getTextureRegion("GS_Lose"));
					isPass = false;
				}else{
					overActor = new TA_Actor(TS_Context.Asset_Manager.getTextureRegion("GS_Win"));
					isPass = true;
				}
				overActor.setPosition((TS_Config.WIDTH-overActor.getWidth())/2, (TS_Config.HEIGHT-overActor.getHeight())/2);
				overActor.setScale(0);
				// Clearing all processors blocks input during the 0.5 s pop-in, and the closing
				// run step then adds this screen as the sole processor.
				im.clear();
				// A final local so the anonymous Runnable can pass this screen to the multiplexer.
				final TS_GameScreen screen = this;
				overActor.addAction(Actions.sequence(
									Actions.scaleTo(1, 1, 0.5f),
									Actions.run(new Runnable() {
										
										@Override
										public void run() {
											im.addProcessor(screen);
										}
									})
										));
			}
		}
	}

	@Override
	public void animOver() {
		// Puts the 3D camera back at a fixed view after a transition animation ends.
		camera3d.position.set(400, 240, 363);
		camera3d.lookAt(400, 240, 0);
		camera3d.update();
	}

	//----------------------------------------------------------------input for show matchmap
	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	/**
	 * Only touch release is handled. It either closes the map during play or advances the
	 * end-of-match sequence.
	 */
	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		// Closing the map mid-match restores the layout and game processors in their original
		// order and shows the buttons again.
		if(!isOver&&isRank){
			isRank=false;
			im.removeProcessor(this);
			im.addProcessor(uiLayout);
			im.addProcessor(gameManager.getInputProcessor());
			uiLayout.setVisible("GS-Btn-0-0", true);
			uiLayout.setVisible("GS-Btn-1-0", true);
			uiLayout.setVisible("GS-Btn-2-0", true);
			uiLayout.setVisible("GS-Btn-3-0", true);
			uiLayout.setVisible("GS-Btn-4-0", true);
			uiLayout.setVisible("GS-Btn-5-1", true);
			return true;
		}
		else if(isOver){
			// After a win, the first touch hides the win image and opens the map in win mode. A
			// touch on the map then calls passMatch: if it returns true at country 4, match 4, the
			// final sequence starts; if true elsewhere, country selection opens; if false, a fresh
			// game screen is created.
			if(isPass){
				if(!isRank){
					// overParticleActor is set only by showOverStart, so this branch is taken on
					// the touch after the final sequence, because showOverStart cleared isRank.
					if(overParticleActor!=null){
						TS_Context.Game.setScreenAnimation(new TS_SelectCountry(), TA_ScreenAnimation.PlaneIn(1, 1));
					}else{						
						overActor.setVisible(false);
						matchMap.setWin(true);
						isRank = true;
					}
				}else{
					if(TS_Context.Game_Data.passMatch()){
						if(TS_Context.Game_Data.getCountry()==4&&TS_Context.Game_Data.getMatch()==4){
							showOverStart();
						}else{						
							TS_Context.Game.setScreenAnimation(new TS_SelectCountry(), TA_ScreenAnimation.PlaneIn(1, 1));
						}
					}else{
						TS_Context.Game.setScreenAnimation(new TS_GameScreen(), TA_ScreenAnimation.PlaneIn(1, 0));
					}
				}
			}else{
				// A loss goes straight back to country selection.
				TS_Context.Game.setScreenAnimation(new TS_SelectCountry(), TA_ScreenAnimation.PlaneIn(1, 1));
			}
			return false;
		}
		else{
			return false;
		}
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}
	
	/**
	 * Builds the final sequence on a new stage. Input is cleared, the GS-OVER-0 image fades in
	 * after 0.5 s, and at 1 s the particle effect is created and touches are accepted again.
	 */
	public void showOverStart(){
		isRank=false;
		im.clear();
		overStage = new Stage();
		overStage.setCamera(camera3d);
		// This local shadows the field, so the field keeps the win image, which render keeps
		// drawing while isOver is true.
		TA_Actor overActor = new TA_Actor(TS_Context.Asset_Manager.getTextureRegion("GS-OVER-0"));
		overActor.setPosition((TS_Config.WIDTH-overActor.getWidth())/2, (TS_Config.HEIGHT-overActor.getHeight())/2);
		overActor.setColor(1, 1, 1, 0);
		overActor.addAction(Actions.sequence(
									Actions.delay(0.5f),
									Actions.alpha(1, 0.5f)
				));
		final TS_GameScreen screen = this;
		overActor.addAction(Actions.sequence(
									Actions.delay(1f),
									Actions.run(new Runnable() {
										
										@Override
										public void run() {
											overParticleActor = new TA_ParticleActor(TS_Context.Asset_Manager.getParticleEffect("GamePass"));
											overParticleActor.setPosition(75, 40);
											im.addProcessor(screen);
										}
									})
				));
		overStage.addActor(overActor);
		
		overActor = new TA_Actor(TS_Context.Asset_Manager.getTextureRegion("GS-OVER-1"));
		overActor.setPosition((TS_Config.WIDTH-overActor.getWidth())/2, (TS_Config.HEIGHT-overActor.getHeight())/2);
		overActor.setColor(1, 1, 1, 1);
		// Overrides the centred position; the image starts just off the left edge, then slides to
		// x 150 and fades out.
		overActor.setPosition(0-overActor.getWidth(), 90);
		overActor.addAction(Actions.sequence(
									Actions.moveTo(150, 90, 0.5f),
									Actions.alpha(0, 0.5f)
				));
		overStage.addActor(overActor);
		
		overActor = new TA_Actor(TS_Context.Asset_Manager.getTextureRegion("GS-OVER-1"));
		overActor.setPosition((TS_Config.WIDTH-overActor.getWidth())/2, (TS_Config.HEIGHT-overActor.getHeight())/2);
		overActor.setColor(1, 1, 1, 1);
		// The second copy is rotated 180 degrees and slides in from the right edge to y 290 before
		// fading.
		overActor.setRotation(180);
		overActor.setPosition(TS_Config.WIDTH, 290);
		overActor.addAction(Actions.sequence(
									Actions.moveTo(100, 290, 0.5f),
									Actions.alpha(0, 0.5f)
				));
		overStage.addActor(overActor);
		
		
	}

}
