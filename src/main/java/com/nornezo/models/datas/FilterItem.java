/*
 * Holds one filter choice, a key and its url, read from a JSON object; a missing or null key
 * leaves its field null.
 */
package com.nornezo.models.datas;

import com.nornezo.models.BaseBean;

import org.json.JSONException;
import org.json.JSONObject;

public class FilterItem extends BaseBean {

	public String key;
	public String url;

	public FilterItem() {
	}

	public FilterItem(JSONObject jObj) throws JSONException {
		if (!isNull(jObj, "key")) {
			key = jObj.optString("key");
		}
		if (!isNull(jObj, "url")) {
			url = jObj.optString("url");
		}
	}
}
