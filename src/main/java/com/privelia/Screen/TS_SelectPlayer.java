/*
 * Runs the player-selection screen, where a ring selector of five player sprites picks a player
 * and four bars and a name label show that player's stats. show() builds a UI layout and a stage
 * holding the bars, the name label, a highlight sprite and the ring, then selects player 0.
 * Touches are unprojected through the 2D camera and fed to the ring. The ring's start and stop
 * callbacks dim the player being left and load the new one through setPlayer. A player is lit only
 * when its index is at most the country count from game data; Start on a higher index raises an
 * alert, and isAlert then blocks Back and Start until OK clears it.
 */
package com.privelia.Screen;

import com.Telnelix.LibgdxTool.TA_Camera;
import com.Telnelix.UI2d.Actor.TA_Actor;
import com.Telnelix.UI2d.Actor.TA_TextActor;
import com.Telnelix.UI2d.TA_IUiLayoutListener;
import com.Telnelix.UI2d.TA_UiButton;
import com.Telnelix.UI2d.TA_UiCheck;
import com.Telnelix.UI2d.TA_UiLayout;
import com.Telnelix.UI2d.TA_UiSpriteBase;
import com.Telnelix.UI2d.View.TA_CircularView;
import com.Telnelix.UI3d.Screen.TA_ScreenAnimation;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.privelia.Actor.TS_SpriteActor;
import com.privelia.Manager.TS_AudioName;
import com.privelia.tballsaga.TS_Config;
import com.privelia.tballsaga.TS_Context;

public class TS_SelectPlayer implements
		Screen,// 界面基类
		TA_IUiLayoutListener,// UI布局引擎接口
		TA_ScreenAnimation.TA_IScreenAnimation,// 动画接口
		TA_CircularView.TA_ICircularView,// 环形选择器接口
		InputProcessor// 输入监听事件

