/*
 * Wraps the path of one uploaded media file. convert2Strs maps a list of these to their paths.
 */
package com.prirara.mechanical.job.common.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Server data: media upload info.
 */
public class MediaUploadInfo {
    private String path;

    public String getPath() {
        return path;
    }

    public static List<String> convert2Strs(List<MediaUploadInfo> infos) {
        List<String> strs = new ArrayList<>();
        // A null list yields an empty list. A null element inside the list throws
        // NullPointerException.
        if (infos != null) {
            for (MediaUploadInfo info : infos) {
                strs.add(info.getPath());
            }
        }
        return strs;
    }

}
