/*
 * Stand-in for PictureSelector 2.x (local fork): the options of one pick, set in a chain and
 * handed to the picker screen by forResult.
 */
package com.luck.picture.lib;

import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Pick options: kind, counts, compression, the video length limit and the items already chosen.
 */
public class PictureSelectionModel {

    private final PictureSelector selector;
    private final Intent intent = new Intent();

    PictureSelectionModel(PictureSelector selector, int mimeType) {
        this.selector = selector;
        intent.putExtra(PictureSelectorActivity.EXTRA_MIME_TYPE, mimeType);
    }

    /** The theme belongs to the library's own screens; these screens are built in code. */
    public PictureSelectionModel themeStyle(int themeStyleId) {
        return this;
    }

    public PictureSelectionModel selectionMode(int mode) {
        intent.putExtra(PictureSelectorActivity.EXTRA_SELECTION_MODE, mode);
        return this;
    }

    public PictureSelectionModel maxSelectNum(int max) {
        intent.putExtra(PictureSelectorActivity.EXTRA_MAX, max);
        return this;
    }

    public PictureSelectionModel minSelectNum(int min) {
        intent.putExtra(PictureSelectorActivity.EXTRA_MIN, min);
        return this;
    }

    public PictureSelectionModel maxVideoSelectNum(int max) {
        intent.putExtra(PictureSelectorActivity.EXTRA_MAX_VIDEO, max);
        return this;
    }

    public PictureSelectionModel loadImageEngine(ImageEngine engine) {
        PictureSelectorActivity.imageEngine = engine;
        return this;
    }

    /** Audio is never listed, so there is nothing to preview. */
    public PictureSelectionModel enablePreviewAudio(boolean enable) {
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        intent.putExtra(PictureSelectorActivity.EXTRA_COMPRESS, compress);
        return this;
    }

    /** Pictures under this many KB are not compressed. */
    public PictureSelectionModel minimumCompressSize(int kb) {
        intent.putExtra(PictureSelectorActivity.EXTRA_MIN_COMPRESS_KB, kb);
        return this;
    }

    /** Only videos of at most this many seconds are listed. */
    public PictureSelectionModel videoMaxSecond(int seconds) {
        intent.putExtra(PictureSelectorActivity.EXTRA_VIDEO_MAX_SECOND, seconds);
        return this;
    }

    /** The picker does not record, so the record limit has no use. */
    public PictureSelectionModel recordVideoSecond(int seconds) {
        return this;
    }

    /** Recording quality; the picker does not record. */
    public PictureSelectionModel videoQuality(int quality) {
        return this;
    }

    /** Items shown as chosen when the picker opens. */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selected) {
        intent.putParcelableArrayListExtra(PictureSelectorActivity.EXTRA_SELECTED,
                selected == null ? new ArrayList<>() : new ArrayList<>(selected));
        return this;
    }

    /** Opens the picker; the result comes to onActivityResult under requestCode. */
    public void forResult(int requestCode) {
        if (!intent.hasExtra(PictureSelectorActivity.EXTRA_SELECTION_MODE)) {
            intent.putExtra(PictureSelectorActivity.EXTRA_SELECTION_MODE, PictureConfig.MULTIPLE);
        }
        selector.startForResult(intent, requestCode);
    }

    /** Shows the pictures of the list, starting at position. */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        selector.startPreview(position, medias);
    }
}
