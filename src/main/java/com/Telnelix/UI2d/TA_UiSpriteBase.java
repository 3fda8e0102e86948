package com.Telnelix.UI2d;

import com.badlogic.gdx.graphics.g2d.Sprite;

/**
 * UI布局引擎里的一个元素, 按Group排序绘制
 */
public class TA_UiSpriteBase extends Sprite implements Comparable<TA_UiSpriteBase>
{
	protected TA_UiSpriteType spriteType = TA_UiSpriteType.SpriteBase;
	protected boolean show = true;
	protected boolean enable = true;
	public String name;
	public int group;
	public String bindTextureAtlas;

	public TA_UiSpriteBase(Sprite sprite)
	{
		super(sprite);
	}

	public boolean getShow()
	{
		return show;
	}

	public void setShow(boolean show)
	{
		this.show = show;
	}

	public void setEnable(boolean enable)
	{
		this.enable = enable;
	}

	public String getName()
	{
		return name;
	}

	public TA_UiSpriteType getSpriteType()
	{
		return spriteType;
	}

	public boolean equalGroup(int group)
	{
		return this.group == group;
	}

	public boolean hit(float x, float y)
	{
		return show && getBoundingRectangle().contains(x, y);
	}

	@Override
	public int compareTo(TA_UiSpriteBase other)
	{
		return group - other.group;
	}
}
