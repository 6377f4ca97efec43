/*
 * Shows two pages in a ViewPager with matching tabs: a province/region picker at index 0 and a
 * nearby-location page at index 1. Tabs and pages drive each other: selecting a tab sets the page,
 * and a page change selects its tab. A selected tab gets a bold 18sp custom label, which is
 * dropped again when it is unselected. Back first closes the province fragment's right-hand drawer
 * if it is open.
 */
package com.prirara.mechanical.activity.common;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.renravex.machanical.libcommon.widget.HeadView;

import com.google.android.material.tabs.TabLayout;
import com.prirara.mechanical.R;
import com.prirara.mechanical.adapter.CommonFragmentAdapter;
import com.prirara.mechanical.base.BaseActivity;
import com.prirara.mechanical.base.BaseFragment;
import com.prirara.mechanical.fragment.AddressProvinceFragment;
import com.prirara.mechanical.fragment.NearByLocationFragment;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.choose_near_by_loaction_activity)
public class ChooseNearByLocationActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {

    @ViewById
    HeadView mHeadView;
    @ViewById
    TabLayout mLocationTabLayout;
    @ViewById
    ViewPager mViewPager;

    CommonFragmentAdapter fragmentAdapter;
    AddressProvinceFragment provinceFragment;
    /**
     * Order must match the tabs: index 0 is the province page and index 1 is the nearby page.
     */
    List<BaseFragment> fragments = new ArrayList<>();

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mHeadView.setTitle(R.string.choose_location_title);
        mHeadView.setOnBackBtnListener(this::onBackPressed);

        provinceFragment = AddressProvinceFragment.newInstance();

        fragments.add(provinceFragment);

        fragments.add(new NearByLocationFragment());

        fragmentAdapter = new CommonFragmentAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(fragmentAdapter);
        // The listener is added before the tabs, so the first tab, added as selected, already gets
        // the bold label.
        mLocationTabLayout.addOnTabSelectedListener(this);
        mLocationTabLayout.addTab(mLocationTabLayout.newTab().setText(R.string.choose_location_tab_location), true);
        mLocationTabLayout.addTab(mLocationTabLayout.newTab().setText(R.string.choose_location_tab_nearby));
        mLocationTabLayout.setScrollPosition(0, 0, true);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selects the matching tab, so onTabSelected also runs for swipes and the tab
                // styling follows the page.
                mLocationTabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Replaces the default label with a bold view. setCurrentItem triggers onPageSelected, which
     * selects this same tab again; that lands in the empty onTabReselected, so the tab and page do
     * not loop.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        TextView textView = new TextView(this);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setText(tab.getText());
        textView.setTextColor(getResources().getColor(R.color.color_light_black));
        tab.setCustomView(textView);
        mViewPager.setCurrentItem(tab.getPosition(), true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Removing the custom view restores the tab's default label style.
        tab.setCustomView(null);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    protected void refreshData(int action) {

    }

    @Override
    public void onBackPressed() {
        // Relies on provinceFragment being created in initData before back can be pressed.
        if (provinceFragment.getDrawer().isDrawerOpen(Gravity.RIGHT)) {
            provinceFragment.getDrawer().closeDrawer(Gravity.RIGHT);
        } else {
            super.onBackPressed();
        }
    }
}
