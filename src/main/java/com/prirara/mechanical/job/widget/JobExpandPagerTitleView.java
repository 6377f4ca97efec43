/*
 * Draws a pager tab title at a fixed 100 by 60 dp that grows and turns bold as its page comes into
 * view, then shrinks back and turns normal as the page leaves.
 */
package com.prirara.mechanical.job.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;

import com.prirara.mechanical.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class JobExpandPagerTitleView extends CommonPagerTitleView {

    /**
     * Extra scale at full selection: 0.5 makes the selected title 1.5 times its normal size.
     */
    private float mScrollScale = 0.5f;

    private TextView mTvTitle;

    public JobExpandPagerTitleView(Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        mTvTitle = (TextView) inflater.inflate(R.layout.points_pager_title_view, null);
        setContentView(mTvTitle, new FrameLayout.LayoutParams(
                DisplayUtil.dp2px(context, 100F),
                DisplayUtil.dp2px(context, 60F)));
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // Scale runs from 1 + mScrollScale down to 1 as leavePercent goes from 0 to 1; with 0.5
        // and a leavePercent of 0.4 it is 1.3.
        setScaleX(1.0f + mScrollScale - mScrollScale * leavePercent);
        setScaleY(1.0f + mScrollScale - mScrollScale * leavePercent);
        // The typeface switches as soon as the page starts leaving, not when it has fully left.
        if (leavePercent > 0.0F) {
            mTvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // Mirror of onLeave: an enterPercent of 0.6 with the default 0.5 gives a scale of 1.3.
        setScaleX(1.0f + mScrollScale * enterPercent);
        setScaleY(1.0f + mScrollScale * enterPercent);
        if (enterPercent > 0.0F) {
            mTvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    public void setText(CharSequence text) {
        mTvTitle.setText(text);
    }

    public void setScrollScale(float scrollScale) {
        this.mScrollScale = scrollScale;
    }
}
