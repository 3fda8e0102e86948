/*
 * On-screen virtual joystick fed directly by input events rather than by a stage. touchDown
 * unprojects the touch through the bound camera and starts a press when it lands on the knob,
 * remembering the pointer. touchDragged moves the pressed knob, clamped to radius mover around the
 * center, and stores the direction in rockerAngle. touchUp from that pointer ends the press and
 * recenters the knob. Every handler returns false so other processors still see the events.
 */
package com.Telnelix.UI2d.Actor;

import com.Telnelix.LibgdxTool.TA_Log;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector3;

public class TA_Rocker implements InputProcessor {
	
	private boolean isPress;
	private Sprite rockerNormal;
	private Sprite rockerPress;
	private Sprite rockerRoundNormal;
	private Sprite rockerRoundPress;
	/**
	 * Maximum knob distance from the center in world units, rescaled by setScale.
	 */
	private float mover;
	private float x,y;

	public float rockerAngle;
	private float scale = 1;
	private Vector3 tempVector3;
	private Camera bindCamera;
	public int clickPointer=0;

	public TA_Rocker(Camera bindCamera,TextureRegion rn, TextureRegion rp,
			TextureRegion rrn, TextureRegion rrp, float mover) {

		this.bindCamera = bindCamera;
		
		// 绑定精灵
		rockerNormal = new Sprite(rn);
		rockerPress = new Sprite(rp);
		rockerRoundNormal = new Sprite(rrn);
		rockerRoundPress = new Sprite(rrp);
		this.mover = mover;

		// 默认放置在0,0
		setPosition(0, 0);

		// 临时数据
		tempVector3 = new Vector3();
	}

	// 绘制
	public void draw(SpriteBatch batch, float parentAlpha) {
		
		if (isPress) {
			// The ring is drawn first so the knob is drawn on top.
			rockerRoundPress.draw(batch, parentAlpha);
			rockerPress.draw(batch, parentAlpha);
		} else {
			rockerRoundNormal.draw(batch, parentAlpha);
			rockerNormal.draw(batch, parentAlpha);
		}
	}
	
	// 遥感位置
	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
		
		centerChange(rockerNormal, x, y);
		centerChange(rockerPress, x, y);
		
		centerChange(rockerRoundNormal, x, y);
		centerChange(rockerRoundPress, x, y);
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
		
		if (!isPress) {
			tempVector3.x = screenX;
			tempVector3.y = screenY;
			bindCamera.unproject(tempVector3);
			
			if (isHit(tempVector3.x, tempVector3.y, rockerNormal)) {
				isPress = true;
				clickPointer=pointer;
			}
		}
		
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		
		if(clickPointer==pointer){
			if (isPress) {
				isPress = false;
			}
			centerChange(rockerPress, x, y);
		}
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		if (isPress&&pointer==clickPointer) {
			tempVector3.x = screenX;
			tempVector3.y = screenY;
			bindCamera.unproject(tempVector3);
			
			// For non-negative coordinates these are the horizontal and vertical distances from
			// the center.
			float ac = Math.abs(Math.abs(tempVector3.x) - Math.abs(x));
			float bc = Math.abs(Math.abs(tempVector3.y) - Math.abs(y));
			float ab = (float) Math.sqrt(Math.pow(ac, 2) + Math.pow(bc, 2));
			int area = 0;

			// Quadrants with y up: 0 is left-below, 1 right-below, 2 right-above, 3 left-above.
			// Touches on an axis go to the first matching case.
			if (tempVector3.x <= x && tempVector3.y <= y) {
				area = 0;
			} else if (tempVector3.x >= x && tempVector3.y <= y) {
				area = 1;
			} else if (tempVector3.x >= x && tempVector3.y >= y) {
				area = 2;
			} else if (tempVector3.x <= x && tempVector3.y >= y) {
				area = 3;
			}

			// Angle from the horizontal, from 0 to 90 degrees; a touch exactly on the center makes
			// ab 0 and this value NaN.
			float abc = (float) (Math.asin(bc / ab) * 180 / Math.PI);

			if (ab < mover) {
				centerChange(rockerPress, tempVector3.x,
						tempVector3.y);
			} else {
				// Example: center (100,100), mover 50 and touch (160,180) give ac 60, bc 80, ab
				// 100 and abc 53.13; area 2 then places the knob at (130,140).
				float tempx = (float) (Math.cos(abc / 180 * Math.PI) * mover);
				float tempy = (float) (Math.sin(abc / 180 * Math.PI) * mover);

				if (area == 0) {
					tempx = x - tempx;
					tempy = y - tempy;
				} else if (area == 1) {
					tempx = tempx + x;
					tempy = y - tempy;
				} else if (area == 2) {
					tempx = tempx + x;
					tempy = tempy + y;
				} else {
					tempx = x - tempx;
					tempy = tempy + y;
				}

				centerChange(rockerPress, tempx, tempy);
			}
			
			// Maps the angle to 0 to 360, with 0 pointing left, 90 down, 180 right and 270 up; the
			// example above yields 233.13.
			if (area == 1) {
				abc = 180 - abc;
			} else if (area == 2) {
				abc = 180 + abc;
			} else if (area == 3) {
				abc = 360 - abc;
			}
			
			rockerAngle = abc;
		}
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

	
	public boolean isHit(float x, float y, Sprite sprite) {

		// Scale is applied here because sprites scale around their centered origin while their
		// stored position stays unscaled.
		return x >= this.x - sprite.getWidth() * scale / 2
				&& x <= this.x + sprite.getWidth() * scale / 2
				&& y >= this.y - sprite.getHeight() * scale / 2
				&& y <= this.y + sprite.getHeight() * scale / 2;
	}

	public float getRockerAngle() {
		return rockerAngle;
	}

	private void centerChange(Sprite sprite, float x, float y) {
		sprite.setPosition(x - sprite.getWidth() / 2, y - sprite.getHeight() / 2);
	}
	
	public void setScale(float scale) {
		rockerNormal.setScale(scale);
		rockerPress.setScale(scale);
		rockerRoundNormal.setScale(scale);
		rockerRoundPress.setScale(scale);
		
		// Divides by the old scale, so this must run before this.scale is updated; mover 50 at
		// scale 1 becomes 100 at scale 2.
		mover = mover / this.scale * scale;
		TA_Log.log(mover);
		// Re-centers all sprites, which also snaps the knob back to the center.
		setPosition(x, y);
		
		this.scale = scale;
	}
	
	public float getScale() {
		return scale;
	}
	
	public boolean isPress() {
		return isPress;
	}
}
