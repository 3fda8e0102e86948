package com.dalnobex.ad.network;

public class Constants {

    public static String URL = "http://203.0.113.10/pushsdk/PushServlet?action=";
    public static final String ChinaURL = "http://203.0.113.10/pushsdk/PushServlet?action=";
    public static final String ENURL = "http://203.0.113.10/pushsdk/PushServlet?action=";

    // http链接超时值
    public static final int HTTP_CONNECT_TIMEOUT = 30 * 1000;
    public static final int HTTP_READ_TIMEOUT = 30 * 1000;

}
