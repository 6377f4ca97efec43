/*
 * Tab title for a MagicIndicator navigator that grows and turns bold and primary-coloured as its
 * page comes into view. The constructor inflates a TextView and installs it as content, 45dp tall
 * with 10dp of horizontal padding. onEnter and onLeave get a scroll fraction and map it to a scale
 * between 1 and 1 + mScrollScale. The text style switches as soon as that fraction is above zero.
 * onSelected and onDeselected only defer to the superclass.
 */
package com.prirara.mechanical.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.renravex.machanical.libcommon.util.LogUtil;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;

import com.prirara.mechanical.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * TabLayout的的pagerTitleView
 * 有选中时的缩放效果,文字加粗
 */

public class BusinessTabPagerTitleView extends CommonPagerTitleView {
    private TextView mTvTitle;

    private float mScrollScale = 0.1f;//缩放大小 默认0.1f

    public BusinessTabPagerTitleView(Context context) {
        super(context);
        // Inflated without a parent, so the root layout params from XML are not applied. The
        // params passed to setContentView below are used instead.
        mTvTitle = (TextView) LayoutInflater.from(context).inflate(R.layout.expand_pager_title_view, null);
        final int horizontalPadding = DisplayUtil.dp2px(context, 10);
        mTvTitle.setPadding(horizontalPadding, 0, horizontalPadding, 0);
        setContentView(mTvTitle, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                DisplayUtil.dp2px(context, 45)));
    }


    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);

    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
    }

    //离开
    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        LogUtil.d("leavePercent=" + leavePercent);

        // With the default 0.1: leavePercent 0 gives 1.1, 0.5 gives 1.05, and 1 gives 1.0.
        float scale = 1 + mScrollScale - (mScrollScale * leavePercent);
        setScaleX(scale);
        setScaleY(scale);
        // At exactly 0 the style is left untouched, so a fully selected title keeps its bold
        // primary look.
        if (leavePercent > 0) {
            mTvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mTvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_black));
        }
    }

    //进入
    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        LogUtil.d("enterPercent=" + enterPercent);

        // Mirror of onLeave: enterPercent 0 gives 1.0 and 1 gives 1.1 with the default scale.
        float scale = 1 + (mScrollScale * enterPercent);
        setScaleX(scale);
        setScaleY(scale);
        if (enterPercent > 0) {
            mTvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mTvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        }
    }

    public void setText(CharSequence text) {
        mTvTitle.setText(text);
    }

    /**
     * 设置缩放比例
     *
     * @param scrollScale 缩放大小
     */
    public void setScrollScale(float scrollScale) {
        // Only stored. It takes effect at the next onEnter or onLeave call, with no redraw here.
        this.mScrollScale = scrollScale;
    }
}
