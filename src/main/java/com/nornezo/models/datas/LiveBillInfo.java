/*
 * Holds one program from a channel's schedule: its name and its start time, both as strings.
 */
package com.nornezo.models.datas;

import com.nornezo.models.BaseBean;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveBillInfo extends BaseBean{

	public String name;
	public String starttime;

	public LiveBillInfo() {
	}

	/**
	 * A null jObj, which LiveListBillItem passes when "now" or "next" is not an object, leaves
	 * both fields null.
	 */
	public LiveBillInfo(JSONObject jObj) throws JSONException {
		if (!isNull(jObj, "name")) {
			name = jObj.optString("name");
		}
		if (!isNull(jObj, "starttime")) {
			starttime = jObj.optString("starttime");
		}
	}

	@Override
	public String toString() {
		return "LiveBillInfo{" +
				"name='" + name + '\'' +
				", starttime='" + starttime + '\'' +
				'}';
	}
}
