/*
 * Empty scene2d actor with no behaviour of its own.
 */
package com.Telnelix.UI2d.Actor;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class TA_Indicator extends Actor {
}
