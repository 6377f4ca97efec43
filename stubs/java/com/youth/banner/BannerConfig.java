/*
 * Stand-in for Banner 1.4.x (com.youth.banner): the banner styles (setBannerStyle).
 */
package com.youth.banner;

/**
 * Banner styles: no indicator, or a row of dots.
 */
public class BannerConfig {

    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;

    private BannerConfig() {
    }
}
