/*
 * Bridges stored moment pictures and the picture selector's LocalMedia. Saved pictures become
 * remote entries, mixed lists can be filtered back to local ones, and video width and height are
 * read from file metadata.
 */
package com.prirara.mechanical.util;

import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.prirara.mechanical.bean.FriendMomentBean;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class PictureSelectorUtils {

    /**
     * 已保存的照片转LocalMedia
     */
    public static List<LocalMedia> convertPictures2LocalMedia(List<FriendMomentBean.Pictures> medias, boolean addWaterMark) {
        List<LocalMedia> localMedia = new ArrayList<>();
        for (FriendMomentBean.Pictures pictures : medias) {
            LocalMedia media = new LocalMedia();
            media.setPath(MediaHelper.safeMediaUrl(pictures.getUrl(), addWaterMark));
            // Flagging these entries as remote lets getLocalMediaByMixed drop them later, keeping
            // only newly picked local files.
            media.setRemote(true);
            localMedia.add(media);
        }
        return localMedia;
    }

    /**
     * 过滤混合类型的媒体资源，只获取【本地】资源图片
     */
    public static List<LocalMedia> getLocalMediaByMixed(List<LocalMedia> mixedPictures) {
        List<LocalMedia> pictures = new ArrayList<>();
        for (LocalMedia media : mixedPictures) {
            if (!media.isRemote()) {
                pictures.add(media);
            }
        }
        return pictures;
    }


    /**
     * 获取视频的宽、高
     *
     * @param videoPath 视频的地址：getPath
     */
    public static int[] getVideoSize(String videoPath) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(videoPath);
            String width = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);//宽
            String height = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);//高
            // The result is {width, height}. Missing metadata gives 0 for that side, and
            // non-numeric metadata throws NumberFormatException.
            return new int[]{TextUtils.isEmpty(width) ? 0 : Integer.valueOf(width), TextUtils.isEmpty(height) ? 0 : Integer.valueOf(height)};
        } finally {
            // Release runs even when setDataSource fails, and any exception it throws is discarded
            // so it cannot replace the original one.
            try {
                mmr.release();
            } catch (Exception ignored) {
            }
        }
    }
}
