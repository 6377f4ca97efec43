/*
 * Supplies the tabs and underline of a MagicIndicator CommonNavigator: one clip-colored title per
 * string, each tap forwarding its index to the listener, and a line indicator whose height comes
 * from the dp_40dp dimension with rounded ends. The titles list and listener are fixed at
 * construction, and getCount decides how many titles the navigator requests.
 */
package com.prirara.mechanical.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.prirara.mechanical.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

public class UserAuthIndicatorAdapter extends CommonNavigatorAdapter {
    private List<String> titles;
    private OnIndicatorClickListener listener;

    public UserAuthIndicatorAdapter(List<String> titles, OnIndicatorClickListener listener){
        this.titles = titles;
        this.listener = listener;
    }
    @Override
    public int getCount() {
        // A null list yields zero tabs, so getTitleView is never asked to read it.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
        clipPagerTitleView.setText(titles.get(index));
        clipPagerTitleView.setTextColor(ContextCompat.getColor(context, R.color.color_text_black));
        // ClipPagerTitleView draws the text in the clip color where the indicator covers it and in
        // the plain color elsewhere.
        clipPagerTitleView.setClipColor(ContextCompat.getColor(context, R.color.white_color));
        clipPagerTitleView.setTextSize(context.getResources().getDimension(R.dimen.sp_16sp));
        clipPagerTitleView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onIndicatorClick(index);
            }
        });
        return clipPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        float lineHeight = context.getResources().getDimension(R.dimen.dp_40dp);
        indicator.setLineHeight(lineHeight);
        // A radius of half the line height rounds both ends fully into a pill shape.
        indicator.setRoundRadius(lineHeight / 2);
        indicator.setColors(ContextCompat.getColor(context, R.color.colorPrimaryDark));
        return indicator;
    }

    /**
     * Receives the tapped tab's index, which matches the index into titles.
     */
    public interface OnIndicatorClickListener {
        void onIndicatorClick(int index);
    }
}
