/*
 * Runs one field check from the command line, taking the field configuration JSON then the value,
 * and prints valid or the errors.
 */
import com.lc.ibps.base.bo.validator.utils.ValidateUtils;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * 示例：校验一个字段值，参数为字段配置JSON和值
 */
public class Validate {
	public static void main(String[] args) {
		JSONArray errors = new JSONArray();
		ValidateUtils.validate(args[1], JSONObject.fromObject(args[0]), errors);
		System.out.println(errors.isEmpty() ? "valid" : errors.toString());
	}
}
