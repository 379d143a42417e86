/*
 * Builds one media asset from a JSON object, reading each key only when it is present and non-null
 * through BaseBean.isNull. Nested objects become AdExtendsItem and LiveListBillItem. The dramadata
 * array becomes AssetDramaItem entries sorted by episode number, and artsubsets becomes
 * ArtSubsetItem entries. Some fields are fed by more than one key, so the order of the reads
 * decides which key wins.
 */
package com.nornezo.models.datas;

import com.nornezo.common.utils.StringUtils;
import com.nornezo.models.BaseBean;
import com.nornezo.models.item.AdExtendsItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AssetItem extends BaseBean{

	public AdExtendsItem ad_extends;
	public List<AssetDramaItem> dramadata;
	public List<ArtSubsetItem> artsubsets;
	public String actor;
	public LiveListBillItem livebill;
	public String fee;
	public String id;
	public String episode_select;
	public String column_url;
	public String vodfee_type;
	public String url;
	public String updatetime;
	public String source;
	public String category;
	public String director;
	public String series;
	public String typestr;
	public String pic;
	public String wap_url;
	public String info;
	public String title;
	public String classname;
	public String type;
	public String intropic;
	public String uptime;
	public String total_count;
	public int hits;
	public long length;
	/**
	 * Starts as an empty string, so it stays non-null when "abstract" is missing, unlike most
	 * other String fields here.
	 */
	public String desc = "";
	public int drama;

	public AssetItem() {
	}

	public AssetItem(JSONObject jObj) throws JSONException {
		if (!isNull(jObj, "id")) {
			id = jObj.optString("id");
		}
		// "name" fills title first, and a later "title" key overwrites it, so title wins when both
		// keys are present.
		if (!isNull(jObj, "name")) {
			title = jObj.optString("name");
		}
		if (!isNull(jObj, "title")) {
			title = jObj.optString("title");
		}
		if (!isNull(jObj, "pic")) {
			pic = jObj.optString("pic");
		}
		if (!isNull(jObj, "intropic")) {
			intropic = jObj.optString("intropic");
		}
		if (!isNull(jObj, "vodfee_type")) {
			vodfee_type = jObj.optString("vodfee_type");
		}
		if (!isNull(jObj, "abstract")) {
			desc = jObj.optString("abstract");
		}
		if (!isNull(jObj, "ad_extends")) {
			// optJSONObject yields null when the value is not an object; in that case ad_extends
			// stays null and the constructor does not fail.
			JSONObject subObj = jObj.optJSONObject("ad_extends");
			if (subObj != null) {
				ad_extends = new AdExtendsItem(subObj);
			}
		}

		if (!isNull(jObj, "updatetime")) {
			updatetime = jObj.optString("updatetime");
		}
		if (!isNull(jObj, "livebill")) {
			JSONObject subObj = jObj.optJSONObject("livebill");
			if (subObj != null) {
				livebill = new LiveListBillItem(subObj);
			}
		}
		if (!isNull(jObj, "total_count")) {
			total_count = jObj.optString("total_count");
		}
		if (!isNull(jObj, "url")) {
			url = jObj.optString("url");
		}
		if (!isNull(jObj, "info")) {
			info = jObj.optString("info");
		}
		if (!isNull(jObj, "type")) {
			type = jObj.optString("type");
		}
		if (!isNull(jObj, "typestr")) {
			typestr = jObj.optString("typestr");
		}
		if (!isNull(jObj, "director")) {
			director = jObj.optString("director");
		}
		if (!isNull(jObj, "actor")) {
			actor = jObj.optString("actor");
		}
		if (!isNull(jObj, "length")) {
			length = jObj.optLong("length");
		}
		if (!isNull(jObj, "fee")) {
			fee = jObj.optString("fee");
		}
		// "hit" and "hits" both feed hits. "hits" is read later and wins when both parse, while an
		// empty or non-numeric value keeps the earlier result: hit "12" with hits "x" gives 12.
		if (!isNull(jObj, "hit")) {
			String hit = jObj.optString("hit");
			if (!StringUtils.isEmpty(hit)){
				try {
					hits = Integer.parseInt(hit);
				} catch (NumberFormatException e) {

				}
			}

		}
		if (!isNull(jObj, "hits")) {
			String hit = jObj.optString("hits");
			if (!StringUtils.isEmpty(hit)){
				try {
					hits = Integer.parseInt(hit);
				} catch (NumberFormatException e) {

				}
			}
		}
		if (!isNull(jObj, "source")) {
			source = jObj.optString("source");
		}
		if (!isNull(jObj, "category")) {
			category = jObj.optString("category");
		}
		if (!isNull(jObj, "class")) {
			classname = jObj.optString("class");
		}
		// dramadata stays null when the key is missing or the array is empty. getJSONObject throws
		// JSONException for an element that is not an object, which ends this constructor.
		if (!isNull(jObj, "dramadata")) {
			JSONArray dData = jObj.optJSONArray("dramadata");
			if (dData != null && dData.length() > 0) {
				dramadata = new ArrayList<>();
				for (int i = 0; i < dData.length(); i++) {
					JSONObject dramadatas = dData.getJSONObject(i);
					if (dramadatas != null) {
						dramadata.add(new AssetDramaItem(dramadatas));
					}
				}
				// total_count must already be set, which is why it is read earlier. A null or
				// non-numeric total_count makes parseInt throw, and count stays 0.
				if (dramadata.size() > 0) {
					int count = 0;
					try {
						// With total_count "20", a list of 20 episodes sorts ascending from 1,
						// while a list of 18 episodes sorts descending from the highest number.
						count = Integer.parseInt(total_count);
					} catch (NumberFormatException nfe) {

					}
					// ascending only when all episodes are present, descending otherwise
					dramadata = sortDramadatas(dramadata, count == dramadata.size() ? true : false);
				}
			}
		}
		if (!isNull(jObj, "episode_select")) {
			episode_select = jObj.optString("episode_select");
		}
		if (!isNull(jObj, "uptime")) {
			uptime = jObj.optString("uptime");
		}
		if (!isNull(jObj, "series")) {
			series = jObj.optString("series");
		}
		if (!isNull(jObj, "column_url")) {
			column_url = jObj.optString("column_url");
		}
		if (!isNull(jObj, "wap_url")) {
			wap_url = jObj.optString("wap_url");
		}
		// artsubsets follows the same rule as dramadata: it is null when missing or empty, and its
		// entries keep their input order with no sorting.
		if (!isNull(jObj, "artsubsets")) {
			JSONArray artsubsets = jObj.optJSONArray("artsubsets");
			if (artsubsets != null && artsubsets.length() > 0) {
				this.artsubsets = new ArrayList<>();
				for (int i = 0; i < artsubsets.length(); i++) {
					JSONObject subObj = artsubsets.getJSONObject(i);
					if (subObj != null) {
						this.artsubsets.add(new ArtSubsetItem(subObj));
					}
				}
			}
		}
		// optInt gives 0 when the value cannot be read as a number.
		if (!isNull(jObj, "drama")) {
			drama = jObj.optInt("drama");
		}
	}
}
