/*
 * Same JSON layout as TA_UiLayout, with three differences. One camera both draws and unprojects
 * touches, and a second constructor takes ready-made sprites. Every touch handler returns false,
 * so touches always pass on to later input processors and listener results are dropped.
 */
package com.Telnelix.UI2d;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.Telnelix.LibgdxTool.TA_Log;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TA_UiLayout2 implements InputProcessor
{
	public static boolean Debug=false;
	public static BitmapFont bitmapFontDebug=new BitmapFont();
	
	/**
	 * Kept from touchDown to touchUp and cleared only by the next touchDown.
	 */
	private TA_UiSpriteBase downSprite;
	private TA_IUiLayoutListener listener;
	private ArrayList<TA_UiSpriteBase> allSprites=new ArrayList<TA_UiSpriteBase>();
	Vector3 downVector3=new Vector3();
	private String  file;
	private SpriteBatch batch;
	private Camera camera;
	private AssetManager assetManager;
	/**
	 * Names listed here are skipped by drawing and by touchDown.
	 */
	public ArrayList<String> stopSprites;
	/**
	 * As in TA_UiLayout, the supplied batch is disposed by dispose().
	 */
	public TA_UiLayout2(String file,Camera camera,SpriteBatch batch, AssetManager assetManager)
	{
		this.file=file;
		this.batch=batch;
		this.camera=camera;
		this.assetManager=assetManager;
		stopSprites=new ArrayList<String>();
		load();
	}
	/**
	 * No file is read: the field file keeps its null value. The sprites are copied in the given
	 * order with no sort, so draw and touch order follow the caller's list. It creates its own
	 * SpriteBatch of size 100.
	 */
	public TA_UiLayout2( List<TA_UiSpriteBase>  sprites, Camera camera, AssetManager assetManager)
	{
		this.file=file;
		this.batch=new SpriteBatch(100);
		this.camera=camera;
		this.assetManager=assetManager;
		stopSprites=new ArrayList<String>();
		allSprites.addAll(sprites);
	}
	public void setListen(TA_IUiLayoutListener  _listener)
	{
		this.listener=_listener;
	}
	public ArrayList<TA_UiSpriteBase> getSprites()
	{
		return allSprites;
	}
	/**
	 * Same parsing rules as TA_UiLayout: a nested ClickSprite needs every key, and a Button or
	 * Check moves its ClickSprite to its own X and Y.
	 */
	private TA_UiSpriteBase getUiSpriteForJson(JSONObject obj) throws JSONException
	{
		TA_UiSpriteBase taui=null;
		if(obj.getString("SpriteType").equals(TA_UiSpriteType.Button.name()))
		{
			taui=new TA_UiButton(new Sprite(assetManager.get(obj.getString("BindTextureAtlas"), TextureAtlas.class).findRegion(obj.getString("Name"))));
			if(obj.has("ClickSprite"))
			{
				((TA_UiButton)taui).setClickSprite(getUiSpriteForJson(obj.getJSONObject("ClickSprite")));
			}
			if(obj.has("OnClick"))
			{
				((TA_UiButton)taui).setOnClick(obj.getString("OnClick"));
			}
		}
		else if(obj.getString("SpriteType").equals(TA_UiSpriteType.Check.name()))
		{
			taui=new TA_UiCheck(new Sprite(assetManager.get(obj.getString("BindTextureAtlas"), TextureAtlas.class).findRegion(obj.getString("Name"))));
			if(obj.has("ClickSprite"))
			{
				((TA_UiCheck)taui).setClickSprite(getUiSpriteForJson(obj.getJSONObject("ClickSprite")));
			}
			if(obj.has("OnClick"))
			{
				((TA_UiCheck)taui).setOnClick(obj.getString("OnClick"));
			}
		}
		else
		{
			taui=new TA_UiSpriteBase(new Sprite(assetManager.get(obj.getString("BindTextureAtlas"), TextureAtlas.class).findRegion(obj.getString("Name"))));
		}
		taui.bindTextureAtlas=obj.getString("BindTextureAtlas");
		taui.name=obj.getString("Name");
		taui.setX(Float.parseFloat(obj.getString("X")));
		taui.setY(Float.parseFloat(obj.getString("Y")));
		taui.setSize(Float.parseFloat(obj.getString("Width")), Float.parseFloat(obj.getString("Height")));
		taui.group=Integer.parseInt(obj.getString("Group"));
		return taui;
	}

	/**
	 * Exceptions are logged, sprites added before a failure stay unsorted, and the constructor
	 * ignores the return value.
	 */
	private boolean load()
	{
		try
		{
			allSprites.clear();
			if(file!=null)
			{
				String  json=Gdx.files.internal(file).readString();	
				JSONArray members=new JSONArray(json);	
				for(int i=0;i<members.length();i++)		
				{
					JSONObject	childobject =members.getJSONObject(i);	
					allSprites.add(getUiSpriteForJson(childobject));
				}
				sort();
				return true;
			}
		}
		catch(Exception e)
		{
			TA_Log.logError(e.getStackTrace());
		}
		return false;
	}

	public void dispose()
	{
		allSprites.clear();
		batch.dispose();
	}
	/**
	 * Later entries draw over earlier ones; hidden sprites and names in stopSprites are skipped.
	 */
	public void render()
	{
		camera.update();
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		for(int i=0;i<allSprites.size();i++)
		{
			if(allSprites.get(i).getShow())
			if(!stopSprites.contains(allSprites.get(i).getName()))
				allSprites.get(i).draw(batch);
		}
		batch.end();
	}
	/**
	 * render limited to sprites whose equalGroup accepts the given group.
	 */
	public void renderGroup(int group)
	{
		camera.update();
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		for(int i=0;i<allSprites.size();i++)
		{
			if(allSprites.get(i).getShow())
			if(allSprites.get(i).equalGroup(group))
			if(!stopSprites.contains(allSprites.get(i).getName()))
				allSprites.get(i).draw(batch);
		}
		batch.end();
	}
	public TA_UiSpriteBase findSprite(String s)
	{
		for(TA_UiSpriteBase t:allSprites)
		{
			if(t.name.equals(s))
				return t;
		}
		return null;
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

	/**
	 * Finds the hit sprite the same way as TA_UiLayout, where a later hit Button or Check replaces
	 * a plain sprite, but it returns false even after pressing one.
	 */
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button)
	{
		downVector3.x=screenX;downVector3.y=screenY;
		// Unprojects with the same camera render uses, so hit areas line up with the drawn
		// sprites.
		camera.unproject(downVector3);
		downSprite=null;
		for(int i=0;i<allSprites.size();i++)
		{
			TA_UiSpriteBase ts=allSprites.get(i);
			if(!stopSprites.contains(ts.getName()) && ts.hit(downVector3.x, downVector3.y))
			{
				downSprite=ts;

				if(ts.getSpriteType()==TA_UiSpriteType.Button || ts.getSpriteType()==TA_UiSpriteType.Check)								
				{
					((TA_UiButton)ts).setDown(true);
					return false;
				}
			}

		}
		return false;
	}

	/**
	 * Releases the pressed look and flips a Check before onClickCheck. It calls the listener only
	 * when the release is over the same sprite, so the listener must be set; its return value is
	 * discarded.
	 */
	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button)
	{
		downVector3.x=screenX;downVector3.y=screenY;
		camera.unproject(downVector3);
		if(downSprite!=null)
		{
			if(downSprite.getSpriteType()==TA_UiSpriteType.Button || downSprite.getSpriteType()==TA_UiSpriteType.Check)  //如果是Button或Check
				{
					((TA_UiButton)downSprite).setDown(false);
				}
				if(downSprite.hit(downVector3.x, downVector3.y))
				{
					if(downSprite.getSpriteType()==TA_UiSpriteType.Button)
					{
						listener.onClickButton((TA_UiButton)downSprite);
					}
					else if(downSprite.getSpriteType()==TA_UiSpriteType.Check)
					{
						((TA_UiCheck)downSprite).changeCheck();
						listener.onClickCheck((TA_UiCheck)downSprite);	
					}
					else
					{
						listener.onClickSpriteBase(downSprite);
					}

				}

		}

		return false;
	}

	/**
	 * Only updates the scratch vector.
	 */
	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer)
	{
		downVector3.x=screenX;downVector3.y=screenY;
		camera.unproject(downVector3);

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

	/**
	 * First sprite whose getName() matches, or null.
	 */
	public TA_UiSpriteBase getSprites(String string)
	{
		TA_UiSpriteBase ts=null;
		for (int i=0;i<allSprites.size();i++)
		{
			if(allSprites.get(i).getName().equals(string))
				{
					ts=allSprites.get(i);
					return ts;
				}
				
			
		}
		return ts;

	}
	/**
	 * The sprites' natural ordering decides both draw order and touch-search order.
	 */
	private void sort()
	{
		Collections.sort(allSprites);
	}
	public SpriteBatch getSpriteBatch()
	{
		return this.batch;
	}

}
