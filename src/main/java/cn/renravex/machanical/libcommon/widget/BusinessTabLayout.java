/*
 * Tab strip built on MagicIndicator that turns a list of named tabs into bold title views with a
 * short rounded line indicator. setTab stores the caller's list and refreshes the adapter, which
 * reads that list for the count and for each title. Title clicks are only passed on, by index, to
 * the registered listener; the click handler here changes no selection.
 */
package cn.renravex.machanical.libcommon.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.util.lang.ResUtil;
import cn.renravex.mechanical.lib_common.R;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class BusinessTabLayout extends MagicIndicator {

    /**
     * Held by reference, so changes made to the caller's list show only after the next setTab.
     */
    private List<Tab> mTabs;
    private NavigatorAdapter mNavigatorAdapter;
    private OnTabClickListener mOnTabClickListener;

    public BusinessTabLayout(Context context) {
        this(context, null);
    }

    public BusinessTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // getTabNavigator casts to TabNavigator, which holds only while this navigator has not
        // been replaced.
        TabNavigator navigator = new TabNavigator(context);
        mNavigatorAdapter = new NavigatorAdapter();
        navigator.setAdapter(mNavigatorAdapter);
        setNavigator(navigator);
    }

    public void setTab(List<Tab> tab) {
        mTabs = tab;
        mNavigatorAdapter.notifyDataSetChanged();
    }

    public TabNavigator getTabNavigator() {
        return (TabNavigator) getNavigator();
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        mOnTabClickListener = listener;
    }

    private class NavigatorAdapter extends CommonNavigatorAdapter {

        @Override
        public int getCount() {
            // A null list gives zero tabs, so the strip can be built before setTab.
            return mTabs == null ? 0 : mTabs.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int index) {
            // The index lies within the list because it comes from getCount; a null list gives an
            // empty title.
            String name = mTabs != null ? mTabs.get(index).getName() : "";
            SimplePagerTitleView cTitleView = new SimplePagerTitleView(context);
            cTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_text_gray));
            cTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_text_black));
            cTitleView.setTextSize(16);
            cTitleView.setText(name);
            cTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            // A 60dp minimum width keeps short names from making narrow tabs.
            cTitleView.setMinWidth(DisplayUtil.dp2px(context, 60));
            // Reports the captured index; with no listener the click does nothing.
            cTitleView.setOnClickListener(view -> {
                if (mOnTabClickListener != null) {
                    mOnTabClickListener.onTabClick(index);
                }
            });
            return cTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            float indicatorHeight = ResUtil.getDimension(context, R.dimen.dp_3dp);
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setLineHeight(indicatorHeight);
            indicator.setRoundRadius(indicatorHeight / 2);
            indicator.setColors(ResUtil.getColor(context, R.color.colorPrimary));
            indicator.setLineWidth(DisplayUtil.dp2px(context, 16));
            // MODE_EXACTLY makes the line use the fixed 16dp width set above instead of the
            // title's width.
            indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
            indicator.setYOffset(DisplayUtil.dp2px(context, 8));
            return indicator;
        }
    }

    /**
     * Plain tab model; only the name is read in this class.
     */
    public static class Tab {
        private long id;
        private String name;

        public Tab() {
        }

        public Tab(long id, String name) {
            this.id = id;
            this.name = name;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Named subclass so getTabNavigator can return the navigator with this type.
     */
    public static class TabNavigator extends CommonNavigator {

        public TabNavigator(Context context) {
            super(context);
        }

    }

    /**
     * Receives the index of the tapped title in the current tab list.
     */
    public interface OnTabClickListener {
        void onTabClick(int index);
    }

}
