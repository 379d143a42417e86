/*
 * Checks a backend version record for a newer build and, if one exists, asks the user whether to
 * download it. doInBackground compares the installed version code with the record's VERSIONCODE
 * off the main thread and returns the APK URL only when the record is newer. onPostExecute then
 * shows the dialog, and accepting it enqueues a system download. The APK file name passes from the
 * check to the download through the apkdownloadName setting.
 */
package com.nornezo.vodfilm.configs;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVFile;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.nornezo.common.devices.AppInfoHelper;
import com.nornezo.common.utils.SettingUtils;
import com.nornezo.vodfilm.components.UpdateDialog;

public class CheckVersionAsyncTask extends AsyncTask<Void, Void, String> {

    private Context mContext;
    private String mDownloadUrl;
    private DownloadManager mDownloadManager;
    private long mDownloadId;

    public CheckVersionAsyncTask(Context context) {
        mContext = context;
    }

    @Override
    protected String doInBackground(Void... params) {
        String result = null;
        try {
            AVQuery<AVObject> vq = new AVQuery<>("T_AppVersion");
            // A single fixed record is read by its id. Any AVException leaves result null, so no
            // dialog appears.
            AVObject ver = vq.get("57393c13f38c84006720a90a");
            int verCode = AppInfoHelper.getInstance(mContext).getAppInfo().getVersionCode();
            int pVerCode = ver.getInt("VERSIONCODE");
            // An equal or older server code returns null. For example, installed 12 and server 13
            // returns the APK URL.
            if (verCode < pVerCode) {
                AVFile apk = ver.getAVFile("APK");
                result = apk.getUrl();
                String apkName = apk.getName();
                SettingUtils.saveSettings(mContext, "apkdownloadName", apkName);
            }

        } catch (AVException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    protected void onPostExecute(String s) {
        // A null result means either no update or a failed query, so nothing is shown.
        if (s != null) {
            mDownloadUrl = s;
            updateDialog();
        }
        super.onPostExecute(s);
    }

    protected void updateDialog() {
        UpdateDialog.Builder builder = new UpdateDialog.Builder(mContext);
        builder.setMessage("有新版可供升级,是否升级？");
        builder.setTitle("确认");
        builder.setPositiveButton("升级", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startDownload();
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("推迟", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.create().show();

    }

    private void startDownload() {
        Uri uri = Uri.parse(mDownloadUrl);
        //创建请求
        DownloadManager.Request request = new DownloadManager.Request(uri);
        //设置Title Description
        request.setTitle("下载文件");
        if (Build.VERSION.SDK_INT >= 11) {
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        }

        request.setDescription("正在下载中");
        // Downloads run only over Wi-Fi and, with the next call, never while roaming.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);

        //漫游网络是否可以下载
        request.setAllowedOverRoaming(false);

        //设置存储路径
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                SettingUtils.getSettingsString(mContext, "apkdownloadName"));
        //获取DownloadManager
        mDownloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        //将请求加入队列
        mDownloadId = mDownloadManager.enqueue(request);
        // The queue id is persisted under apkdownloadId alongside the saved file name.
        SettingUtils.saveSettings(mContext, "apkdownloadId", mDownloadId);
    }

}
