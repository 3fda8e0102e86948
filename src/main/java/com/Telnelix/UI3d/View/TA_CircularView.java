/*
 * Places TA_Actor3D items evenly around a circle and spins the ring with a horizontal drag. Every
 * angle change runs createDegrees, which wraps the angle into 0 to 360, positions each actor with
 * a depth and orders drawing by ascending z. On release the ring snaps to the nearest slot, which
 * act approaches at 100 degrees per second.
 */
package com.Telnelix.UI3d.View;

import com.Telnelix.LibgdxTool.TA_MathUtil;
import com.Telnelix.UI3d.TA_Actor3D;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.SnapshotArray;

import java.util.ArrayList;
import java.util.List;

public class TA_CircularView extends Actor {
	/**
	 * -1 means no pointer is tracked; only the first pointer down is followed.
	 */
	private int pointer = -1;
	private float diameter = 50;// 直径
	private int[] drawOrder = new int[0];
	private Vector3 lastMoveXY = new Vector3();
	
	private List<TA_Actor3D> actors = new ArrayList<TA_Actor3D>();
	private float nowDegrees;// 当前的角度，360度为一转，顺时针
	/**
	 * -1 means no snap target; targets set by touchUp lie between 0 and 360.
	 */
	private float needMoveDegrees = -1;// 需要移动到的角度
	private float moveTimeLen;// 持续移动的时间
	private boolean isMove;
	private boolean isTouch = true;
	
	// 每次角度变化后，会创建一个排序后的数组来决定绘制顺序

	public TA_CircularView(float diameter) {
		this.diameter = diameter;
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		for (int i = 0; i < drawOrder.length; i++) {
			actors.get(drawOrder[i]).draw(batch, parentAlpha);
		}
	}

	
	public boolean touchDown(float x, float y, int pointer) {
		if (this.pointer == -1&&isTouch) {
			this.pointer = pointer;
			lastMoveXY.x = x;
			lastMoveXY.y = y;
		}
		return false;
	}

	public boolean touchUp(float x, float y, int pointer) {
		if (this.pointer == pointer) {
			this.pointer = -1;
			
			// Rounds to the nearest slot: with 4 actors (90 degrees each) and nowDegrees 130, 130
			// / 90 + 0.5 = 1.94 gives slot 1, target 90. near equals the count within half a slot
			// of 360, and that case targets 360.
			int near = (int) (nowDegrees / (360f / actors.size()) + 0.5);
			if (near == actors.size()) {
				needMoveDegrees = 360;
			} else {
				needMoveDegrees = near * 360f / actors.size();
			}
		}
		return false;
	}

	public boolean touchDragged(float x, float y, int pointer) {
		if (this.pointer == pointer || isMove) {
			// Moves under one unit are ignored without updating lastMoveXY, so slow drags add up
			// until they cross one unit.
			if (Math.abs(lastMoveXY.x - x) < 1) {
				return false;
			}
			isMove = false;

			// One degree per horizontal unit; dragging right lowers the angle.
			nowDegrees += lastMoveXY.x - x;
			
			createDegrees();
			lastMoveXY.x = x;
			lastMoveXY.y = y;

			isMove = true;
		}
		return false;
	}
	public boolean next() {
		if (moveTimeLen > 0) {
			return false;
		}
		return true;
	}

	public boolean last() {
		if (moveTimeLen > 0) {
			return false;
		}
		return true;
	}
	
	public void setWidth (float width) {
		super.setWidth(width);
	}
	
	/**
	 * Always null, so stage hit-testing never selects this view.
	 */
	public Actor hit (float x, float y, boolean touchable) {
		return null;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		moveTimeLen -= delta;
		// 处理惯性或正常角度生成
		if (needMoveDegrees != -1) {
			// Steps 100 degrees per second toward the target, lands exactly on it instead of
			// overshooting, then clears it.
			float de = delta * 100;
			if (nowDegrees < needMoveDegrees) {
				if (nowDegrees + de > needMoveDegrees) {
					nowDegrees = needMoveDegrees;
					needMoveDegrees = -1;
				} else {
					nowDegrees += de;
				}
			} else {
				if (nowDegrees - de < needMoveDegrees) {
					nowDegrees = needMoveDegrees;
					needMoveDegrees = -1;
				} else {
					nowDegrees -= de;
				}
			}
			createDegrees();
		}
	}

	
	private Actor hit (float x, float y, SnapshotArray<Actor> children) {
		Actor child = null;
		for (int i = children.size - 1; i >= 0; i--) {
			child = children.get(i);
			if (!child.isVisible()) continue;
			if (x > child.getX() && x < child.getX() + child.getWidth() && y > child.getY()
				&& y < child.getY() + child.getHeight()) {
				if (child instanceof Group) child = hit(x - child.getX(), y - child.getY(),((Group)child).getChildren());
				return child;
			}
		}
		return null;
	}
	/**
	 * Each addition resets the angle to 0 and re-lays-out every actor.
	 */
	public void addActor(TA_Actor3D actor) {
		actors.add(actor);
		nowDegrees = 0;
		createDegrees();
	}

	private void createDegrees() {

		// 转换范围在0-360
		if (nowDegrees < 0) {
			// Java's % keeps the sign, so -30 becomes 330; exactly 360 is left as is, giving a
			// range of 0 to 360 inclusive.
			nowDegrees = nowDegrees % 360;
			nowDegrees = 360 + nowDegrees;
		} else if (nowDegrees > 360) {
			nowDegrees = nowDegrees % 360;
		}

		float degr = 360f / actors.size();
		float[] actorZ = new float[actors.size()];
		drawOrder = new int[actors.size()];
		
		for (int i = 0; i < actors.size(); i++) {
			// Actor i sits at i * 360 / n plus the current angle; with 3 actors at 10 degrees they
			// go to 10, 130 and 250.
			actorZ[i] = moveActorDegrees(actors.get(i), i * degr + nowDegrees);
			drawOrder[i] = i;
		}

		// 按Z值从小到大排序，决定绘制顺序
		for (int i = 0; i < actorZ.length - 1; i++) {
			for (int j = i + 1; j < actorZ.length; j++) {
				if (actorZ[i] > actorZ[j]) {
					float t = actorZ[i];
					actorZ[i] = actorZ[j];
					actorZ[j] = t;
					
					int d = drawOrder[i];
					drawOrder[i] = drawOrder[j];
					drawOrder[j] = d;
				}
			}
		}

	}

	private float moveActorDegrees(TA_Actor3D actor, float degrees) {
		// Element 0 offsets x from the view's x; element 1 is negated and pushed back by diameter
		// to become the actor's z, which is returned for sorting.
		float[] xz = TA_MathUtil.angleMove(90 + degrees, diameter);
		xz[1] = -xz[1] - diameter;
		actor.setPosition(getX() + xz[0] - actor.getWidth() / 2, getY()
				- actor.getHeight() / 2, xz[1]);
		
		return xz[1];
	}

}
