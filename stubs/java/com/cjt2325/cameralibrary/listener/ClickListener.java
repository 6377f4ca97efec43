/*
 * Stand-in for CameraView (cjt2325): a camera screen button's click.
 */
package com.cjt2325.cameralibrary.listener;

/**
 * Click without arguments.
 */
public interface ClickListener {
    void onClick();
}
