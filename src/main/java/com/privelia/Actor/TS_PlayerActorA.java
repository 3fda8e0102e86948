/*
 * Side-A player whose act runs each frame. It ends finished animations, strikes the ball when a
 * hit pose overlaps it, and chases the landing point while the ball is in MoveA. It walks back to
 * (420, 100) while the ball is in MoveB and fires a stored press once the ball comes within reach.
 * attack records a press, with an optional aim in mAngle, mSpeed and mDistance, and hitBall moves
 * the ball from NoServe to Serveing to MoveB, setting each flight from getBallOutLen, getNetLen,
 * force and that aim.
 */
package com.privelia.Actor;

import com.Telnelix.LibgdxTool.TA_MathUtil;
import com.badlogic.gdx.math.MathUtils;
import com.privelia.Enum.TS_BallStatus;
import com.privelia.Enum.TS_PlayerStatus;
import com.privelia.Manager.TS_AudioName;
import com.privelia.tballsaga.TS_Context;

public class TS_PlayerActorA extends TS_PlayerActor {

	/**
	 * True when the next stroke aims itself; false means hitBall uses the aim stored by
	 * attack(float, float, float).
	 */
	private boolean isAuto;
	private float mAngle;
	/**
	 * Set when a press came before the ball was within ballIsMelee; act turns it into a real
	 * attack once it is.
	 */
	private boolean mSave;
	private float mSpeed;
	private float mDistance;

	public TS_PlayerActorA(int number) {
		super(true, number);
		isAuto = true;
	}

	@Override
	public void act(float delta) {
		super.act(delta);

		if (status != TS_PlayerStatus.Stand || status != TS_PlayerStatus.MoveLeft || status != TS_PlayerStatus.MoveRight) {
			// Once the current animation has played through, the player falls back to Stand.
			if (allAnim[status.ordinal()].isAnimationFinished(animTime)) {
				setStatus(TS_PlayerStatus.Stand);
			}
		}

		// 发球
		if (status == TS_PlayerStatus.Serve && bindBallActor.getStatus() == TS_BallStatus.Serveing
			&& attackNumber == 2 && animTime > 0.2f) {
			// Second press of a serve: after 0.2 s in the Serve pose, contact with the tossed ball
			// launches it.
			if (isHitBall()) {
				hitBall(true, 0, 0, 0);
			}
		}

		// 击球
		if (status != TS_PlayerStatus.Stand && status != TS_PlayerStatus.MoveLeft && status != TS_PlayerStatus.MoveRight && bindBallActor.getStatus() == TS_BallStatus.MoveA) {
			if (mSave) {
				if (isHitBall()) {
					if (isAuto) {
						hitBall(true, 0, 0, 0);
					} else {
						hitBall(false, mAngle, mSpeed, mDistance);
					}
				}
			} else {
				if (isHitBall()) {
					if (isAuto) {
						hitBall(true, 0, 0, 0);
					} else {
						hitBall(false, mAngle, mSpeed, mDistance);
					}
				}
			}
		}

		// 移动
		if ((status == TS_PlayerStatus.Stand || status == TS_PlayerStatus.MoveLeft || status == TS_PlayerStatus.MoveRight)
			&& bindBallActor.getStatus() == TS_BallStatus.MoveA) {
			// Runs toward a point 30 below the ball's landing point and stops within 3 on both
			// axes; each call steps speed * 3 along the angle to it, so speed 2 moves 6, and y is
			// kept between 10 and 230.
			float dx = Math.abs(getCentreX() - bindBallActor.getDownVector3().x);
			float dy = Math.abs(getY() - (bindBallActor.getDownVector3().y - 30));
			if (dx > 3 || dy > 3) { // 移动
				// 判断左右
				if (getCentreX() > bindBallActor.getDownVector3().x) {
					setStatus(TS_PlayerStatus.MoveLeft);
				} else {
					setStatus(TS_PlayerStatus.MoveRight);
				}
				float[] xy = TA_MathUtil.angleMove(TA_MathUtil.getAngle(
					getCentreX(), getY(), bindBallActor.getDownVector3().x, bindBallActor.getDownVector3().y - 30f
				), speed * 3);
				setX(getX() + xy[0]);
				setY(getY() + xy[1]);
				if (getY() > 230) {
					setY(230);
				}
				if (getY() < 10) {
					setY(10);
				}
			} else { // 站立
				setStatus(TS_PlayerStatus.Stand);
			}
		}

		// 被动移动
		if ((status == TS_PlayerStatus.Stand || status == TS_PlayerStatus.MoveLeft || status == TS_PlayerStatus.MoveRight)
			&& bindBallActor.getStatus() == TS_BallStatus.MoveB) {
			// Stands once inside the 10 by 10 box around (420, 100); otherwise the facing side is
			// picked against x 400 and the player steps toward that point.
			if (getX() > 415 && getX() < 425 && getY() > 95 && getY() < 105) {
				setStatus(TS_PlayerStatus.Stand);
			} else {
				// 判断左右
				if (getX() > 400) {
					setStatus(TS_PlayerStatus.MoveLeft);
				} else {
					setStatus(TS_PlayerStatus.MoveRight);
				}
				float[] xy = TA_MathUtil.angleMove(TA_MathUtil.getAngle(getX(), getY(), 420, 100), speed * 3);
				setX(getX() + xy[0]);
				setY(getY() + xy[1]);
			}
		}

		// 跳
		if (bindBallActor.getStatus() == TS_BallStatus.MoveA && (status == TS_PlayerStatus.JumpRight || status == TS_PlayerStatus.JumpLeft)) {
			// During a jump the player drifts toward the landing point itself, not the point 30
			// below it.
			float[] xy = TA_MathUtil.angleMove(TA_MathUtil.getAngle(
				getCentreX(), getY(), bindBallActor.getDownVector3().x, bindBallActor.getDownVector3().y
			), speed * 3);
			setX(getX() + xy[0]);
			setY(getY() + xy[1]);
		}

		// 记录犹豫
		if (mSave && ballIsMelee()) {
			mSave = false;
			super.attack();
		}

	}

