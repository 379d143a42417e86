/*
 * Turns one column JSON object into its id, name and type strings plus three child lists:
 * ColumnKeyItem entries, and two AssetItem lists for banners and regular data. Every list follows
 * the same rule. It stays null when the key is missing, skipped or not an array. Otherwise it
 * becomes a new list, even an empty one, filled element by element in JSON order. toString
 * includes the child lists, so it also prints each child item.
 */
package com.nornezo.models.item;

import com.nornezo.models.BaseBean;
import com.nornezo.models.datas.AssetItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ColumnDataItem extends BaseBean {

    public String column_id;
    public String column_name;
    public String column_type;

    public List<ColumnKeyItem> column_keys;

    public List<AssetItem> banners;
    public List<AssetItem> datas;

    public ColumnDataItem() {
    }

    public ColumnDataItem(JSONObject jsonObject) throws JSONException {
        if (!isNull(jsonObject, "column_id")) {
            this.column_id = jsonObject.optString("column_id");
        }
        if (!isNull(jsonObject, "column_name")) {
            this.column_name = jsonObject.optString("column_name");
        }
        if (!isNull(jsonObject, "column_type")) {
            this.column_type = jsonObject.optString("column_type");
        }

        // Unlike SettingsInfo, an empty array still yields an empty list here, so callers can tell
        // an empty column_keys from an absent one.
        if (!isNull(jsonObject, "column_keys")) {
            JSONArray columnKeyItems = jsonObject.optJSONArray("column_keys");
            if (columnKeyItems != null) {
                column_keys = new ArrayList<>();
                for (int i = 0; i < columnKeyItems.length(); i++) {
                    // getJSONObject throws a JSONException when an element is not an object. That
                    // exception leaves the constructor, so one bad element fails the whole column.
                    JSONObject itemDataObj = columnKeyItems.getJSONObject(i);
                    if(itemDataObj != null) {
                        ColumnKeyItem itemData = new ColumnKeyItem(itemDataObj);
                        column_keys.add(itemData);
                    }
                }
            }
        }

        // Banners and datas are parsed into separate lists of the same AssetItem type.
        if (!isNull(jsonObject, "banners")) {
            JSONArray bannerItems = jsonObject.optJSONArray("banners");
            if (bannerItems != null) {
                banners = new ArrayList<>();
                for (int i = 0; i < bannerItems.length(); i++) {
                    JSONObject itemDataObj = bannerItems.getJSONObject(i);
                    if(itemDataObj != null) {
                        AssetItem itemData = new AssetItem(itemDataObj);
                        banners.add(itemData);
                    }
                }
            }
        }

        if (!isNull(jsonObject, "datas")) {
            JSONArray dataItems = jsonObject.optJSONArray("datas");
            if (dataItems != null) {
                datas = new ArrayList<>();
                for (int i = 0; i < dataItems.length(); i++) {
                    JSONObject itemDataObj = dataItems.getJSONObject(i);
                    if(itemDataObj != null) {
                        AssetItem itemData = new AssetItem(itemDataObj);
                        datas.add(itemData);
                    }
                }
            }
        }
    }

    @Override
    public String toString() {
        return "ColumnDataItem{" +
                "column_id='" + column_id + '\'' +
                ", column_name='" + column_name + '\'' +
                ", column_type='" + column_type + '\'' +
                ", column_keys=" + column_keys +
                ", banners=" + banners +
                ", datas=" + datas +
                '}';
    }
}
