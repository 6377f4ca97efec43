/*
 * Separates media that is already remote from newly picked local media, then merges the remote
 * paths back into their original positions among the uploaded results. pickLocal records each
 * remote item's index in this instance's mRemote, so insertRemote must be called on the same
 * instance after it. The static helpers convert between PictureBean, URL strings, LocalMedia,
 * UploadMediaBean and MediaRes without touching that state.
 */
package com.prirara.mechanical.util;

import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import cn.hutool.core.collection.CollUtil;
import cn.renravex.machanical.libcommon.bean.PictureBean;

import com.luck.picture.lib.entity.LocalMedia;
import com.prirara.mechanical.bean.MediaRes;
import com.prirara.mechanical.bean.UploadMediaBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LocalRemoteMediaHelper {

    /**
     * 远程资源
     */
    private SparseArray<String> mRemote = new SparseArray<>();

    /**
     * Works on a copy, so the caller's list is left as it was. The index advances for every
     * element, removed or not, so keys are positions in the original list: [L0, R1, L2, R3]
     * returns [L0, L2] and records {1: R1, 3: R3}. Entries are not cleared between calls; a later
     * call overwrites only the indexes it meets again.
     */
    public List<LocalMedia> pickLocal(List<LocalMedia> medias) {
        List<LocalMedia> localMedias = new ArrayList<>(medias);
        Iterator<LocalMedia> iterator = localMedias.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            LocalMedia localMedia = iterator.next();
            if (localMedia.isRemote()) {
                mRemote.put(index, localMedia.getPath());
                iterator.remove();
            }
            index++;
        }
        return localMedias;
    }

    public List<String> insertRemote(@Nullable List<String> medium) {
        final List<String> all;

        if (medium == null) {
            all = new ArrayList<>();
        } else {
            all = new ArrayList<>(medium);
        }

        // Inserting in ascending key order restores the original layout. Uploaded ["a", "b"] with
        // {1: R1, 3: R3} first becomes [a, R1, b] and then [a, R1, b, R3]. If the list is too
        // short for a key, List.add throws IndexOutOfBoundsException.
        for (int i = 0; i < mRemote.size(); i++) {
            int key = mRemote.keyAt(i);
            String path = mRemote.get(key);

            // 按原位置插回远程资源
            all.add(key, MyTools.removeMediaPrefix(path));
        }
        return all;
    }

    public List<UploadMediaBean> insertRemoteUploadMediaBean(List<String> medium) {
        List<UploadMediaBean> list = new ArrayList<>();
        for (String s : insertRemote(medium)) {
            // Every entry, remote or newly uploaded, goes into the first constructor slot, the one
            // convertRemoteMedia uses for image URLs.
            UploadMediaBean bean = new UploadMediaBean(s, "");
            list.add(bean);
        }
        return list;
    }

    /**
     * 将 PictureBean 转换为 LocalMedia
     */
    public static List<LocalMedia> convertPictureBean(List<PictureBean> pictureBeans) {
        return convertPictureBean(pictureBeans, false);
    }

    /**
     * 将 PictureBean 转换为 LocalMedia
     */
    public static List<LocalMedia> convertPictureBean(List<PictureBean> pictureBeans, boolean markWatermark) {
        List<LocalMedia> list = new ArrayList<>();
        if (pictureBeans == null) {
            return list;
        }
        for (PictureBean pictureBean : pictureBeans) {
            LocalMedia localMedia = new LocalMedia();
            // An image URL wins over a video URL. A bean with neither still yields a LocalMedia
            // marked remote, but with no path or MIME type.
            if (!TextUtils.isEmpty(pictureBean.getUrl())) {
                localMedia.setPath(MediaHelper.safeMediaUrl(pictureBean.getUrl(), markWatermark));
                localMedia.setMimeType("image/jpeg");
            } else if (!TextUtils.isEmpty(pictureBean.getVideoUrl())) {
                localMedia.setMimeType("video/mp4");
                localMedia.setPath(MediaHelper.safeMediaUrl(pictureBean.getVideoUrl(), markWatermark));
            }
            localMedia.setRemote(true);
            list.add(localMedia);
        }
        return list;
    }

    /**
     * 将远程的 LocalMedia 转换为 UploadMediaBean
     */
    public static List<UploadMediaBean> convertRemoteMedia(List<LocalMedia> medias) {
        List<UploadMediaBean> uploadMediaBeans = new ArrayList<>();
        for (LocalMedia localMedia : medias) {
            // Local items are skipped. Remote items whose path MyTools reports as neither video
            // nor image are dropped too, so the result can be shorter than the number of remote
            // items.
            if (localMedia.isRemote()) {
                String url = localMedia.getPath();
                UploadMediaBean uploadMediaBean = null;
                if (MyTools.isVideo(url)) {
                    uploadMediaBean = new UploadMediaBean("", url);
                } else if (MyTools.isImage(url)) {
                    uploadMediaBean = new UploadMediaBean(url, "");
                }
                if (uploadMediaBean != null) {
                    uploadMediaBeans.add(uploadMediaBean);
                }
            }
        }
        return uploadMediaBeans;
    }

    /**
     * 将远程的 LocalMedia 转换为 MediaRes
     */
    public static List<MediaRes> convertRemoteMediaToMediaRes(List<LocalMedia> medias) {
        List<MediaRes> mMediaResList = new ArrayList<>();
        // Unlike convertRemoteMedia, every item is converted here without an isRemote check, and
        // its type is derived from the path.
        for (LocalMedia localMedia : medias) {
            MediaRes mediaRes = new MediaRes();
            mediaRes.setUrl(localMedia.getPath());
            mediaRes.setUrlType(MyTools.getUrlType(localMedia.getPath()));
            mMediaResList.add(mediaRes);
        }
        return mMediaResList;
    }

    public static List<LocalMedia> convertUrl(List<String> urls) {
        // Null or empty input gives a new empty list. Each URL becomes a remote item with a MIME
        // type derived from the URL.
        if (CollUtil.isEmpty(urls)) {
            return new ArrayList<>();
        }

        List<LocalMedia> localMedias = new ArrayList<>();
        for (String url : urls) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setRemote(true);
            localMedia.setPath(url);
            localMedia.setMimeType(MediaUtil.getMimeByRemoteUrl(url));
            localMedias.add(localMedia);
        }
        return localMedias;
    }
}
