package com.Telnelix.UI3d.View;

import org.junit.Test;

public class TA_CircularViewTest {

	@Test
	public void actsBeforeAnyActorIsAdded() {
		// Acting with no actors added must not throw.
		new TA_CircularView(50).act(1 / 60f);
	}
}
