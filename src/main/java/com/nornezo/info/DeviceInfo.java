package com.nornezo.info;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.nornezo.common.devices.AppInfoHelper;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfo {

    private String carrier = null;
    private String imsi = null;
    private String imei = null;
    private String iccid = null;
    private String phoneNumber = null;
    private String gsfId = null;
    private String androidId = null;

    private static int screenWidth = 0;
    private static int screenHeight = 0;

    private static DeviceInfo instance = null;

    private Context appContext = null;

    public DeviceInfo(Context context) {
        appContext = context;
    }

    public static synchronized DeviceInfo getInstance(Context context) {

        if (instance == null) {
            instance = new DeviceInfo(context);
        }

        return instance;
    }

    private void putParams(JSONObject jsonBody, String... params) {
        try {
            if (params.length > 0 && params.length % 2 == 0) {
                for (int i = 0; i < params.length; i += 2) {
                    String key = params[i];
                    String value = params[i + 1];

                    if (value != null && value.length() > 0) {
                        jsonBody.put(key, value);
                    }
                }
            }
        } catch (JSONException ignored) {

        }
    }

    private String readGsfId() {
        String GSFID_URI = "content://com.google.android.gsf.gservices";
        String ID_KEY = "android_id";
        try {
            Uri URI = Uri.parse(GSFID_URI);
            String[] params = {ID_KEY};
            ContentResolver resolver = appContext.getContentResolver();
            try (Cursor cursor = resolver.query(URI, null, null, params, null)) {
                if (cursor == null) {
                    return null;
                }

                if (!cursor.moveToFirst() || cursor.getColumnCount() < 2) {
                    return null;
                }
                try {
                    return Long.toHexString(Long.parseLong(cursor.getString(1)));
                } catch (NumberFormatException e) {
                    return null;
                }
            }
        } catch (SecurityException ignored) {
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    private void loadTelephonyInfo() {
        try {
            TelephonyManager manager = (TelephonyManager) appContext
                    .getSystemService(Context.TELEPHONY_SERVICE);
            iccid = manager.getSimSerialNumber();
            phoneNumber = manager.getLine1Number();
            imsi = manager.getSubscriberId();
            imei = manager.getDeviceId();
            carrier = manager.getNetworkOperatorName();
        } catch (SecurityException ignored) {

        } catch (Exception e) {

        }
    }

    // 始终返回 1
    private static int isRoot() {
        return 1;
    }

    // 操作系统名称 Android

    public String getOs() {
        return "Android";
    }

    public String buildJson(String extra, String vname, String vaction, String channel, String realurl) {
        JSONObject jsonBody = new JSONObject();// 封装设备信息

        AppInfoHelper.AppInfoBean appInfo = AppInfoHelper.getInstance(appContext).getAppInfo();

        putParams(jsonBody, "device", getModel(), "", getOs(),
                "osversion", getOsVersion(), "carrier", getCarrier(),
                "resolution", getScreenResolution(), "density", getDensity(),
                "locale", getLocale(), "store", getStore(), "imei", getImei(),
                "imsi", getImsi(), "gsfid", getGsfId(), "iccid", getIccid(),
                "mac", getMacAddress(), "phoneno", getPhoneNumber(),
                "androidid", getAndroidId(), "appname", appInfo.getAppName(),
                "apppackage", appInfo.getPackageName(), "appversion",
                appInfo.getVersionName(), "appversioncode",
                "" + appInfo.getVersionCode(),
                "isroot", "" + isRoot(),
                "applist", "", "", extra, "vname", vname, "vaction",
                vaction, "channel", channel, "realurl", realurl);

        return jsonBody.toString();
    }

    // 操作系統版本號 4.4.2
    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    // 設備型號
    public String getModel() {
        return Build.MODEL;
    }

    // 手機屏幕分辨率 720
    public String getScreenResolution() {
        String strScreenSize = "";

        try {
            WindowManager service = (WindowManager) appContext
                    .getSystemService(Context.WINDOW_SERVICE);
            Display defaultDisplay = service.getDefaultDisplay();
            DisplayMetrics dm = new DisplayMetrics();
            defaultDisplay.getMetrics(dm);
            strScreenSize = dm.widthPixels + "" + dm.heightPixels;
            screenWidth = dm.widthPixels;
            screenHeight = dm.heightPixels;
        } catch (SecurityException ignored) {

        } catch (Exception ignored) {

        }
        return strScreenSize;
    }

    // 像素密度
    public String getDensity() {
        String density = "";

        DisplayMetrics dm = appContext.getResources().getDisplayMetrics();
        switch (dm.densityDpi) {
            case DisplayMetrics.DENSITY_LOW:
                density = "";
                break;

            case 213:
                density = "";
                break;

            case DisplayMetrics.DENSITY_MEDIUM:
                density = "";
                break;

            case DisplayMetrics.DENSITY_HIGH:
                density = "";
                break;

            case 320:
                density = "";
                break;

            case 400:
                density = "";
                break;

            case 480:
                density = "";
                break;

            case 640:
                density = "";
                break;
        }

        return density;
    }

    // 運營商信息 CHINA MOBILE
    public String getCarrier() {
        if (TextUtils.isEmpty(carrier)) {
            loadTelephonyInfo();
        }
        return carrier;
    }

    // 當前語言
    public String getLocale() {
        Locale locale = Locale.getDefault();
        return locale.getLanguage() + "_" + locale.getCountry();
    }

    // 獲取app從哪裡下載（應用商店）
    public String getStore() {
        String mStore = "";
        if (Build.VERSION.SDK_INT >= 3) {
            try {
                mStore = appContext.getPackageManager()
                        .getInstallerPackageName(appContext.getPackageName());
            } catch (Exception ex) {
            }
            if (mStore == null || mStore.length() == 0) {
                mStore = "";
            }
        }
        return mStore;
    }

    // SIM 卡序列號
    public String getIccid() {
        if (TextUtils.isEmpty(iccid)) {
            loadTelephonyInfo();
        }

        return iccid;
    }

    // 唯一的設備ID:
    // GSM手機的 IMEI 和 CDMA手機的  MEID.
    public String getImei() {
        if (TextUtils.isEmpty(imei)) {
            loadTelephonyInfo();
        }
        return imei;
    }

    public String getPhoneNumber() {
        if (TextUtils.isEmpty(phoneNumber)) {
            loadTelephonyInfo();
        }
        return phoneNumber;
    }

    // 用戶號碼
    public String getImsi() {
        if (TextUtils.isEmpty(imsi)) {
            loadTelephonyInfo();
        }
        return imsi;
    }

    // 谷歌服務框架設備號
    public String getGsfId() {
        if (TextUtils.isEmpty(gsfId)) {
            gsfId = readGsfId();
        }
        return gsfId;
    }

    public String getAndroidId() {
        if (TextUtils.isEmpty(androidId)) {
            androidId = Settings.Secure.getString(appContext.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        }
        return androidId;
    }

    public String getMacAddress() {
        try {
            WifiManager manager = (WifiManager) appContext
                    .getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = manager.getConnectionInfo();
            return info.getMacAddress();
        } catch (SecurityException e) {
            return "";
        } catch (Exception e) {
            return "";
        }
    }
}
