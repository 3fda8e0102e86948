/*
 * Builds and runs the main menu. show() loads a UI layout from JSON, slides three title sprites
 * in, and fills a circular carousel with button actors. render draws layout groups behind and in
 * front of the batch-drawn titles and carousel. Input passes through a multiplexer to the layout
 * first and then to this class's touch handlers. Those handlers follow one press at a time, shrink
 * the pressed carousel item, and act only when it is released over the same item. isTitleOver, set
 * when the last title action ends, gates carousel animation and touch input. isAlert blocks
 * touches while the settings panel is open.
 */
package com.privelia.Screen;

import com.Telnelix.LibgdxTool.TA_Camera;
import com.Telnelix.LibgdxTool.TA_Log;
import com.Telnelix.UI2d.Actor.TA_Actor;
import com.Telnelix.UI2d.TA_IUiLayoutListener;
import com.Telnelix.UI2d.TA_UiButton;
import com.Telnelix.UI2d.TA_UiCheck;
import com.Telnelix.UI2d.TA_UiLayout;
import com.Telnelix.UI2d.TA_UiSpriteBase;
import com.Telnelix.UI2d.View.TA_CircularView;
import com.Telnelix.UI3d.Screen.TA_ScreenAnimation;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.privelia.Actor.TS_CircularView;
import com.privelia.Manager.TS_AudioName;
import com.privelia.tballsaga.TS_Config;
import com.privelia.tballsaga.TS_Context;

public class TS_MainScreen implements Screen, TA_IUiLayoutListener, TA_ScreenAnimation.TA_IScreenAnimation, TA_CircularView.TA_ICircularView, InputProcessor
{
	private SpriteBatch batch;
	private PerspectiveCamera camera3d=TA_Camera.getCamera3D();
	private OrthographicCamera camera2d=TA_Camera.getCamera();
	private TA_UiLayout uiLayout;
	private TS_CircularView circularView;
	/**
	 * Carousel buttons named "MS-BL0" to "MS-BL5"; when no saved data exists, index 1 is created
	 * but never added to the carousel.
	 */
	private TA_Actor[] btnActor=new TA_Actor[6];
	private TA_Actor[] titleActors=new TA_Actor[3];
	private Vector3 tempVector3=new Vector3();
	private Actor hitActor;
	/**
	 * Pointer id that owns the current press, or -1 when nothing is pressed; a second finger is
	 * ignored until the first one lifts.
	 */
	private int hitPointer=-1;
	
	/**
	 * True while the settings panel is open; touchDown and touchUp return early during that time.
	 */
	private boolean isAlert=false;
	/**
	 * Set by the run action at the end of title 2's scale, which ends about 0.9s after show().
	 */
	private boolean isTitleOver=false;
	
