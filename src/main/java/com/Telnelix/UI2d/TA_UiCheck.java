/*
 * Toggle form of the button: it shows clickSprite while checked instead of while pressed. The
 * layout flips check with changeCheck on each completed tap, before it calls onClickCheck.
 */
package com.Telnelix.UI2d;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class TA_UiCheck extends TA_UiButton
{
	protected boolean check;

	public TA_UiCheck(Sprite sprite)
	{
		super(sprite);
		spriteType = TA_UiSpriteType.Check;
	}

	public void draw(SpriteBatch sb)
	{
		if (show)
		{
			// When unchecked, super.draw still shows clickSprite while the check is held down.
			if (clickSprite != null && check)
				clickSprite.draw(sb);
			else
				super.draw(sb);
		}

	}

	public void setCheck(boolean ck)
	{
		check = ck;
	}

	public boolean getCheck()
	{
		return check;
	}

	public void changeCheck()
	{
		check = !check;
	}

	public void setPosition(float x, float y)
	{
		super.setPosition(x, y);
		if(clickSprite!=null)
		{
			clickSprite.setPosition(x, y);
		}
	}
}
