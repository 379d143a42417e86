package com.nornezo.common.devices;

import android.content.Context;
import android.content.pm.PackageManager;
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

import com.nornezo.common.utils.LogUtil;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/** 
 * 用来获取设备信息工具类
 *
 */
public class DeviceInfoHelper {
    
    private Context mContext = null;
    private static DeviceInfoHelper mInstance = null;
    
    private static int mWidthPixels = 0;
    private static int mHeightPixels = 0;
    private String mCarrier  = null;
    private String mImsi = null;
    private String mImei = null;
    private String mIccid = null;
    private String mPhoneNumber = null;
    private String mGsfId = null;
    private String mAndroidId = null;
    private static final String DEFAULT_APP_VERSION = "1.0";
    
    public DeviceInfoHelper(Context context) {
        mContext = context;
    }

    public static synchronized DeviceInfoHelper getInstance(Context context) {
        if(mInstance == null) {
            mInstance = new DeviceInfoHelper(context);
        }
        return mInstance;
    }
    
    public String getOS() {
        return "Android";
    }
    
    public String getOSVersion() {
        return Build.VERSION.RELEASE;
    }
    
    public String getDevice() {
        return Build.MODEL;
    }
    
    public String getResolution() {
        String resolution = "";
        try {
            WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            resolution = "" + metrics.widthPixels + "x" + metrics.heightPixels;
            mWidthPixels = metrics.widthPixels;
            mHeightPixels = metrics.heightPixels;
        } catch (SecurityException e) {
            LogUtil.i("Device resolution cannot be Permission");
        } catch (Exception e) {
            LogUtil.i("Device resolution no other error");
        }
        return resolution;
    }
    
    public int getResolutionWidth() {
        if (mWidthPixels == 0) {
            getResolution();
        }
        return mWidthPixels;
    }
    
    public int getResolutionHeight() {
        if (mHeightPixels == 0) {
            getResolution();
        }
        return mHeightPixels;
    }
    
    public float getScaledDensity() {
        return mContext.getResources().getDisplayMetrics().scaledDensity;
    }
    
    public String getDensity() {
        String densityStr = "";
        int density = mContext.getResources().getDisplayMetrics().densityDpi;
        switch (density) {
            case DisplayMetrics.DENSITY_MEDIUM:
                densityStr = "MDPI";
                break;
            case DisplayMetrics.DENSITY_HIGH:
                densityStr = "HDPI";
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                densityStr = "XHDPI";
                break;
            case DisplayMetrics.DENSITY_LOW:
                densityStr = "LDPI";
                break;
            case DisplayMetrics.DENSITY_TV:
                densityStr = "TVDPI";
                break;
            case DisplayMetrics.DENSITY_400:
                densityStr = "XMHDPI";
                break;
            case DisplayMetrics.DENSITY_XXHIGH:
                densityStr = "XXHDPI";
                break;
            case DisplayMetrics.DENSITY_XXXHIGH:
                densityStr = "XXXHDPI";
                break;
        }
        return densityStr;
    }
    
    public String getCarrier() {
        if(TextUtils.isEmpty(mCarrier)) {
            getTelephonyInfo();
        }
        return mCarrier;
    }
    
    public String getLocale() {
        Locale locale = Locale.getDefault();
        return locale.getLanguage() + "_" + locale.getCountry();
    }
    
    public String getAppVersion() {
        String result = DEFAULT_APP_VERSION;
        try {
            result = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.i("No app version found");
        } catch (SecurityException e) {
            LogUtil.i("No app no Permission.");
        } catch (Exception e) {
            LogUtil.i("No app other error.");
        }
        return result;
    }
    
    public String getStore() {
        String result = "";
        if (Build.VERSION.SDK_INT >= 3) {
            try {
                result = mContext.getPackageManager().getInstallerPackageName(mContext.getPackageName());
            } catch (SecurityException e) {
                LogUtil.i("Installer package have not Permission");
            } catch (Exception e) {
                LogUtil.i("Installer package have other error");
            }
            
            if(result == null || result.length() == 0) {
                result = ""; 
                LogUtil.i("No store found");
            }  
        }
        return result;
    } 
    
