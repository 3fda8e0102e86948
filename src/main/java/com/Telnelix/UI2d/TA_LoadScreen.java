/*
 * Base class for a loading screen. show runs initData on the render thread, then starts a
 * background thread that runs loadData and then sets isLoadEnd. render only forwards to uiUpdate,
 * where subclasses can poll loadEnd.
 */
package com.Telnelix.UI2d;

import com.badlogic.gdx.Screen;

public class TA_LoadScreen implements Screen
{
	/**
	 * Volatile so the render thread sees the write made by the loader thread.
	 */
	protected volatile boolean isLoadEnd = false;

	@Override
	public void show()
	{
		initData();
		LoadOtherData lod = new LoadOtherData();
		lod.start();
	}

	@Override
	public void render(float delta)
	{
		uiUpdate(delta);
	}

	@Override
	public void resize(int width, int height)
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
	public void hide()
	{

	}

	@Override
	public void dispose()
	{

	}
	
	protected void initData()
	{
		
	}

	protected void uiUpdate(float delta)
	{

	}

	protected void loadData()
	{

	}

	protected boolean loadEnd()
	{
		return isLoadEnd;
	}

	private class LoadOtherData extends Thread
	{
		public void run()
		{
			loadData();
			isLoadEnd = true;
		}
	}
}
