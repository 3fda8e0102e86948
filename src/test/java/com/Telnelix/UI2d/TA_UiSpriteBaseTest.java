package com.Telnelix.UI2d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.Telnelix.UI2d.Actor.TA_Actor;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Group;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TA_UiSpriteBaseTest {

	/**
	 * Every sprite sits at (100, 50) with size 80 by 40, so its bounds span x 100 to 180 and y 50
	 * to 90.
	 */
	private static <T extends TA_UiSpriteBase> T place(T sprite, String name, int group) {
		sprite.name = name;
		sprite.group = group;
		sprite.setX(100);
		sprite.setY(50);
		sprite.setSize(80, 40);
		return sprite;
	}

	@Test
	public void hitOnlyWhileShownAndInsideItsBounds() {
		TA_UiSpriteBase alert = place(new TA_UiSpriteBase(new Sprite()), "Alert-0", 5);
		// (120, 60) is inside. 181 and 91 are just past x 180 and y 90.
		assertTrue(alert.hit(120, 60));
		assertFalse(alert.hit(181, 60));
		assertFalse(alert.hit(120, 91));
		alert.setShow(false);
		assertFalse(alert.hit(120, 60));
	}

	@Test
	public void disabledOrHiddenButtonsTakeNoClick() {
		TA_UiButton button = place(new TA_UiButton(new Sprite()), "Btn-Y-0", 6);
		assertEquals(TA_UiSpriteType.Button, button.getSpriteType());
		assertTrue(button.hit(120, 60));
		// A disabled button takes no hit even inside its bounds. Enabling it again does not help
		// while it is hidden.
		button.setEnable(false);
		assertFalse(button.hit(120, 60));
		button.setEnable(true);
		button.setShow(false);
		assertFalse(button.hit(120, 60));

		TA_UiCheck check = place(new TA_UiCheck(new Sprite()), "ST-Btn0-0", 4);
		assertEquals(TA_UiSpriteType.Check, check.getSpriteType());
		check.changeCheck();
		assertTrue(check.getCheck());
	}

	@Test
	public void actorsAwayFromTheOriginTakeTouchesOnThemselves() {
		TA_Actor actor = new TA_Actor() {
		};
		actor.setBounds(100, 50, 80, 40);
		// Group.hit converts the point to the actor's local space. A point inside the placed
		// bounds finds the actor and one near the origin doesn't. Invisible actors are never hit.
		Group group = new Group();
		group.addActor(actor);
		assertSame(actor, group.hit(120, 60, true));
		assertNull(group.hit(20, 10, true));
		actor.setVisible(false);
		assertNull(group.hit(120, 60, true));
	}

	@Test
	public void sortsByGroupSoDrawingFollowsGroups() {
		List<TA_UiSpriteBase> sprites = new ArrayList<TA_UiSpriteBase>();
		sprites.add(place(new TA_UiButton(new Sprite()), "Btn-N-0", 6));
		sprites.add(place(new TA_UiSpriteBase(new Sprite()), "MS-BG", 0));
		sprites.add(place(new TA_UiSpriteBase(new Sprite()), "Setting-0", 3));
		sprites.add(place(new TA_UiButton(new Sprite()), "MS-BL", 1));
		// Sorting is by group number ascending, not by name, so group 0 comes first and group 6
		// last.
		Collections.sort(sprites);
		assertEquals("MS-BG", sprites.get(0).getName());
		assertEquals("MS-BL", sprites.get(1).getName());
		assertEquals("Setting-0", sprites.get(2).getName());
		assertEquals("Btn-N-0", sprites.get(3).getName());
		assertTrue(sprites.get(2).equalGroup(3));
		assertFalse(sprites.get(2).equalGroup(4));
	}
}
