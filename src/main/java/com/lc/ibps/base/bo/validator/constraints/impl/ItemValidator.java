/*
 * Checks how many comma-separated choices a value holds against optional min_mum and max_mum
 * bounds read in initialize. isValid records which bound rule applied in code, and getErrorArgs
 * and getCode read that choice back, so they reflect the latest isValid call.
 */
package com.lc.ibps.base.bo.validator.constraints.impl;

import com.lc.ibps.base.bo.validator.constraints.AbstractValidator;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.core.util.string.StringConverter;

import java.util.List;

import net.sf.json.JSONObject;

/**
 * 选择类校验
 */
public class ItemValidator extends AbstractValidator{
	
	private Integer min;
	private Integer max;
	
	private String code = "item";
	
	@Override
	public void initialize(Object value, JSONObject option) {
		super.initialize(value, option);
		min = StringConverter.toInteger(getFieldOptionByKey("min_mum"));
		max = StringConverter.toInteger(getFieldOptionByKey("max_mum"));
	}
	
	@Override
	public boolean isValid() {
		// When both bounds are absent or zero there is no count rule, so any value passes.
		if((max==null || max==0) && (min==null || min==0)){
			return true;
		}
		
		if(BeanUtils.isEmpty(value)){
			return true;
		}
		
		/**
		 * 判断选择值的数量
		 */
		int item = value.toString().split(",").length;
		if( BeanUtils.isNotEmpty(max) && max !=0 && BeanUtils.isNotEmpty(min)){
			code = "rangeitem";
			return (item>=min && item<=max);
		}else if(BeanUtils.isNotEmpty(max) && max !=0&& BeanUtils.isEmpty(min)){
			code = "maxitem";
			return item<=max;
		}else{
			code = "minitem";
			return item>=min;
		}
		
	}
	/**
	 * 获取错误传入前端的数据
	 */
	@Override
	public List<Object> getErrorArgs(){
		List<Object> list = super.getErrorArgs();
		
		if(code.equalsIgnoreCase("maxitem")){
			list.add(max);
		}else if(code.equalsIgnoreCase("minitem")){
			list.add(min);
		}else{
			list.add(min);
			list.add(max);
		}
		
		return list;
	}
	
	@Override
	public String getMessage() {
		return "请选择选项";
	}
	
	@Override
	public String getCode() {
		return code;
	}

}
