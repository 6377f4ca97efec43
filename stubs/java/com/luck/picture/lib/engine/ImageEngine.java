/*
 * Stand-in for PictureSelector 2.x (local fork): how the picker and its preview load pictures.
 */
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads a picture by path or link into an ImageView.
 */
public interface ImageEngine {

    /** Loads the whole picture, as the preview shows it. */
    void loadImage(Context context, String url, ImageView imageView);

    /** Loads a square thumbnail for the picker grid. */
    void loadGridImage(Context context, String path, ImageView imageView);
}
