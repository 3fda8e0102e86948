/*
 * Declares one callback, floor, which implementers receive with an int target.
 */
package com.Telnelix.Libgdx.Imitate3d.Interface;

public interface TA_IParabolicListener {
	void floor(int target);
}
