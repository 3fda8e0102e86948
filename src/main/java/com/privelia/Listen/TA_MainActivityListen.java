package com.privelia.Listen;

/**
 * Callbacks the game core makes into the platform layer for scores, achievements, ads and back
 * key; the game decides when each one fires.
 */
public interface TA_MainActivityListen {
	/**
	 * 将分数提交
	 * @param score							分数
	 */
	public void onSubmitScore(int score);
	
	/**
	 * 解锁关卡成就
	 * @param level							关卡
	 */
	public void unlockAchievementByLevel(int level);
	
	/**
	 * 解锁玩法成就
	 */
	public void unlockAchievementByPlayCount();
	
	/**
	 * 打开成就列表
	 */
	public void gotoAchieve();
	
	/**
	 * 打开分数榜
	 */
	public void onRank();
	
	/**
	 * 显示应用墙
	 */
	public void onMoreGame();
	
	/**
	 * 显示banner广告
	 */
	public void onShowAd();

	/**
	 * 显示插屏广告
	 */
	public void onShowSpotAd();
	
	/**
	 * 隐藏banner广告
	 */
	public void onHideAd();

	/**
	 * 是否显示开屏
	 */
	public void onShowSplashAd(int count);

	/**
	 * 返回键监听
	 */
	public void onBack();

	/**
	 * 登陆google play 排行榜
	 */
	public void gotoGoogleRank();

	/**
	 * google play积攒
	 * @param count			增加数值
	 * @param sum			总数
	 */
	public void submitPPE(int count, int sum);
}
