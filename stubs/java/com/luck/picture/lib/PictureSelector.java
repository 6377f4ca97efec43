/*
 * Stand-in for PictureSelector 2.x (local fork): the entry point. The picker it opens lists the
 * pictures and videos already on the device (no camera), and hands the chosen ones back through
 * the result intent that obtainMultipleResult reads.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the gallery picker, the picture preview and the video player for an activity or a
 * fragment.
 */
public final class PictureSelector {

    private final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.requireActivity(), fragment);
    }

    /** Starts a pick of this kind of media (PictureMimeType.ofAll/ofImage/ofVideo). */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType);
    }

    /** Starts a preview set-up with the given theme. */
    public PictureSelectionModel themeStyle(int themeStyleId) {
        return new PictureSelectionModel(this, PictureMimeType.ofImage()).themeStyle(themeStyleId);
    }

    /** Shows the pictures of the list, starting at position. */
    public void externalPicturePreview(int position, List<LocalMedia> medias, int directoryType) {
        startPreview(position, medias);
    }

    /** Plays a video file or link. */
    public void externalPictureVideo(String path) {
        Intent intent = new Intent(activity, PictureVideoPlayActivity.class);
        intent.putExtra(PictureVideoPlayActivity.EXTRA_PATH, path);
        activity.startActivity(intent);
    }

    /** The media the picker returned, or an empty list. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        ArrayList<LocalMedia> result = null;
        if (data != null) {
            result = data.getParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION);
        }
        return result == null ? new ArrayList<>() : result;
    }

    void startPreview(int position, List<LocalMedia> medias) {
        Intent intent = new Intent(activity, PictureExternalPreviewActivity.class);
        intent.putParcelableArrayListExtra(PictureExternalPreviewActivity.EXTRA_MEDIAS, new ArrayList<>(medias));
        intent.putExtra(PictureExternalPreviewActivity.EXTRA_POSITION, position);
        activity.startActivity(intent);
    }

    void startForResult(Intent intent, int requestCode) {
        intent.setClass(activity, PictureSelectorActivity.class);
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
