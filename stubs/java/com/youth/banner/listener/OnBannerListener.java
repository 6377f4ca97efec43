/*
 * Stand-in for Banner 1.4.x (com.youth.banner): the page click callback.
 */
package com.youth.banner.listener;

/**
 * Called with the index of the tapped image in the list given to setImages.
 */
public interface OnBannerListener {

    void OnBannerClick(int position);
}
