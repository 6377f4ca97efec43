/*
 * Chooses a readable file path for a picker LocalMedia based on the OS version.
 */
package cn.renravex.machanical.libcommon.util;

import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * 选择的媒体文件
 */
public class LocalMediaHelper {

    /**
     * 本应用可直接读取的路径：Android Q 起优先用复制到沙盒的路径，否则用原路径
     */
    public static String getPathVisible(LocalMedia media) {
        // On Q and later, an empty sandbox path falls back to the original path. Below Q, the
        // sandbox path is ignored even when it is set.
        if (AppUtil.checkedAndroid_Q() && !TextUtils.isEmpty(media.getAndroidQToPath())) {
            return media.getAndroidQToPath();
        }
        return media.getPath();
    }
}
