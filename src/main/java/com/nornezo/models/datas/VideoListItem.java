/*
 * Maps one video list entry from a JSON object onto six public string fields, and builds a
 * readable dump of them in toString. Each key is copied only when the inherited isNull check
 * passes for it, so a missing or skipped key leaves its field null.
 */
package com.nornezo.models.datas;

import com.nornezo.models.BaseBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 视频列表：视频item信息
 */
public class VideoListItem extends BaseBean {

    public String name;
    public String intropic;
    public String pic;
    public String vodfee_type;
    public String updatetime;
    public String info;

    public VideoListItem() {
    }

    /**
     * optString turns a non-string JSON value into its text, so a numeric updatetime of 42 is
     * stored as "42".
     */
    public VideoListItem(JSONObject jsonObject) throws JSONException {
        if (!isNull(jsonObject, "name")) {
            this.name = jsonObject.optString("name");
        }
        if (!isNull(jsonObject, "intropic")) {
            this.intropic = jsonObject.optString("intropic");
        }
        if (!isNull(jsonObject, "pic")) {
            this.pic = jsonObject.optString("pic");
        }
        if (!isNull(jsonObject, "vodfee_type")) {
            this.vodfee_type = jsonObject.optString("vodfee_type");
        }
        if (!isNull(jsonObject, "updatetime")) {
            this.updatetime = jsonObject.optString("updatetime");
        }
        if (!isNull(jsonObject, "info")) {
            this.info = jsonObject.optString("info");
        }
    }

    @Override
    public String toString() {
        // Fields that were never set print as the text null inside the quotes.
        return "VideoListItem{" +
                "name='" + name + '\'' +
                ", intropic='" + intropic + '\'' +
                ", pic='" + pic + '\'' +
                ", vodfee_type='" + vodfee_type + '\'' +
                ", updatetime='" + updatetime + '\'' +
                ", info='" + info + '\'' +
                '}';
    }
}
