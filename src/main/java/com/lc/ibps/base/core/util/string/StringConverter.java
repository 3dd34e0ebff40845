/*
 * Lenient conversions from text to numbers and booleans.
 */
package com.lc.ibps.base.core.util.string;

public class StringConverter {

	/**
	 * 转为整数，空或非数字时为null
	 */
	public static Integer toInteger(String str) {
		if (str == null) {
			return null;
		}
		try {
			// Trimming lets " 12 " give 12.
			return Integer.valueOf(str.trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}

	public static boolean toBoolean(String str) {
		// Only "true", in any letter case, gives true; null gives false.
		return Boolean.parseBoolean(str);
	}

}
