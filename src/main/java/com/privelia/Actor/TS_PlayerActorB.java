/*
 * Controls a player that moves and hits on its own each frame, based on the status of its bound
 * ball. act walks it toward the ball's landing point while the ball is MoveB, walks it back to a
 * spot near (400, 390) while the ball is MoveA, and calls attack when the ball is low and just in
 * front of it. hitBall moves the ball from NoServe to Serveing and then to MoveA, launching it on
 * a parabola whose angle, height, distance and speed come from the player's position, force and
 * accuracy. reset places the player for a serve or a rally, and for a serve it schedules two
 * attack calls.
 */
package com.privelia.Actor;

import com.Telnelix.LibgdxTool.TA_MathUtil;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.privelia.Enum.TS_BallStatus;
import com.privelia.Enum.TS_PlayerStatus;
import com.privelia.Manager.TS_AudioName;
import com.privelia.tballsaga.TS_Context;

public class TS_PlayerActorB extends TS_PlayerActor {

	public float moveSpeed = 2.0f;

	public TS_PlayerActorB(int id, int matchNum) {
		super(false, id);
		// All four attributes get the same value, 5 + (matchNum + 1) * 2: matchNum 0 gives 7 and
		// matchNum 3 gives 13. The overridden setAttribute below then scales speed.
		setAttribute(5 + ((matchNum + 1) * 2), 5 + ((matchNum + 1) * 2), 5 + ((matchNum + 1) * 2), 5 + ((matchNum + 1) * 2));
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		if (status != TS_PlayerStatus.Stand || status != TS_PlayerStatus.MoveLeft || status != TS_PlayerStatus.MoveRight) {
			// A finished animation returns the player to Stand.
			if (allAnim[status.ordinal()].isAnimationFinished(animTime)) {
				setStatus(TS_PlayerStatus.Stand);
			}
		}
		// This is the strike half of a serve: during the Serve animation, after 0.3 s and once
		// attackNumber is 2, a Serveing ball is hit if it is in reach.
		if (status == TS_PlayerStatus.Serve && bindBallActor.getStatus() == TS_BallStatus.Serveing && attackNumber == 2 && animTime > 0.3f) {
			if (isHitBall()) {
				hitBall(true, 0, 0, 0);
			}
		}
		// In any action state other than standing or walking, a ball heading this way is returned
		// as soon as isHitBall allows it.
		if (status != TS_PlayerStatus.Stand && status != TS_PlayerStatus.MoveLeft && status != TS_PlayerStatus.MoveRight) {
			if (bindBallActor.getStatus() == TS_BallStatus.MoveB) {
				if (isHitBall()) {
					hitBall(true, 0, 0, 0);
				}
			}
		}
		if (status == TS_PlayerStatus.Stand || status == TS_PlayerStatus.MoveLeft || status == TS_PlayerStatus.MoveRight) {
			if (bindBallActor.getStatus() == TS_BallStatus.MoveB) {
				// The target is the ball's landing point shifted 5 down in y. The player moves
				// only when it is more than 3 units off on either axis, so it does not jitter once
				// it arrives. Each frame it steps speed * 3 along the angle to the target.
				if (3 < Math.abs(getCentreX() - bindBallActor.getDownVector3().x) || 3 < Math.abs(getY() - (bindBallActor.getDownVector3().y - 5))) {
					if (getCentreX() > bindBallActor.getDownVector3().x) {
						setStatus(TS_PlayerStatus.MoveLeft);
					} else {
						setStatus(TS_PlayerStatus.MoveRight);
					}
					float[] v = TA_MathUtil.angleMove(TA_MathUtil.getAngle(getCentreX(), getY(), bindBallActor.getDownVector3().x, bindBallActor.getDownVector3().y - 5), speed * 3);
					setX(getX() + v[0]);
					setY(getY() + v[1]);
				} else {
					setStatus(TS_PlayerStatus.Stand);
				}
			}
		}
		if (status == TS_PlayerStatus.Stand || status == TS_PlayerStatus.MoveLeft || status == TS_PlayerStatus.MoveRight) {
			if (bindBallActor.getStatus() == TS_BallStatus.MoveA) {
				// Inside the box x 390–410, y 340–390 the player stands. Otherwise it walks toward
				// (400, 390), and x decides whether it faces left or right.
				if (getX() > 390 && getX() < 410 && getY() > 340 && getY() < 390) {
					setStatus(TS_PlayerStatus.Stand);
				} else {
					if (getX() > 400) {
						setStatus(TS_PlayerStatus.MoveLeft);
					} else {
						setStatus(TS_PlayerStatus.MoveRight);
					}
					float[] v = TA_MathUtil.angleMove(TA_MathUtil.getAngle(getX(), getY(), 400, 390), speed * 3);
					setX(getX() + v[0]);
					setY(getY() + v[1]);
				}
			}
		}
		if (bindBallActor.getStatus() == TS_BallStatus.MoveB && (status == TS_PlayerStatus.JumpRight || status == TS_PlayerStatus.JumpLeft)) {
			// While jumping, the player keeps drifting toward the landing point itself, with no
			// 5-unit offset.
			float[] v = TA_MathUtil.angleMove(TA_MathUtil.getAngle(getCentreX(), getY(), bindBallActor.getDownVector3().x, bindBallActor.getDownVector3().y), speed * 3);
			setX(getX() + v[0]);
			setY(getY() + v[1]);
		}
		// Attacks when the ball polygon's y lies strictly between getY() and getY() + 30 and the
		// ball's z is below 35.
		if (bindBallActor.getStatus() == TS_BallStatus.MoveB && bindBallActor.getBallPolygon().getY() < getY() + 30 && bindBallActor.getBallPolygon().getY() > getY()
				&& bindBallActor.getZ() < 35f) {
			attack();
		}
	}

