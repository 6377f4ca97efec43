/*
 * Stand-in for Banner 1.4.x (com.youth.banner): a page loader whose pages are ImageViews.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Pages are plain ImageViews; subclasses load each item into one.
 */
public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
