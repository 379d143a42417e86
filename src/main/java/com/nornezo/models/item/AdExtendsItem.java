/*
 * Reads an advertisement's extension data from JSON into six string fields, each copied only when
 * the inherited isNull check passes for its key. ad_obj and isShowed are never read from JSON;
 * they start as null and false.
 */
package com.nornezo.models.item;

import com.nornezo.models.BaseBean;

import org.json.JSONException;
import org.json.JSONObject;

public class AdExtendsItem extends BaseBean {
    public String type;
    public String android_url;
    public String ad_text;
    public String ad_logo;
    public String plat;
    public String android_control_url;

    public Object ad_obj; //扩展字段，自定义用于广告对象
    /**
     * Starts false on every instance, including ones built from JSON, because the constructor does
     * not set it.
     */
    public boolean isShowed = false;

    public AdExtendsItem() {
    }

    public AdExtendsItem(JSONObject jsonObject) throws JSONException {
        if (!isNull(jsonObject, "type")) {
            this.type = jsonObject.optString("type");
        }
        if (!isNull(jsonObject, "android_url")) {
            this.android_url = jsonObject.optString("android_url");
        }
        if (!isNull(jsonObject, "ad_text")) {
            this.ad_text = jsonObject.optString("ad_text");
        }
        if (!isNull(jsonObject, "ad_logo")) {
            this.ad_logo = jsonObject.optString("ad_logo");
        }
        if (!isNull(jsonObject, "plat")) {
            this.plat = jsonObject.optString("plat");
        }
        if (!isNull(jsonObject, "android_control_url")) {
            this.android_control_url = jsonObject.optString("android_control_url");
        }
    }
}
