package com.dalnobex.ad.network;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PushRequest {
	
	@SerializedName("AppName") @Expose
	private String appName;
	
	@SerializedName("MarketID") @Expose
	private String marketID;

	public String getMarketID() {
		return marketID;
	}

	public void setMarketID(String marketID) {
		this.marketID = marketID;
	}

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public String toJson()
	{
		return JSONUtils.toJson(this);
		
	}
    
}
