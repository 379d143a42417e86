package com.nornezo.common.count;

import android.content.Context;
import android.content.SharedPreferences;

import com.nornezo.common.devices.DeviceInfoHelper;

/**
 * 概要说明：按网络类型(wifi/3G)记录计数，计数为空时采集设备信息
 *
 */
public class CountHelper {
    
    private static CountHelper mInstance = null;
    private Context mContext = null;
    private boolean isWifi = true;
    private static final String WIFI_COUNT_PRE_NAME = "isWifiCount";
    private static final String WAP_COUNT_PRE_NAME = "is3GCount";
    
    public CountHelper(Context context) {
        mContext = context;
    }

    public static synchronized CountHelper getInstance(Context context) {
        if(mInstance == null) {
            mInstance = new CountHelper(context);
        }
        return mInstance;
    }
    
    /**
     * 根据网络类型获取不同的计数器的值*/
    private int getCount(Context context) {
        int count = 0;
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("wasu_config", 0);
            if(isWifi) {
                count = sharedPreferences.getInt(WIFI_COUNT_PRE_NAME, 0);
            } else {
                count = sharedPreferences.getInt(WAP_COUNT_PRE_NAME, 0);
            }
        } catch(Exception e) {
            
        }
        return count;
    }
    
    /**
     * 保存不同网络类型的计数器的值*/
    private void saveCount(Context context, int count) {
        try {
            SharedPreferences mySharedPreferences = context.getSharedPreferences("wasu_config", 0);
            SharedPreferences.Editor editor = mySharedPreferences.edit();
            if(isWifi) {
                editor.putInt(WIFI_COUNT_PRE_NAME, count);
            } else {
                editor.putInt(WAP_COUNT_PRE_NAME, count);
            }
            editor.commit();
        } catch(Exception e) {
            
        }
    }

    public void sendCount(boolean iswifi) {
        isWifi = iswifi;
        int count = getCount(mContext);
        if (count <= 0) {
            try {
                DeviceInfoHelper.getInstance(mContext).getMetrics();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } 
        saveCount(mContext, count + 1);
    }
}
