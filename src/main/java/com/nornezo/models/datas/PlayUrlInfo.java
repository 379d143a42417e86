/*
 * Holds one playable stream read from a JSON object: the "hd" key fills bitrate and the "url" key
 * fills playurl, and each is left null when its key is missing or null.
 */
package com.nornezo.models.datas;

import com.nornezo.models.BaseBean;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayUrlInfo extends BaseBean{

	public String bitrate;
	public String playurl;

	public PlayUrlInfo() {
	}

	public PlayUrlInfo(JSONObject jObj) throws JSONException {
		if (!isNull(jObj, "hd")) {
			bitrate = jObj.optString("hd");
		}
		if (!isNull(jObj, "url")) {
			playurl = jObj.optString("url");
		}
	}

	@Override
	public String toString() {
		return "PlayUrlInfo{" +
				"bitrate='" + bitrate + '\'' +
				", playurl='" + playurl + '\'' +
				'}';
	}
}
