/*
 * Arranges added actors evenly around a ring, places and scales each one by the current rotation
 * angle, and draws them in back-to-front order by a depth value. A horizontal drag from the
 * tracked pointer rotates the ring one degree per unit moved. On release the rotation snaps to the
 * nearest slot, and act animates that snap. The listener hears when a drag starts and when the
 * snap ends, and gets the slot index counted backwards from the end.
 */
package com.Telnelix.UI2d.View;

import com.Telnelix.LibgdxTool.TA_MathUtil;
import com.Telnelix.UI2d.Actor.TA_Actor;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.SnapshotArray;

import java.util.ArrayList;
import java.util.List;

public class TA_CircularView extends Actor {
	private TA_ICircularView listener;

	/**
	 * Id of the pointer that owns the drag, or -1 when none; touch-up and drag events from other
	 * pointers are ignored.
	 */
	private int pointer = -1;

	/** 直径 */
	private float diameter = 50;

	private Vector3 lastMoveXY = new Vector3();
	/** 还需移动的角度 */
	private float needMoveDegrees = -1;
	/** 是否移动方向 ,true 为顺时针*/
	private boolean moveDirection;
	/** 是否正在移动中 */
	private boolean isMove;

	/**
	 * Current rotation in degrees, folded back into 0..360 by createDegrees.
	 */
	private float nowDegrees;
	/**
	 * Slot nearest the rotation at release; touchUp can round it to actors.size, which it wraps to
	 * 0.
	 */
	private int nowSelect;

	/** 每个元素之间的角度 */
	private float col;

	/**
	 * Multiplier for the upward lift applied by depth; 0 turns the lift off.
	 */
	private float zRatio = 1;

	private List<TA_Actor> actors = new ArrayList<TA_Actor>();

	/** 绘制顺序 */
	private int[] drawOrder = new int[0];

	public TA_CircularView(float diameter) {
		this.diameter = diameter;
	}

