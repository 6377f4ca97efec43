/*
 * Supplies the tabs and underline for a MagicIndicator CommonNavigator: one
 * JobExpandPagerTitleView per title string, plus a fixed-size LinePagerIndicator in the primary
 * colour. A tap on a tab is passed by index to an optional OnItemClickListener. The adapter does
 * not switch pages itself, so the listener must do any page change.
 */
package com.prirara.mechanical.job.widget.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;

import com.prirara.mechanical.R;
import com.prirara.mechanical.job.widget.JobExpandPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class JobExpandNavigatorAdapter extends CommonNavigatorAdapter {

    private String[] mTitles;
    private OnItemClickListener mOnItemClickListener;

    public JobExpandNavigatorAdapter(String[] titles) {
        mTitles = titles;
    }

    @Override
    public int getCount() {
        // A null titles array gives a count of zero, so no title views are requested.
        return mTitles == null ? 0 : mTitles.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        JobExpandPagerTitleView titleView = new JobExpandPagerTitleView(context);
        titleView.setScrollScale(0.2f);
        titleView.setText(mTitles[index]);
        // Each lambda captures its own index. The listener field is read at tap time, so a
        // listener set after the views are built still gets clicks.
        titleView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(index);
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY makes the line the fixed 27dp width set below instead of following the
        // title width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setColors(ContextCompat.getColor(context, R.color.sz_primary));
        indicator.setLineHeight(DisplayUtil.dp2px(context, 3));
        indicator.setLineWidth(DisplayUtil.dp2px(context, 27));
        indicator.setYOffset(DisplayUtil.dp2px(context, 10));
        return indicator;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
