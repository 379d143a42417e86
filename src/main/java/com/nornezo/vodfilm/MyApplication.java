/*
 * Sets up process-wide state once at startup. It stores a static context, records the screen size,
 * density and version name in Constants, and configures the play helper. It then initialises the
 * cloud backend, turns off analytics debug mode and starts Fresco with its image pipeline
 * settings.
 */
package com.nornezo.vodfilm;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.avos.avoscloud.AVOSCloud;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.umeng.analytics.MobclickAgent;
import com.nornezo.common.WasuPlayUtil;
import com.nornezo.common.utils.LogUtil;
import com.nornezo.vodfilm.configs.ImageConfigConstants;
import com.nornezo.vodfilm.utils.Constants;

public class MyApplication extends Application {
    /**
     * The Application itself, set first in onCreate so code started later can use it as a context.
     */
    public static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;

        // Debug output from LogUtil is turned off for the whole process.
        LogUtil.isDebug = false;

        /**** 获取分辨率 ****/
        Constants.screen_width = getResources().getDisplayMetrics().widthPixels;
        Constants.screen_height = getResources().getDisplayMetrics().heightPixels;
        Constants.density = getResources().getDisplayMetrics().density;
//获取版本VersionName
        PackageManager pm = getPackageManager();
        PackageInfo pinfo = null;
        try {
            pinfo = pm.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Constants.versionName = pinfo.versionName;

        WasuPlayUtil.getInstance(getApplicationContext()).initConfig();

        initSystem();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    private void initSystem() {
        AVOSCloud.initialize(this, "YOUR_AVOS_APP_ID", "YOUR_AVOS_APP_KEY");
        MobclickAgent.setDebugMode(false);
        // Fresco has to be initialised before any SimpleDraweeView is inflated, which is why it is
        // set up here and not in an activity.
        Fresco.initialize(getApplicationContext(), ImageConfigConstants.getImagePipelineConfig(getApplicationContext()));
    }
}
