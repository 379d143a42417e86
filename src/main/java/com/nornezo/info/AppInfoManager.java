package com.nornezo.info;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppInfoManager {

    private static AppInfoManager instance = null;
    private Context appContext = null;

    public AppInfoManager(Context context) {
        appContext = context;
    }

    public static synchronized AppInfoManager getInstance(Context context) {

        if (instance == null) {
            instance = new AppInfoManager(context);
        }

        return instance;
    }

    public AppInfoBean getAppInfo() {
        AppInfoBean appInfo = new AppInfoBean(this);

        PackageManager pManager = appContext.getPackageManager();
        PackageInfo pInfo;
        try {
            pInfo = pManager.getPackageInfo(appContext.getPackageName(), 0);

            //应用名称
            appInfo.appName = pInfo.applicationInfo.loadLabel(pManager).toString();
            //应用包名
            appInfo.packageName = pInfo.packageName;
            appInfo.versionName = pInfo.versionName;
            appInfo.versionCode = pInfo.versionCode;

            if ((pInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                appInfo.systemApp = false;
            } else {
                appInfo.systemApp = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return appInfo;
    }
}
