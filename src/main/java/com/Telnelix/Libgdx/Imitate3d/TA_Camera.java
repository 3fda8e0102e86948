/*
 * Holds a camera position as a Vector3 reference, stored and returned exactly as given.
 */
package com.Telnelix.Libgdx.Imitate3d;

import com.badlogic.gdx.math.Vector3;

public class TA_Camera {
	private Vector3 vector3;

	public TA_Camera(Vector3 vector3) {
		this.vector3 = vector3;
	}

	public Vector3 getVector3() {
		return vector3;
	}

	public void setVector3(Vector3 vector3) {
		this.vector3 = vector3;
	}
}
