/*
 * Reads one setting's name, code and value strings from JSON. Keys that fail the inherited isNull
 * check leave their fields null.
 */
package com.nornezo.models.item;

import com.nornezo.models.BaseBean;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingItem extends BaseBean {

    public String name;
    public String code;
    public String value;

    public SettingItem() {
    }

    public SettingItem(JSONObject jsonObject) throws JSONException {
        if(!isNull(jsonObject, "name")) {
            this.name = jsonObject.optString("name");
        }
        if(!isNull(jsonObject, "code")) {
            this.code = jsonObject.optString("code");
        }
        // value is always stored as text, so a JSON true becomes "true".
        if(!isNull(jsonObject, "value")) {
            this.value = jsonObject.optString("value");
        }
    }
}