	// 球是否在击球范围内
	public boolean ballIsMelee() {
		// The ball must be in MoveA with its polygon's y strictly between 20 and 50 above the
		// player's y: at y 70 that is 90 to 120.
		return bindBallActor.getStatus() == TS_BallStatus.MoveA
			&& bindBallActor.getBallPolygon().getY() > getY() + 20
			&& bindBallActor.getBallPolygon().getY() < getY() + 50;
	}

	@Override
	public void reset(boolean isServe, boolean servePoint) {
		super.reset(isServe, servePoint);
		// The server stands at x 435 or 410 at y 70, the receiver at x 510 or 300 at y 50, chosen
		// by servePoint; only the server binds itself as the ball's start.
		if (isServe) {
			if (this.servePoint) {
				setPosition(435, 70); // 右边发球
			} else {
				setPosition(410, 70); // 左边发球
			}
		} else {
			if (this.servePoint) {
				setPosition(510, 50); // 右边发球
			} else {
				setPosition(300, 50); // 左边发球
			}
		}
		setStatus(TS_PlayerStatus.Stand);
		if (isServe) {
			bindBallActor.setStart(this); // 设置球的发球方
		}
	}

	@Override
	public void setAttribute(int speed, int force, int accuracy, int height) {
		// Scaling before the base's integer division changes the result: 400 becomes 600 and gives
		// speed 2 instead of 1.
		super.setAttribute((int) (speed * 1.5f), force, accuracy, height); // 玩家的速度乘以1.5
	}

	// 攻击
	public void attack() {
		// No press is taken once the ball is Over; in MoveA outside reach it is only remembered in
		// mSave, and in any other ball state it goes straight to the base attack.
		if (bindBallActor.getStatus() != TS_BallStatus.Over) {
			if (bindBallActor.getStatus() == TS_BallStatus.MoveA) {
				if (ballIsMelee()) {
					super.attack();
					isAuto = true;
				} else {
					mSave = true;
					isAuto = true;
				}
			} else {
				super.attack();
				isAuto = true;
			}
		}
	}

	/**
	 * Same routing as attack(), but it stores the aim and clears isAuto so hitBall uses that aim.
	 */
	public void attack(float hitAngle, float hitSpeed, float hitdistance) {
		if (bindBallActor.getStatus() != TS_BallStatus.Over) {
			if (bindBallActor.getStatus() == TS_BallStatus.MoveA) {
				if (ballIsMelee()) {
					super.attack();
					isAuto = false;
					mAngle = hitAngle;
					mSpeed = hitSpeed;
					mDistance = hitdistance;
				} else {
					mSave = true;
					isAuto = false;
					mAngle = hitAngle;
					mSpeed = hitSpeed;
					mDistance = hitdistance;
				}
			} else {
				super.attack();
				isAuto = false;
				mAngle = hitAngle;
				mSpeed = hitSpeed;
				mDistance = hitdistance;
			}
		}
	}

