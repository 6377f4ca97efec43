/*
 * Stand-in for BlurView 1.6 (Dimezis): how a BlurView blurs its snapshot.
 */
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

/**
 * Blurs a bitmap in place (or returns a blurred one).
 */
public interface BlurAlgorithm {
    Bitmap blur(Bitmap bitmap, float blurRadius);
}
