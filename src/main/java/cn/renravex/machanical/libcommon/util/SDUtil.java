/*
 * Returns shared and app-specific storage directories. The public directories and the app root go
 * through mkdirs first, and the cache directory is returned as the platform gives it.
 */
package cn.renravex.machanical.libcommon.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 存储目录
 */
public class SDUtil {

    /**
     * Creates any missing parent directories and returns the same File so calls can be chained.
     */
    private static File mkdirs(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 相机照片目录 DCIM/Camera
     */
    public static File getDCIMCameraDir() {
        return mkdirs(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera"));
    }

    public static File getPublicImageDir() {
        return mkdirs(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
    }

    public static File getPublicDownloadsDir() {
        return mkdirs(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
    }

    /**
     * 应用缓存目录（清除缓存时删除）
     */
    public static File getCacheDir(Context context) {
        // Falls back to internal cache when external storage is unavailable and
        // getExternalCacheDir returns null.
        File dir = context.getExternalCacheDir();
        return dir != null ? dir : context.getCacheDir();
    }

    /**
     * 应用自己的文件根目录
     */
    public static File getAppRootDir() {
        // Uses AppUtil's context, so AppUtil.init must have run. Falls back to the internal files
        // directory when external storage is unavailable.
        Context context = AppUtil.getContext();
        File dir = context.getExternalFilesDir(null);
        return mkdirs(dir != null ? dir : context.getFilesDir());
    }
}
