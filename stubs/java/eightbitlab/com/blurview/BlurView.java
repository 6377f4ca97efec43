/*
 * Stand-in for BlurView 1.6 (Dimezis): a FrameLayout whose background is a blurred copy of what
 * the root view draws behind it. On each draw it paints the root into a bitmap scaled down by 8,
 * blurs that with the chosen algorithm and stretches it over its own bounds.
 */
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Frosted-glass container.
 */
public class BlurView extends FrameLayout implements BlurViewFacade {

    private static final float SCALE = 8f;

    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private ViewGroup mRoot;
    private Drawable mFrameClear;
    private BlurAlgorithm mAlgorithm;
    private float mRadius = 16f;
    private boolean mSnapshotting;
    private Bitmap mBitmap;

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /** Blurs what this root draws. */
    public BlurViewFacade setupWith(ViewGroup root) {
        mRoot = root;
        if (mAlgorithm == null) {
            mAlgorithm = new RenderScriptBlur(getContext());
        }
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable) {
        mFrameClear = frameClearDrawable;
        return this;
    }

    @Override
    public BlurViewFacade setBlurAlgorithm(BlurAlgorithm algorithm) {
        mAlgorithm = algorithm;
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        mRadius = radius;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setHasFixedTransformationMatrix(boolean hasFixedTransformationMatrix) {
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        if (mSnapshotting) {
            // The root is being painted into our snapshot: leave ourselves out of it.
            return;
        }
        if (mRoot != null && getWidth() > 0 && getHeight() > 0) {
            drawBlurred(canvas);
        }
        super.draw(canvas);
    }

    private void drawBlurred(Canvas canvas) {
        int w = Math.max(1, (int) (getWidth() / SCALE));
        int h = Math.max(1, (int) (getHeight() / SCALE));
        if (mBitmap == null || mBitmap.getWidth() != w || mBitmap.getHeight() != h) {
            mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        mBitmap.eraseColor(0);
        Canvas snapshot = new Canvas(mBitmap);
        int[] rootPos = new int[2];
        int[] ownPos = new int[2];
        mRoot.getLocationOnScreen(rootPos);
        getLocationOnScreen(ownPos);
        snapshot.scale(1 / SCALE, 1 / SCALE);
        snapshot.translate(rootPos[0] - ownPos[0], rootPos[1] - ownPos[1]);
        if (mFrameClear != null) {
            mFrameClear.setBounds(0, 0, mRoot.getWidth(), mRoot.getHeight());
            mFrameClear.draw(snapshot);
        }
        mSnapshotting = true;
        try {
            mRoot.draw(snapshot);
        } finally {
            mSnapshotting = false;
        }
        Bitmap blurred = mAlgorithm.blur(mBitmap, mRadius / SCALE);
        canvas.drawBitmap(blurred, null, new Rect(0, 0, getWidth(), getHeight()), mPaint);
    }
}
