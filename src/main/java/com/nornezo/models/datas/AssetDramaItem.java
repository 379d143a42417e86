/*
 * Holds one episode from an asset's dramadata array: its episode number and its episode id, both
 * read as strings.
 */
package com.nornezo.models.datas;

import com.nornezo.models.BaseBean;

import org.json.JSONException;
import org.json.JSONObject;

public class AssetDramaItem extends BaseBean{

	/**
	 * BaseBean.sortDramadatas parses this as an int when AssetItem orders its episodes, so it is
	 * expected to hold digits.
	 */
	public String episode_no;
	public String episodeid;

	public AssetDramaItem() {
	}

	public AssetDramaItem(JSONObject jObj) throws JSONException {
		if (!isNull(jObj, "episode_no")) {
			episode_no = jObj.optString("episode_no");
		}
		if (!isNull(jObj, "episodeid")) {
			episodeid = jObj.optString("episodeid");
		}
	}

	@Override
	public String toString() {
		return "AssetDramaItem{" +
				"episode_no='" + episode_no + '\'' +
				", episodeid='" + episodeid + '\'' +
				'}';
	}
}
