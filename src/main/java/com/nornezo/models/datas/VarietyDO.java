/*
 * Builds a variety show's details from a JSON object, copying nine keys as strings. Every field
 * except fee starts as an empty string and keeps that value when its key is absent.
 */
package com.nornezo.models.datas;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class VarietyDO implements Serializable {
    public String sonlist = "";
    public String name = "";
    public String typestr = "";
    public String director = "";
    public String livename = "";
    /**
     * Kept as the raw string from "hit", not parsed into a number as AssetItem does.
     */
    public String hit = "";
    public String playweek = "";
    public String desc = "";
    public String fee;
    public VarietyDO() {
    }

    /**
     * obj is not checked for null, so it must be non-null. Keys are tested only with has and read
     * with getString, whose JSONException passes to the caller.
     */
    public VarietyDO(JSONObject obj) throws JSONException {
        if (obj.has("sonlist")) {
            sonlist = obj.getString("sonlist");
        }
        if (obj.has("name")) {
            name = obj.getString("name");
        }
        if (obj.has("typestr")) {
            typestr = obj.getString("typestr");
        }
        if (obj.has("director")) {
            director = obj.getString("director");
        }
        if (obj.has("livename")) {
            livename = obj.getString("livename");
        }
        if (obj.has("playweek")) {
            playweek = obj.getString("playweek");
        }
        // The description comes from the "description" key, whereas AssetItem and LiveListItem
        // read "abstract".
        if (obj.has("description")) {
            desc = obj.getString("description");
        }
        if (obj.has("hit")) {
            hit = obj.getString("hit");
        }
        if (obj.has("fee")){
            fee = obj.getString("fee");
        }
    }

    @Override
    public String toString() {
        return "VarietyDO{" +
                "sonlist='" + sonlist + '\'' +
                ", name='" + name + '\'' +
                ", typestr='" + typestr + '\'' +
                ", director='" + director + '\'' +
                ", livename='" + livename + '\'' +
                ", hit='" + hit + '\'' +
                ", playweek='" + playweek + '\'' +
                ", desc='" + desc + '\'' +
                '}';
    }
}
