package com.Telnelix.Libgdx.Imitate3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.Telnelix.Libgdx.Imitate3d.Interface.TA_IParabolicListener;
import com.badlogic.gdx.math.Vector3;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class TA_ActionParabolicTest {

	@Test
	public void ballFliesTowardsItsLandingPointBouncesAndRollsToAStop() {
		// last holds the newest position. The floor callback copies it, so the recorded point
		// cannot change with later updates, even if update returns one shared vector.
		final List<Integer> floors = new ArrayList<Integer>();
		final List<Vector3> at = new ArrayList<Vector3>();
		final Vector3[] last = new Vector3[1];
		// a player's shot: from (400, 100), straight up the court (270), 60 degrees high
		TA_ActionParabolic ap = new TA_ActionParabolic(new Vector3(400, 100, 20), 270, 60, 50, 15);
		ap.setListener(new TA_IParabolicListener() {
			@Override
			public void floor(int target) {
				floors.add(target);
				at.add(last[0].cpy());
			}
		});
		ap.setElastic(0.65f);
		ap.setFriction(0.6f);
		ap.start();
		Vector3 down = ap.getDownVector3();
		// Direction 270 moves along +y only. angleMove(270, 10) gives (0, 10), so x stays 400 and
		// the landing y lies beyond 100.
		assertEquals(400, down.x, 0.01);
		assertTrue(down.y > 100);

		int steps = 0;
		Vector3 v;
		while ((v = ap.update(1 / 60f)) != null) {
			last[0] = v;
			if (floors.isEmpty()) {
				assertEquals(400, v.x, 0.01);
			}
			steps++;
			// 60 * 60 steps is one minute at 60 steps a second. A ball still moving by then counts
			// as never stopping.
			assertTrue("the ball never stopped", steps < 60 * 60);
		}
		assertTrue(ap.isEnd());
		assertNull(ap.update(1 / 60f));

		// the first bounce lands where the landing point said, give or take the estimate's step
		assertTrue(floors.size() >= 3);
		assertEquals(down.y, at.get(0).y, 20);
		for (int i = 0; i < floors.size(); i++) {
			// floor passes a running bounce count that starts at 1.
			assertEquals(i + 1, (int) floors.get(i));
		}
		// it keeps going the same way after each bounce, then rolls and stops
		for (int i = 1; i < at.size(); i++) {
			assertTrue(at.get(i).y >= at.get(i - 1).y);
		}
		// getDownFloor ends equal to the number of floor callbacks.
		assertEquals(floors.size(), ap.getDownFloor());
	}

	@Test
	public void aFlatShotRollsAFiniteWayAndStops() {
		// Elevation 0 means the ball only rolls. isFinite also rejects NaN positions.
		TA_ActionParabolic ap = new TA_ActionParabolic(new Vector3(400, 100, 20), 270, 0, 50, 15);
		ap.setElastic(0.65f);
		ap.setFriction(0.6f);
		ap.start();
		int steps = 0;
		Vector3 v;
		while ((v = ap.update(1 / 60f)) != null) {
			assertTrue("the ball left the court: " + v, Float.isFinite(v.x) && Float.isFinite(v.y));
			assertTrue("the ball never stopped", ++steps < 60 * 60);
		}
		assertTrue(ap.isEnd());
	}
}
