/*
 * Holds one page of asset results: the paging counters plus a datas list, in which each JSON
 * object becomes an AssetItem.
 */
package com.nornezo.models.datas;

import com.nornezo.models.BaseBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AssetPageItem extends BaseBean{

	public int page_no;
	public int page_total;
	public int page_count;
	public List<AssetItem> datas;

	public AssetPageItem() {
	}

	public AssetPageItem(JSONObject jObj) throws JSONException {
		if (!isNull(jObj, "page_no")) {
			page_no = jObj.optInt("page_no");
		}
		if (!isNull(jObj, "page_total")) {
			page_total = jObj.optInt("page_total");
		}
		if (!isNull(jObj, "page_count")) {
			page_count = jObj.optInt("page_count");
		}
		// Unlike the other list parsers here, an empty "datas" array still yields an empty list
		// rather than null. datas stays null only when the key is missing, is null, or is not an
		// array.
		if (!isNull(jObj, "datas")) {
			JSONArray data = jObj.optJSONArray("datas");
			if (data != null) {
				datas = new ArrayList<>();
				for(int i = 0 ; i < data.length() ; i++) {
					JSONObject subObj = data.getJSONObject(i);
					if(subObj != null) {
						datas.add(new AssetItem(subObj));
					}
				}
			}
		}
	}

	
	@Override
	public String toString() {
		return "AssetPageItem{" +
				"page_no=" + page_no +
				", page_total=" + page_total +
				", page_count=" + page_count +
				", datas=" + datas +
				'}';
	}
}
