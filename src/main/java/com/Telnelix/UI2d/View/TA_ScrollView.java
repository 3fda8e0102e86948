/*
 * Lays its children out in one horizontal row with left, gap and right padding, and clips drawing
 * to its own bounds. A drag shifts every child directly and tracks the offset in nowScrollXY.x,
 * with damping past either end. On release the row animates back inside the bounds or, with
 * auto-min on, to the nearest child start. A near-motionless tap is hit-tested and passed to the
 * listener. moveTimeLen and isTouch keep new animated moves and new touches out while an animation
 * runs, and next and last step through the same child starts.
 */
package com.Telnelix.UI2d.View;

import com.Telnelix.LibgdxTool.TA_Log;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.SnapshotArray;

/**
 * 简单的滑动类
 * */
public class TA_ScrollView extends Group {

	/**
	 * Scroll offset; it starts at padLeft and grows as the content moves left.
	 */
	private Vector3 nowScrollXY = new Vector3();
	private Vector3 lastMoveXY = new Vector3();
	private Vector3 downXY = new Vector3();
	/** x最小移动的距离位置 */
	private Vector3 minMoveXY = new Vector3();
	/**
	 * Largest offset; e.g. padLeft 10, last child at x 400 with width 100, padRight 10 and width
	 * 300 gives 10+400+100+10-300=220.
	 */
	private Vector3 maxMoveXY = new Vector3();

	private float padCol;
	private float padLeft;
	private float padRight;

	/**
	 * Index into minX of the child currently snapped to.
	 */
	private int minNum;
	/**
	 * Layout x of each child, used as snap targets; built only while auto-min is on.
	 */
	private float[] minX;
	private boolean isAutoMin;

	/**
	 * Seconds left in the current animation; while it is above 0, moveXY, next and last do
	 * nothing.
	 */
	private float moveTimeLen;

	private int pointer = -1;

	/**
	 * False from the start of a snap until the delayed action in moveXY runs, so touchDown ignores
	 * touches in between.
	 */
	private boolean isTouch = true;

	private Sprite indicatorSprite;
	private Sprite noneSprite;

	private TA_IScrollView listener;

	public TA_ScrollView(float w, float h) {
		setWidth(w);
		setHeight(h);
	}

	/** 指示器设置 */
	public void setIndicator(TextureRegion select, TextureRegion none) {
		if (select == null || none == null)
			throw new NullPointerException();

		indicatorSprite = new Sprite(select);
		noneSprite = new Sprite(none);
	}

	@Override
	protected void childrenChanged() {
		super.childrenChanged();
		// 计算最大宽度位置
		minMoveXY.x = padLeft;
		nowScrollXY.x = padLeft;

		SnapshotArray<Actor> children = getChildren();

		if (isAutoMin) {
			minX = new float[children.size];
		}

		Actor actor;
		for (int i = 0; i < children.size; i++) {
			if (i != 0) {
				actor = children.get(i);
				float x = children.get(i - 1).getX();
				actor.setX(children.get(i - 1).getWidth() + x
						+ padCol);
				children.get(i).setY(nowScrollXY.y);
			} else {
				children.get(i).setPosition(nowScrollXY.x, nowScrollXY.y);
			}

			if ((i + 1) == children.size) {
				// 计算最大可移动距离
				maxMoveXY.x = minMoveXY.x + children.get(i).getX()
						+ children.get(i).getWidth() + padRight
						- getWidth();
			}

			if (isAutoMin) {
				minX[i] = children.get(i).getX();
			}
		}
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		// Children are drawn only inside this actor's rectangle.
		if (clipBegin(getX(), getY(), getWidth(), getHeight())) {
			super.draw(batch, parentAlpha);
			clipEnd();
		}
	}

	public boolean touchDown(float x, float y, int pointer) {
		if (this.pointer == -1 && isTouch) {
			this.pointer = pointer;
			lastMoveXY.x = x;
			lastMoveXY.y = y;
			downXY.x = x;
			downXY.y = y;
		}
		return false;
	}

