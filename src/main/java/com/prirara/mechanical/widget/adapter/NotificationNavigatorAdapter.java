/*
 * Feeds a CommonNavigator with one SimplePagerTitleView per string in a names array, plus a short
 * rounded underline as the indicator. Titles use the primary text color when not selected and the
 * primary brand color when selected, at 16sp. A tap reports the title's index to an optional
 * listener, which each handler reads only when tapped, so it can be set after the views exist.
 */
package com.prirara.mechanical.widget.adapter;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;

import com.prirara.mechanical.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class NotificationNavigatorAdapter extends CommonNavigatorAdapter {

    private String[] mNames;
    private OnTitleClickListener mOnTitleClickListener;

    public NotificationNavigatorAdapter(String[] names) {
        mNames = names;
    }

    @Override
    public int getCount() {
        // A null array means zero tabs, so getTitleView is never asked to index into it.
        return mNames == null ? 0 : mNames.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        // Relies on the navigator passing only indices below getCount.
        titleView.setText(mNames[index]);
        titleView.setNormalColor(ContextCompat.getColor(context, R.color.sz_text_primary));
        titleView.setSelectedColor(ContextCompat.getColor(context, R.color.colorPrimary));
        // COMPLEX_UNIT_SP makes the size of 16 scale with the user's font size setting.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setOnClickListener(v -> {
            if (mOnTitleClickListener != null) {
                mOnTitleClickListener.onTitleClick(index);
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY fixes the line at 24dp whatever the title's width; the 1.5dp radius is half
        // the 3dp height, so both ends are fully rounded.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setColors(ContextCompat.getColor(context, R.color.colorPrimary));
        indicator.setRoundRadius(DisplayUtil.dp2px(context, 1.5f));
        indicator.setLineHeight(DisplayUtil.dp2px(context, 3f));
        indicator.setLineWidth(DisplayUtil.dp2px(context, 24f));
        return indicator;
    }

    public interface OnTitleClickListener {
        void onTitleClick(int index);
    }

    public void setOnTitleClickListener(OnTitleClickListener onTitleClickListener) {
        mOnTitleClickListener = onTitleClickListener;
    }
}
