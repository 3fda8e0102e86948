package com.Telnelix.LibgdxTool;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TA_MathUtilTest {

	@Test
	public void angleOfTheLineToTheTargetPerQuadrant() {
		// A target to the left is 0, lower y is 90, right is 180 and higher y is 270. Diagonals
		// fall between, so left with higher y is 315.
		assertEquals(270, TA_MathUtil.getAngle(400, 100, 400, 300), 0.01);
		assertEquals(90, TA_MathUtil.getAngle(400, 300, 400, 100), 0.01);
		assertEquals(0, TA_MathUtil.getAngle(400, 100, 300, 100), 0.01);
		assertEquals(180, TA_MathUtil.getAngle(300, 100, 400, 100), 0.01);
		assertEquals(315, TA_MathUtil.getAngle(400, 100, 300, 200), 0.01);
		assertEquals(225, TA_MathUtil.getAngle(400, 100, 500, 200), 0.01);
		// points on both sides of zero
		assertEquals(180, TA_MathUtil.getAngle(-100, 100, 100, 100), 0.01);
		assertEquals(225, TA_MathUtil.getAngle(-100, -100, 100, 100), 0.01);
	}

	@Test
	public void moveAlongAnAngleGoesBackTowardsTheTarget() {
		// angleMove is the inverse of getAngle. Moving 100√2 along 225 gives (100, 100), and
		// moving 5 along 0 gives x of -5.
		float[] up = TA_MathUtil.angleMove(270, 10);
		assertEquals(0, up[0], 0.01);
		assertEquals(10, up[1], 0.01);
		float angle = TA_MathUtil.getAngle(400, 100, 500, 200);
		float[] xy = TA_MathUtil.angleMove(angle, (float) Math.sqrt(2) * 100);
		assertEquals(100, xy[0], 0.01);
		assertEquals(100, xy[1], 0.01);
		float[] left = TA_MathUtil.angleMove(0, 5);
		assertEquals(-5, left[0], 0.01);
	}
}
