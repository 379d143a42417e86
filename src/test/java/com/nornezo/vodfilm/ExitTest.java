package com.nornezo.vodfilm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.KeyEvent;

import com.avos.avoscloud.AVFile;
import com.avos.avoscloud.AVObject;
import com.nornezo.common.components.ColorDialog;
import com.nornezo.common.configs.CheckAppRecommendAsyncTask;
import com.nornezo.common.utils.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {

    @Rule
    public TestSupport.ContentApi api = new TestSupport.ContentApi();

    private AVObject recommend;

    @Before
    public void setUp() {
        // Runs AsyncTasks inline on the calling thread, so the recommendation check and its
        // download finish inside setup().
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Saved under the class and id that CheckAppRecommendAsyncTask looks up; the APK is served
        // from media/recommend.apk.
        recommend = new AVObject(CheckAppRecommendAsyncTask.RECOMMEND_CLASS);
        recommend.setObjectId(CheckAppRecommendAsyncTask.RECOMMEND_ID);
        recommend.put("PACKAGENAME", "com.nornezo.recommend");
        recommend.put("APK", new AVFile("recommend.apk", api.server.getBaseUrl() + "/media/recommend.apk"));
        recommend.save();
    }

    @After
    public void tearDown() {
        // The AVObject store is static, so without this delete the object would carry over into
        // the next test.
        recommend.delete();
    }

    private static void back(MainActivity activity) {
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void downloadedRecommendationIsOfferedOnSecondBack() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        File apk = activity.task.getFile();
        assertTrue(apk.getName().endsWith(".apk"));
        // The downloaded file must have the same length as the resource that was served.
        assertEquals(new File(getClass().getClassLoader().getResource("media/recommend.apk").toURI()).length(), apk.length());

        // The first back only warns with a toast; no dialog is shown yet.
        back(activity);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        // The second back shows the recommendation and stores the time it was shown, in
        // milliseconds as a string, under "times".
        back(activity);
        ColorDialog dialog = (ColorDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String shownAt = (String) SharedPreferencesUtils.get(activity, "times", "");
        // Within a minute of now, which leaves room for a slow run.
        assertTrue(Math.abs(System.currentTimeMillis() - Long.parseLong(shownAt)) < 60000);

        // The positive button starts the install of the downloaded file and dismisses the dialog.
        dialog.findViewById(R.id.btn_color_positive).performClick();
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(Uri.fromFile(apk), install.getData());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void dialogReturnsAfterThreeDays() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // THREEDAY plus one second ago, so the last showing is past the limit. The dialog must
        // then show again and rewrite "times".
        long shownBefore = System.currentTimeMillis() - MainActivity.THREEDAY - 1000;
        SharedPreferencesUtils.put(activity, "times", "" + shownBefore);
        back(activity);
        back(activity);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Long.parseLong((String) SharedPreferencesUtils.get(activity, "times", "")) > shownBefore);
    }

    @Test
    public void installedRecommendationIsNotDownloaded() {
        // With the recommended package installed, the task reports it and downloads nothing, so
        // getFile gives null.
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.nornezo.recommend";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.task.isInstalled());
        assertNull(activity.task.getFile());
    }
}
