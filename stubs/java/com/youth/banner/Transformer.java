/*
 * Stand-in for Banner 1.4.x (com.youth.banner): the page transition classes for
 * setBannerAnimation.
 */
package com.youth.banner;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Page transformers by name; Default is the plain slide.
 */
public class Transformer {

    public static final Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;

    private Transformer() {
    }

    /**
     * Leaves pages as the pager slides them.
     */
    public static class DefaultTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(@NonNull View page, float position) {
        }
    }
}
