/*
 * Builds one live channel entry from a JSON object. String keys are copied when present and
 * non-null, "abstract" goes to desc, and a "livebill" object becomes a LiveListBillItem.
 */
package com.nornezo.models.datas;

import com.nornezo.models.BaseBean;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveListItem extends BaseBean{

	public String id;
	public String name;
	/**
	 * Defaults to an empty string, so it stays non-null when "abstract" is absent.
	 */
	public String desc = "";
	public String fee;
	public String url;
	public String logo;
	public String pic;
	public LiveListBillItem livebill;

	public LiveListItem() {
	}

	public LiveListItem(JSONObject jObj) throws JSONException {
		if (!isNull(jObj, "name")) {
			name = jObj.optString("name");
		}
		if (!isNull(jObj, "id")) {
			id = jObj.optString("id");
		}
		if (!isNull(jObj, "abstract")) {
			desc = jObj.optString("abstract");
		}
		if (!isNull(jObj, "fee")) {
			fee = jObj.optString("fee");
		}
		if (!isNull(jObj, "url")) {
			url = jObj.optString("url");
		}
		if (!isNull(jObj, "logo")) {
			logo = jObj.optString("logo");
		}
		if (!isNull(jObj, "pic")) {
			pic = jObj.optString("pic");
		}
		if (!isNull(jObj, "livebill")) {
			// Unlike the optJSONObject used in AssetItem, getJSONObject throws JSONException when
			// livebill is not an object, so such input fails the whole constructor.
			JSONObject subObj = jObj.getJSONObject("livebill");
			if (subObj != null) {
				livebill = new LiveListBillItem(subObj);
			}
		}
	}

	@Override
	public String toString() {
		return "LiveListItem{" +
				"id='" + id + '\'' +
				", name='" + name + '\'' +
				", desc='" + desc + '\'' +
				", fee='" + fee + '\'' +
				", url='" + url + '\'' +
				", logo='" + logo + '\'' +
				", pic='" + pic + '\'' +
				", livebill=" + livebill +
				'}';
	}
}
