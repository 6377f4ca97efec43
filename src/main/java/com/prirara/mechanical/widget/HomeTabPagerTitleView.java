/*
 * A tab title view for a pager indicator that scales its inflated TextView container up as its
 * page is scrolled into view and back down as it scrolls out. Entering also turns the text bold
 * and primary-colored, and leaving turns it normal and black. setScrollScale sets how much larger
 * the fully entered tab grows.
 */
package com.prirara.mechanical.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;

import com.prirara.mechanical.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class HomeTabPagerTitleView extends CommonPagerTitleView {

    private TextView mTvTitle;
    /**
     * Extra scale at full entry, so 0.1 means a fully entered tab is drawn at 110%.
     */
    private float mScrollScale = 0.1f;

    public HomeTabPagerTitleView(Context context) {
        super(context);

        // Inflating with a null root drops the layout's root layout_ attributes, so the 45dp
        // height and wrap width are set explicitly below.
        mTvTitle = (TextView) LayoutInflater.from(context).inflate(R.layout.home_tab_pager_title_view, null);
        int padding = DisplayUtil.dp2px(context, 10);
        mTvTitle.setPadding(padding, 0, padding, 0);
        setContentView(mTvTitle, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                DisplayUtil.dp2px(context, 45)
        ));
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
        // Goes from 1 + mScrollScale down to 1 as leavePercent goes from 0 to 1. Example: 0.1 and
        // 0.5 give 1.05.
        float scale = 1.0f + mScrollScale - mScrollScale * leavePercent;
        setScaleX(scale);
        setScaleY(scale);
        // Any leave progress above zero switches the style at once, not partway through the
        // scroll.
        if (leavePercent > 0) {
            mTvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mTvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_black));
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // Goes from 1 up to 1 + mScrollScale as enterPercent rises. Example: 0.1 and 0.5 give
        // 1.05.
        float scale = 1.0f + mScrollScale * enterPercent;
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
     * Takes effect on the next onEnter or onLeave call. Views already scaled keep their current
     * scale until then.
     */
    public void setScrollScale(float scrollScale) {
        mScrollScale = scrollScale;
    }
}
