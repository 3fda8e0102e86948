package com.privelia.Enum;

/**
 * Ball phase. TS_PlayerActorB chooses its movement from whether this is MoveA or MoveB.
 */
public enum TS_BallStatus {
	//还没发球
	NoServe,
	//正在发球
	Serveing,
	//球在玩家1身上
	MoveA,
	//球在玩家2身上
	MoveB,
	//本局结束
	Over,
}
