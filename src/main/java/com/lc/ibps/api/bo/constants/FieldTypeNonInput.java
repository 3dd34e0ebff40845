/*
 * Names field types that take no input, with their configuration keys.
 */
package com.lc.ibps.api.bo.constants;

/**
 * 非输入字段类型
 */
public enum FieldTypeNonInput {
	TABS("tabs");

	private final String key;

	FieldTypeNonInput(String key) {
		this.key = key;
	}

	public String key() {
		return key;
	}
}
