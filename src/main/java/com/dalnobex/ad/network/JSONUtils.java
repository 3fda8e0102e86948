package com.dalnobex.ad.network;

import com.google.gson.GsonBuilder;

public class JSONUtils {

	/** 只转换带@Expose的字段 */
	public static String toJson(Object object) {
		return new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(object);
	}
}