    private String getGsfAndroidId() {
        try {
            final Uri URI = Uri.parse("content://com.google.android.gsf.gservices");
            final String ID_KEY = "android_id";
            final String[] params = { ID_KEY };
    
            try (Cursor c = mContext.getContentResolver().query(URI, null, null, params, null)) {
                if (c == null) {
                    return null;
                } else if (!c.moveToFirst() || c.getColumnCount() < 2) {
                    return null;
                }

                try {
                    return Long.toHexString(Long.parseLong(c.getString(1)));
                } catch (NumberFormatException e) {
                    return null;
                }
            }
        } catch (SecurityException e) {
            LogUtil.i("Gsf android id have not Permission");
        } catch (Exception e) {
            LogUtil.i("Gsf android id have other error");
        }
        return null;
    }
    
    public String getIccid() {
        if(TextUtils.isEmpty(mIccid)) {
            getTelephonyInfo();
        }
        return mIccid;
    }
    
    public String getImei() {
        if(TextUtils.isEmpty(mImei)) {
            getTelephonyInfo();
        }
        return mImei;
    }
    
    public String getPhoneNumber() {
        if(TextUtils.isEmpty(mPhoneNumber)) {
            getTelephonyInfo();
        }
        return mPhoneNumber;
    }
    
    public String getImsi() {
        if(TextUtils.isEmpty(mImsi)) {
            getTelephonyInfo();
        }
        return mImsi;
    }
    
    public String getGsfId() {
        if(TextUtils.isEmpty(mGsfId)) {
            mGsfId = getGsfAndroidId();
        }
        return mGsfId;
    }
    
    public String getAndroidId() {
        if(TextUtils.isEmpty(mAndroidId)) {
            mAndroidId = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return mAndroidId;
    }
    
    private void getTelephonyInfo() {
        TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        mIccid = telephonyManager.getSimSerialNumber();
        mPhoneNumber = telephonyManager.getLine1Number();
        mImsi = telephonyManager.getSubscriberId();
        mImei =  telephonyManager.getDeviceId();
        mCarrier = telephonyManager.getNetworkOperatorName();
    }
    
    public String getMacAddress() {
        WifiManager manager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = manager.getConnectionInfo();
        return info.getMacAddress();
    }
    
	private static int hasRootPerssion(){  
	    return 1;
	}
   
    public String getMetrics() {
        JSONObject json = new JSONObject();
        final AppInfoHelper.AppInfoBean appInfo = AppInfoHelper.getInstance(mContext).getAppInfo();
        String applist = AppInfoHelper.getInstance(mContext).getAppList().toString();        
        fillJSONIfValuesNotEmpty(json, 
                "device", getDevice(),
                "os", getOS(),
                "osversion", getOSVersion(),
                "carrier", getCarrier(),
                "resolution", getResolution(),
                "density" , getDensity(),
                "locale", getLocale(),
                "store", getStore(),
                "imei", getImei(),
                "imsi", getImsi(),
                "gsfid", getGsfId(),
                "iccid", getIccid(),
                "mac", getMacAddress(),
                "phoneno", getPhoneNumber(),
                "androidid", getAndroidId(),
                "appname", appInfo.getAppName(),
                "apppackage", appInfo.getPackageName(),
                "appversion", appInfo.getVersionName(),
                "appversioncode", appInfo.getVersionCode()+ "",
                "isroot", hasRootPerssion()+"",
                "applist", applist);
        return json.toString();
    }
    
    private void fillJSONIfValuesNotEmpty(final JSONObject json, final String... objects) {
        try {
            if (objects.length > 0 && objects.length % 2 == 0) {
                for (int i = 0; i < objects.length; i += 2) {
                    final String key = objects[i];
                    final String value = objects[i + 1];
                    if (value != null && value.length() > 0) {
                        json.put(key, value);
                    }
                }
            }
        } catch (final JSONException e) {
        }
    }
}
