/*
 * Hosts the home screen. It adds a list fragment, sends a usage count tagged with whether the
 * network is Wi-Fi, and starts two background tasks: one checks the version, and one may supply a
 * recommended app file. Exiting with the back key needs two presses within two seconds. On the
 * second press, the recommend task decides whether to exit at once or first offer to install its
 * file. That offer appears at most once per three days, with the time of its last showing kept in
 * shared preferences under "times".
 */
package com.nornezo.vodfilm;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.nornezo.common.components.ColorDialog;
import com.nornezo.common.configs.CheckAppRecommendAsyncTask;
import com.nornezo.common.count.CountHelper;
import com.nornezo.common.utils.ApkControlHelper;
import com.nornezo.common.utils.SharedPreferencesUtils;
import com.nornezo.common.utils.StringUtils;
import com.nornezo.vodfilm.configs.CheckVersionAsyncTask;
import com.nornezo.vodfilm.fragment.AssertListFragment;
import com.nornezo.vodfilm.utils.net.TANetWorkUtil;

import java.io.File;
import java.util.Date;

//首页
public class MainActivity extends AppCompatActivity {

    /**
     * File taken from the recommend task, kept so the install button in showDialog can reach it.
     */
    private File tempFile;
    /**
     * Time of the last hint-showing back press; it starts at 0, so the first press always shows
     * the hint.
     */
    private long exitTime;
    /**
     * Three days in milliseconds: 3 × 24 × 60 × 60 × 1000 = 259,200,000.
     */
    public static final long THREEDAY = 3 * 24 * 60 * 60 * 1000;//三天

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setFragment();

        updateConfig();
        checkVersion();
        downloadAPK();

    }

    private void setFragment() {
        AssertListFragment content_frag = new AssertListFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.content, content_frag).show(content_frag).commit();
    }

    private void updateConfig() {
        TANetWorkUtil.netType netType = TANetWorkUtil.getAPNType(getBaseContext());
        // The count is sent with true only when the connection type is Wi-Fi.
        CountHelper.getInstance(getBaseContext()).sendCount(netType == TANetWorkUtil.netType.wifi);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;

        switch (keyCode) {
            // Home returns false without calling the superclass.
            case KeyEvent.KEYCODE_HOME: {
                handled = false;
            }
            break;

            case KeyEvent.KEYCODE_BACK: {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Presses 1.5 s apart go on to exit or to the dialog check. Presses 2.5 s
                    // apart just show the hint again and restart the timer.
                    if (System.currentTimeMillis() - exitTime > 2000) {//双击退出
                        Toast.makeText(getApplicationContext(), "再按一次退出程序",
                                Toast.LENGTH_SHORT).show();
                        exitTime = System.currentTimeMillis();
                    } else {
                        // If the task reports its app installed, the app exits. Otherwise a file
                        // ending in .apk leads to the three-day check, and anything else exits.
                        if (task.isInstalled()) {
                            finish();
                            System.exit(0);
                        } else {
                            tempFile = task.getFile();
                            if (tempFile != null && tempFile.getAbsolutePath().endsWith(".apk")) {
                                checkShowDialog();
                            } else {
                                finish();
                                System.exit(0);
                            }
                        }
                    }
                    // Back key-down presses are consumed here, while other back actions go to the
                    // superclass.
                    handled = true;
                } else {
                    handled = super.onKeyDown(keyCode, event);
                }
            }
            break;

            default: {
                handled = super.onKeyDown(keyCode, event);
            }
        }

        return handled;
    }

    private void checkShowDialog() {
        // The stored value is the epoch milliseconds of the last time the dialog was shown, kept
        // as a string; an empty value means it was never shown.
        String lastShownTime = (String) SharedPreferencesUtils.get(this, "times", "");
        if (StringUtils.isEmpty(lastShownTime) || "".equals(lastShownTime)) {//第一次点击
            showDialog();
            SharedPreferencesUtils.put(this, "times", "" + new Date().getTime());
        } else {
            // Example: a stored value of 1,000,000,000 with now at 1,259,200,000 gives a
            // difference equal to THREEDAY, so the dialog shows and the time is reset. One
            // millisecond less exits without showing it.
            long firstClick = Long.parseLong(lastShownTime);
            long dqClick = new Date().getTime();
            if (dqClick - firstClick >= THREEDAY) {//大于三天，弹出框
                showDialog();
                SharedPreferencesUtils.remove(this, "times");
                SharedPreferencesUtils.put(this, "times", "" + new Date().getTime());
            } else {//小于3天直接退出
                finish();
                System.exit(0);
            }
        }
    }

    /**
     * Set by downloadAPK during onCreate and read by onKeyDown.
     */
    CheckAppRecommendAsyncTask task;

    private void checkVersion() {
        CheckVersionAsyncTask dt = new CheckVersionAsyncTask(this);
        dt.execute();
    }

    private void downloadAPK() {
        task = new CheckAppRecommendAsyncTask(getApplicationContext());
        task.execute();
    }

    /**
     * The install button hands tempFile's path to the installer helper; the exit button ends the
     * process.
     */
    private void showDialog() {
        ColorDialog dialog = new ColorDialog(this);
        dialog.setAnimationEnable(false);
        dialog.setContentText("华数TV精彩视频随时享");
        dialog.setContentImage(ContextCompat.getDrawable(this, R.mipmap.sample_img));
        dialog.setPositiveListener("查看", new ColorDialog.OnPositiveListener() {
            @Override
            public void onClick(ColorDialog dialog) {
                ApkControlHelper.getInstance(MainActivity.this).install(tempFile.getAbsolutePath());
                dialog.dismiss();
            }
        }).setNegativeListener("退出", new ColorDialog.OnNegativeListener() {
            @Override
            public void onClick(ColorDialog dialog) {
                finish();
                System.exit(0);
                dialog.dismiss();
            }
        }).show();
    }
}
