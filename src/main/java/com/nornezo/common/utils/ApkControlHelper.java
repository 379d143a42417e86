/*
 * Installs, uninstalls and launches Android packages, and looks up installed packages and running
 * processes, either through system activities or by writing shell commands to an su process. One
 * shared instance from getInstance holds the Context used to start activities and to query the
 * package and activity managers. uninstall first probes for root by spawning su; with root it
 * pipes pm uninstall into that shell, and without root it opens the system delete screen. Every
 * shell-based method waits for its process to exit, maps the exit code through returnResult, and
 * destroys the process in finally.
 */
package com.nornezo.common.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.io.File;
import java.io.PrintWriter;
import java.util.List;

/**
 * APK操作类
 *
 */
public class ApkControlHelper {

    /**
     * Created lazily by getInstance; once set, later calls reuse it and ignore the Context they
     * pass.
     */
    private static ApkControlHelper mInstance = null;
    private Context mContext = null;

    /**
     * Constructing directly gives an independent helper; only getInstance shares one.
     */
    public ApkControlHelper(Context con) {
        mContext = con;
    }

    /**
     * Synchronized so that two threads racing on the first call cannot create two instances.
     */
    public static synchronized ApkControlHelper getInstance(Context con) {
        if (mInstance == null) {
            mInstance = new ApkControlHelper(con);
        }
        return mInstance;
    }

    /**
     * 安装程序
     *
     * @param apkPath apk文件路径
     */
    public boolean install(String apkPath) {
        File apkfile = new File(apkPath);
        // A missing file returns false without opening anything; true only means the installer
        // screen was asked to open, not that installation succeeded.
        if (!apkfile.exists()) {
            return false;
        }

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // NEW_TASK is needed because mContext may not be an Activity, and starting an activity
        // from a non-Activity context without it throws.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The APK MIME type on a file Uri is what lets the system package installer pick up this
        // VIEW intent.
        intent.setDataAndType(Uri.fromFile(apkfile), "application/vnd.android.package-archive");
        mContext.startActivity(intent);
        return true;
    }

    /**
     * 卸载程序
     *
     * @param packageName 包名
     */
    public boolean uninstall(String packageName) {
        // 判断当前是否有ROOT权限
        if (hasRootPerssion()) {
            // Root path: the result is the exit status of pm uninstall, mapped through
            // returnResult.
            return clientUninstall(packageName);
        } else {
            // ACTION_DELETE identifies the app by a package: Uri; true is returned once the
            // confirmation screen is launched, whatever the user then chooses.
            Uri packageURI = Uri.parse("package:" + packageName);
            Intent intent = new Intent(Intent.ACTION_DELETE, packageURI);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
            return true;
        }
    }

    /**
     * 根据packname判断是否已安装
     *
     * @param packagename APK包名
     * @return true-已安装
     */
    public boolean isAppInstalled(String packagename) {
        PackageInfo appinfo = null;
        // An unknown name throws NameNotFoundException, which is turned into false rather than
        // propagated.
        try {
            appinfo = mContext.getPackageManager().getPackageInfo(packagename, 0);
        } catch (PackageManager.NameNotFoundException e) {
            appinfo = null;
        }

        if (appinfo != null) {
            return true;
        }
        return false;
    }

    /**
     * 根据pid获取进程名
     *
     * @param pid
     */
    public String getProcessName(int pid) {
        String processName = null;
        ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        // A null list returns null, and a pid not found in the list also leaves null.
        List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
        if (list == null) {
            return processName;
        }
        for (ActivityManager.RunningAppProcessInfo app : list) {
            if (app.pid == pid) {
                processName = app.processName;
                break;
            }
        }

        return processName;
    }

    /**
     * 检测是否已ROOT
     */
    private static boolean hasRootPerssion() {
        Process process = null;
        boolean returnResult = false;
        try {
            // Spawning su works only where an su binary exists, and a missing binary throws into
            // the catch, leaving false. Closing stdin right away lets the shell end so that
            // waitFor returns, and exit code 0 is read as root granted.
            process = Runtime.getRuntime().exec("su");
            PrintWriter out = new PrintWriter(process.getOutputStream());
            out.flush();
            out.close();
            int value = process.waitFor();
            returnResult = returnResult(value);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
        return returnResult;
    }

    /**
     * 安装程序
     *
     * @param apkPath apk文件路径
     */
    private static boolean clientInstall(String apkPath) {
        Process process = null;
        boolean returnResult = false;
        try {
            process = Runtime.getRuntime().exec("su");
            PrintWriter out = new PrintWriter(process.getOutputStream());
            // Commands are buffered into the root shell's stdin and run when it is flushed and
            // closed; the path goes through shellQuote, and -r reinstalls over an existing
            // package.
            out.println("chmod 777 " + shellQuote(apkPath));
            out.println("export LD_LIBRARY_PATH=/vendor/lib:/system/lib");
            out.println("pm install -r " + shellQuote(apkPath));
            out.flush();
            out.close();
            int value = process.waitFor();
            returnResult = returnResult(value);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
        return returnResult;
    }

    /**
     * 卸载程序
     *
     * @param packageName 包名
     */
    private static boolean clientUninstall(String packageName) {
        Process process = null;
        boolean returnResult = false;
        try {
            process = Runtime.getRuntime().exec("su");
            PrintWriter out = new PrintWriter(process.getOutputStream());
            out.println("LD_LIBRARY_PATH=/vendor/lib:/system/lib ");
            // The package name is quoted so that the shell passes it to pm as a single argument.
            out.println("pm uninstall " + shellQuote(packageName));
            out.flush();
            out.close();
            int value = process.waitFor();
            returnResult = returnResult(value);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
        return returnResult;
    }

    /**
     * 将参数以单引号包裹，避免被shell解释
     */
    private static String shellQuote(String arg) {
        // Each single quote closes the quoted run, adds an escaped quote, and reopens it: it's
        // becomes 'it'\''s'. A null argument becomes 'null' through String.valueOf.
        return "'" + String.valueOf(arg).replace("'", "'\\''") + "'";
    }

    /**
     * 启动程序
     *
     * @param packagename
     * @param activityname
     */
    public boolean startApp(String packagename, String activityname) {
        Process process = null;
        boolean returnResult = false;
        StringBuilder paramsSB = new StringBuilder("am start -n ");
        // Runs am start -n package/activity as the app's own user, without su. exec splits the
        // string on whitespace, so the trailing space and newline add no extra argument.
        paramsSB.append(packagename).append("/").append(activityname).append(" \n");
        String params = paramsSB.toString();
        try {
            process = Runtime.getRuntime().exec(params);
            int value = process.waitFor();
            returnResult = returnResult(value);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
        return returnResult;
    }

    /**
     * @return
     * @title 判断处理结果
     */
    private static boolean returnResult(int value) {
        // 代表成功
        if (value == 0) {
            return true;
        } else if (value == 1) { // 失败
            return false;
        } else { // 未知情况
            // Any exit code other than 0, including 1, negatives and larger values, counts as
            // failure.
            return false;
        }
    }

}
