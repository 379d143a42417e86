/*
 * Stateless static helpers that turn raw asset fields into values the UI uses. One maps a JSON
 * object onto a new AssetItem with its ad extension, one reads a pay flag, and one builds an
 * episode-count label. Each helper works only on its arguments.
 */
package com.nornezo.vodfilm.utils;

import com.nornezo.models.datas.AssetItem;
import com.nornezo.models.item.AdExtendsItem;

import org.json.JSONException;
import org.json.JSONObject;

public class AssertUtils {


    /**
     * True only when pay is exactly "0". A null, "1" or any other text gives false.
     */
    public static boolean isVipAssert(String pay) {
        if ("0".equals(pay)) {
            return true;
        }
        return false;
    }



    /**
     * If conts is null or not numeric, all_count stays 0, so the label reads "更新至N集" unless
     * data_count is also 0. Example: conts "40" with data_count 40 gives "40集全", and with
     * data_count 12 gives "更新至12集".
     */
    public static String getDramadataString(String conts,int data_count) {
        String dataString = "";
        int all_count = 0;
        try {
            all_count = Integer.parseInt(conts);
        } catch (NumberFormatException e) {
        }
        dataString = "更新至"+data_count+"集";
        if (all_count == data_count) {
            dataString = data_count + "集全";
        }
        return dataString;
    }


    /**
     * Each key is copied only when it is present and non-null, so a missing key leaves the
     * AssetItem default in place. A JSONException is printed and the item built so far is
     * returned. A null joItem throws NullPointerException, which is not caught here.
     */
    public static AssetItem getAssetItem(JSONObject joItem) {
        AssetItem rObj=null;
        try{
             rObj = new AssetItem();
            //title
            if (joItem.has("title") && !joItem.isNull("title")){
                rObj.title = joItem.getString("title");
            }

            if (joItem.has("desc") && !joItem.isNull("desc")){
                rObj.desc = joItem.getString("desc");
            }
            //图片
            if (joItem.has("contentimg") && !joItem.isNull("contentimg")){
                rObj.pic = joItem.getString("contentimg");
            }

            // Always created, even when neither logo nor btntext is present, so callers can read
            // ad_extends without a null check.
            rObj.ad_extends=new AdExtendsItem();
            //logo
            if (joItem.has("logo") && !joItem.isNull("logo")){
                rObj.ad_extends.ad_logo = joItem.getString("logo");
            }

            //btntext
            if (joItem.has("btntext") && !joItem.isNull("btntext")){
                rObj.ad_extends.ad_text = joItem.getString("btntext");
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
        return rObj;
    }
}