	@Override
	public void hitBall(boolean isAuto, float hitAngle, float hitSpeed, float hitdistance) {
		// An Over ball ignores hits.
		if (bindBallActor.getStatus() != TS_BallStatus.Over) {
			// The first call tosses the ball with fixed parabola arguments and counts a serve.
			if (bindBallActor.getStatus() == TS_BallStatus.NoServe) {
				bindBallActor.setStatus(TS_BallStatus.Serveing);
				setActionParabolic(bindBallActor.getVector(), 90, 89.9f, 50, 15);
				playerData.addServe();
			} else if (bindBallActor.getStatus() == TS_BallStatus.Serveing) {
				bindBallActor.setStatus(TS_BallStatus.MoveA);
				float angle = 0;
				// The serve angle range depends on servePoint: 98–135.5 when it is set, 46–86 when
				// it is not.
				if (servePoint) {
					angle = MathUtils.random(98, 135.5f);
				} else {
					angle = MathUtils.random(46, 86);
				}
				float len = getBallOutLen(angle,true);
				float b = getNetLen(angle);
				// Example: with b = 200, len = 300 and force 10, c = 50, d = 30, x = 68 and v ≈
				// 26.8. The recorded fastest serve is (int)(38 + 30 + 20 + 11.76) = 99.
				float c = 70 - b / 10f;
				float d = len / 10f;
				float x = 38 + d;
				float v = b / 170f * force + 15;
				setActionParabolic(bindBallActor.getVector(), angle, c, x, v);
				playerData.setFastestServe((int) (38 + len / 10 + 20 + b / 170 * force));
				playerData.addHitServe();

				TS_Context.Audio_Manager.playSound(TS_AudioName.Sound_HitBall);
			} else {
				bindBallActor.setFirst(false);
				bindBallActor.setStatus(TS_BallStatus.MoveA);
				float angle = 0;
				// In demo mode the shot aims at (420, 100) with a fixed speed of 12 and no random
				// miss.
				if (isDemo) {
					angle = TA_MathUtil.getAngle(getX(), getY(), 420, 100);
					float len = getBallOutLen(angle,false);
					float b = getNetLen(angle);
					float c = 70 - b / 10f;
					float d = len / 15;
					float x = 55 + d;
					setActionParabolic(bindBallActor.getVector(), angle, c, x, 12);
				} else {
					// The angle range narrows toward the side the player stands on. At x = 180 it
					// is 90–135, at x = 400 it is 68–113, and at x = 630 it is 45–90.
					angle = MathUtils.random(90 - (getX() - 180) / 10, 90 + (630 - getX()) / 10);
					float len = getBallOutLen(angle,false);
					float b = getNetLen(angle);
					float c = 70 - b / 10f;
					float d = len / 15;
					float v = b / 170f * force + 15;
					// 命中率不够时随机失误：距离或角度出现偏差
					int acc = MathUtils.random(100);
					if (acc > accuracy) {
						acc = MathUtils.random(4);
						if (acc == 0) {
							d *= 2;
						} else if (acc == 1) {
							d *= 0.5f;
						} else if (acc == 2) {
							angle += MathUtils.random(30, 50);
						} else if (acc == 3) {
							angle -= MathUtils.random(30, 50);
						}
					}
					float x = 55 + d;
					setActionParabolic(bindBallActor.getVector(), angle, c, x, v);
				}
				TS_Context.Audio_Manager.playSound(TS_AudioName.Sound_HitBall);
			}
		}
	}

	@Override
	public void reset(boolean isServeAnim, boolean servePoint) {
		super.reset(isServeAnim, servePoint);
		if (isServeAnim) {
			// This reads the field this.servePoint after super.reset, not the parameter.
			if (this.servePoint) {
				setPosition(395, 375);
			} else {
				setPosition(435, 375);
			}
			// Two attack calls fire 0.1 s and 0.2 s after reset.
			addAction(Actions.sequence(Actions.delay(0.1f), Actions.run(new Runnable() {
				@Override
				public void run() {
					attack();
				}
			}), Actions.delay(0.1f), Actions.run(new Runnable() {
				@Override
				public void run() {
					attack();
				}
			})));
		} else {
			if (this.servePoint) {
				setPosition(350, 380);
			} else {
				setPosition(480, 380);
			}
		}
		setStatus(TS_PlayerStatus.Stand);
		if (isServeAnim) {
			// The ball is bound to this player for the serve only after it is standing at the
			// serve spot.
			bindBallActor.setStart(this);
		}
	}

	/**
	 * Folds the angle into its offset from vertical (90 or 270) and divides the player's height
	 * above a baseline by the cosine of that offset. Example: angle 120 gives an offset of 30, and
	 * for a serve at y = 375 the length is (375 − 160) / 0.866 ≈ 248.3.
	 */
	public float getBallOutLen(float angle,boolean isServe) {
		float x = 0;
		if (angle > 270) {
			x = angle - 270;
		} else if (angle > 180) {
			x = 270 - angle;
		} else if (angle > 90) {
			x = angle - 90;
		} else {
			x = 90 - angle;
		}
		if(isServe){
			return (float) ((getY() - 160) / Math.cos(x / 180f * Math.PI));
		}else{
			return (float) ((getY() - 80) / Math.cos(x / 180f * Math.PI));
		}
	}

	@Override
	public void setAttribute(int speed, int force, int accuracy, int height) {
		// Speed is scaled by 1 + country / 10 and then truncated: speed 7 with country 2 gives
		// 8.4, stored as 8.
		super.setAttribute((int) (speed * (1 + TS_Context.Game_Data.getCountry() / 10f)), force, accuracy, height);
	}
}
