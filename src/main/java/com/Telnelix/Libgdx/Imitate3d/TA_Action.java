/*
 * Base for time-stepped motions: update returns a position per frame, start/end/isEnd track the
 * lifecycle, and subclasses share gravity 9.8.
 */
package com.Telnelix.Libgdx.Imitate3d;

import com.badlogic.gdx.math.Vector3;

abstract public class TA_Action {
	protected boolean isStart;
	protected float GRAVITY_G=9.8f;
	protected float PI = 3.14159f;
	
	abstract public Vector3 update(float delta);
	abstract public void start();
	abstract public boolean isEnd();
	abstract public void end();
	abstract public boolean getIsStart();
}
