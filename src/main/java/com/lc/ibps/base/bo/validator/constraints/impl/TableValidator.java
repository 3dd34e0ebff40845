/*
 * Validates a sub-table value: when required is set, an empty value fails, and otherwise each row
 * is checked cell by cell against the column definitions in the columns option. Each column's
 * options are tagged with the table label and passed, with the row's cell value and the shared
 * errors list, to ValidateUtils.validate.
 */
package com.lc.ibps.base.bo.validator.constraints.impl;

import com.jayway.jsonpath.Configuration;
import com.jayway.jsonpath.JsonPath;
import com.jayway.jsonpath.Option;
import com.lc.ibps.api.bo.constants.FieldTypeNonInput;
import com.lc.ibps.base.bo.validator.constraints.AbstractValidator;
import com.lc.ibps.base.bo.validator.utils.ValidateUtils;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.core.util.json.JsonUtil;
import com.lc.ibps.base.core.util.string.StringConverter;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

public class TableValidator extends AbstractValidator {
	
	private Boolean required = false;
	
	private String  code = "required";
	
	private String columns;//子表字段
	
	private String label; //标题
	
	@Override
	public void initialize(Object value, JSONObject option) {
		super.initialize(value, option);
		required = StringConverter.toBoolean(getFieldOptionByKey("required"));
		columns = getFieldOptionByKey("columns");
		label = getOptionByKey("label");
	}
	
	@Override
	public boolean isValid() {
		// Only a required table with no value fails here. Otherwise isValid returns true after the
		// column pass runs.
		if (required && isEmptyValue()) {
			return false;
		}
		validateColumns();
		return true;
	}
	
	
	/**
	 * 子表是否为空
	 */
	private boolean isEmptyValue(){
		if (BeanUtils.isEmpty(value)) {
			return true;
		}
		return false;
	}
	
	/**
	 * 校验子表字段
	 */
	public boolean validateColumns(){
		// The column pass is skipped, returning true, when no columns are configured or the table
		// has no rows.
		if(!JsonUtil.isEmpty(columns) && !isEmptyValue() ){
			JSONArray columnsJson = JSONArray.fromObject(columns);
			JSONArray valuesJson = JSONArray.fromObject(value);
			// A row without a column's cell reads it as null.
			Configuration conf = Configuration.defaultConfiguration().addOptions(Option.DEFAULT_PATH_LEAF_TO_NULL);
			for (Object column : columnsJson) {
				JSONObject formOption = (JSONObject) column;
				String key = JsonUtil.getString(formOption, "name");
				String fieldType = JsonUtil.getString(formOption, "field_type");
				// A tabs column is layout and holds no data: skip it, later columns are still checked.
				if (fieldType.equals(FieldTypeNonInput.TABS.key())){
					continue;
				}
				for (Object json : valuesJson) {
					// The column name is used as a JsonPath expression on the row, so a name
					// written in path syntax reaches into nested data.
					Object v = JsonPath.using(conf).parse(json).read(key);
					// The table label is written onto the shared column options under sub_label_
					// on every row.
					formOption.element("sub_label_", this.label);
					//校验表格类型
					boolean flag = ValidateUtils.validate(v, formOption, this.errors);
					// The first cell for which validate returns true ends the whole pass, leaving
					// the later rows and columns unchecked.
					if (flag){
						return false;
					}
				}
			}
			return true;
		}
		return true;
	}
	
	@Override
	public String getMessage() {
		if(code.equals("required")){
			return "必填";
		}
		// Any code other than "required" gives an empty message, and code keeps its initial
		// "required" value in this class.
		return "";
	}
	
	@Override
	public String getCode() {
		return code;
	}
	
}
