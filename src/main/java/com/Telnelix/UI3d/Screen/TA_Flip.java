/*
 * Flips from one screen to the next around the viewport centre. Over the first tenth of duration
 * both cameras pull back along z. Across the next eight tenths the first camera turns 90 degrees,
 * then camera2, which was pre-turned the other way, turns back face-on. In the last tenth both
 * return to the starting z, and the first screen is drawn until halfway, then the second.
 */
package com.Telnelix.UI3d.Screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.math.Vector3;

class TA_Flip extends TA_ScreenBaseAnim {
	private int type;
	private float z;
	private Vector3 lookVec;
	private Vector3 source1, source2;
	/**
	 * time2 is a length, not an end point: the flip runs from time1 to time1 + time2, which equals
	 * time3.
	 */
	private float time1, time2, time3;// Z轴移动百分比-0.1
										// 翻转百分比-0.8
										// Z轴移动百分比-0.9

	public TA_Flip(float duration, int type) {
		super(duration);
		this.type = type;
	}

	@Override
	public void start() {
		z = camera.position.z;
		time1 = duration * 0.1f;
		time2 = duration * 0.8f;
		time3 = duration * 0.9f;
		lookVec = new Vector3(camera2.viewportWidth / 2, camera2.viewportHeight / 2, 0);

	}

	@Override
	public void update(float delta) {
		time += delta;

		Gdx.gl.glViewport(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
		// Final frame: centres camera2 at the starting z and draws the second screen once before
		// end() releases cameras and screens.
		if (time > duration) {
			camera2.position.x = camera2.viewportWidth / 2;
			camera2.position.y = camera2.viewportHeight / 2;
			camera2.position.z = z;

			screen2.drawScreen();
			end();
		} else if (time < time1) {
			// Offset is time * 1000 / duration, so both cameras sit 100 units beyond z at time1;
			// the return phase mirrors this from 100 at time3 down to 0 at duration.
			camera.position.z = z + time * 5000 / duration / 5;
			camera2.position.z = z + time * 5000 / duration / 5;
		} else if (time > time3) {
			if (source1 != null) {
				camera.position.set(source1);
				camera2.position.set(source2);
				source1 = null;
				source2 = null;
			}

			camera.position.z = z - (time - duration) * 5000 / duration / 5;
			camera2.position.z = z - (time - duration) * 5000 / duration / 5;
		} else {
			// Runs once at flip start: saves both positions, which are restored on entering the
			// return phase, and pre-turns camera2 against the coming rotation.
			if (source1 == null) {
				source1 = new Vector3(camera.position.x, camera.position.y, camera.position.z);
				source2 = new Vector3(camera2.position.x, camera2.position.y, camera2.position.z);

				if (type == 0) {
					camera2.rotateAround(lookVec, Vector3.Y, -90);
				} else if (type == 1) {
					camera2.rotateAround(lookVec, Vector3.Y, 90);
				} else if (type == 2) {
					camera2.rotateAround(lookVec, Vector3.X, -90);
				} else if (type == 3) {
					camera2.rotateAround(lookVec, Vector3.X, 90);
				}
			}

			if (type == 0) {
				// A rate of 90 * delta / (time2 / 2) turns each camera 90 degrees across its half
				// of the flip.
				if (time < time1 + time2 / 2) {
					camera.rotateAround(lookVec, Vector3.Y, (90 * delta / time2) * 2);
				} else {
					camera2.rotateAround(lookVec, Vector3.Y, (90 * delta / time2) * 2);
				}
			} else if (type == 1) {
				if (time < time1 + time2 / 2) {
					camera.rotateAround(lookVec, Vector3.Y, -(90 * delta / time2) * 2);
				} else {
					camera2.rotateAround(lookVec, Vector3.Y, -(90 * delta / time2) * 2);
				}
			} else if (type == 2) {
				if (time < time1 + time2 / 2) {
					camera.rotateAround(lookVec, Vector3.X, (90 * delta / time2) * 2);
				} else {
					camera2.rotateAround(lookVec, Vector3.X, (90 * delta / time2) * 2);
				}
			} else if (type == 3) {
				if (time < time1 + time2 / 2) {
					camera.rotateAround(lookVec, Vector3.X, -(90 * delta / time2) * 2);
				} else {
					camera2.rotateAround(lookVec, Vector3.X, -(90 * delta / time2) * 2);
				}
			}
		}

		// The swap point time1 + time2 / 2 is half of duration; screen is already null here after
		// end() on the final frame.
		if (screen != null) {
			if (time < time1 + time2 / 2) {
				screen.drawScreen();
			} else {
				screen2.drawScreen();
			}
		}
	}
}
