/*
 * Shows the country selection screen, set up entirely in the constructor. A stage drawn with the
 * 3D camera holds a horizontal scroll view of five country actors and a life counter. Each country
 * actor has two frames, and frame 1 marks countries beyond the saved progress index. Tapping a
 * frame-0 country spends a life and blocks input; when the life animation reports it is done,
 * onAnimOver moves on to the game or demo screen. With no lives left, an alert with an OK button
 * appears and navigation is disabled until OK is pressed.
 */
package com.privelia.Screen;

import com.Telnelix.LibgdxTool.TA_Camera;
import com.Telnelix.UI2d.Actor.TA_Actor;
import com.Telnelix.UI2d.TA_IUiLayoutListener;
import com.Telnelix.UI2d.TA_UiButton;
import com.Telnelix.UI2d.TA_UiCheck;
import com.Telnelix.UI2d.TA_UiLayout;
import com.Telnelix.UI2d.TA_UiSpriteBase;
import com.Telnelix.UI2d.View.TA_ScrollView;
import com.Telnelix.UI3d.Screen.TA_ScreenAnimation;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.privelia.Actor.TS_LifeActor;
import com.privelia.Manager.TS_AudioName;
import com.privelia.tballsaga.TS_Config;
import com.privelia.tballsaga.TS_Context;

public class TS_SelectCountry implements Screen, TA_ScreenAnimation.TA_IScreenAnimation, InputProcessor, TA_IUiLayoutListener, TA_ScrollView.TA_IScrollView,TS_LifeActor.TS_ILifeActor
{
	public Camera camera2d=TA_Camera.getCamera();
	public PerspectiveCamera camera3d=TA_Camera.getCamera3D();
	public Stage stage;
	private Vector3 tempVector3;
	private TA_UiLayout uiLayout;
	private TA_ScrollView scrollView;
	private TS_LifeActor lifeActor;
	/**
	 * Five countries, each named by its index as a string.
	 */
	public TA_Actor[] countryActor;
	
	/**
	 * TS_Context.Game_Data must be non-null here; in TS_MainScreen both routes to the player
	 * screen require it, since "MS-BL0" creates it and "MS-BL1" is only added when data exists.
	 */
	public TS_SelectCountry()
	{
		TS_Context.Game.hideAd();
		tempVector3=new Vector3();
		// A 0x0 stage given the 3D camera, so the screen-transition animation moves the stage
		// contents with it.
		stage=new Stage(0,0, false);
		stage.setCamera(camera3d);
		
		countryActor=new TA_Actor[5];
		
		uiLayout=new TA_UiLayout("UiData/SelectCountry.json", camera3d, TS_Context.Asset_Manager);
		uiLayout.setListen(this);
		
		scrollView=new TA_ScrollView(TS_Config.WIDTH,TS_Config.HEIGHT);
		scrollView.setListener(this);
		// 236 units of padding sit between items and on each side of the scroll content.
		scrollView.setPadCol(236);
		scrollView.setPadLeft(236);
		scrollView.setPadRight(236);
		
		scrollView.setAutoMin(true);
		TextureRegion[] trs;
		for(int i=0;i < 5;i++)
		{
			trs=new TextureRegion[2];
			trs[0]=TS_Context.Asset_Manager.getTextureRegion("SC-"+i);
			trs[1]=TS_Context.Asset_Manager.getTextureRegion("SC-"+i+"0");
			countryActor[i]=new TA_Actor(trs);
			// Each actor is centered on the screen with its frame-0 size; frame 0 is "SC-i" and
			// frame 1 is "SC-i0".
			countryActor[i].setX((TS_Config.WIDTH-countryActor[i].getWidth())/2);
			countryActor[i].setY((TS_Config.HEIGHT-countryActor[i].getHeight())/2);
			countryActor[i].setName(i+"");
			
			// Frame cycling is off; the frame is chosen by hand and read in onHitForScroll.
			countryActor[i].setPlay(false);
			
			// For example, with getCountry() equal to 2, countries 3 and 4 show frame 1 and ignore
			// taps, while 0 to 2 stay selectable.
			if(i >TS_Context.Game_Data.getCountry())
			countryActor[i].setCurrentFrame(1);
			
			scrollView.addActor(countryActor[i]);
		}
		stage.addActor(scrollView);
		scrollView.setPosition(50, (TS_Config.HEIGHT-countryActor[4].getHeight())/2);
		scrollView.setWidth(700);
		
		lifeActor=new TS_LifeActor();
		lifeActor.setListener(this);
		lifeActor.setPosition(TS_Config.WIDTH-lifeActor.getWidth(), 0);
		stage.addActor(lifeActor);
		
		InputMultiplexer im=new InputMultiplexer();
		im.addProcessor(uiLayout);
		im.addProcessor(this);
		Gdx.input.setInputProcessor(im);
		// Scrolls straight to the saved country.
		scrollView.next(TS_Context.Game_Data.getCountry());
		
		uiLayout.setVisible("Alert-2", false);
		uiLayout.setVisible("Btn-O-0", false);
	}
	
