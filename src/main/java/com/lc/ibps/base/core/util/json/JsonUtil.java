/*
 * Null-tolerant helpers for JSON text and string values.
 */
package com.lc.ibps.base.core.util.json;

import net.sf.json.JSONObject;

public class JsonUtil {

	public static boolean isEmpty(String json) {
		// The literal text "null", even padded, also counts as empty.
		return json == null || json.trim().isEmpty() || "null".equals(json.trim());
	}

	/**
	 * 获取字符串值，不存在时为""
	 */
	public static String getString(JSONObject json, String key) {
		// A missing object or key gives "" rather than null.
		if (json == null || !json.containsKey(key)) {
			return "";
		}
		return json.getString(key);
	}

}
