package com.dalnobex.ad.network;

public class HttpUtil 
{
	public static void isLegalHttpUrl(String url)
	{
		if (url.indexOf("://") == -1)
		{
			throw new IllegalArgumentException(url + " is not an right http url,no '://'");
		}
		if (!(url.startsWith("http")))
		{
			throw new IllegalArgumentException(url + " is not an right http url,no \"http\"");
		}
	}
}
