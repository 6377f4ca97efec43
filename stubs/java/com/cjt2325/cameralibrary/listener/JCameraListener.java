/*
 * Stand-in for CameraView (cjt2325): told of a taken photo or a recorded video.
 */
package com.cjt2325.cameralibrary.listener;

import android.graphics.Bitmap;

/**
 * Capture results.
 */
public interface JCameraListener {

    void captureSuccess(String imagePath, String compressImagePath);

    void recordSuccess(String path, Bitmap firstFrame);
}
