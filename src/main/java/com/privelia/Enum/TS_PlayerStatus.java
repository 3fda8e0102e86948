/*
 * Player states. Their ordinals index the player animation array, so their order matters.
 */
package com.privelia.Enum;

public enum TS_PlayerStatus {
	Stand, 
	Serve, 
	MoveLeft, 
	MoveRight, 
	HitLeft, 
	HitRight, 
	JumpLeft, 
	JumpRight
}
