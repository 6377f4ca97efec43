/*
 * Wraps a MagicIndicator with a CommonNavigator that shows one text tab per string in mTitles,
 * with a rounded line indicator under the selected tab. setData stores the titles and calls
 * notifyDataSetChanged on the adapter, which rebuilds the title views. The adapter gives each tab
 * its text, size, gray/black colors and a bold/normal typeface switch. A tab click only passes its
 * index to the OnTabClickListener; this class never moves the selection itself, so the caller must
 * drive the indicator's page callbacks.
 */
package com.prirara.mechanical.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import cn.renravex.machanical.libcommon.util.lang.ResUtil;

import com.prirara.mechanical.R;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * MagicIndicator的封装，对外提供简单的API，统一{@link MagicIndicator}的样式。
 */
public class CommonTabLayout extends MagicIndicator {

    /**
     * Held as given. Null means zero tabs, because getCount returns 0 for it.
     */
    private String[] mTitles;

    private OnTabClickListener mOnTabClickListener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    /**
     * Runs after the field initializers, since Java runs those right after super returns, so
     * mNavigatorAdapter is already set when it is passed to the navigator.
     */
    private void init(Context context) {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(mNavigatorAdapter);
        setNavigator(commonNavigator);
    }

    private CommonNavigatorAdapter mNavigatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            // The navigator asks for exactly this many title views, so index in getTitleView
            // ranges over 0 to mTitles.length - 1.
            return mTitles == null ? 0 : mTitles.length;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            // The base class switches between the normal and selected colors; these overrides also
            // switch the weight, so the selected tab is both black and bold.
            SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context) {
                @Override
                public void onSelected(int index, int totalCount) {
                    super.onSelected(index, totalCount);
                    setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }

                @Override
                public void onDeselected(int index, int totalCount) {
                    super.onDeselected(index, totalCount);
                    setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            };
            simplePagerTitleView.setText(mTitles[index]);
            simplePagerTitleView.setTextSize(15);
            simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_text_gray));
            simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_text_black));
            // The lambda captures this tab's final index. A missing listener makes the click a
            // no-op.
            simplePagerTitleView.setOnClickListener(v -> {
                if (mOnTabClickListener != null) {
                    mOnTabClickListener.onTabClick(index);
                }
            });
            return simplePagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            // A 3dp dimension is the line height, and half of it is the corner radius, which
            // rounds both ends fully. With MODE_WRAP_CONTENT the line is as wide as the title
            // content, not the whole tab.
            float v3dp = ResUtil.getDimension(context, R.dimen.dp_3dp);
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setLineHeight(v3dp);
            indicator.setRoundRadius(v3dp / 2);
            indicator.setColors(ResUtil.getColor(context, R.color.colorPrimary));
            indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
            return indicator;
        }
    };

    /**
     * Passing null clears all tabs. Any non-null array rebuilds every title view from index 0.
     */
    public void setData(String[] titles) {
        mTitles = titles;
        if (mNavigatorAdapter != null) {
            mNavigatorAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置标签Title的点击事件
     */
    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        mOnTabClickListener = onTabClickListener;
    }

    /**
     * Receives the index of the tapped tab, counted in the order of the array given to setData.
     */
    public interface OnTabClickListener {
        void onTabClick(int index);
    }
}
