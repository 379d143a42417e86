/*
 * Interprets asset data: a fee flag, an episode-progress label, and an AssetItem with its ad
 * extension built from a JSON object.
 */
package com.nornezo.common.utils;

import com.nornezo.models.datas.AssetItem;
import com.nornezo.models.item.AdExtendsItem;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 资源类判断工具类
 */
public class AssertUtils {
    /**
     * 是否收费资源
     *
     * @param fee 0收费，1免费
     *
     * @return
     */
    public static boolean isVipAssert(String fee) {
        // Only the exact string "0" counts as paid; null or any other value is free, and comparing
        // from the constant avoids a NullPointerException.
        return "0".equals(fee);
    }

    /**
     * 综艺资源类显示文字
     *
     * @param total_count
     * @param count
     *
     * @return
     */
    public static String getDramadataString(String total_count, int count) {
        int episode_total = 0;
        try {
            // A null or non-numeric total leaves 0. Total "20" with count 20 gives 20集全, and with
            // count 12 gives 更新至12集.
            episode_total = Integer.parseInt(total_count);
        } catch (NumberFormatException e) {

        }
        String episode_count = "更新至" + count + "集";
        if (episode_total == count) {
            episode_count = count + "集全";
        }
        return episode_count;
    }

    public static AssetItem getAssetItem(JSONObject js) {
        AssetItem assetItem = null;
        try {
            assetItem = new AssetItem();
            // Each field is copied only when its key exists and is not JSON null, so missing keys
            // keep the AssetItem defaults.
            if (js.has("title") && !js.isNull("title")) {
                assetItem.title = js.getString("title");
            }
            if (js.has("desc") && !js.isNull("desc")) {
                assetItem.desc = js.getString("desc");
            }
            if (js.has("contentimg") && !js.isNull("contentimg")) {
                assetItem.pic = js.getString("contentimg");
            }
            // ad_extends is always created, even when neither logo nor btntext is present.
            assetItem.ad_extends = new AdExtendsItem();
            if (js.has("logo") && !js.isNull("logo")) {
                assetItem.ad_extends.ad_logo = js.getString("logo");
            }
            if (js.has("btntext") && !js.isNull("btntext")) {
                assetItem.ad_extends.ad_text = js.getString("btntext");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Non-null whenever construction succeeds; a JSONException keeps the fields already
        // copied.
        return assetItem;
    }
}
