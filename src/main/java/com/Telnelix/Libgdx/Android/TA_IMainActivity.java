/*
 * Declares six no-argument void callbacks that an implementing class must provide.
 */
package com.Telnelix.Libgdx.Android;

public interface TA_IMainActivity {
	public void onShowAd();
	public void onHideAd();
	public void onShowSpotAd();
	public void onMoreGame();
	public void onBack();
	public void onRank();
}
