/*
 * Process-wide values for client identity, the User-Agent header name and value, and channel and
 * version. It also holds screen metrics as mutable statics and provides a factory for one fixed
 * category.
 */
package com.nornezo.vodfilm.utils;

import com.nornezo.models.datas.CategoryDO;

/**
 *  常量
 */
public class Constants {
    public static final String CLIENT_SRC_NAME = "vendor.example";
    public static final String DEFAULT_PACKAGE_NAME = "com.nornezo.vod3d";
    public static final String USER_AGENT_NAME     = "wasutv_player1.1";
    public static final String USER_AGENT_KEY      = "User-Agent";

    /**
     * These three start at zero and stay zero until other code assigns them. Anything that scales
     * or divides by them before then gets zero results.
     */
    public static int screen_width = 0; //屏幕的宽
    public static int screen_height = 0; //屏幕的高
    public static float density = 0f;//屏幕的密度

    /**
     * Mutable static, so every reader in the process sees whatever value was last assigned.
     */
    public static int  wasu_channel= 10000;//WASU渠道
    public static String versionName = "";//版本号


    public  static  String  SecureLIVEID = "LIVE_SECRET_PLACEHOLDER";//直播秘钥
    public  static  String  SecureID = "SECURE_ID_PLACEHOLDER";//直播秘钥

    /**
     * All three arguments are ignored. Each call builds a new CategoryDO with cid "1" and the same
     * preset fields, so a caller can change its copy without affecting other callers.
     */
    public static CategoryDO getCategory(String position, String pcd, String title) {
        CategoryDO categoryDO = new CategoryDO();
        categoryDO.name = "电影";
        categoryDO.cid = "1";
        categoryDO.type_name = "dy";
        categoryDO.statisticName = "dianying";
        categoryDO.show_type = 2;
        categoryDO.show_list_type = 2;
        categoryDO.index = 1;
        return categoryDO;
    }

}
