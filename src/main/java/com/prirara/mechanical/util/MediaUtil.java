/*
 * Classifies media for display. A picture bean counts as video when it carries a non-empty video
 * URL, and a list is judged by its first element only. Remote URLs are classified by
 * case-sensitive filename suffix, which also yields a coarse MIME type. Null or empty inputs give
 * false, null or an empty string rather than throwing.
 */
package com.prirara.mechanical.util;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.bean.PictureBean;

import java.util.List;

/**
 * description ：媒体处理类
 */
public class MediaUtil {

    /**
     * 是否为视频
     */
    public static boolean isVideo(PictureBean picture) {
        if (picture == null) {
            return false;
        }
        return StrUtil.isNotEmpty(picture.getVideoUrl());
    }

    /**
     * 是否为视频缩略图
     */
    public static boolean isVideoThumbnail(List<PictureBean> pictures) {
        if (CollUtil.isEmpty(pictures)) {
            return false;
        }
        // Only the first element is inspected, so later items never change the result.
        return isVideo(pictures.get(0));
    }

    /**
     * Each kind of suffix match maps to one fixed MIME type, so "a.png" and "a.gif" both give
     * "image/jpeg". Anything unmatched gives null, including a URL that ends in a query string
     * such as "a.jpg?w=1".
     */
    public static String getMimeByRemoteUrl(String url) {
        if (StrUtil.isEmpty(url)) {
            return null;
        }
        if (isImageBySuffix(url)) {
            return "image/jpeg";
        }
        if (isVideoBySuffix(url)) {
            return "video/mp4";
        }
        return null;
    }

    /**
     * 通过文件名判断是否为图片格式，不准，仅供参考！
     */
    public static boolean isImageBySuffix(String url) {
        if (StrUtil.isEmpty(url)) {
            return false;
        }
        // These are exact-case endsWith checks, so only the listed spellings match; "a.Png" or
        // "a.Jpg" return false.
        return url.endsWith(".PNG")// 常用图片格式
                || url.endsWith(".png")// 常用图片格式
                || url.endsWith(".jpeg")
                || url.endsWith(".JPEG")
                || url.endsWith(".gif")
                || url.endsWith(".GIF")
                || url.endsWith(".jpg")
                || url.endsWith(".JPG")
                || url.endsWith(".webp")
                || url.endsWith(".WEBP")
                || url.endsWith(".bmp");
    }

    /**
     * 通过文件名判断是否为视频格式，不准，仅供参考！
     */
    public static boolean isVideoBySuffix(String url) {
        if (StrUtil.isEmpty(url)) {
            return false;
        }
        return url.endsWith(".mp4")// 常用视频格式
                || url.endsWith(".avi")
                || url.endsWith(".3gpp")
                || url.endsWith(".3gp")
                || url.endsWith(".mov");
    }

    /**
     * 获取视频缩略图
     */
    public static String getThumbnail(PictureBean picture) {
        if (picture == null) {
            return "";
        }
        return picture.getThumbnailUrl();
    }

    public static String getThumbnail(List<PictureBean> pictures) {
        if (CollUtil.isEmpty(pictures)) {
            return "";
        }
        return getThumbnail(pictures.get(0));
    }
}
