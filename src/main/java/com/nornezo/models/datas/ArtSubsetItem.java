/*
 * Holds one entry of an asset's artsubsets array, copying six string keys from a JSON object into
 * fields of the same name.
 */
package com.nornezo.models.datas;

import com.nornezo.models.BaseBean;

import org.json.JSONException;
import org.json.JSONObject;

public class ArtSubsetItem extends BaseBean{

	public String id;
	public String name;
	public String pic;
	public String time;
	public String info;
	public String ym;

	public ArtSubsetItem() {
	}

	/**
	 * A key is read only when it is present and not JSON null, so a missing key leaves its field
	 * null, and a null jObj leaves every field null.
	 */
	public ArtSubsetItem(JSONObject jObj) throws JSONException {
		if (!isNull(jObj, "id")) {
			id = jObj.optString("id");
		}
		if (!isNull(jObj, "name")) {
			name = jObj.optString("name");
		}
		if (!isNull(jObj, "pic")) {
			pic = jObj.optString("pic");
		}
		if (!isNull(jObj, "time")) {
			time = jObj.optString("time");
		}
		if (!isNull(jObj, "info")) {
			info = jObj.optString("info");
		}
		if (!isNull(jObj, "ym")) {
			ym = jObj.optString("ym");
		}
	}
}
