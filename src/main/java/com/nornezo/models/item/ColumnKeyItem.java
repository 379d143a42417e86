/*
 * Holds a name and url pair read from JSON, each copied only when the inherited isNull check
 * passes and otherwise left null.
 */
package com.nornezo.models.item;

import com.nornezo.models.BaseBean;

import org.json.JSONException;
import org.json.JSONObject;

public class ColumnKeyItem extends BaseBean{

    public String name;
    public String url;

    public ColumnKeyItem() {
    }

    public ColumnKeyItem(JSONObject jsonObject) throws JSONException {
        if(!isNull(jsonObject, "name")) {
            this.name = jsonObject.optString("name");
        }
        if(!isNull(jsonObject, "url")) {
            this.url = jsonObject.optString("url");
        }
    }
}
