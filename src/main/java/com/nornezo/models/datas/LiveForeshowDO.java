package com.nornezo.models.datas;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One entry of a live channel's programme list: a programme with its name and start time, as
 * LiveBillInfo reads it.
 */
public class LiveForeshowDO extends LiveBillInfo {

	/**
	 * Adds no fields of its own. A JSONException from the parent constructor passes straight
	 * through.
	 */
	public LiveForeshowDO(JSONObject jObj) throws JSONException {
		super(jObj);
	}
}
