/*
 * Base court player. The constructor loads one animation per TS_PlayerStatus, draw plays the
 * current one, and act advances animTime. isHitBall tests a rectangle chosen for the current
 * status against the bound ball's rectangle. attack turns a press into a serve pose, a hit or a
 * jump toward the ball's side, and subclasses read that status in act to call hitBall, which gives
 * the ball its flight through setActionParabolic. attack, isHitBall and setActionParabolic all
 * read bindBallActor, so setBindBallActor has to come first, while TS_PlayerData collects match
 * statistics.
 */
package com.privelia.Actor;

import com.Telnelix.Libgdx.Imitate3d.TA_ActionParabolic;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.privelia.Enum.TS_BallStatus;
import com.privelia.Enum.TS_PlayerStatus;
import com.privelia.tballsaga.TS_Context;

import java.util.Map;

public class TS_PlayerActor extends Actor {

	/**
	 * Per-match counters; getServe and getWon turn them into whole percentages.
	 */
	public class TS_PlayerData {

		private int aces;	 	 	// 发球直接得分
		private int breakPoint; 	 // 破发点次数
		private int fastestServe;	 // 发球最快速度
		private float hitServe; 	 // 发球进球数
		private float loseScore; 	 // 输掉的局分
		private float serve; 	 	// 发球次数

		private int winners; 	 	// 多拍连续回球数
		private float winScore; 	 //赢得局分

		public int getServe() {
			// Percent of serves that went in, truncated: 7 in out of 9 gives 77. With no serves,
			// 0/0 is NaN, which the int cast turns into 0.
			return (int) ((hitServe / serve) * 100.0f);
		}

		public void addServe() {
			serve++;
		}

		public void addHitServe() {
			hitServe++;
		}

		public int getAces() {
			return aces;
		}

		public void addAces() {
			aces++;
		}

		public int getFastestServe() {
			return fastestServe;
		}

		/**
		 * Keeps the largest value seen; it starts at 0, so the first positive speed is always
		 * recorded.
		 */
		public void setFastestServe(int serve) {
			if (serve > fastestServe) {
				fastestServe = serve;
			}
		}

		public int getBreakPoint() {
			return breakPoint;
		}

		public void addBreakPoint() {
			breakPoint++;
		}

		public int getWinners() {
			return winners;
		}

		public void addWinners() {
			winners++;
		}

		public int getWon() {
			// Share of points won: 3 won and 1 lost gives 75; with none played, the NaN result
			// casts to 0.
			return (int) ((winScore / (winScore + loseScore)) * 100.0f);
		}

		public void addWinScore() {
			winScore++;
		}

		public void addLoseScore() {
			loseScore++;
		}

	}

	/**
	 * Seconds into the current animation; act adds delta to it and setStatus zeroes it when the
	 * status changes.
	 */
	public float animTime;
	public TS_BallActor bindBallActor; 			// 关联的球
	protected int accuracy; 					// 准
	protected int attackNumber; 				// 攻击次数
	protected float force; 						// 力
	protected float heightRe; 					// 高
	protected boolean isDemo; 					// 演示
	protected boolean isServe; 					// 发球方
	protected boolean servePoint; 				// 哪边发球点
	protected float speed; 						// 速度
	public TS_PlayerStatus status; 					// 状态	
	protected Rectangle[] rectangle; 			//攻击区域
	protected TS_PlayerData playerData; 			// 球员数据
	public Map<TextureRegion, Float> trPointX; 	// 抬头点
	public Animation[] allAnim; 				// 所有动画