	/**
	 * drawOrder is sorted by ascending depth value, so the most negative, smallest-scaled actors
	 * are drawn first and nearer ones paint over them.
	 */
	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		for (int i = 0; i < drawOrder.length; i++) {
			actors.get(drawOrder[i]).draw(batch, parentAlpha);
		}

	}

	public boolean touchDown(float x, float y, int pointer) {
		if (this.pointer == -1) {
			this.pointer = pointer;
			lastMoveXY.x = x;
			lastMoveXY.y = y;
		}
		return false;
	}

	public boolean touchUp(float x, float y, int pointer) {
		if (this.pointer == pointer) {
			this.pointer = -1;
			// Rounds to the nearest slot, e.g. with 4 actors col is 90: 100 degrees gives
			// 100/90+0.5=1.61, so slot 1 at 90, a 10-degree move and direction false; 350 gives
			// slot 4 at 360, a 10-degree move with direction true, and slot 4 then wraps to 0.
			nowSelect = (int) ((nowDegrees) / col + 0.5);
			float selectDegrees = nowSelect * col;

			nowDegrees = nowDegrees % 360;

			// 计算左右角度
			needMoveDegrees = Math.abs(nowDegrees - selectDegrees);
			if (selectDegrees > nowDegrees) {
				moveDirection = true;
			} else {
				moveDirection = false;
			}

			if (nowSelect == actors.size()) {
				nowSelect = 0;
			}
		}
		return false;
	}

	public boolean touchDragged(float x, float y, int pointer) {
		if (this.pointer == pointer) {
			// Horizontal moves under 1 unit are skipped, and only x drives the rotation.
			if (!(Math.abs(lastMoveXY.x - x) < 1)) {
				// 重新设置需要移动角度
				if (!isMove) {
					isMove = true;
					if (listener != null) {
						// A nonzero slot k is reported as size-k and slot 0 as 0, the same mapping
						// getNowSelect uses.
						if(nowSelect > 0){
							listener.onStartMove(actors.size()-nowSelect);
						}else{
							listener.onStartMove(nowSelect);
						}
					}
				}
				nowDegrees -= (lastMoveXY.x - x);
				createDegrees();

				lastMoveXY.x = x;
				lastMoveXY.y = y;
			}
		}
		return false;
	}

	@Override
	public void setWidth(float width) {
		super.setWidth(width);
	}

	@Override
	public Actor hit(float x, float y, boolean touchable) {
		// Returning null keeps the stage from targeting this actor, so the public touch methods
		// here run only when they are called directly.
		return null;
	}

	@Override
	public void act(float delta) {
		super.act(delta);

		if (needMoveDegrees != -1) {// 需要移动
			// Snaps at 100 degrees per second; the last step adds only the remainder, so the
			// rotation lands exactly on the slot.
			float de = delta * 100;
			if (moveDirection) {// 顺时针
				if (needMoveDegrees - de < 0) {
					nowDegrees += needMoveDegrees;
					needMoveDegrees = -1;
				} else {
					needMoveDegrees -= de;
					nowDegrees += de;
				}
			} else {
				if (needMoveDegrees - de < 0) {
					nowDegrees -= needMoveDegrees;
					needMoveDegrees = -1;
				} else {
					needMoveDegrees -= de;
					nowDegrees -= de;
				}
			}
			createDegrees();
			if (needMoveDegrees == -1) {
				isMove = false;

				if (listener != null) {
					if(nowSelect > 0){
						// Wraps nowSelect into 0..size-1 before it is reported.
						nowSelect = nowSelect % actors.size();
						listener.onStopMove(actors.size()-nowSelect);
					}else{
						listener.onStopMove(nowSelect);
					}
				}
			}
		}
	}

	private Actor hit(float x, float y, SnapshotArray<Actor> children) {
		Actor hitActor = null;
		Actor actor;
		for (int i = children.size - 1; i >= 0; i--) {
			actor = children.get(i);
			if (!actor.isVisible())
				continue;
			if (x > actor.getX() && x < actor.getX() + actor.getWidth()) {
				if (y > actor.getY() && y < actor.getY() + actor.getHeight()) {
					hitActor = actor;
					if (hitActor instanceof Group) {
						hitActor = hit(x - hitActor.getX(), y
								- hitActor.getY(),
								((Group) hitActor).getChildren());
					}
					break;
				}
			}
		}
		return hitActor;
	}

	public void addActor(TA_Actor actor) {
		actors.add(actor);
		// Each add resets the rotation to 0 and lays out again; createDegrees works out its own
		// spacing from the list size, while col is refreshed afterwards for touchUp.
		nowDegrees = 0;
		createDegrees();
		col = 360f / actors.size();
	}

	@SuppressWarnings("unchecked")
	private void createDegrees() {
		// Folds the angle into range, e.g. -30 becomes 330 and 400 becomes 40.
		if (nowDegrees < 0) {
			nowDegrees = nowDegrees % 360;
			nowDegrees = 360 + nowDegrees;
		} else if (nowDegrees > 360) {
			nowDegrees = nowDegrees % 360;
		}

		float degr = 360f / actors.size();

		float[] actorZ = new float[actors.size()];

		drawOrder = new int[actors.size()];

		int i = 0;
		for (; i < actors.size(); i++) {
			actorZ[i] = moveActorDegrees(actors.get(i), i * degr + nowDegrees);
			drawOrder[i] = i;
		}

		// 计算z距离从远开始
		for (i = 0; i < actorZ.length - 1; i++) {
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

	/** @return z坐标 */
	private float moveActorDegrees(TA_Actor actor, float degrees) {
		// Angle is offset by 90 before the move; the first component becomes the x offset and the
		// second is turned into the depth value, e.g. a depth of -100 gives a scale of 0.95^10,
		// about 0.60.
		float[] xz = TA_MathUtil.angleMove(90 + degrees, diameter);
		xz[1] = -xz[1] - diameter;
		actor.setPosition(getX() + xz[0] - actor.getWidth() / 2, getY()
				+ -actor.getWidth() / 2);

//		xz[1] 为负数,越大就越小
		float scale = (float) (1.0 * Math.pow(0.95, Math.abs(xz[1] / 10)));

		actor.setScale(getScaleX() * scale, getScaleY() * scale);
		// Lifts the actor by |depth|/10 times zRatio.
		if (zRatio != 0) {// Z轴计算
			if (degrees > 180) {
				degrees = 360 - degrees;
			}
			actor.setY(actor.getY() + Math.abs(xz[1] / 10) * zRatio);
		}
		return xz[1];
	}

	public void setZ(float z) {
		this.zRatio = z;
	}

	public interface TA_ICircularView {
		public void onStartMove(int num);

		public void onStopMove(int num);
	}

	public void setListener(TA_ICircularView listener) {
		this.listener = listener;
	}
	
	public int getNowSelect(){
		return nowSelect > 0 ?(actors.size()-nowSelect):nowSelect;
	}

}
