/*
 * Supplies a MagicIndicator CommonNavigator with one ClipPagerTitleView per string in a titles
 * array, plus a tall rounded pill as the selection indicator. The navigator reads getCount for the
 * number of tabs, calls getTitleView for each index and calls getIndicator for the line. A tap on
 * a title forwards that tab's index to an optional listener, which can be set at any time because
 * each click handler reads the field when tapped.
 */
package com.prirara.mechanical.widget.adapter;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.prirara.mechanical.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

public class HomeAreaIndicatorAdapter extends CommonNavigatorAdapter {
    private String[] titles;
    private OnIndicatorClickListener listener;

    public HomeAreaIndicatorAdapter() {
    }

    public HomeAreaIndicatorAdapter(String[] titles) {
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // A null array, as left by the no-argument constructor until setTitles runs, gives zero
        // tabs instead of a NullPointerException.
        return titles == null ? 0 : titles.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        String title = "";
        // Guards against an index past the end of the array; for example, after titles were
        // swapped for a shorter array, that tab shows an empty string.
        if (titles != null && index < titles.length) {
            title = titles[index];
        }
        ClipPagerTitleView simplePagerTitleView = new ClipPagerTitleView(context);
        simplePagerTitleView.setText(title);
        simplePagerTitleView.setTextColor(ContextCompat.getColor(context, R.color.sz_text_secondary));
        // The secondary text color is the base color of the title and the primary color is set as
        // its clip color.
        simplePagerTitleView.setClipColor(ContextCompat.getColor(context, R.color.colorPrimary));
        float textSize = context.getResources().getDimension(R.dimen.sp_16sp);
        simplePagerTitleView.setTextSize(textSize);
        // The listener is read when the tap happens, so one registered after the views were built
        // still receives clicks.
        simplePagerTitleView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onIndicatorClick(index);
            }
        });
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        float lineHeight = context.getResources().getDimension(R.dimen.dp_34dp);
        indicator.setLineHeight(lineHeight);
        // A radius of half the line height gives both ends a full semicircle, turning the 34dp
        // line into a pill.
        indicator.setRoundRadius(lineHeight / 2);
        indicator.setColors(Color.parseColor("#E2ECFF"));
        return indicator;
    }

    /**
     * Only replaces the array and does not call notifyDataSetChanged, so the navigator shows the
     * new titles only once it rebuilds.
     */
    public void setTitles(String[] titles) {
        this.titles = titles;
    }

    public void setOnIndicatorClickListener(OnIndicatorClickListener listener) {
        this.listener = listener;
    }

    public interface OnIndicatorClickListener {
        void onIndicatorClick(int index);
    }
}