	@Override
	public void show()
	{
		TS_Context.Game.showAd();
		batch=new SpriteBatch();
		
		uiLayout=new TA_UiLayout("UiData/MainScreen.json", camera3d, TS_Context.Asset_Manager);
		uiLayout.setListen(this);
		
		// The layout is added before this screen, so its buttons and checks see every touch first;
		// this class's touch methods always return false.
		InputMultiplexer im=new InputMultiplexer();
		im.addProcessor(uiLayout);
		im.addProcessor(this);
		Gdx.input.setInputProcessor(im);
		
		int i;
		for(i=0;i < titleActors.length;i++)
		{
			titleActors[i]=new TA_Actor(TS_Context.Asset_Manager.getTextureRegion("MS-BG"+i));
		}
		// Title 0 starts just off the left edge, title 1 just past the right edge, and title 2
		// above at double size; the delayed actions below bring them to their final spots.
		titleActors[0].setPosition(0-titleActors[0].getWidth(),375);
		titleActors[1].setPosition(TS_Config.WIDTH,370);
		titleActors[2].setPosition(200,700);
		titleActors[2].setScale(2);
		
		
		titleActors[0].addAction(Actions.sequence(Actions.delay(0.2f), Actions.moveTo(90, 375, 0.2f)));
		titleActors[1].addAction(Actions.sequence(Actions.delay(0.3f), Actions.moveTo(405, 370, 0.2f)));
		// The move and the scale-plus-run sequence on title 2 run in parallel, both from 0.7s to
		// 0.9s, so isTitleOver flips only once the whole intro has finished.
		titleActors[2].addAction(Actions.sequence(Actions.delay(0.7f), Actions.moveTo(325, 380, 0.2f)));
		titleActors[2].addAction(Actions.sequence(Actions.delay(0.7f), Actions.scaleTo(1, 1, 0.2f),Actions.run(new Runnable(){
			@Override
			public void run()
			{
				isTitleOver=true;
			}
		})));
		
		// A null result means there is no saved game, and that changes the carousel built below.
		TS_Context.Game_Data=TS_Context.Data_Manager.loadData();
		
		
		circularView=new TS_CircularView(160);
		circularView.setPosition(400, 150);

		circularView.setZ(0);
		circularView.setListener(this);
		for(i=0;i < btnActor.length;i++)
		{
			btnActor[i]=new TA_Actor(TS_Context.Asset_Manager.getTextureRegion("MS-BL"+i));
			// With no saved data, button 1 gets no name and is not added, so it can never be hit.
			// Every added button starts at half alpha.
			if(i == 1&&TS_Context.Game_Data == null)
			{
			}
			else
			{
				circularView.addActor(btnActor[i]);
				btnActor[i].setName("MS-BL"+i);
				btnActor[i].setColor(1, 1, 1, 0.5f);
			}
		}
		// With saved data, the carousel is advanced once with next(); without it, button 0 is
		// simply drawn at full alpha.
		if(TS_Context.Game_Data != null)
		{
			circularView.next();
		}
		else
		{
			btnActor[0].setColor(1, 1, 1, 1);
		}
		// Settings and alert widgets start hidden; touchUp on "MS-BL2" shows the settings ones.
		uiLayout.setVisible("Setting-0", false);
		uiLayout.setVisible("ST-Btn0-0", false);
		uiLayout.setVisible("ST-Btn1-0", false);
		uiLayout.setVisible("Alert-0", false);
		uiLayout.setVisible("Btn-Y-0", false);
		uiLayout.setVisible("Btn-N-0", false);
		
		((TA_UiCheck)uiLayout.getSprites("ST-Btn1-0")).setDownEffect(false);
		((TA_UiCheck)uiLayout.getSprites("ST-Btn0-0")).setDownEffect(false);
		
		// setting[0] drives sound and setting[1] drives music; the check boxes are set to the
		// inverse, so a checked box means off.
		boolean[] setting=TS_Context.Data_Manager.getSetting();
		TS_Context.Audio_Manager.setSoundOn(setting[0]);
		TS_Context.Audio_Manager.setMusicOn(setting[1]);
		if(setting[1])
		{
			TS_Context.Audio_Manager.playMusic(TS_AudioName.Music_BackGround);
		}
		((TA_UiCheck)uiLayout.getSprites("ST-Btn0-0")).setCheck(!setting[1]);
		((TA_UiCheck)uiLayout.getSprites("ST-Btn1-0")).setCheck(!setting[0]);
	}
	
	@Override
	public void render(float delta)
	{
		Gdx.gl.glViewport(0, 0,Gdx.graphics.getWidth(),Gdx.graphics.getHeight());
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
		
		// Titles and carousel are drawn with the 2D camera; group 0 is drawn before them as a
		// backdrop, and groups 1 and 3 to 6 are drawn on top.
		batch.setProjectionMatrix(camera2d.combined);
		uiLayout.renderGroup(0);
		
		// The carousel freezes until the title intro is over, while the titles act every frame.
		if(isTitleOver)circularView.act(delta);
		
		batch.begin();
		for(int i=0;i < titleActors.length;i++)
		{
			titleActors[i].act(delta);
			titleActors[i].draw(batch, 1);
		}
		circularView.draw(batch, 1);
		batch.end();
		
		uiLayout.renderGroup(1);
		uiLayout.renderGroup(3);
		uiLayout.renderGroup(4);
		uiLayout.renderGroup(5);
		uiLayout.renderGroup(6);
		
		
		// Debug only: holding A clears the saved data on every frame it is held.
		if(TS_Config.DEBUG&&Gdx.input.isKeyPressed(Input.Keys.A))
		{
			TS_Context.Data_Manager.clearData();
		}
	}
	
	@Override
	public void resize(int width, int height)
	{
		
	}

	@Override
	public void hide()
	{
		
	}

	@Override
	public void pause()
	{
		
	}

	@Override
	public void resume()
	{
		
	}

	@Override
	public void dispose()
	{
		batch.dispose();
		camera3d=null;
		uiLayout.dispose();
	}

