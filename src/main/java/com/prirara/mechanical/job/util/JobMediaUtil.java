/*
 * Converts between picker media, server picture beans, plain path strings and the shared SzMedia
 * type, and maps remote URLs to and from a fixed host prefix. safeUrl adds the prefix to relative
 * paths and removeRemoteHostname strips it before storing, so for relative paths the two undo each
 * other. List converters return a new list, empty for null or empty input.
 */
package com.prirara.mechanical.job.util;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.bean.SzMedia;
import cn.renravex.machanical.libcommon.util.AppUtil;

import com.luck.picture.lib.entity.LocalMedia;
import com.prirara.mechanical.job.findjob.bean.PictureInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 招工或求职相关的媒体资源操作
 */
public class JobMediaUtil {

    public static String safeUrl(String remoteUrl) {
        if (StrUtil.isEmpty(remoteUrl)) {
            return "";
        }
        if (!NetUtil.isFullPath(remoteUrl)) {
            //远程图片的 host 更换时此处需要更换
            return "https://media.example/" + remoteUrl;
        }
        return remoteUrl;
    }

    /**
     * 当存储时替换掉远程资源的前缀再进行存储
     */
    public static String removeRemoteHostname(String remoteUrl) {
        if (StrUtil.isEmpty(remoteUrl)) {
            return "";
        }
        if (remoteUrl.startsWith("https://media.example/")) {
            // replace removes every occurrence of the prefix, not only the leading one.
            return remoteUrl.replace("https://media.example/", "");
        }
        return remoteUrl;
    }

    public static List<SzMedia> convert(List<LocalMedia> localMediaList) {
        if (localMediaList == null) {
            return new ArrayList<>();
        }
        List<SzMedia> szMedia = new ArrayList<>();
        for (LocalMedia localMedia : localMediaList) {
            SzMedia item = convert(localMedia);
            // Null entries in the picker list are dropped, since convert returns null for them.
            if (item != null) {
                szMedia.add(item);
            }
        }

        return szMedia;
    }

    public static List<SzMedia> convertRemote(List<PictureInfoBean> pictureInfos) {
        List<SzMedia> medias = new ArrayList<>();
        if (CollUtil.isEmpty(pictureInfos)) {
            return medias;
        }

        for (PictureInfoBean bean : pictureInfos) {
            // Unlike the local conversion, a null bean yields a null entry that is kept in the
            // list.
            medias.add(convertRemote(bean));
        }
        return medias;
    }

    public static List<SzMedia> convertMedia(List<String> remotePaths) {
        List<SzMedia> medias = new ArrayList<>();
        if (CollUtil.isEmpty(remotePaths)) {
            return medias;
        }
        // Each path becomes a media item holding only its URL; null or empty strings are kept as
        // they are.
        for (String path : remotePaths) {
            SzMedia media = new SzMedia();
            media.setUrl(path);
            medias.add(media);
        }

        return medias;
    }

    /**
     * 转化为字符串列表，优先取视频地址，其次取图片地址
     *
     * @param bigImageList 远程图片资源
     */
    public static List<String> convertStr(List<PictureInfoBean> bigImageList) {
        List<String> images = new ArrayList<>();
        if (CollUtil.isEmpty(bigImageList)) {
            return images;
        }
        for (PictureInfoBean imageBean : bigImageList) {
            String remoteVideoPath = imageBean.getVideoUrl();
            // A bean with both video and image URLs empty adds nothing, so the result can be
            // shorter than the input.
            if (StrUtil.isNotEmpty(remoteVideoPath)) {
                images.add(remoteVideoPath);
            } else {
                String remoteImagePath = imageBean.getUrl();
                if (StrUtil.isNotEmpty(remoteImagePath)) {
                    images.add(remoteImagePath);
                }
            }
        }
        return images;
    }

    public static SzMedia convert(LocalMedia item) {
        if (item == null) {
            return null;
        }
        SzMedia media = new SzMedia();
        media.setCompressed(item.isCompressed());
        media.setCompressPath(item.getCompressPath());
        // When AppUtil.checkedAndroid_Q() holds, the picker's Android Q path is used, otherwise
        // the plain path; no URL is set here.
        media.setPath(AppUtil.checkedAndroid_Q() ? item.getAndroidQToPath() : item.getPath());

        return media;
    }

    public static SzMedia convertRemote(PictureInfoBean bean) {
        if (bean == null) {
            return null;
        }
        SzMedia media = new SzMedia();
        media.setUrl(bean.getUrl());
        return media;
    }


}
