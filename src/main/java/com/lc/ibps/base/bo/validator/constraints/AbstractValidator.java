/*
 * Base for field validators: callers initialize with a value and its field configuration, then
 * call isValid; subclasses read settings through the option getters and may collect extra errors,
 * which ValidateUtils appends after the main one.
 */
package com.lc.ibps.base.bo.validator.constraints;

import com.lc.ibps.base.core.util.json.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * 校验器基类
 */
public abstract class AbstractValidator {

	protected Object value;

	protected JSONArray errors = new JSONArray();

	private JSONObject option;

	public void initialize(Object value, JSONObject option) {
		this.value = value;
		this.option = option;
	}

	/**
	 * 获取字段配置项
	 */
	public String getOptionByKey(String key) {
		return JsonUtil.getString(option, key);
	}

	/**
	 * 获取字段field_options的配置项
	 */
	public String getFieldOptionByKey(String key) {
		// When the configuration has no field_options object, optJSONObject yields null and
		// JsonUtil turns that into "".
		return JsonUtil.getString(option.optJSONObject("field_options"), key);
	}

	/**
	 * 获取错误传入前端的数据
	 */
	public List<Object> getErrorArgs() {
		// Default is no arguments, which ends up as "[]" in the error JSON.
		return new ArrayList<Object>();
	}

	public JSONArray getErrors() {
		return errors;
	}

	public abstract boolean isValid();

	public abstract String getMessage();

	public abstract String getCode();

}
