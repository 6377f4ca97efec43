/*
 * Feeds a CommonNavigator with one HomeTabPagerTitleView per BusinessTypeBean in a list, each
 * labelled with the bean's name, plus a fixed-size underline in the primary color as the
 * indicator. A tap passes both the bean and its index to an optional listener. setData replaces
 * the list and calls notifyDataSetChanged so the navigator asks again for the count and the title
 * views.
 */
package com.prirara.mechanical.widget.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;

import com.prirara.mechanical.R;
import com.prirara.mechanical.bean.BusinessTypeBean;
import com.prirara.mechanical.widget.HomeTabPagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class HomeTabNavigatorAdapter extends CommonNavigatorAdapter {
    private List<BusinessTypeBean> mTypes;
    private OnItemClickListener mOnItemClickListener;

    public HomeTabNavigatorAdapter(List<BusinessTypeBean> data) {
        mTypes = data;
    }

    @Override
    public int getCount() {
        // A null list counts as no tabs, so the navigator then has no index to ask getTitleView
        // for.
        return mTypes == null ? 0 : mTypes.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        HomeTabPagerTitleView titleView = new HomeTabPagerTitleView(context);
        titleView.setScrollScale(0.2f);
        // The bean is captured here, so a tap reports the bean this view was built from, even if
        // the list changes later without a rebuild.
        BusinessTypeBean businessType = mTypes.get(index);
        titleView.setText(businessType.getName());
        titleView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(businessType, index);
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY makes the line use the fixed width set below rather than the title's width,
        // so every tab gets the same 27dp bar.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setColors(ContextCompat.getColor(context, R.color.colorPrimary));
        indicator.setLineHeight(DisplayUtil.dp2px(context, 3f));
        indicator.setLineWidth(DisplayUtil.dp2px(context, 27f));
        indicator.setYOffset(DisplayUtil.dp2px(context, 8f));
        return indicator;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Keeps the caller's list by reference and notifies the navigator so it reads getCount and the
     * title views again.
     */
    public void setData(List<BusinessTypeBean> data) {
        mTypes = data;
        notifyDataSetChanged();
    }

    /**
     * Returns the list that is held, not a copy, so changes made to it show only after setData or
     * a notify call.
     */
    public List<BusinessTypeBean> getData() {
        return mTypes;
    }

    public interface OnItemClickListener {
        void onItemClick(BusinessTypeBean businessType, int index);
    }
}
