/*
 * Callback with a single floor method that receives an int type.
 */
package com.privelia.tballsaga.Interface;

public interface TS_IBallListener {
	public void floor(int type);
}
