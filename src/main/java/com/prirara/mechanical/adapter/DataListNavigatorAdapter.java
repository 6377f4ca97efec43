/*
 * Supplies the magic indicator navigator with one clipped text title per string and a rounded line
 * indicator. A tap on a title is forwarded to the listener as that title's index. The indicator is
 * nearly as tall as the 35dp bar, so it acts as a pill-shaped highlight behind the selected title,
 * and the title text is clipped to white where the indicator covers it.
 */
package com.prirara.mechanical.adapter;

import android.content.Context;
import android.graphics.Color;

import com.prirara.mechanical.R;
import com.prirara.mechanical.adapter.listener.DataListNavigatorListener;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

public class DataListNavigatorAdapter extends CommonNavigatorAdapter {

    private List<String> datas = new ArrayList<>();
    private DataListNavigatorListener navigatorListener;

    public DataListNavigatorAdapter(List<String> datas, DataListNavigatorListener navigatorListener) {
        this.datas = datas;
        this.navigatorListener = navigatorListener;
    }

    @Override
    public int getCount() {
        // A null list counts as zero titles.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        // The clip title is wrapped in a badge title view, and the badge view is what the
        // navigator receives.
        BadgePagerTitleView simplePagerTitleView = new BadgePagerTitleView(context);
        ClipPagerTitleView titleView = new ClipPagerTitleView(context);
        titleView.setText(datas.get(index));
        titleView.setTextColor(context.getResources().getColor(R.color.color_text_black));
        // Text is black normally and white inside the region the indicator covers, which is how
        // ClipPagerTitleView colors its text.
        titleView.setClipColor(Color.WHITE);
        titleView.setTextSize(context.getResources().getDimension(R.dimen.sp_14sp));
        // The index is kept as the view's tag, and the click lambda reads it back to report which
        // title was tapped.
        titleView.setTag(index);
        titleView.setOnClickListener(v -> {
            if (navigatorListener != null) {
                navigatorListener.onCurrentItem((Integer) v.getTag());
            }
        });
        simplePagerTitleView.setInnerPagerTitleView(titleView);
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);

        float height = context.getResources().getDimension(R.dimen.dp_35dp);
        // This leaves a 1dp gap above and below the line. For example, at 3x density 35dp is 105
        // px and the offset is 3 px, giving a 99 px line with a 49.5 px radius, so the ends are
        // fully round.
        float offset = UIUtil.dip2px(context, 1);
        float lineHeight = height - 2 * offset;

        //指示器高度
        linePagerIndicator.setLineHeight(lineHeight);

        linePagerIndicator.setRoundRadius(lineHeight / 2);
        linePagerIndicator.setYOffset(offset);
        linePagerIndicator.setColors(context.getResources().getColor(R.color.colorPrimaryDark));
        return linePagerIndicator;
    }
}
