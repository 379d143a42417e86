package com.nornezo.models.datas;

import com.nornezo.models.BaseBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One entry of a live channel's programme list.
 */
public class LiveForeshowDO extends BaseBean{

	public String name;
	public String starttime;

	public LiveForeshowDO() {
	}

	public LiveForeshowDO(JSONObject jObj) throws JSONException {
		if (!isNull(jObj, "name")) {
			name = jObj.optString("name");
		}
		if (!isNull(jObj, "starttime")) {
			starttime = jObj.optString("starttime");
		}
	}

	@Override
	public String toString() {
		return "LiveForeshowDO{" +
				"name='" + name + '\'' +
				", starttime='" + starttime + '\'' +
				'}';
	}
}