	/**
	 * Animations are stored at each status's ordinal, and region names are formatted from "A"
	 * (when isA) or "P", the number and a frame index, at 0.1 s per frame.
	 */
	public TS_PlayerActor(boolean isA, int number) {
		status = TS_PlayerStatus.Stand;
		rectangle = new Rectangle[8];
		playerData = new TS_PlayerData();
		// 所有动画
		float frameDuration = 0.1f;
		allAnim = new Animation[8];
		allAnim[TS_PlayerStatus.Stand.ordinal()] = new Animation(frameDuration, TS_Context.Asset_Manager.getTextureRegion(String
																											 .format("P%sST-%s-0", isA ? "A" : "P", number)));
		TextureRegion[] trs = new TextureRegion[5];
		for (int i = 0; i < 5; i++) {
			trs[i] = TS_Context.Asset_Manager.getTextureRegion(String.format("P%sS-%s-%s", isA ? "A" : "P",
																				 number, i));
		}
		allAnim[TS_PlayerStatus.Serve.ordinal()] = new Animation(frameDuration, trs);

		trs = new TextureRegion[4];
		for (int i = 0; i < 4; i++) {
			trs[i] = TS_Context.Asset_Manager.getTextureRegion(String.format("P%sML-%s-%s", isA ? "A" : "P", number, i));
		}
		allAnim[TS_PlayerStatus.MoveLeft.ordinal()] = new Animation(frameDuration, trs);
		// 右移动画的帧数因球员而异
		if (number == 0 || !isA) {
			trs = new TextureRegion[4];
			for (int i = 0; i < 4; i++) {
				trs[i] = TS_Context.Asset_Manager.getTextureRegion(String.format("P%sMR-%s-%s", isA ? "A" : "P",
																					 number, i));
			}
		} else {
			trs = new TextureRegion[5];
			for (int i = 0; i < 5; i++) {
				trs[i] = TS_Context.Asset_Manager.getTextureRegion(String.format("P%sMR-%s-%s", isA ? "A" : "P",
																					 number, i));
			}
		}
		allAnim[TS_PlayerStatus.MoveRight.ordinal()] = new Animation(frameDuration, trs);

		trs = new TextureRegion[3];
		for (int i = 0; i < 3; i++) {
			trs[i] = TS_Context.Asset_Manager.getTextureRegion(String.format("P%sHL-%s-%s", isA ? "A" : "P",
																				 number, i));
		}
		allAnim[TS_PlayerStatus.HitLeft.ordinal()] = new Animation(frameDuration, trs);

		trs = new TextureRegion[3];
		for (int i = 0; i < 3; i++) {
			trs[i] = TS_Context.Asset_Manager.getTextureRegion(String.format("P%sHR-%s-%s", isA ? "A" : "P",
																				 number, i));
		}
		allAnim[TS_PlayerStatus.HitRight.ordinal()] = new Animation(frameDuration, trs);

		// Jump poses are a single frame held for five normal frame times, so they count as
		// finished only after 0.5 s.
		allAnim[TS_PlayerStatus.JumpLeft.ordinal()] = new Animation(frameDuration * 5, TS_Context.Asset_Manager.
																										 getTextureRegion(String.format("P%sJL-%s-0", isA ? "A" : "P", number)));
		allAnim[TS_PlayerStatus.JumpRight.ordinal()] = new Animation(frameDuration * 5, TS_Context.Asset_Manager.
																											 getTextureRegion(String.format("P%sJR-%s-0", isA ? "A" : "P",
																																				number)));

		// 设置攻击范围
		rectangle[0] = new Rectangle(getX(), getY(), 0, 0);	// 站立
		// isHitBall reads slot i through status.ordinal(), so this order must match
		// TS_PlayerStatus; the positions are set again before each test.
		rectangle[1] = new Rectangle(getX(), getY(), 40, 120);	// 发球
		rectangle[2] = new Rectangle(getX(), getY(), 0, 0);	// 左移动
		rectangle[3] = new Rectangle(getX(), getY(), 0, 0);	// 右移动
		rectangle[4] = new Rectangle(getX(), getY(), 80, 60);	// 左击球
		rectangle[5] = new Rectangle(getX(), getY(), 80, 60);	// 右击球
		rectangle[6] = new Rectangle(getX(), getY(), 80, 40);	// 左跳
		rectangle[7] = new Rectangle(getX(), getY(), 80, 40);	// 右跳
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		animTime = animTime + delta;
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		// Looping key frame for the current status; x is shifted left by half the scaled width, so
		// getX() marks the sprite's horizontal centre, which getCentreX relies on.
		TextureRegion tr = allAnim[status.ordinal()].getKeyFrame(animTime, true);
		batch.draw(tr, getX() - tr.getRegionWidth() * getScaleX() / 2, getY(), getOriginX(),
						 getOriginY(), tr.getRegionWidth(), tr.getRegionHeight(), getScaleX(), getScaleY(),
						 getRotation());
	}

