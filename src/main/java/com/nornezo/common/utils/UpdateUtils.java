package com.nornezo.common.utils;

/**
 * desc : 升级相关数据类
 */
public class UpdateUtils {
    /**
     * 皂影VR
     */
    public static final String VOD_VR_KEY = "YOUR_VOD_VR_KEY";
    /**
     * 点播3D库升级KEY
     */
    public static final String VOD_3D_KEY = "YOUR_VOD_3D_KEY";
    /**
     * 点播综艺库升级KEY
     */
    public final static String VOD_VARIETY_KEY = "YOUR_VOD_VARIETY_KEY";
    /**
     * 电视直播频道库升级KEY
     */
    public static final String LIVE_TV_KEY = "YOUR_LIVE_TV_KEY";
    /***
     * 直播视频频道库升级KEY
     */
    public static final String LIVE_VIDEO_KEY = "YOUR_LIVE_VIDEO_KEY";
    /***
     * 直播视频高清库升级KEY
     */
    public static final String HD_LIVE_VIDEO_KEY="YOUR_HD_LIVE_VIDEO_KEY";
}
