package com.nornezo.info;

public class AppInfoBean {
    String appName;
    String packageName;
    String versionName;
    int versionCode;
    boolean systemApp;

    final AppInfoManager manager;

    public AppInfoBean(AppInfoManager manager) {
        this.manager = manager;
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
