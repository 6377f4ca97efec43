/*
 * Stand-in for PictureSelector 2.x (local fork): the fork's Glide image engine.
 */
package com.luck.picture.lib.shenzhou;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * Loads the picker's pictures with Glide.
 */
public class GlideEngine implements ImageEngine {

    private static GlideEngine instance;

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).override(200, 200).centerCrop().into(imageView);
    }
}
