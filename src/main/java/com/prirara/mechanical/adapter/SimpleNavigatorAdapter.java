/*
 * Supplies the tabs of a MagicIndicator common navigator from a list of title strings. Each title
 * is a text view that switches between a gray normal colour and the primary dark colour when
 * selected. A tap forwards the tab index to an optional listener. A single fixed-size rounded line
 * serves as the selection indicator.
 */
package com.prirara.mechanical.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;

import com.prirara.mechanical.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class SimpleNavigatorAdapter extends CommonNavigatorAdapter {

    private List<String> mTitles;
    private OnIndicatorClickListener mClickListener;

    public SimpleNavigatorAdapter(List<String> titles) {
        this.mTitles = titles;
    }

    @Override
    public int getCount() {
        // A null title list yields zero tabs, so getTitleView is then never asked for an index.
        return mTitles == null ? 0 : mTitles.size();
    }

    @Override
    public IPagerTitleView getTitleView(final Context context, final int index) {
        final String title = mTitles.get(index);
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        int normalColor = ContextCompat.getColor(context, R.color.color_text_dark_gray);
        int highLightColor = ContextCompat.getColor(context, R.color.colorPrimaryDark);
        titleView.setNormalColor(normalColor);
        titleView.setSelectedColor(highLightColor);
        titleView.setText(title);
        // Only the index is forwarded, and the listener decides what to do with it, such as
        // switching pages. With no listener set, the tap does nothing here.
        titleView.setOnClickListener(v -> {
            if (mClickListener != null) {
                mClickListener.onIndicatorClick(index);
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        float lineHeight = DisplayUtil.dp2px(context, 3);

        indicator.setLineHeight(lineHeight);
        // The radius is half the 3dp height, which fully rounds the line's ends.
        indicator.setRoundRadius(lineHeight / 2);
        // MODE_EXACTLY uses the fixed 20dp width below rather than the title's width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineWidth(DisplayUtil.dp2px(context, 20));
        indicator.setYOffset(DisplayUtil.dp2px(context, 8));
        indicator.setColors(ContextCompat.getColor(context, R.color.colorPrimaryDark));
        return indicator;
    }

    public void setOnIndicatorClickListener(OnIndicatorClickListener listener) {
        this.mClickListener = listener;
    }

    public interface OnIndicatorClickListener {
        // on indicator item clicked
        void onIndicatorClick(int index);
    }
}
