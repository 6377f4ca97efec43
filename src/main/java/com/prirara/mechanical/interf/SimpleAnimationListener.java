package com.prirara.mechanical.interf;

import android.view.animation.Animation;

/**
 * Animation.AnimationListener with empty methods, so a listener overrides only the one it needs.
 */
public class SimpleAnimationListener implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
