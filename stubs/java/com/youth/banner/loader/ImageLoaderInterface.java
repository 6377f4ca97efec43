/*
 * Stand-in for Banner 1.4.x (com.youth.banner): makes and fills the view of one banner page.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

/**
 * {@link #createImageView} makes a page's view; {@link #displayImage} shows one item in it.
 */
public interface ImageLoaderInterface<T extends View> {

    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
