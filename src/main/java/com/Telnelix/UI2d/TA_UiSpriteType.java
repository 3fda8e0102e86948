package com.Telnelix.UI2d;

public enum TA_UiSpriteType
{
	SpriteBase, Button, Check
}