	// 关联球
	public void setBindBallActor(TS_BallActor ballActor) {
		this.bindBallActor = ballActor;
	}

	// 中心位置
	public float getCentreX() {
		return getX();
	}

	// 设置属性
	public void setAttribute(int speed, int force, int accuracy, int height) {
		// speed / 500 is integer division before the +1: 750 gives 2 and 499 gives 1; accuracy 50
		// gives 35 + 40 = 75; height 200 gives heightRe 0.2, which setScale adds to the scale.
		this.speed = (speed / 500) + 1;
		this.force = force / 14.3f;
		this.accuracy = (int) (35 + (accuracy * 0.8));	// 给定攻击大小，用这个来反应准
		this.heightRe = (float) height / 1000;
	}

	protected void setStatus(TS_PlayerStatus status) {
		// The timer restarts only on a real change, so repeated calls with the same status keep a
		// looping animation running.
		if (this.status != status) {
			animTime = 0;
		}
		this.status = status;
	}

	// 重置
	public void reset(boolean isServe, boolean servePoint) {
		// Clears the press count that the subclass's serve check compares against.
		attackNumber = 0;
		this.isServe = isServe;
		this.servePoint = servePoint;
	}

	// 发球方
	public boolean isServe() {
		return isServe;
	}

	// 判断击球
	protected boolean isHitBall() {
		boolean res = false;
		// A ball higher than 140 in z is out of reach whatever the status.
		if (bindBallActor.getZ() > 140) {
			return false;
		}
		// Only Serve, the two hits and the two jumps place and test a box; Stand and the moves
		// return false. Offsets scale like the sprite: HitLeft at scale 1 and x 400 starts its box
		// at x 360.
		if (status == TS_PlayerStatus.Serve) {
			rectangle[status.ordinal()].setPosition(getX(), getY());
			res = Intersector.overlaps(rectangle[status.ordinal()], bindBallActor.getRectangle());
		} else if (status == TS_PlayerStatus.HitLeft) {
			rectangle[status.ordinal()].setPosition(getX() - 40 * getScaleX(), getY() + 20 * getScaleY());
			res = Intersector.overlaps(rectangle[status.ordinal()], bindBallActor.getRectangle());
		} else if (status == TS_PlayerStatus.HitRight) {
			rectangle[status.ordinal()].setPosition(getX() - 40 * getScaleX(), getY() + 20 * getScaleY());
			res = Intersector.overlaps(rectangle[status.ordinal()], bindBallActor.getRectangle());
		} else if (status == TS_PlayerStatus.JumpLeft) {
			rectangle[status.ordinal()].setPosition(getX() - 60 * getScaleX(), getY() + 10 * getScaleY());
			res = Intersector.overlaps(rectangle[status.ordinal()], bindBallActor.getRectangle());
		} else if (status == TS_PlayerStatus.JumpRight) {
			rectangle[status.ordinal()].setPosition(getX() - 20 * getScaleX(), getY() + 10 * getScaleY());
			res = Intersector.overlaps(rectangle[status.ordinal()], bindBallActor.getRectangle());
		}
		return res;
	}

	public void drawRe(ShapeRenderer shapeRenderer) {
		// Outline of the current hit box, placed with the same offsets as isHitBall; for Stand and
		// the moves it draws the zero-size box wherever it was last left.
		if (status == TS_PlayerStatus.Serve) {
			rectangle[status.ordinal()].setPosition(getX(), getY());
		}
		if (status == TS_PlayerStatus.HitLeft) {
			rectangle[status.ordinal()].setPosition(getX() - 40 * getScaleX(), getY() + 20 * getScaleY());
		} else if (status == TS_PlayerStatus.HitRight) {
			rectangle[status.ordinal()].setPosition(getX() - 40 * getScaleX(), getY() + 20 * getScaleY());
		} else if (status == TS_PlayerStatus.JumpLeft) {
			rectangle[status.ordinal()].setPosition(getX() - 60 * getScaleX(), getY() + 10 * getScaleY());
		} else if (status == TS_PlayerStatus.JumpRight) {
			rectangle[status.ordinal()].setPosition(getX() - 20 * getScaleX(), getY() + 10 * getScaleY());
		}
		shapeRenderer.rect(
			rectangle[status.ordinal()].x, rectangle[status.ordinal()].y, rectangle[status.ordinal()].width,
			rectangle[status.ordinal()].height
		);
	}

