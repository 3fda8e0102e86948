/*
 * Tap callbacks from a layout, one per sprite kind; TA_UiLayout returns their result from touchUp.
 */
package com.Telnelix.UI2d;

public interface TA_IUiLayoutListener
{
	boolean onClickButton(TA_UiButton bt);
	boolean onClickCheck(TA_UiCheck tc);
	boolean onClickSpriteBase(TA_UiSpriteBase tb);
}