	public boolean touchUp(float x, float y, int pointer) {
		if (this.pointer == pointer) {
			this.pointer = -1;
			// Pulled past either end: animate back to that bound.
			if (nowScrollXY.x < minMoveXY.x) {
				moveXY(nowScrollXY.x - minMoveXY.x, 0);
				nowScrollXY.x = minMoveXY.x;
				isTouch = false;
			} else if (nowScrollXY.x > maxMoveXY.x) {
				moveXY(nowScrollXY.x - maxMoveXY.x, 0);
				nowScrollXY.x = maxMoveXY.x;
				isTouch = false;
			} else {
				if (isAutoMin) {
					float minl = 99999;
					float nowl;
					int lastMin = minNum;
					// The current child's distance is weighted 3.5x so a short drag already leaves
					// it, e.g. current at 0, next at 200, offset 60: 210 versus 140 selects the
					// next child.
					for (int i = 0; i < minX.length; i++) {// 计算最小距离
						if (lastMin == i) {// 临时值大一点
							nowl = Math.abs(minX[i] - nowScrollXY.x) * 3.5f;
							TA_Log.log(nowl);
						} else {
							nowl = Math.abs(minX[i] - nowScrollXY.x);
						}

						if (nowl < minl) {
							minl = nowl;
							minNum = i;
						}
					}
					moveXY(nowScrollXY.x - minX[minNum], 0);
					nowScrollXY.x = minX[minNum];
					isTouch = false;
				}
			}

			// A tap is a total x+y movement under 3 from the down point.
			if (3 > Math.abs(downXY.x - x) + Math.abs(downXY.y - y)) {
				if (listener != null) {
					Actor a = hit(x, y);
					if (a != null) {
						listener.onHitForScroll(a, x, y);
					}
				}
			}
		}
		return false;
	}

	public boolean touchDragged(float x, float y, int pointer) {
		if (this.pointer == pointer) {
			// Scrolling starts only after 5 units of movement, so taps can still reach the
			// listener; with no listener every move scrolls.
			if (!(5 > Math.abs(downXY.x - x) + Math.abs(downXY.y - y)) || listener == null) {
				if (nowScrollXY.x < minMoveXY.x) {
					// Past an end the drag is scaled by 10/overshoot, e.g. an overshoot of 20
					// halves the movement.
					setChildXY((x - lastMoveXY.x) * (10
							/ Math.abs(nowScrollXY.x - minMoveXY.x)),
							(y - lastMoveXY.y));
				} else if (nowScrollXY.x > maxMoveXY.x) {
					setChildXY((x - lastMoveXY.x) * (10
							/ Math.abs(maxMoveXY.x - nowScrollXY.x)),
							(y - lastMoveXY.y));
				} else {
					setChildXY((x - lastMoveXY.x), (y - lastMoveXY.y));
				}
				lastMoveXY.x = x;
				lastMoveXY.y = y;
			}
		}
		return false;
	}

	/**
	 * 切换到下一页
	 * 
	 * @return true 已经是最后一页
	 * */
	public boolean next() {
		boolean isLast = false;
		if (!(moveTimeLen > 0)) {
			// Relies on minX, which exists only with auto-min on.
			if (minNum + 1 < minX.length) {
				isTouch = false;
				moveXY(nowScrollXY.x - minX[++minNum], 0);
				nowScrollXY.x = minX[minNum];
			} else {
				isLast = true;
			}
		}

		return isLast;
	}
	
	/**
	 * Jumps num children forward, with the same animation guard as next.
	 */
	public boolean next(int num) {
		boolean isLast = false;
		if (!(moveTimeLen > 0)) {
			if (minNum + num < minX.length) {
				isTouch = false;
				moveXY(nowScrollXY.x - minX[minNum + num], 0);
				nowScrollXY.x = minX[minNum + num];
				minNum+= num;
			} else {
				isLast = true;
			}
		}

		return isLast;
	}

