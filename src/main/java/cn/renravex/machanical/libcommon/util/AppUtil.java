/*
 * Static access to the Application and its package data. Before init, getApp and getContext return
 * null, isDebug returns false, and the methods that use sApp directly throw. DataSaveUtil, LogUtil
 * and SDUtil depend on this class.
 */
package cn.renravex.machanical.libcommon.util;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;

/**
 * 应用信息：Application 由 {@link #init(Application)} 在启动时保存
 */
public class AppUtil {

    /**
     * Holds the Application for the life of the process; this does not keep any Activity alive.
     */
    private static Application sApp;

    public static void init(Application app) {
        sApp = app;
    }

    public static Application getApp() {
        return sApp;
    }

    public static Context getContext() {
        return sApp;
    }

    public static Resources getResources() {
        return sApp.getResources();
    }

    /**
     * Flag 0 requests no extra package data. A failed lookup turns into null, which the callers
     * check.
     */
    private static PackageInfo getPackageInfo() {
        try {
            return sApp.getPackageManager().getPackageInfo(sApp.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 版本号，读取失败时为 0
     */
    public static long getVersionCode() {
        PackageInfo info = getPackageInfo();
        if (info == null) {
            return 0;
        }
        // From Android P, getLongVersionCode also carries the major version in its high 32 bits.
        // Older releases only have the int field.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode;
    }

    /**
     * 版本名，读取失败时为空串
     */
    public static String getVersionName() {
        PackageInfo info = getPackageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * Looks up the package by name; a NameNotFoundException means it is not installed.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isDebug() {
        // Reads the debuggable flag of the running app, so it follows the build type. Returns
        // false before init.
        return sApp != null && (sApp.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * 清单中 application 的 meta-data，没有时为 null
     */
    public static String getAppMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // Bundle.get also returns non-string meta-data, which String.valueOf converts: an
            // integer 5 comes back as "5".
            if (metaData == null || metaData.get(key) == null) {
                return null;
            }
            return String.valueOf(metaData.get(key));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 是否 Android 10（Q）及以上
     */
    public static boolean checkedAndroid_Q() {
        // LocalMediaHelper uses this to decide on the sandbox path.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
