package com.nornezo.common.configs;

import android.content.Context;
import android.os.AsyncTask;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVFile;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.nornezo.common.utils.ApkControlHelper;
import com.nornezo.common.utils.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * 推荐应用：未安装时下载其APK到应用存储（只下载一次）
 */
public class CheckAppRecommendAsyncTask extends AsyncTask<Void, Void, File> {

    public static final String RECOMMEND_CLASS = "T_AppRecommend";
    public static final String RECOMMEND_ID = "57393d2ea341310063d2c1b5";

    private Context mContext;
    /**
     * Written on the background thread and read from the caller's thread, hence volatile.
     */
    private volatile boolean mInstalled = false;
    private volatile File mFile = null;

    public CheckAppRecommendAsyncTask(Context context) {
        mContext = context;
    }

    /**
     * Returns the APK file, or null when the app is installed or the query or download failed.
     * isInstalled() tells these cases apart.
     */
    @Override
    protected File doInBackground(Void... params) {
        try {
            // Blocking query by object id, run here off the main thread.
            AVObject app = new AVQuery<>(RECOMMEND_CLASS).get(RECOMMEND_ID);
            if (new ApkControlHelper(mContext).isAppInstalled(app.getString("PACKAGENAME"))) {
                mInstalled = true;
                return null;
            }
            AVFile apk = app.getAVFile("APK");
            File file = new File(mContext.getExternalFilesDir(null), apk.getName());
            // An existing file means a finished download, because download() only renames a
            // complete temp file into place.
            if (!file.exists()) {
                download(apk.getUrl(), file);
            }
            // Set only after a successful download, so an IOException leaves it null.
            mFile = file;
        } catch (AVException e) {
            LogUtil.e("recommend: " + e.getMessage());
        } catch (IOException e) {
            LogUtil.e("recommend download: " + e.getMessage());
        }
        return mFile;
    }

    /**
     * 先写入临时文件，完整下载后再改名，避免半个文件被当作已下载
     */
    private static void download(String url, File file) throws IOException {
        File temp = new File(file.getPath() + ".tmp");
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(temp)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        if (!temp.renameTo(file)) {
            throw new IOException("rename failed: " + file);
        }
    }

    public boolean isInstalled() {
        return mInstalled;
    }

    public File getFile() {
        return mFile;
    }
}
