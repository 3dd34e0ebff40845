/*
 * Chooses a validator from field_type, runs it on the value and appends any failures to the
 * caller's errors array, returning whether this call added anything.
 */
package com.lc.ibps.base.bo.validator.utils;

import com.lc.ibps.base.bo.validator.constraints.AbstractValidator;
import com.lc.ibps.base.bo.validator.constraints.impl.ItemValidator;
import com.lc.ibps.base.bo.validator.constraints.impl.TableValidator;
import com.lc.ibps.base.core.util.json.JsonUtil;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

public class ValidateUtils {

	/**
	 * 按字段类型校验值，错误加入errors；有新错误时返回true
	 */
	public static boolean validate(Object value, JSONObject option, JSONArray errors) {
		AbstractValidator validator;
		String fieldType = JsonUtil.getString(option, "field_type");
		if ("checkbox".equals(fieldType) || "select".equals(fieldType)) {
			validator = new ItemValidator();
		} else if ("table".equals(fieldType)) {
			validator = new TableValidator();
		} else {
			// Other types, such as text, are not checked: nothing is added and the result is
			// false.
			return false;
		}
		// The size is taken before adding, so the result reflects only this call even when errors
		// already holds entries from earlier fields.
		int size = errors.size();
		// Must run before isValid, which reads the value and options set here.
		validator.initialize(value, option);
		if (!validator.isValid()) {
			JSONObject error = new JSONObject();
			error.element("name", JsonUtil.getString(option, "name"));
			error.element("label", JsonUtil.getString(option, "label"));
			error.element("sub_label_", JsonUtil.getString(option, "sub_label_"));
			error.element("code", validator.getCode());
			error.element("message", validator.getMessage());
			error.element("args", validator.getErrorArgs());
			errors.add(error);
		}
		// The validator's own errors come after the main error, so both kinds count towards the
		// returned flag.
		errors.addAll(validator.getErrors());
		return errors.size() > size;
	}

}
