package com.privelia.Manager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.dalnobex.ad.AdTestSupport;
import com.privelia.tballsaga.MainActivity;
import com.privelia.tballsaga.TS_Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class TS_DataManagerTest {
	private TS_DataManager manager;

	@Before
	public void setUp() throws Exception {
		// Natives are turned off before the activity is built, so libGDX runs on the plain JVM.
		GdxNativesLoader.disableNativesLoading = true;
		AdTestSupport.resetSdk();
		Robolectric.buildActivity(MainActivity.class).setup();
		manager = new TS_DataManager();
		TS_Context.Data_Manager = manager;
		// Cleared so the test can prove that newData turns demo mode on.
		TS_Context.isDemo = false;
	}

	@Test
	public void newGameIsSavedAndContinuedAfterReload() {
		// Nothing has been saved yet, so there is no game to continue.
		assertNull(manager.loadData());
		TS_DataManager.TS_GameData data = manager.newData();
		assertTrue(TS_Context.isDemo);
		data.setSelectPlayer(2);
		// Passing a match saves the game, which the reload below reads back.
		data.passMatch();

		TS_DataManager.TS_GameData loaded = manager.loadData();
		assertEquals(2, loaded.getSelectPlayer());
		assertEquals(0, loaded.getCountry());
		assertEquals(1, loaded.getMatch());
		// A new game starts with five lives.
		assertEquals(5, loaded.getLife());
		assertEquals(data.getMatchID(), loaded.getMatchID());
		assertEquals(data.getMatchCPUID(), loaded.getMatchCPUID());
		assertEquals(data.getMatchCpuName(), loaded.getMatchCpuName());
		assertArrayEquals(data.getCpuName(), loaded.getCpuName());
		// 32 different opponents a country, the player's opponent among them
		assertEquals(32, new HashSet<String>(Arrays.asList(loaded.getCpuName())).size());
		// The player's own id is never its match opponent's id.
		assertNotEquals(loaded.getMatchID(), loaded.getMatchCPUID());
	}

	@Test
	public void aSaveThatCannotBeReadIsNoSave() {
		Preferences pre = Gdx.app.getPreferences("com.privelia.tballsaga");
		// A save with only the country in it reads back as no save, not as a half-filled game.
		pre.putString("Data", "{\"Country\":1}");
		pre.flush();
		assertNull(manager.loadData());
	}

	@Test
	public void passMatchMovesOnToTheNextCountryAndStopsAtTheLast() {
		TS_DataManager.TS_GameData data = manager.newData();
		// Each country has five matches, 0 to 4. The fifth pass returns true and moves on to the
		// next country. At the last country, country 4, the match stays at 4.
		for (int country = 0; country < 5; country++) {
			for (int match = 0; match < 4; match++) {
				assertFalse(data.passMatch());
				assertEquals(match + 1, data.getMatch());
			}
			assertTrue(data.passMatch());
			assertEquals(country == 4 ? 4 : 0, data.getMatch());
			assertEquals(Math.min(country + 1, 4), data.getCountry());
		}
		assertTrue(data.passMatch());
		assertEquals(4, data.getCountry());
		assertEquals(4, data.getMatch());
		// The final position is saved, not just held in memory.
		assertEquals(4, manager.loadData().getCountry());
	}

	@Test
	public void livesStayBetweenZeroAndFive() {
		TS_DataManager.TS_GameData data = manager.newData();
		data.subLife(2);
		assertEquals(3, manager.loadData().getLife());
		// Three lives minus seven clamps at zero, and zero plus nine clamps at five.
		data.subLife(7);
		assertEquals(0, data.getLife());
		data.addLife(9);
		assertEquals(5, data.getLife());
		assertEquals(5, manager.loadData().getLife());
	}

	@Test
	public void soundAndMusicSettingsAreKept() {
		// Both are on by default, in the order sound, then music.
		assertTrue(Arrays.equals(new boolean[]{true, true}, manager.getSetting()));
		manager.setSound(false);
		assertTrue(Arrays.equals(new boolean[]{false, true}, manager.getSetting()));
		manager.setMusic(false);
		manager.setSound(true);
		assertTrue(Arrays.equals(new boolean[]{true, false}, manager.getSetting()));
		// The splash counter starts at zero and goes up by one on each call.
		manager.setCountPreperSplash();
		manager.setCountPreperSplash();
		assertEquals(2, manager.getCountPreperSplash());
	}
}
