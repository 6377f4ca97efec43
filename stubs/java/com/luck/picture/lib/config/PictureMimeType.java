/*
 * Stand-in for PictureSelector 2.x (local fork): media kinds and MIME type checks.
 */
package com.luck.picture.lib.config;

import java.util.Locale;

/**
 * Media kinds (ofAll/ofImage/ofVideo) and checks on MIME types and paths.
 */
public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }

    public static boolean eqImage(String mimeType) {
        return mimeType != null && mimeType.startsWith("image");
    }

    public static boolean eqVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video");
    }

    /** True for an http or https link. */
    public static boolean isHttp(String path) {
        if (path == null) {
            return false;
        }
        String lower = path.toLowerCase(Locale.ROOT);
        return lower.startsWith("http://") || lower.startsWith("https://");
    }

    /** MIME type from a file name's extension, or null when it is not a picture or a video. */
    public static String fromFileName(String name) {
        int dot = name.lastIndexOf('.');
        String ext = dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "png":
            case "gif":
            case "webp":
            case "bmp":
                return "image/" + ext;
            case "mp4":
            case "3gp":
            case "webm":
            case "mkv":
                return "video/" + ext;
            case "mov":
                return "video/quicktime";
            default:
                return null;
        }
    }
}