	@Override
	public boolean onClickSpriteBase(TA_UiSpriteBase ua)
	{
		// A click on "MS-BG" while the settings panel is open hides every panel widget and
		// re-enables the arrow buttons.
		if(isAlert&&ua.getName().equals("MS-BG"))
		{
			isAlert=false;
			uiLayout.setVisible("Setting-0", false);
			uiLayout.setVisible("ST-Btn0-0", false);
			uiLayout.setVisible("ST-Btn1-0", false);
			uiLayout.setVisible("Alert-0", false);
			uiLayout.setVisible("Btn-Y-0", false);
			uiLayout.setVisible("Btn-N-0", false);
			uiLayout.setEnabled("MS-BR",true);
			uiLayout.setEnabled("MS-BL",true);
			return true;
		}
		
		return false;
	}

	@Override
	public boolean onClickButton(TA_UiButton ua)
	{
		TS_Context.Audio_Manager.playSound(TS_AudioName.Sound_Btn);
		// Left and Right rotate the carousel, Yes exits the app, and No closes the alert; these
		// four report the click as handled.
		if(ua.getOnClick().equals("Left"))
		{
			circularView.last();
		}
		else if(ua.getOnClick().equals("Right"))
		{
			circularView.next();
		}
		else if(ua.getOnClick().equals("Yes"))
		{
			Gdx.app.exit();
		}
		else if(ua.getOnClick().equals("No"))
		{
			isAlert=false;
			uiLayout.setVisible("Alert-0", false);
			uiLayout.setVisible("Btn-Y-0", false);
			uiLayout.setVisible("Btn-N-0", false);
			uiLayout.setEnabled("MS-BR",true);
			uiLayout.setEnabled("MS-BL",true);
		}
		else
		{
			// "achive" and "googlerank" open game services but, like unknown actions, return
			// false.
			if(ua.getOnClick().equals("achive"))
			{
				TS_Context.Game.gotoAchieve();
			}
			else if(ua.getOnClick().equals("googlerank"))
			{
				TS_Context.Game.gotoGoogleRank();
			}
			return false;
		}
		return true;
	}

	@Override
	public boolean onClickCheck(TA_UiCheck ua)
	{
		
		TS_Context.Audio_Manager.playSound(TS_AudioName.Sound_Btn);
		TA_Log.log(ua.getOnClick());
		// The stored and applied value is the inverse of the check. For example, unchecking Music
		// gives getCheck() false, so music is saved as on and the background track starts.
		if(ua.getOnClick().equals("Sound"))
		{
			TS_Context.Data_Manager.setSound(!ua.getCheck());
			TS_Context.Audio_Manager.setSoundOn(!ua.getCheck());
		}
		else if(ua.getOnClick().equals("Music"))
		{
			TS_Context.Data_Manager.setMusic(!ua.getCheck());
			TS_Context.Audio_Manager.setMusicOn(!ua.getCheck());
			if(!ua.getCheck())
			{
				TS_Context.Audio_Manager.playMusic(TS_AudioName.Music_BackGround);
			}
		}
		return false;
	}

	@Override
	public PerspectiveCamera getCamera3D()
	{
		return camera3d;
	}

	@Override
	public Screen getScreen()
	{
		return this;
	}

	@Override
	public void drawScreen()
	{
		// Frame used during screen transitions. It projects with the moving 3D camera, does not
		// call act so actors hold still, and leaves out groups 5 and 6.
		camera3d.update();
		batch.setProjectionMatrix(camera3d.combined);
		uiLayout.renderGroup(0);

		batch.begin();
		for(int i=0;i < titleActors.length;i++)
		{
			titleActors[i].draw(batch, 1);
		}
		circularView.draw(batch, 1);
		batch.end();
		
		uiLayout.renderGroup(1);
		uiLayout.renderGroup(3);
		uiLayout.renderGroup(4);
	}

	@Override
	public void animOver()
	{
		// Puts the 3D camera back on a fixed pose facing straight down the z axis at (400,240)
		// once the transition ends.
		camera3d.position.set(400, 240, 363);
        camera3d.lookAt(400, 240, 0);
        camera3d.update();
	}

	@Override
	public void onStartMove(int select)
	{
		// With no saved data, button 1 is missing from the carousel, so carousel index 1 and above
		// map one slot further. For example, select 2 dims btnActor[3].
		if(TS_Context.Game_Data==null&&select >0)
		{
			btnActor[select+1].setColor(1, 1, 1, 0.5f);
		}
		else
		btnActor[select].setColor(1, 1, 1, 0.5f);
	}
	@Override
	public void onStopMove(int select)
	{
		// Same index mapping as onStartMove; the item the carousel stops on is drawn at full
		// alpha.
		if(TS_Context.Game_Data==null&&select >0)
		{
			btnActor[select+1].setColor(1, 1, 1, 1);
		}
		else
		btnActor[select].setColor(1, 1, 1, 1);
	}
	
