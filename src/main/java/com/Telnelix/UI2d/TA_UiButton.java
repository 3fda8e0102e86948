/*
 * Button sprite with an optional pressed image. While down it draws clickSprite in its place and,
 * when downEffect is on, scales both to 0.9. It moves clickSprite along with itself so the two
 * overlap. A disabled button reports no hit, so layouts never press it.
 */
package com.Telnelix.UI2d;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class TA_UiButton extends TA_UiSpriteBase
{
	protected TA_UiSpriteBase clickSprite;
	protected boolean down;
	/**
	 * Set from the layout JSON's OnClick key; nothing here acts on it.
	 */
	protected String onClick;
	protected boolean downEffect=true;

	public TA_UiButton(Sprite _sprite)
	{
		super(_sprite);
		spriteType=TA_UiSpriteType.Button;
	}

	public void setClickSprite(TA_UiSpriteBase ss)
	{
		clickSprite = ss;
	}

	public TA_UiSpriteBase getClickSprite()
	{
		return clickSprite;
	}

	public void draw(SpriteBatch sb)
	{
		if (show)
		{
			if (clickSprite != null && down)
			{
				clickSprite.draw(sb);

			}
			else
			{
				super.draw(sb);
			}
		}

	}

	public boolean isEnable()
	{
		return enable;
	}

	public boolean getDown()
	{
		return down;
	}

	public void setDown(boolean isdown)
	{
		this.down = isdown;
		// This if has no braces, so it governs the whole if/else below; with downEffect off only
		// the down flag changes and no scale is touched.
		if(downEffect)
		if (down)
		{
			setScale(0.9f);
			if (clickSprite != null)
			{
				clickSprite.setScale(0.9f);
			}
		}
		else
		{
			setScale(1f);
			if (clickSprite != null)
			{
				clickSprite.setScale(1f);
			}
		}
	}

	public String getOnClick()
	{
		return onClick;
	}

	public void setOnClick(String onclick)
	{
		this.onClick = onclick;
	}

	public boolean hit(float cx, float cy)
	{
		if (!enable)
		{
			return false;
		}
		else
		{
			return super.hit(cx, cy);
		}
	}
	/**
	 * clickSprite goes to the same point, so after the button is positioned, any earlier X and Y
	 * of clickSprite are replaced.
	 */
	public void setPosition(float x, float y)
	{
		super.setPosition(x, y);
		if (clickSprite != null)
		{
			clickSprite.setPosition(x, y);
		}
	}

	public void setX(float x)
	{
		super.setX(x);
		if (clickSprite != null)
		{
			clickSprite.setX(x);
		}
	}

	public void setY(float y)
	{
		super.setY(y);
		if (clickSprite != null)
		{
			clickSprite.setY(y);
		}
	}

	public void setDownEffect(boolean downEffect)
	{
		this.downEffect = downEffect;
	}
}