	// 攻击
	public void attack() {
		// Every press counts, serve presses included; TS_PlayerActorA swings at a tossed ball only
		// when this count is 2.
		attackNumber++;
		// The server's first press tosses the ball through hitBall, and the next press sets the
		// Serve pose.
		if (bindBallActor.getStatus() == TS_BallStatus.NoServe && isServe) {
			hitBall(true, 0, 0, 0); // 球未发出时由发球方发球
		} else if (bindBallActor.getStatus() == TS_BallStatus.Serveing && isServe) {
			setStatus(TS_PlayerStatus.Serve);
		} else {
			// 判断攻击
			float dx = Math.abs(getX() - bindBallActor.getX());
			float dy = Math.abs(getY() - bindBallActor.getY());
			// A ball more than 30 to the side but within 50 vertically calls for a jump, otherwise
			// a standing stroke; either way the side is the one the ball's x lies on.
			if (dx > 30 && dy < 50) { // 跳跃
				// 判断左右
				if (getCentreX() > bindBallActor.getX()) {
					setStatus(TS_PlayerStatus.JumpLeft);
				} else {
					setStatus(TS_PlayerStatus.JumpRight);
				}
			} else { // 站立
				// 判断左右
				if (getCentreX() > bindBallActor.getX()) {
					setStatus(TS_PlayerStatus.HitLeft);
				} else {
					setStatus(TS_PlayerStatus.HitRight);
				}
			}
		}
	}

	// 击球
	public void hitBall(boolean isAuto, float hitAngle, float hitSpeed, float hitdistance) {
	}

	// 设置抛物线参数
	public void setActionParabolic(Vector3 src, float moveAngleA, float moveAngleB, float initSpeed, float exerciseRatio) {
		// Gives the ball a new flight with bounce 0.65 and friction 0.6 and registers the ball as
		// listener; the angles, speed and ratio come from hitBall.
		TA_ActionParabolic ap = new TA_ActionParabolic(src, moveAngleA, moveAngleB, initSpeed, exerciseRatio);
		ap.setListener(bindBallActor);
		ap.setElastic(0.65f);
		ap.setFriction(0.6f);
		bindBallActor.setAP(ap);
	}

	public int getAttackNumber() {
		return attackNumber;
	}

	public void setScale(float scale) {
		//系数修正
		for (int i = 0; i < rectangle.length; i++) {
			// The size is divided by the old scale, which getScaleX still returns because
			// super.setScale runs last, then multiplied by heightRe + scale: width 80 at old scale
			// 1, heightRe 0.2 and new scale 0.8 stays 80.
			rectangle[i].width = (rectangle[i].width / getScaleX()) * (heightRe + scale);
			rectangle[i].height = (rectangle[i].height / getScaleY()) * (heightRe + scale);
		}
		super.setScale(scale);
	}

	// 获取网的远近，取相反
	protected float getNetLen(float hitAngle) {
		float radius;
		// Folds the angle to its offset from the nearer vertical (90 or 270) and divides the
		// player's y distance from 240 by its cosine: angle 300 at y 70 gives 170 / cos 30° ≈ 196.
		if (hitAngle > 270) {
			radius = hitAngle - 270;
		} else if (hitAngle > 180) {
			radius = 270 - hitAngle;
		} else if (hitAngle > 90) {
			radius = hitAngle - 90;
		} else {
			radius = 90 - hitAngle;
		}
		return (float) (Math.abs(getY() - 240) / Math.cos(radius / 180 * Math.PI));
	}

	public TS_PlayerData getPlayerData() {
		return playerData;
	}

	// 演示模式
	public void setDemo(boolean isDemo) {
		this.isDemo = isDemo;
	}

}