{

	private SpriteBatch batch;// 贴图池
	private PerspectiveCamera camera = TA_Camera.getCamera3D();// 3维中得摄像机
	private Camera camera2d = TA_Camera.getCamera();// 2为中得摄像机
	private Vector3 tempVector3 = new Vector3();// 临时坐标
	private TA_UiLayout uiLayout;// UI引擎
	private TA_CircularView circularView;// 环形控件
	/**
	 * One slot per ring entry; frame 0 is shown only for the chosen player when it is selectable,
	 * frame 1 otherwise, and indices 0 to 4 bound every num given to setPlayer.
	 */
	private TA_Actor[] playerActors=new TA_Actor[5];// 球员动画
	/**
	 * Bars for speed, force, accuracy and jump, in index order 0 to 3, whose widths setAttribute
	 * animates.
	 */
	private TS_SpriteActor[] attributeActor;// 球员属性
	private TA_Actor lightActor;//球员动画的光圈
	private Stage stage;
	private TA_TextActor nameActor;
	/**
	 * True while the locked-player alert is up; Back and Start are ignored while it is set, and
	 * only OK clears it.
	 */
	private boolean isAlert=false;//警告窗口是否弹出
	
	@Override
	public void show() {
		batch = new SpriteBatch();
		stage = new Stage();
		// The stage shares the UI layout's perspective camera, so both draw in one view that
		// animOver restores after a transition.
		stage.setCamera(camera);

		// 初始化UI
		uiLayout = new TA_UiLayout("UiData/SelectPlayerScreen.json", camera,
				TS_Context.Asset_Manager);
		uiLayout.setListen(this);// 添加UI引擎监听

		//球员属性显示的控件
		attributeActor=new TS_SpriteActor[4];
		attributeActor[0]=new TS_SpriteActor(TS_Context.Asset_Manager.getTextureRegion("Label-0-0"));
		attributeActor[1]=new TS_SpriteActor(TS_Context.Asset_Manager.getTextureRegion("Label-0-1"));
		attributeActor[2]=new TS_SpriteActor(TS_Context.Asset_Manager.getTextureRegion("Label-0-2"));
		attributeActor[3]=new TS_SpriteActor(TS_Context.Asset_Manager.getTextureRegion("Label-0-3"));

		attributeActor[0].setPosition(603, 281);
		attributeActor[1].setPosition(603, 203);
		attributeActor[2].setPosition(603, 136);
		attributeActor[3].setPosition(603, 68);

		for (int i = 0; i < attributeActor.length; i++) {
			// Starting at width 0 makes the first setPlayer(0) grow each bar from empty, taking
			// value*0.005 seconds.
			attributeActor[i].setWidth(0);// 初始为0属性值
			stage.addActor(attributeActor[i]);
		}
		
		
		//球员名称显示的控件
		nameActor=new TA_TextActor(TS_Context.Asset_Manager.getBitmapFont("Score"));
		nameActor.setPosition(600, 360);
		nameActor.setAlign(TA_TextActor.TA_AlignType.CENTER_VERTICAL);
		stage.addActor(nameActor);
		
		// 添加输入事件
		InputMultiplexer im = new InputMultiplexer();
		// The layout is added first, so it sees each event before this screen does, and the
		// multiplexer passes an event on only when the earlier processor returns false.
		im.addProcessor(uiLayout);
		im.addProcessor(this);
		Gdx.input.setInputProcessor(im);
		
		//初始化环形控件
		circularView=new TA_CircularView(90);
		circularView.setPosition(235, 145);
		circularView.setScale(0.7f);
		circularView.setZ(10);
		circularView.setListener(this);//添加控件事件监听
		for(int i=0;i<5;i++)
		{
			TextureRegion[] trs=new TextureRegion[]{
					TS_Context.Asset_Manager.getTextureRegion(String.format("SelectPlayer-%s-0", i)),
					TS_Context.Asset_Manager.getTextureRegion(String.format("SelectPlayer-%s-1", i))
			};
			playerActors[i]=new TA_Actor(trs);
			playerActors[i].setPlay(false);
			playerActors[i].setScale(1);
			// Every player starts dimmed; setPlayer lights only the chosen one.
			playerActors[i].setCurrentFrame(1);
			circularView.addActor(playerActors[i]);//将动画添加到控件里
		}
		
		
		//初始化灯光
		lightActor=new TA_Actor(TS_Context.Asset_Manager.getTextureRegion("Label-0-5"));
		lightActor.setPosition(0, 0);
		lightActor.setColor(1, 1, 1, 0.7f);
		stage.addActor(lightActor);
		
		// Added after the highlight, so the stage draws the ring on top of it.
		stage.addActor(circularView);
		
		setPlayer(0);//默认为0
		
		// The alert and its OK button stay hidden until Start is pressed on a locked player.
		uiLayout.setVisible("Alert-3", false);
		uiLayout.setVisible("Btn-O-0", false);
	}
	/**
	 * 具体设置球员
	 * @param num
	 */
	public void setPlayer(int num) {
		
		// With a country count of 2, players 0 to 2 light up, while 3 and 4 stay on frame 1 and
		// the highlight stays hidden after onStartMove hid it.
		if(num<=TS_Context.Game_Data.getCountry()){//当等级大于国家数后不可选
			playerActors[num].setCurrentFrame(0);
			lightActor.setVisible(true);
		}
		
		// Stats and name update even for a locked player, so its bars can still be previewed; num
		// indexes the TS_Config arrays directly.
		setAttribute(TS_Config.PLAYER_SPEED[num], TS_Config.PLAYER_FORCE[num],
				TS_Config.PLAYER_ACCURACY[num], TS_Config.PLAYER_HEIGHT[num]);
		nameActor.setValue(TS_Config.PLAYER_NAME[num]);
	}

	@Override
	public void render(float delta) {

		// 设置视角
		Gdx.gl.glViewport(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		// 清除缓存
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);

		// 渲染UI

		uiLayout.render();
		// act() advances the sizeTo actions queued by setAttribute.
		stage.act();
		stage.draw();
		// These groups are drawn after the stage, so they sit over the bars and the ring.
		uiLayout.renderGroup(5);
		uiLayout.renderGroup(6);
		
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
		uiLayout.dispose();
		stage.dispose();
	}

	@Override
	public boolean onClickSpriteBase(TA_UiSpriteBase spriteBase) {
		return false;
	}

	@Override
	public boolean onClickButton(TA_UiButton button) {
		if (button.getOnClick().equals("Back")&&!isAlert) {

			TS_Context.Game.setScreenAnimation(new TS_MainScreen(),
					TA_ScreenAnimation.PlaneIn(1, 1));

			// Clearing input keeps touches and clicks from reaching this screen while the
			// transition runs.
			Gdx.input.setInputProcessor(null);
			// 播放声音
			TS_Context.Audio_Manager.playSound(TS_AudioName.Sound_Btn);
			return true;

		} else if (button.getOnClick().equals("Start") &&!isAlert) 
		{
			TS_Context.Audio_Manager.playSound(TS_AudioName.Sound_Btn);
			// The same rule as in setPlayer: an index above the country count is locked.
			if(circularView.getNowSelect()>TS_Context.Game_Data.getCountry()){
				uiLayout.setVisible("Alert-3", true);
				uiLayout.setVisible("Btn-O-0", true);
				// Two other buttons stay disabled under the alert until OK enables them again.
				uiLayout.setEnabled("Button-4-0", false);
				uiLayout.setEnabled("Button-5-0", false);
				isAlert=true;
				return true;
			}
			
			// 设置所选得球员
			TS_Context.Game_Data.setSelectPlayer(circularView.getNowSelect());
			TS_Context.Game.setScreenAnimation(new TS_SelectCountry(),
					TA_ScreenAnimation.PlaneIn(1, 0));
			return true;
		}else if (button.getOnClick().equals("OK")) 
		{
			TS_Context.Audio_Manager.playSound(TS_AudioName.Sound_Btn);
			isAlert=false;
			uiLayout.setVisible("Alert-3", false);
			uiLayout.setVisible("Btn-O-0", false);
			uiLayout.setEnabled("Button-4-0", true);
			uiLayout.setEnabled("Button-5-0", true);
			return true;
		}
		// Unmatched actions are left unconsumed.
		return false;
	}

	@Override
	public boolean onClickCheck(TA_UiCheck check) {
		return false;
	}
	/**
	 * 设置球员属性图标变化
	 * @param speed	速度
	 * @param force	力量
	 * @param accuracy 精度
	 * @param height 跳跃
	 */
	private void setAttribute(int speed,int force,int accuracy,int height) {

		// A stat value v becomes a bar width of v*1.39.
		final float len=1.39f;//转化为UI精灵的相当长度
		
		// Duration is |current value - target| * 0.005 s, with the current value recovered as
		// width/1.39, so bars move at 200 units per second: from empty to 80 gives width 111.2 in
		// 0.4 s, and from 80 to 60 takes 0.1 s.
		attributeActor[0].addAction(
				Actions.sizeTo(speed*len,
				attributeActor[0].getHeight(),Math.abs(attributeActor[0].getWidth()/len-speed)*0.005f));
		
		attributeActor[1].addAction(Actions.sizeTo(force*len,
				attributeActor[1].getHeight(),Math.abs(attributeActor[1].getWidth()/len-force)*0.005f));
		
		attributeActor[2].addAction(Actions.sizeTo(accuracy*len,
				attributeActor[2].getHeight(),Math.abs(attributeActor[2].getWidth()/len-accuracy)*0.005f));
		
		attributeActor[3].addAction(Actions.sizeTo(height*len,
				attributeActor[3].getHeight(),Math.abs(attributeActor[3].getWidth()/len-height)*0.005f));

	}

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

		// 对输入点进行坐标转换
		tempVector3.x = screenX;
		tempVector3.y = screenY;
		// Screen pixels, with y pointing down, are mapped into the 2D camera's world coordinates,
		// which the ring selector uses.
		camera2d.unproject(tempVector3);
		// 将坐标传入到环形控件里
		circularView.touchDown(tempVector3.x, tempVector3.y, pointer);
		// Returning false leaves the touch unconsumed.
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		// 对输入点进行坐标转换
		tempVector3.x = screenX;
		tempVector3.y = screenY;
		camera2d.unproject(tempVector3);
		// 将坐标传入到环形控件里
		circularView.touchUp(tempVector3.x, tempVector3.y, pointer);
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		// 对输入点进行坐标转换
		tempVector3.x = screenX;
		tempVector3.y = screenY;
		camera2d.unproject(tempVector3);
		// 将坐标传入到环形控件里
		circularView.touchDragged(tempVector3.x, tempVector3.y, pointer);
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

	@Override
	public PerspectiveCamera getCamera3D() {
		return camera;
	}

	@Override
	public Screen getScreen() {
		return this;
	}

	@Override
	public void drawScreen() {
		// Called by the screen transition; unlike render it skips stage.act and the overlay
		// groups, so the bar animations do not advance while it draws.
		batch.setProjectionMatrix(camera.combined);
		uiLayout.render();
		stage.draw();
	}

	@Override
	public void animOver() {
		// 动画结束后正确的显示
		camera.position.set(400, 240, 363);
		camera.lookAt(400, 240, 0);
		camera.update();
	}

	@Override
	public void onStartMove(int select) {
		// Dims the player being left and hides the highlight until the ring settles.
		playerActors[select].setCurrentFrame(1);
		lightActor.setVisible(false);
	}

	@Override
	public void onStopMove(int select) {
		// Lights the settled player if it is unlocked and retargets the bars and the name.
		setPlayer(select);
	}
}
