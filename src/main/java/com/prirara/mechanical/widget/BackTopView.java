/*
 * Shows and hides an image with enter and exit animations, tracking in mIsEnter whether it is
 * shown or on its way to being shown. init seeds that flag from the initial visibility and loads
 * both animations. Their listeners flip the flag when an animation starts; enter makes the view
 * VISIBLE at its start, and exit sets it GONE at its end. enter and exit do nothing when the view
 * is already in the target state, and they cancel the opposite animation first. toggle chooses
 * between them, and reset hides the view immediately without animating.
 */
package com.prirara.mechanical.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.interf.SimpleAnimationListener;

public class BackTopView extends AppCompatImageView {
    private Animation mEnterAnim;
    private Animation mExitAnim;
    /**
     * Becomes true as soon as the enter animation starts and false as soon as the exit animation
     * starts, not when either one finishes.
     */
    private boolean mIsEnter = false;

    public BackTopView(Context context) {
        super(context);
        init();
    }

    public BackTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BackTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // A view has only these three visibilities, so after this the flag always matches the
        // initial state.
        final int visibility = getVisibility();
        if (visibility == View.VISIBLE) {
            mIsEnter = true;
        } else if (visibility == View.GONE || visibility == View.INVISIBLE) {
            mIsEnter = false;
        }
        mExitAnim = AnimationUtils.loadAnimation(getContext(), R.anim.back_top_exit);
        mExitAnim.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Flipping the flag at the start means a second exit() during the animation
                // returns early instead of restarting it.
                mIsEnter = false;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The view stays visible for the whole exit animation and is removed from layout
                // only once it has played out.
                setVisibility(View.GONE);
            }
        });
        mEnterAnim = AnimationUtils.loadAnimation(getContext(), R.anim.back_top_enter);
        mEnterAnim.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mIsEnter = true;
                setVisibility(View.VISIBLE);
            }
        });
    }

    public boolean isEnter() {
        return mIsEnter;
    }

    public void toggle() {
        if (mIsEnter) {
            exit();
        } else {
            enter();
        }
    }

    public void enter() {
        if (mIsEnter) {
            return;
        }
        // Stopping a half-finished exit keeps both animations from acting on the view at the same
        // time.
        mExitAnim.cancel();
        startAnimation(mEnterAnim);
    }

    public void exit() {
        if (!mIsEnter) {
            return;
        }
        mEnterAnim.cancel();
        startAnimation(mExitAnim);
    }

    /**
     * Unlike exit(), this hides the view at once and also clears any animation still running in
     * either direction.
     */
    public void reset() {
        mIsEnter = false;
        mExitAnim.cancel();
        mEnterAnim.cancel();
        setVisibility(View.GONE);
    }
}
