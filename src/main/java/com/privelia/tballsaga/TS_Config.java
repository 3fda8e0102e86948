/*
 * Holds fixed game settings: the logical screen size, a lifetime value and the stats of five
 * players.
 */
package com.privelia.tballsaga;

public class TS_Config {

	public static final boolean DEBUG=BuildConfig.DEBUG;

	public static final String PACKAGE="com.privelia.tballsaga";

	/**
	 * 60*5*1000 = 300000 milliseconds, five minutes.
	 */
	public static final long LIFE_TIME=60*5*1000;
	public static final int WIDTH = 800;
	public static final int HEIGHT = 480;
	public static final int AD_HEIGHT = 80;
	public static final int[] TARGET_SCORE={1,6};
	/**
	 * The player arrays are parallel, so index i in each describes the same player: index 3 is
	 * SIMON with speed 97, force 85, accuracy 90 and height 80.
	 */
	public static final int[] PLAYER_SPEED={70,60,80,97,99};
	public static final int[] PLAYER_FORCE={75,75,90,85,90};
	public static final int[] PLAYER_ACCURACY={80,75,80,90,95};
	public static final int[] PLAYER_HEIGHT={60,60,70,80,90};
	public static final String[] PLAYER_NAME={"BRENT","EDWIN","WILLIAM","SIMON","EVAN"};
	
}
