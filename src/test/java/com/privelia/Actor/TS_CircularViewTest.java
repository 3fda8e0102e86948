package com.privelia.Actor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import com.Telnelix.UI2d.Actor.TA_Actor;

import org.junit.Test;

public class TS_CircularViewTest {

	@Test
	public void dragTurnsTheMenuThenItSettlesOnTheNearestButton() {
		TS_CircularView view = new TS_CircularView(160);
		view.setPosition(400, 150);
		view.setZ(0);
		TA_Actor[] buttons = new TA_Actor[5];
		for (int i = 0; i < buttons.length; i++) {
			buttons[i] = new TA_Actor() {
			};
			buttons[i].setSize(80, 80);
			view.addActor(buttons[i]);
		}
		float front = buttons[0].getX();
		// Before any drag, the first button is the one in front at the top of the circle.
		assertSame(buttons[0], view.hit(400, 120, true));

		view.touchDown(400, 120, 0);
		view.touchDragged(430, 120, 0);
		view.touchDragged(460, 120, 0);
		float dragged = buttons[0].getX();
		// A 60-pixel drag has to turn the buttons by more than one unit.
		assertNotEquals(front, dragged, 1);
		// held: it stays where the finger put it
		for (int i = 0; i < 30; i++) {
			view.act(1 / 60f);
		}
		assertEquals(dragged, buttons[0].getX(), 0.001);

		view.touchUp(460, 120, 0);
		// 120 frames at 1/60 s make two seconds, long enough for the menu to settle.
		for (int i = 0; i < 120; i++) {
			view.act(1 / 60f);
		}
		// After this rightward drag it settles on the fifth button, which is then the one hit in
		// front.
		assertEquals(4, view.getNowSelect());
		assertSame(buttons[4], view.hit(400, 120, true));
	}
}
