/*
 * Copies a channel record's five string fields from a JSON object, taking each key only when the
 * inherited isNull check passes. A skipped key leaves its field null, and the no-argument
 * constructor leaves all five null.
 */
package com.nornezo.models.item;

import com.nornezo.models.BaseBean;

import org.json.JSONException;
import org.json.JSONObject;

public class CoChannelInfo extends BaseBean {

    public String channel_name;
    public String channel;
    public String account_id;
    public String imei;
    public String product_id;

    public CoChannelInfo() {
    }

    /**
     * Non-string values arrive as their text through optString; for example, a numeric product_id
     * of 7 becomes "7".
     */
    public CoChannelInfo(JSONObject jsonObject) throws JSONException {
        if (!isNull(jsonObject, "channel_name")) {
            this.channel_name = jsonObject.optString("channel_name");
        }
        if (!isNull(jsonObject, "channel")) {
            this.channel = jsonObject.optString("channel");
        }
        if (!isNull(jsonObject, "account_id")) {
            this.account_id = jsonObject.optString("account_id");
        }
        if (!isNull(jsonObject, "imei")) {
            this.imei = jsonObject.optString("imei");
        }
        if (!isNull(jsonObject, "product_id")) {
            this.product_id = jsonObject.optString("product_id");
        }
    }
}
