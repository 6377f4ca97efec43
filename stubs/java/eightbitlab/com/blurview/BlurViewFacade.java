/*
 * Stand-in for BlurView 1.6 (Dimezis): the settings chain setupWith returns.
 */
package eightbitlab.com.blurview;

import android.graphics.drawable.Drawable;

/**
 * Chained BlurView settings.
 */
public interface BlurViewFacade {

    /** Drawn under the snapshot, for the parts the root does not paint (e.g. the window background). */
    BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable);

    BlurViewFacade setBlurAlgorithm(BlurAlgorithm algorithm);

    BlurViewFacade setBlurRadius(float radius);

    /** Only matters to the real library's GPU path; the snapshot is taken on every draw. */
    BlurViewFacade setHasFixedTransformationMatrix(boolean hasFixedTransformationMatrix);
}
