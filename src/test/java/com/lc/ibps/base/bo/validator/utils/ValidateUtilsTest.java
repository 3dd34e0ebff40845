/*
 * Checks ValidateUtils on checkbox item counts and on table fields, where the required flag and
 * each row's cell are validated.
 */
package com.lc.ibps.base.bo.validator.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

public class ValidateUtilsTest {

	private static JSONArray validate(String option, Object value) {
		JSONArray errors = new JSONArray();
		boolean added = ValidateUtils.validate(value, JSONObject.fromObject(option), errors);
		// Errors starts empty, so the returned flag must equal whether any error was added.
		assertEquals(!errors.isEmpty(), added);
		return errors;
	}

	private static JSONObject assertError(JSONArray errors, String code, String args) {
		assertEquals(1, errors.size());
		assertEquals(code, errors.getJSONObject(0).getString("code"));
		// Args are compared as JSON text, for example "[1,2]".
		assertEquals(args, errors.getJSONObject(0).getString("args"));
		return errors.getJSONObject(0);
	}

	private static String item(String fieldOptions) {
		// Builds a checkbox field named hobby; the table test reuses it as a column, so rows use
		// hobby as their key.
		return "{'name':'hobby','label':'Hobby','field_type':'checkbox','field_options':" + fieldOptions + "}";
	}

	@Test
	public void itemCountsOptionsAgainstBounds() {
		// Three items against bounds 1 to 2 give rangeitem with both bounds, and the error keeps
		// the field's name.
		assertEquals("hobby", assertError(validate(item("{'min_mum':1,'max_mum':2}"), "a,b,c"), "rangeitem", "[1,2]").getString("name"));
		assertError(validate(item("{'max_mum':2}"), "a,b,c"), "maxitem", "[2]");
		assertError(validate(item("{'min_mum':2}"), "a"), "minitem", "[2]");
		assertEquals(0, validate(item("{'min_mum':1,'max_mum':2}"), "a,b").size());
		// An empty value passes even though the minimum is 1.
		assertEquals(0, validate(item("{'min_mum':1,'max_mum':2}"), "").size());
		assertEquals(0, validate("{'field_type':'text'}", "a").size());
	}

	@Test
	public void tableChecksRequiredAndEachCell() {
		String table = "{'name':'kids','label':'Kids','field_type':'table','field_options':{'required':true,'columns':["
				+ "{'name':'tab','field_type':'tabs'}," + item("{'max_mum':1}") + "]}}";
		// A required table with an empty value gives the required code with the default empty
		// args.
		assertError(validate(table, ""), "required", "[]");
		// Of the three rows, only "a,b" exceeds the column maximum of 1, so exactly one maxitem
		// error appears.
		JSONObject error = assertError(validate(table, "[{},{'hobby':'a'},{'hobby':'a,b'}]"), "maxitem", "[1]");
		// The cell error's sub_label_ carries the table's label.
		assertEquals("Kids", error.getString("sub_label_"));
	}

}
