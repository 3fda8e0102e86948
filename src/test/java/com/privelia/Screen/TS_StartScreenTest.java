package com.privelia.Screen;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.dalnobex.ad.AdTestSupport;
import com.privelia.tballsaga.MainActivity;
import com.privelia.tballsaga.TS_Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TS_StartScreenTest {

	@Before
	public void setUp() throws Exception {
		GdxNativesLoader.disableNativesLoading = true;
		AdTestSupport.resetSdk();
		Robolectric.buildActivity(MainActivity.class).setup();
		// The cached polygons are cleared so loadData has to read them again instead of reusing
		// another test's.
		TS_Context.Polygons = null;
	}

	private static Polygon ballShadowAt(float x, float y) {
		// A new Polygon holds its own position, so moving it leaves the looked-up body where it
		// is.
		Polygon shadow = new Polygon(TS_Context.findPolygons("Ball-0-1").getVertices());
		shadow.setPosition(x, y);
		return shadow;
	}

	@Test
	public void loadDataReadsEveryBodyTheMatchLooksUp() {
		new TS_StartScreen().loadData();

		for (String name : new String[]{"All", "Left", "Right", "Ball-0-0", "Ball-0-1"}) {
			assertNotNull(name, TS_Context.findPolygons(name));
		}
		// Five countries, each with three places.
		for (int country = 0; country < 5; country++) {
			for (int i = 0; i < 3; i++) {
				assertNotNull(TS_Context.findPolygons("Place-" + country + "-" + i));
			}
		}
		// a serve from the right must land in Left, one from the left in Right
		Polygon all = TS_Context.findPolygons("All");
		Polygon left = TS_Context.findPolygons("Left");
		Polygon right = TS_Context.findPolygons("Right");
		// (300,300) lies only in Left and (500,100) only in Right. (700,300) and (400,400) are off
		// the court.
		assertTrue(Intersector.overlapConvexPolygons(ballShadowAt(300, 300), left));
		assertFalse(Intersector.overlapConvexPolygons(ballShadowAt(300, 300), right));
		assertTrue(Intersector.overlapConvexPolygons(ballShadowAt(500, 100), right));
		assertFalse(Intersector.overlapConvexPolygons(ballShadowAt(500, 100), left));
		assertTrue(Intersector.overlapConvexPolygons(ballShadowAt(500, 300), all));
		assertFalse(Intersector.overlapConvexPolygons(ballShadowAt(700, 300), all));
		assertFalse(Intersector.overlapConvexPolygons(ballShadowAt(400, 400), all));
		// the areas behind the court are off it
		for (int i = 0; i < 3; i++) {
			// The first country's three places all lie outside All.
			assertFalse(Intersector.overlapConvexPolygons(TS_Context.findPolygons("Place-0-" + i), all));
		}
	}
}
