/*
 * A frame that shows the current points total. It inflates its layout into itself once and writes
 * the count as text.
 */
package com.prirara.mechanical.job.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.prirara.mechanical.databinding.PointsCurrentPointsViewBinding;

/**
 * 积分页顶部的当前积分
 */
public class CurrentPointsView extends FrameLayout {
    private final PointsCurrentPointsViewBinding mBinding;

    public CurrentPointsView(Context context) {
        this(context, null);
    }

    public CurrentPointsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot set to true, the inflated layout becomes this frame's child.
        mBinding = PointsCurrentPointsViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setPointsCount(int points) {
        // String.valueOf is needed because setText(int) would take the number as a string resource
        // id and fail.
        mBinding.tvPointsCount.setText(String.valueOf(points));
    }
}
