/*
 * Scene2d actor that draws a string with its own BitmapFont, shifted from the actor's x, y by
 * alignment flags. draw applies the actor's scale and color to the font, measures the string and
 * then offsets the draw point.
 */
package com.Telnelix.UI2d.Actor;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class TA_TextActor extends Actor {
	private BitmapFont bindFont;
	private String value;
	private int align;

	public TA_TextActor(BitmapFont font) {
		// Builds a separate font from the given font's file and region, so scale and color changes
		// here leave the caller's font alone; false keeps y pointing up.
		bindFont = new BitmapFont(font.getData().getFontFile(), font.getRegion(), false);

		setValue("");
	}

	/**
	 * Bit flags OR-ed together for setAlign; LEFT is 0, so it means the absence of other flags.
	 */
	public class TA_AlignType {
		public static final int LEFT = 0;
		public static final int RIGHT = 1;
		public static final int CENTER = 2;
		public static final int BOTTOM = 4;
		public static final int TOP = 8;
		public static final int CENTER_HORIZONTAL = 16;
		public static final int CENTER_VERTICAL = 32;
	}

	/**
	 * 对齐方式,取TA_AlignType中的值组合
	 */
	public void setAlign(int flags) {
		align = flags;
	}

	public void setValue(String str) {
		value = str;
	}

	public String getValue() {
		return value;
	}
	
	@Override
	public void setScale(float scaleX, float scaleY) {
		bindFont.setScale(scaleX, scaleY);
		
		super.setScale(scaleX, scaleY);
	}
	
	@Override
	public void setScale(float scale) {
		bindFont.setScale(scale);
		
		super.setScale(scale);
	}
	
	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {

		bindFont.setScale(getScaleX(), getScaleY());
		bindFont.setColor(getColor());
		
		float x, y;
		x = getX();
		y = getY();

		// The font draws from the top-left, so RIGHT makes x the right edge and BOTTOM makes y the
		// bottom.
		if ((align & TA_AlignType.RIGHT) != 0) {
			x -= bindFont.getBounds(String.valueOf(value)).width;
		} else {
			x = getX();
		}

		if ((align & TA_AlignType.BOTTOM) != 0) {
			y += bindFont.getBounds(String.valueOf(value)).height;
		} else {
			y = getY();
		}

		// Flags add up: text 40 wide and 10 high at (100,50) with CENTER draws at (80,55), and
		// RIGHT plus CENTER shifts x by 60.
		if ((align & TA_AlignType.CENTER) != 0) {
			x -= bindFont.getBounds(String.valueOf(value)).width / 2;
			y += bindFont.getBounds(String.valueOf(value)).height / 2;
		}

		if ((align & TA_AlignType.CENTER_HORIZONTAL) != 0) {
			x -= bindFont.getBounds(String.valueOf(value)).width / 2;
		}

		if ((align & TA_AlignType.CENTER_VERTICAL) != 0) {
			y += bindFont.getBounds(String.valueOf(value)).height / 2;
		}

		bindFont.draw(batch, String.valueOf(value), x, y);
	}
}
