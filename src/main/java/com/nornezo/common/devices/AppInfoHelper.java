package com.nornezo.common.devices;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads this app's own package info and the package names of installed apps.
 */
public class AppInfoHelper {

    private static AppInfoHelper instance = null;
    private Context appContext = null;

    public AppInfoHelper(Context context) {
        appContext = context;
    }

    /**
     * The first context passed is kept. Later calls return that instance whatever context they
     * pass.
     */
    public static synchronized AppInfoHelper getInstance(Context context) {

        if (instance == null) {
            instance = new AppInfoHelper(context);
        }

        return instance;
    }

    /**
     * On NameNotFoundException the bean comes back with null strings, versionCode 0 and systemApp
     * false.
     */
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

            // Any package carrying FLAG_SYSTEM counts as a system app.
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

    /**
     * 已安装应用的包名
     */
    public List<String> getAppList() {
        List<String> apps = new ArrayList<>();
        // Flag 0 asks for no extra detail, since only the package names are used. On newer Android
        // versions the list holds only packages visible to this app.
        for (PackageInfo info : appContext.getPackageManager().getInstalledPackages(0)) {
            apps.add(info.packageName);
        }
        return apps;
    }

    public static class AppInfoBean {
        String appName;
        String packageName;
        String versionName;
        int versionCode;
        boolean systemApp;

        /**
         * Keeps a reference to the helper that built it.
         */
        final AppInfoHelper helper;

        public AppInfoBean(AppInfoHelper helper) {
            this.helper = helper;
        }

        public String getAppName() {
            return appName;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getVersionName() {
            return versionName;
        }

        public int getVersionCode() {
            return versionCode;
        }

        @Override
        public String toString() {
            return "AppInfoBean{" +
                    "appName='" + appName + '\'' +
                    ", packageName='" + packageName + '\'' +
                    ", versionName='" + versionName + '\'' +
                    ", versionCode=" + versionCode +
                    ", isSystemApp=" + systemApp +
                    '}';
        }
    }
}
