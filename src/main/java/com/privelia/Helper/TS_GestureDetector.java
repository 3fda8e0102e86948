/*
 * Turns single-pointer touch events into tap, long-press or fling callbacks. touchDown records the
 * start time and position, touchDragged feeds samples to the velocity tracker, and touchUp
 * converts both points into world coordinates through the camera and classifies the gesture. A
 * move under 20 units counts as a press, which is a long press if held longer than
 * longPressSeconds. Every handler returns false, so events also reach later processors.
 */
package com.privelia.Helper;

import com.Telnelix.LibgdxTool.TA_Camera;
import com.Telnelix.LibgdxTool.TA_MathUtil;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Vector3;

public class TS_GestureDetector implements InputProcessor {

	/**
	 * Holds the last 10 movement deltas and time gaps in a ring buffer, with times in nanoseconds.
	 */
	private class TS_VelocityTracker {
		int sampleSize = 10;
		float lastX, lastY;
		float deltaX, deltaY;
		long lastTime;
		int numSamples;
		float[] meanX = new float[sampleSize];
		float[] meanY = new float[sampleSize];
		long[] meanTime = new long[sampleSize];

		public void start(float x, float y, long timeStamp) {
			lastX = x;
			lastY = y;
			deltaX = 0;
			deltaY = 0;
			numSamples = 0;
			for (int i = 0; i < sampleSize; i++) {
				meanX[i] = 0;
				meanY[i] = 0;
				meanTime[i] = 0;
			}
			lastTime = timeStamp;
		}

		public void update(float x, float y, long timeStamp) {
			long currTime = timeStamp;
			deltaX = (x - lastX);
			deltaY = (y - lastY);
			lastX = x;
			lastY = y;
			long deltaTime = currTime - lastTime;
			lastTime = currTime;
			// The index wraps at sampleSize while numSamples keeps counting. Once the buffer is
			// full, the first 10 slots hold the most recent samples.
			int index = numSamples % sampleSize;
			meanX[index] = deltaX;
			meanY[index] = deltaY;
			meanTime[index] = deltaTime;
			numSamples++;
		}

		public float getVelocityX() {
			float meanX = getAverage(this.meanX, numSamples);
			// Example: a mean dx of 5 over a mean gap of 16,000,000 ns (0.016 s) gives 312.5 units
			// per second.
			float meanTime = getAverage(this.meanTime, numSamples) / 1000000000.0f;
			if (meanTime == 0)
				return 0;
			return meanX / meanTime;
		}

		public float getVelocityY() {
			float meanY = getAverage(this.meanY, numSamples);
			float meanTime = getAverage(this.meanTime, numSamples) / 1000000000.0f;
			if (meanTime == 0)
				return 0;
			return meanY / meanTime;
		}

		private float getAverage(float[] values, int numSamples) {
			numSamples = Math.min(sampleSize, numSamples);
			float sum = 0;
			for (int i = 0; i < numSamples; i++) {
				sum += values[i];
			}
			return sum / numSamples;
		}

		private long getAverage(long[] values, int numSamples) {
			numSamples = Math.min(sampleSize, numSamples);
			long sum = 0;
			for (int i = 0; i < numSamples; i++) {
				sum += values[i];
			}
			if (numSamples == 0)
				return 0;
			return sum / numSamples;
		}

		private float getSum(float[] values, int numSamples) {
			numSamples = Math.min(sampleSize, numSamples);
			float sum = 0;
			for (int i = 0; i < numSamples; i++) {
				sum += values[i];
			}
			if (numSamples == 0)
				sum = 0;
			return sum;
		}
	}

	public static interface TS_GestureListener {

		public void tap();

		public void fling(float angle, float velocity, float distance);

		public void longPress();
	}

	private float maxFlingDelay = 120000000;

	private long gestureStartTime;

	private final TS_VelocityTracker tracker = new TS_VelocityTracker();
	private float longPressSeconds = 1.1f;
	private TS_GestureListener listener;
	private Camera camera;

	/**
	 * A value of -1 means no pointer is being tracked.
	 */
	private int downPointer = -1;
	private Vector3 downVector = new Vector3();
	private Vector3 upVector = new Vector3();

	public TS_GestureDetector(TS_GestureListener listener) {
		this.listener = listener;
		camera = TA_Camera.getCamera();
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
	public boolean touchDown(int x, int y, int pointer, int button) {
		// Extra fingers are ignored while one gesture is in progress.
		if (downPointer != -1)
			return false;
		downPointer = pointer;
		return touchDown((float) x, (float) y, pointer, button);
	}

	public boolean touchDown(float x, float y, int pointer, int button) {
		// getCurrentEventTime is in nanoseconds, which is the same unit the tracker and timeDiff
		// use.
		gestureStartTime = Gdx.input.getCurrentEventTime();
		tracker.start(x, y, gestureStartTime);
		downVector.set(x, y, 0);
		
		return false;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		// Only the pointer that started the gesture can end it. Clearing downPointer allows the
		// next touchDown.
		if (downPointer != pointer)
			return false;
		downPointer = -1;
		return touchUp((float) x, (float) y, pointer, button);
	}

	public boolean touchUp(float x, float y, int pointer, int button) {
		tracker.update(x, y, Gdx.input.getCurrentEventTime());
		upVector.set(x, y, 0);
		// unproject converts the stored screen points in place, so distances are measured in world
		// units.
		camera.unproject(downVector);
		camera.unproject(upVector);
		float timeDiff=(Gdx.input.getCurrentEventTime() - gestureStartTime) / 1000000000.0f;
		// Example: 10 units held 1.5 s is a long press and held 0.3 s is a tap. 100 units in 0.25
		// s is a fling with velocity 400 and distance 100.
		if (downVector.dst(upVector) < 20) {//滑动长度<20
			if(longPressSeconds<timeDiff){
				listener.longPress();
			}else{
				listener.tap();
			}
		}else{
			listener.fling(TA_MathUtil.getAngle(downVector.x,downVector.y,upVector.x,upVector.y), downVector.dst(upVector)/ timeDiff, downVector.dst(upVector));
		}
		return false;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		// Drags from any untracked pointer are dropped.
		if (downPointer != pointer)
			return false;
		return touchDragged((float) x, (float) y, pointer);
	}

	public boolean touchDragged(float x, float y, int pointer) {
		tracker.update(x, y, Gdx.input.getCurrentEventTime());
		return false;
	}

	@Override
	public boolean mouseMoved(int x, int y) {
		return false;
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}

}