	@Override
	public void show()
	{
	}
	
	@Override
	public void render(float delta)
	{
		Gdx.gl.glViewport(0, 0,Gdx.graphics.getWidth(),Gdx.graphics.getHeight());
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
		stage.act(delta);
		// Layout group 1 goes behind the stage, and groups 5 and 6 go on top.
		uiLayout.renderGroup(1);
		stage.draw();
		
		uiLayout.renderGroup(5);
		uiLayout.renderGroup(6);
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
		// Transition frame; Stage.act() with no argument takes its own frame time from the
		// graphics delta.
		stage.act();
		uiLayout.renderGroup(1);
		stage.draw();
		uiLayout.renderGroup(5);
		uiLayout.renderGroup(6);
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
		stage.dispose();
		uiLayout.dispose();
		lifeActor.dispose();
	}
	
	@Override
	public void animOver()
	{
		// Resets the 3D camera to its resting pose after the transition.
		camera3d.position.set(400, 240, 363);
		camera3d.lookAt(400, 240, 0);
		camera3d.update();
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
		// Touches are unprojected with the 2D camera even though the stage uses the 3D one, then
		// handed to the scroll view; returning false lets processing continue.
		tempVector3.x=screenX;
		tempVector3.y=screenY;
		camera2d.unproject(tempVector3);
		scrollView.touchDown(tempVector3.x, tempVector3.y, pointer);
		return false;
	}
	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button)
	{
		tempVector3.x=screenX;
		tempVector3.y=screenY;
		camera2d.unproject(tempVector3);
		scrollView.touchUp(tempVector3.x, tempVector3.y, pointer);
		return false;
	}
	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer)
	{
		tempVector3.x=screenX;
		tempVector3.y=screenY;
		camera2d.unproject(tempVector3);
		scrollView.touchDragged(tempVector3.x, tempVector3.y, pointer);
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
	@Override
	public boolean onClickSpriteBase(TA_UiSpriteBase ua)
	{
		return false;
	}
	@Override
	public boolean onClickButton(TA_UiButton ua)
	{
		TS_Context.Audio_Manager.playSound(TS_AudioName.Sound_Btn);
		if(ua.getOnClick().equals("Back"))
		{
			TS_Context.Game.hideAd();
			// Going back uses PlaneIn(1, 1), while forward moves use PlaneIn(1, 0).
			TS_Context.Game.setScreenAnimation(new TS_SelectPlayer(), TA_ScreenAnimation.PlaneIn(1, 1));
		}
		else if(ua.getOnClick().equals("Right"))
		{
			scrollView.next();
		}
		else if(ua.getOnClick().equals("Left"))
		{
			scrollView.last();
		}
		else if(ua.getOnClick().equals("OK"))
		{
			// Closes the no-lives alert and re-enables the three buttons disabled in
			// onHitForScroll.
			uiLayout.setVisible("Alert-2", false);
			uiLayout.setVisible("Btn-O-0", false);
			uiLayout.setEnabled("Button-4-0", true);
			uiLayout.setEnabled("SC-BL", true);
			uiLayout.setEnabled("SC-BR", true);
		}
		else
			return false;
		return true;
	}
	
	@Override
	public boolean onClickCheck(TA_UiCheck ua)
	{
		return false;
	}
	
	@Override
	public void onHitForScroll(Actor actor, float x, float y)
	{
		// Only countries showing frame 0 react to a tap.
		if(((TA_Actor)actor).getCurrentFrame()==0)
		{
			if(TS_Context.Game_Data.getLife() > 0)
			{
				lifeActor.subLife(x, y);
				// Input stays off until onAnimOver swaps the screen, which stops a second tap from
				// spending another life.
				Gdx.input.setInputProcessor(null);
			}
			else
			{
				uiLayout.setVisible("Alert-2", true);
				uiLayout.setVisible("Btn-O-0", true);
				uiLayout.setEnabled("Button-4-0", false);
				uiLayout.setEnabled("SC-BL", false);
				uiLayout.setEnabled("SC-BR", false);
			}
		}
	}

	@Override
	public void onAnimOver()
	{
		// Called when the life actor finishes; TS_Context.isDemo decides between the demo screen
		// and the game screen.
		TS_Context.Game.hideAd();
		if(TS_Context.isDemo)
			TS_Context.Game.setScreenAnimation(new TS_DemoScreen(), TA_ScreenAnimation.PlaneIn(1, 0));
		else
		TS_Context.Game.setScreenAnimation(new TS_GameScreen(), TA_ScreenAnimation.PlaneIn(1, 0));
	}
}