	@Override
	public void hitBall(boolean isAuto, float hitAngle, float hitSpeed, float hitdistance) {

		// 速度最大
		if (hitSpeed > 7000) {
			hitSpeed = 7000;
		}

		if (hitdistance > 500) {
			hitdistance = 500;
		}

		if (bindBallActor.getStatus() != TS_BallStatus.Over) {
			// The first call tosses the ball straight up (angles 90 and 89.9, speed 50) and counts
			// a serve attempt.
			if (bindBallActor.getStatus() == TS_BallStatus.NoServe) {
				bindBallActor.setStatus(TS_BallStatus.Serveing); // 发球中

				setActionParabolic(bindBallActor.getVector(), 90, 89.9f, 50f, 15);

				playerData.addServe();
			} else if (bindBallActor.getStatus() == TS_BallStatus.Serveing) {
				bindBallActor.setStatus(TS_BallStatus.MoveB); // 移动

				if (isDemo) {
					float rotation = TA_MathUtil.getAngle(getX(), getY(), 400, 270);
					setActionParabolic(bindBallActor.getVector(), rotation, 57, 70, 15);
				} else {
					// 随机选择发球角度
					float mRotation;
					// Random direction on the server's side, traced at 300 from y 70: outDis ≈
					// 288.7, netDis ≈ 196.3, spRatio ≈ 6.87, giving elevation ≈ 53.6, speed ≈
					// 66.9, ratio ≈ 21.9 and a recorded serve speed of 93.
					if (servePoint) { //右边发球
						mRotation = MathUtils.random(277, 310);
					} else { // 左边发球
						mRotation = MathUtils.random(233, 268);
					}

					float outDis = getBallOutLen(mRotation, true);
					float netDis = getNetLen(mRotation);
					float spRatio = (netDis / 200) * 7;
					setActionParabolic(bindBallActor.getVector(), mRotation, 70 - (netDis / 12), 38 + (outDis / 10), 15 + spRatio);
					playerData.setFastestServe((int) (38 + (outDis / 10) + 20 + spRatio));
					playerData.addHitServe();
				}

				TS_Context.Audio_Manager.playSound(TS_AudioName.Sound_HitBall);
			} else {
				// Rally stroke: the ball is marked as no longer first and sent back in MoveB.
				bindBallActor.setFirst(false);
				bindBallActor.setStatus(TS_BallStatus.MoveB); // 移动

				if (isAuto) {
					// Auto shots aim at (420, 340); with force 10, outDis 300 and netDis 200 this
					// gives spRatio 8, adREX ≈ 4.29, elevation 50 and speed ≈ 72.3.
					float mRotation = TA_MathUtil.getAngle(getX(), getY(), 420, 340);
					float outDis = getBallOutLen(mRotation, false);
					float netDis = getNetLen(mRotation);
					float spRatio = (netDis / 250) * force;
					float adREX = (outDis / 700) * force;
					setActionParabolic(bindBallActor.getVector(), mRotation, 70 - (netDis / 10), 38 + (outDis / 10) + adREX, 15 + spRatio);
				} else {
					getBallOutLen(hitAngle, false);
					float netDis = getNetLen(hitAngle);

					// With force 10, netDis 200 and hitSpeed 7000 the ratio is 4 + 5.83 ≈ 9.83,
					// and the launch speed is 55 plus hitdistance / 20.
					float spRatio = (netDis / 500) * force;
					spRatio += (hitSpeed / (8000)) * force / 1.5f;

					float adRE = hitdistance / 20;

					if (isDemo) {
						setActionParabolic(bindBallActor.getVector(), hitAngle, 70 - (netDis / 10), 55 + adRE, 15 + spRatio);
					} else {
						setActionParabolic(bindBallActor.getVector(), hitAngle, 70 - (netDis / 10), 55 + adRE, 15 + spRatio);
					}
				}

				TS_Context.Audio_Manager.playSound(TS_AudioName.Sound_HitBall);
			}
		}

	}

	// 得到去对方时候的长度
	public float getBallOutLen(float hitAngle, boolean isServe) {
		float radius;
		// Same angle folding as getNetLen; the length runs from the player's y to 320 on a serve
		// or 370 in a rally, divided by the cosine: angle 250 served from y 70 gives 250 / cos 20°
		// ≈ 266.
		if (hitAngle > 270) {
			radius = hitAngle - 270;
		} else if (hitAngle > 180) {
			radius = 270 - hitAngle;
		} else if (hitAngle > 90) {
			radius = hitAngle - 90;
		} else {
			radius = 90 - hitAngle;
		}

		// 台子的距离
		float len;
		if (isServe) {
			len = (float) ((320 - getY()) / Math.cos(radius / 180 * Math.PI));
		} else {
			len = (float) ((370 - getY()) / Math.cos(radius / 180 * Math.PI));
		}
		return len;
	}

}