	public boolean last() {
		boolean isLast = false;
		if (!(moveTimeLen > 0)) {
			if (minNum - 1 >= 0) {
				isTouch = false;
				moveXY(nowScrollXY.x - minX[--minNum], 0);
				nowScrollXY.x = minX[minNum];
			} else {
				isLast = true;
			}
		}

		return isLast;
	}

	/**
	 * Moves children by x and the offset by -x; y is ignored.
	 */
	private void setChildXY(float x, float y) {
		nowScrollXY.x -= x;
		for (Actor actor : getChildren()) {
			actor.setX(actor.getX() + x);
		}
	}

	/** 动画移动 */
	private void moveXY(final float x, final float y) {
		// Runs at 1800 units per second, e.g. 360 units take 0.2 s; a delayed action of the same
		// length turns touch back on.
		if (!(moveTimeLen > 0)) {
			for (Actor actor : getChildren()) {
				actor.addAction(Actions.moveTo(actor.getX() + x, actor.getY(),
						(Math.abs(x + y) / 1800)));
			}
			moveTimeLen = Math.abs(x + y) / 1800;
			addAction(Actions.sequence(Actions.delay(Math.abs(x + y) / 1800),
					Actions.run(new Runnable() {

						@Override
						public void run() {
							isTouch = true;
						}
					})));
		}
	}

	public void setPadCol(float padCol) {
		this.padCol = padCol;
		childrenChanged();
	}

	public void setPadLeft(float padLeft) {
		this.padLeft = padLeft;
		childrenChanged();
	}

	public void setPadRight(float padRight) {
		this.padRight = padRight;
		childrenChanged();
	}

	public void setAutoMin(boolean isAutoMin) {
		this.isAutoMin = isAutoMin;
		if (isAutoMin) {
			childrenChanged();
		} else {
			// Turning auto-min off drops the snap targets.
			minX = null;
		}
	}

	@Override
	public void setWidth(float width) {
		super.setWidth(width);
		childrenChanged();
	}

	@Override
	public Actor hit(float x, float y, boolean touchable) {
		return null;
	}
	
	/**
	 * x and y are in the same space as this actor's position; edges count as inside here, then the
	 * point is made local for the children.
	 */
	public Actor hit(float x, float y){
		boolean a = true;
		if (x < getX()) {
			a = false;
		} else if (x > getX() + getWidth()) {
			a = false;
		}
		if (y < getY()) {
			a = false;
		} else if (y > getY() + getHeight()) {
			a = false;
		}
		if(a){
			return hit(x - getX(), y - getY(), getChildren());
		}else{
			return null;
		}
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		// Counts down every frame and may go below 0; only a value above 0 blocks moves.
		moveTimeLen -= delta;
	}

	/**
	 * Searches from the last child back, so the topmost wins; it descends into groups and returns
	 * null when a group has no child under the point.
	 */
	private Actor hit(float x, float y, SnapshotArray<Actor> children) {
		Actor hitActor = null;
		Actor actor;
		for (int i = children.size - 1; i >= 0; i--) {
			actor = children.get(i);
			if (!actor.isVisible())
				continue;
			boolean a = true;
			if (x <= actor.getX()) {
				a = false;
			} else if (x >= actor.getX() + actor.getWidth()) {
				a = false;
			}
			
			if (y <= actor.getY()) {
				a = false;
			} else if (y >= actor.getY() + actor.getHeight()) {
				a = false;
			}
			if(a){
				hitActor = actor;
				
				if (hitActor instanceof Group) {
					hitActor = hit(x - hitActor.getX(), y
							- hitActor.getY(),
							((Group) hitActor).getChildren());
				}
				break;
			}
		}
		return hitActor;
	}

	public interface TA_IScrollView {
		/** @param actor 通过检测发现碰撞的控件 */
		public void onHitForScroll(Actor actor, float x, float y);
	}

	public void setListener(TA_IScrollView listener) {
		this.listener = listener;
	}
	
	public int getMinNum(){
		return minNum;
	}
}
