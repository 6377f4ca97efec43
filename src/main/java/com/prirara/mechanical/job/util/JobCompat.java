/*
 * Converts media entries between the app's SzMedia bean and the picture selector's LocalMedia, in
 * both directions, for single items or lists. A non-empty URL marks remote media; otherwise the
 * local path and any compressed copy are carried over. Going back, remote paths pass through
 * MyTools.getMediaSafeUrl and local ones through LocalMediaHelper.getPathVisible.
 */
package com.prirara.mechanical.job.util;

import cn.hutool.core.collection.CollUtil;
import cn.renravex.machanical.libcommon.bean.SzMedia;
import cn.renravex.machanical.libcommon.util.LocalMediaHelper;
import cn.renravex.machanical.libcommon.util.lang.StrUtil;

import com.luck.picture.lib.entity.LocalMedia;
import com.prirara.mechanical.util.MyTools;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 一些第三方库的兼容写法
 */

public class JobCompat {
    public static LocalMedia convertSzMedia(SzMedia szMedia) {
        // Null in gives null out, so the list conversion keeps null slots.
        if (szMedia == null) {
            return null;
        }
        LocalMedia localMedia = new LocalMedia();
        // A non-empty URL wins: the item is marked remote, the URL becomes its path, and any local
        // or compress path is ignored.
        if (StrUtil.isNotEmpty(szMedia.getUrl())) {
            localMedia.setRemote(true);
            localMedia.setPath(szMedia.getUrl());
        } else {
            localMedia.setPath(szMedia.getPath());
            // The compressed flag is set only when a compress path exists, so an empty compress
            // path leaves the item uncompressed.
            if (StrUtil.isNotEmpty(szMedia.getCompressPath())) {
                localMedia.setCompressPath(szMedia.getCompressPath());
                localMedia.setCompressed(true);
            }
        }
        return localMedia;
    }

    public static List<LocalMedia> convertSzMedia(List<SzMedia> images) {
        // Null gives null, but an empty list gives an empty list, unlike convertLocalMedia below.
        if (images == null) {
            return null;
        }

        List<LocalMedia> localMedia = new ArrayList<>();
        for (SzMedia image : images) {
            localMedia.add(convertSzMedia(image));
        }
        return localMedia;
    }

    public static SzMedia convertLocalMedia(LocalMedia localMedia) {
        if (localMedia == null) {
            return null;
        }
        SzMedia media = new SzMedia();
        // isRemote decides which fields are filled: the url for remote items, or the path and
        // compression fields for local ones.
        if (localMedia.isRemote()) {
            media.setUrl(MyTools.getMediaSafeUrl(localMedia.getPath()));
        } else {
            media.setPath(LocalMediaHelper.getPathVisible(localMedia));
            media.setCompressed(localMedia.isCompressed());
            media.setCompressPath(localMedia.getCompressPath());
        }
        return media;
    }

    public static List<SzMedia> convertLocalMedia(List<LocalMedia> localMedia) {
        // Both null and empty input return null.
        if (CollUtil.isEmpty(localMedia)) {
            return null;
        }

        List<SzMedia> medias = new ArrayList<>();
        for (LocalMedia media : localMedia) {
            medias.add(convertLocalMedia(media));
        }

        return medias;
    }

}