	@Override
	public boolean keyDown(int keycode)
	{
		return false;
	}
	
	@Override
	public boolean keyUp(int keycode)
	{
		return false;
	}
	
	@Override
	public boolean keyTyped(char character)
	{
		return false;
	}
	
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button)
	{
		// Touches are ignored while the settings panel is open, during the title intro, and while
		// another pointer is pressed.
		if(isAlert||!isTitleOver)
			return false;
		if(hitPointer!=-1)
			return false;
		hitPointer=pointer;
		tempVector3.x=screenX;
		tempVector3.y=screenY;
		// Converts y-down screen coordinates into 2D world space; the same vector is reused to
		// avoid allocating on every touch.
		camera2d.unproject(tempVector3);
		circularView.touchDown(tempVector3.x, tempVector3.y, pointer);

		// The item under the finger, if any, shrinks to 0.9 as press feedback until release.
		hitActor=circularView.hit(tempVector3.x, tempVector3.y, true);
		if(hitActor!=null)
			hitActor.setScale(0.9f);
		return false;
	}
	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button)
	{
		if(isAlert)
			return false;
		if(hitPointer==-1)
			return false;
		// This releases the press whichever pointer lifted, then passes the release to the
		// carousel.
		hitPointer=-1;
		tempVector3.x=screenX;
		tempVector3.y=screenY;
		camera2d.unproject(tempVector3);
		circularView.touchUp(tempVector3.x, tempVector3.y, pointer);
		
		// Sound and scale reset happen on every release after pressing an item; the action runs
		// only if the finger lifts over that same actor.
		if(hitActor!=null)
		{
			TS_Context.Audio_Manager.playSound(TS_AudioName.Sound_Btn);
			hitActor.setScale(1);
			if(circularView.hit(tempVector3.x, tempVector3.y, true)==hitActor)
			{
				if(hitActor.getName().equals("MS-BL0"))
				{
					TS_Context.Game.hideAd();
					// New game replaces any loaded data. Both this and "MS-BL1" switch to
					// TS_SelectPlayer and clear the input processor so no touches arrive during
					// the transition.
					TS_Context.Game_Data=TS_Context.Data_Manager.newData();
					TS_Context.Game.setScreenAnimation(new TS_SelectPlayer(), TA_ScreenAnimation.PlaneIn(1, 0));
					Gdx.input.setInputProcessor(null);
				}
				else if(hitActor.getName().equals("MS-BL1"))
				{
					TS_Context.Game.hideAd();
					TS_Context.Game.setScreenAnimation(new TS_SelectPlayer(), TA_ScreenAnimation.PlaneIn(1, 0));
					Gdx.input.setInputProcessor(null);
				}
				else if(hitActor.getName().equals("MS-BL2"))
				{
					// Opens settings: isAlert now blocks carousel touches, and the arrow buttons
					// are disabled until onClickSpriteBase closes the panel.
					isAlert=true;
					uiLayout.setVisible("Setting-0", true);
					uiLayout.setVisible("ST-Btn0-0", true);
					uiLayout.setVisible("ST-Btn1-0", true);
					uiLayout.setEnabled("MS-BR",false);
					uiLayout.setEnabled("MS-BL",false);
				}
				else if(hitActor.getName().equals("MS-BL3"))
				{
					TS_Context.Game.rank();
				}
				else if(hitActor.getName().equals("MS-BL4"))
				{
					TS_Context.Game.moreGame();
				}
				else if(hitActor.getName().equals("MS-BL5"))
				{
					TS_Context.Game.back();
				}
			}
		}
		return false;
	}
	
	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer)
	{
		// Drags go to the carousel even without an active press or while blocked.
		tempVector3.x=screenX;
		tempVector3.y=screenY;
		camera2d.unproject(tempVector3);
		circularView.touchDragged(tempVector3.x, tempVector3.y, pointer);
		return false;
	}
	
	@Override
	public boolean mouseMoved(int screenX, int screenY)
	{
		return false;
	}
	
	@Override
	public boolean scrolled(int amount)
	{
		return false;
	}
}
