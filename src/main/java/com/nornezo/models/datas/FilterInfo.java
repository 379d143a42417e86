/*
 * Builds the filter options from a JSON object. Each of the four keys "type", "area", "year" and
 * "class" holds an array of objects, and each object becomes a FilterItem in the matching list.
 * The four blocks are identical apart from the key and the target list.
 */
package com.nornezo.models.datas;

import com.nornezo.models.BaseBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FilterInfo extends BaseBean {
    public List<FilterItem> type;
    public List<FilterItem> area;
    public List<FilterItem> year;
    /**
     * Filled from the "class" key; class is a reserved word in Java, so the field takes another
     * name.
     */
    public List<FilterItem> classes;

    public FilterInfo() {
    }

    public FilterInfo(JSONObject jObj) throws JSONException {
        // A list is created only for a non-empty array, so a missing, null, non-array or empty
        // value leaves that list null, and code reading these lists must check for null before
        // iterating.
        if (!isNull(jObj, "type")) {
            JSONArray drama = jObj.optJSONArray("type");
            if (drama != null && drama.length() > 0) {
                type = new ArrayList<>();
                for (int i = 0; i < drama.length(); i++) {
                    // getJSONObject throws JSONException when an element is not an object, which
                    // aborts the whole constructor, including the lists not yet read.
                    JSONObject dramadatas = drama.getJSONObject(i);
                    if (dramadatas != null) {
                        type.add(new FilterItem(dramadatas));
                    }
                }
            }
        }
        if (!isNull(jObj, "area")) {
            JSONArray drama = jObj.optJSONArray("area");
            if (drama != null && drama.length() > 0) {
                area = new ArrayList<>();
                for (int i = 0; i < drama.length(); i++) {
                    JSONObject dramadatas = drama.getJSONObject(i);
                    if (dramadatas != null) {
                        area.add(new FilterItem(dramadatas));
                    }
                }
            }
        }
        if (!isNull(jObj, "year")) {
            JSONArray drama = jObj.optJSONArray("year");
            if (drama != null && drama.length() > 0) {
                year = new ArrayList<>();
                for (int i = 0; i < drama.length(); i++) {
                    JSONObject dramadatas = drama.getJSONObject(i);
                    if (dramadatas != null) {
                        year.add(new FilterItem(dramadatas));
                    }
                }
            }
        }
        if (!isNull(jObj, "class")) {
            JSONArray drama = jObj.optJSONArray("class");
            if (drama != null && drama.length() > 0) {
                classes = new ArrayList<>();
                for (int i = 0; i < drama.length(); i++) {
                    JSONObject dramadatas = drama.getJSONObject(i);
                    if (dramadatas != null) {
                        classes.add(new FilterItem(dramadatas));
                    }
                }
            }
        }
    }
}
