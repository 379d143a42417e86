package com.nornezo.vodfilm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.widget.TextView;

import com.avos.avoscloud.AVFile;
import com.avos.avoscloud.AVObject;
import com.nornezo.vodfilm.components.UpdateDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    @Rule
    public TestSupport.ContentApi api = new TestSupport.ContentApi();

    private AVObject version;

    @Before
    public void setUp() {
        // Runs AsyncTasks inline, so the version check finishes inside setup().
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Must match the class and object id the update check queries; the store is keyed on both.
        version = new AVObject("T_AppVersion");
        version.setObjectId("57393c13f38c84006720a90a");
    }

    @After
    public void tearDown() {
        // The store is static, so the object must not outlive the test. Removing a key that was
        // never saved changes nothing.
        version.delete();
    }

    @Test
    public void newerVersionOffersDownload() {
        // Version code 2 offers the update; 1 does not (see the next test).
        version.put("VERSIONCODE", 2);
        version.put("APK", new AVFile("vodfilm-2.apk", api.server.getBaseUrl() + "/media/vodfilm-2.apk"));
        version.save();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UpdateDialog);
        assertTrue(dialog.isShowing());
        assertEquals("确认", ((TextView) dialog.findViewById(R.id.tv_update_title)).getText().toString());
        assertEquals("有新版可供升级,是否升级？", ((TextView) dialog.findViewById(R.id.tv_update_message)).getText().toString());

        dialog.findViewById(R.id.btn_update_positive).performClick();
        assertFalse(dialog.isShowing());
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // Exactly one download is queued, and its id is kept in the "settings" preferences under
        // "apkdownloadId".
        assertEquals(1, shadowOf(manager).getRequestCount());
        DownloadManager.Request request = shadowOf(manager).getRequest(
                activity.getSharedPreferences("settings", Context.MODE_PRIVATE).getLong("apkdownloadId", -1));
        assertEquals(api.server.getBaseUrl() + "/media/vodfilm-2.apk", shadowOf(request).getUri().toString());
        // The download is saved under the APK's own name.
        assertTrue(shadowOf(request).getDestination().getPath().endsWith("/vodfilm-2.apk"));
    }

    @Test
    public void noDialogWithoutNewerVersion() {
        version.put("VERSIONCODE", 1);
        version.put("APK", new AVFile("vodfilm-1.apk", api.server.getBaseUrl() + "/media/vodfilm-1.apk"));
        version.save();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());

        // With no version object saved, the query throws AVException, and still no dialog may
        // show.
        version.delete();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
