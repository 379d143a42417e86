/*
 * Holds the current and next program of a live channel, each read as a LiveBillInfo from the "now"
 * and "next" keys.
 */
package com.nornezo.models.datas;

import com.nornezo.models.BaseBean;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveListBillItem extends BaseBean{

	public LiveBillInfo next;
	public LiveBillInfo now;

	public LiveListBillItem() {
	}

	public LiveListBillItem(JSONObject jObj) throws JSONException {
		if (!isNull(jObj, "next")) {
			next = new LiveBillInfo(jObj.optJSONObject("next"));
		}
		if (!isNull(jObj, "now")) {
			now = new LiveBillInfo(jObj.optJSONObject("now"));
		}
	}
}
