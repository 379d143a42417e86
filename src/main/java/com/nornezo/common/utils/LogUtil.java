package com.nornezo.common.utils;

import android.util.Log;

/**
 * 日志工具类，isDebug为true时输出
 */
public class LogUtil {

    private static final String TAG = "nornezo";

    /**
     * Public and mutable. Setting it to false silences both e and i.
     */
    public static boolean isDebug = true;

    public static void e(String msg) {
        if (isDebug) {
            Log.e(TAG, msg);
        }
    }

    public static void i(String msg) {
        if (isDebug) {
            Log.i(TAG, msg);
        }
    }
}
