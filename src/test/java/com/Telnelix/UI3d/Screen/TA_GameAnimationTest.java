package com.Telnelix.UI3d.Screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.dalnobex.ad.AdTestSupport;
import com.privelia.tballsaga.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TA_GameAnimationTest {

	/**
	 * Counts each lifecycle call so the test can check that the handover happens exactly once.
	 */
	static class FakeScreen implements Screen, TA_ScreenAnimation.TA_IScreenAnimation {
		int shows, hides, disposes, renders, draws, animOvers;

		public void show() { shows++; }
		public void render(float delta) { renders++; }
		public void resize(int width, int height) { }
		public void pause() { }
		public void resume() { }
		public void hide() { hides++; }
		public void dispose() { disposes++; }
		public PerspectiveCamera getCamera3D() { return null; }
		public Screen getScreen() { return this; }
		public void animOver() { animOvers++; }
		public void drawScreen() { draws++; }
	}

	/** Draws both screens for three frames, then ends. */
	static class ThreeFrames extends TA_ScreenBaseAnim {
		int starts, frames;

		ThreeFrames() { super(1); }
		public void start() { starts++; }
		public void update(float delay) {
			screen.drawScreen();
			screen2.drawScreen();
			if (++frames == 3) {
				end();
			}
		}
	}

	@Test
	public void animationShowsTheNextScreenOnceThenHandsOverAndDisposesTheOld() throws Exception {
		// Native libraries are not loaded for this JVM test, so loading is switched off before the
		// activity is built.
		GdxNativesLoader.disableNativesLoading = true;
		// Clears SDK statics that other tests may have left.
		AdTestSupport.resetSdk();
		TA_GameAnimation game = (TA_GameAnimation) Robolectric.buildActivity(MainActivity.class).setup().get().getApplicationListener();
		FakeScreen old = new FakeScreen();
		FakeScreen next = new FakeScreen();
		ThreeFrames anim = new ThreeFrames();
		game.setScreen(old);
		game.render();
		assertEquals(1, old.renders);

		// setScreenAnimation only queues. The next screen is shown on the following render, and
		// only once.
		game.setScreenAnimation(next, anim);
		assertEquals(0, next.shows);
		game.render();
		assertEquals(1, next.shows);
		assertEquals(1, anim.starts);
		assertEquals(1, next.draws);
		// During the animation the old screen stays current but is not rendered. The animation
		// draws both screens.
		assertSame(old, game.getScreen());
		game.render();
		game.render();
		assertEquals(3, anim.frames);
		// On the third frame end() hands over: the old screen is hidden and disposed, and both
		// screens get animOver.
		assertEquals(1, old.renders);
		assertSame(next, game.getScreen());
		assertEquals(1, old.hides);
		assertEquals(1, old.disposes);
		assertEquals(1, old.animOvers);
		assertEquals(1, next.animOvers);

		game.render();
		// After the handover, render goes to the new screen directly and the animation does not
		// run again.
		assertEquals(1, next.renders);
		assertEquals(1, next.shows);
		assertEquals(0, next.hides);
		assertEquals(3, anim.frames);
	}
}
