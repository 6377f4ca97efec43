/*
 * Builds Intents that open this app's system settings page, install an APK file, or fill in the
 * dialer. The dialer and install intents always carry FLAG_ACTIVITY_NEW_TASK, the settings intent
 * only when addFlags is true, so they can be started from a non-Activity Context; getIntent adds
 * the same flag to any intent on request.
 */
package com.prirara.mechanical.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.prirara.mechanical.base.MyApplication;

import java.io.File;

public class IntentUtil {

    public static void openSettingForPermission(Context context) {
        // Adds NEW_TASK by default so the call also works from a non-Activity context.
        openSettingForPermission(context, true);
    }

    public static void openSettingForPermission(Context context, boolean addFlags) {
        Intent intent = getSettingForPermissionIntent(context, addFlags);
        context.startActivity(intent);
    }

    public static Intent getSettingForPermissionIntent(Context context, boolean addFlags) {
        Intent intent = new Intent();
        if (addFlags) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The package-scheme uri points the details screen at this app's own package.
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        return intent;
    }

    /**
     * 获取安装App(支持7.0)的意图
     *
     * @param file 安装包文件
     * @return 安装文件的意图
     */
    public static Intent getInstallAppIntent(File file) {
        if (file == null) return null;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The application instance supplies the package name and the FileProvider context, so
        // callers pass only the file.
        Context context = MyApplication.getInstance();
        Uri data;
        // 判断版本是否低于7.0
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            data = Uri.fromFile(file);
        } else {
            // 给目标应用一个临时授权
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // "声明提供商"中设置的{@link FileProvider}
            String authority = context.getPackageName() + ".provider";
            // The authority must match the one declared for the FileProvider in the manifest, and
            // the file must lie under one of its configured paths, or getUriForFile throws.
            data = FileProvider.getUriForFile(context, authority, file);
        }
        intent.setDataAndType(data, "application/vnd.android.package-archive");
        return intent;
    }

    public static Intent getTelIntent(String phone) {
        return getTelIntent(Uri.parse("tel:" + phone));
    }

    public static Intent getTelIntent(Uri uri) {
        // ACTION_DIAL only fills in the dialer, so no call permission is needed; setFlags replaces
        // any existing flags instead of adding to them.
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Changes the given intent in place and returns the same object.
     */
    public static Intent getIntent(Intent intent, boolean addFlags) {
        if (addFlags) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

}
