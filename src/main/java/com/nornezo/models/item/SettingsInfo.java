/*
 * Wraps a settings array from JSON as a list of SettingItem objects and prints that list through
 * toString.
 */
package com.nornezo.models.item;

import com.nornezo.models.BaseBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SettingsInfo extends BaseBean {
    public List<SettingItem> settings;

    public SettingsInfo() {
    }

    public SettingsInfo(JSONObject jsonObject) throws JSONException {
        if(!isNull(jsonObject, "settings")) {
            JSONArray settingItems = jsonObject.optJSONArray("settings");
            // settings stays null when the array is missing, not an array or empty, so callers
            // must check for null rather than for an empty list. An element that is not an object
            // makes getJSONObject throw, which aborts the constructor.
            if (settingItems != null && settingItems.length() > 0) {
                settings = new ArrayList<>();
                for (int i = 0; i < settingItems.length(); i++) {
                    JSONObject itemDataObj = settingItems.getJSONObject(i);
                    if (itemDataObj != null) {
                        SettingItem itemData = new SettingItem(itemDataObj);
                        settings.add(itemData);
                    }
                }
            }
        }
    }

    @Override
    public String toString() {
        return "SettingsInfo{" +
                "settings=" + settings +
                '}';
    }
}
