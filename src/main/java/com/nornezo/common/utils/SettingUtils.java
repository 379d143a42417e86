package com.nornezo.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 设置项存取
 */
public class SettingUtils {

    private static final String SETTINGS_NAME = "settings";

    private static SharedPreferences getSettings(Context context) {
        return context.getSharedPreferences(SETTINGS_NAME, Context.MODE_PRIVATE);
    }

    public static void saveSettings(Context context, String key, String value) {
        // commit() writes synchronously, and its success result is ignored.
        getSettings(context).edit().putString(key, value).commit();
    }

    public static void saveSettings(Context context, String key, long value) {
        getSettings(context).edit().putLong(key, value).commit();
    }

    /**
     * Returns "" when the key is absent. Only keys saved as strings can be read here.
     */
    public static String getSettingsString(Context context, String key) {
        return getSettings(context).getString(key, "");
    }
}
