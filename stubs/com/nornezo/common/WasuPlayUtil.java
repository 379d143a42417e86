package com.nornezo.common;

import android.content.Context;

/**
 * Stand-in for the vendor's play-address service, which can't be had here: the play address is
 * handed back as the address to open.
 */
public class WasuPlayUtil {

    private static WasuPlayUtil mInstance = null;

    public static synchronized WasuPlayUtil getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new WasuPlayUtil();
        }
        return mInstance;
    }

    public void initConfig() {
    }

    public String getRealPlayUrl(String cid, String vid, String name, String playUrl) {
        return playUrl;
    }
}
