/*
 * Paged screen for the type bean passed in as an extra, with rent, sell and company lists in that
 * tab order. initData sets up the search bar and the filter drawer, attaches the pager adapter,
 * builds the three fragments around the same type bean and then jumps to the page given by
 * currentPosition. The current page drives shared state. The drawer is locked closed on the sell
 * page, the search bar's business mode follows rent or sell, and the map button opens the map for
 * whichever of those two lists is showing.
 */
package com.prirara.mechanical.activity.home;

import android.os.Bundle;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import cn.renravex.machanical.libcommon.widget.BusinessTabLayout;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.gyf.immersionbar.ImmersionBar;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.map.MapModelUtil;
import com.prirara.mechanical.activity.company.ui.CompanyListFragment;
import com.prirara.mechanical.adapter.CommonFragmentAdapter;
import com.prirara.mechanical.base.BaseFragment;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.MerchantTypeChildBean;
import com.prirara.mechanical.bean.UploadAreaBean;
import com.prirara.mechanical.fragment.datalist.RentListFragment;
import com.prirara.mechanical.fragment.datalist.SellListFragment;
import com.prirara.mechanical.globalview.DataListDrawerFilterView;
import com.prirara.mechanical.globalview.DataListTopSearchView;
import com.prirara.mechanical.util.business.BusinessTabHelperKt;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

/**
 * 类型首页
 */
@Deprecated
@EActivity(R.layout.home_hot_type_activity)
public class HomeHotTypeActivity extends BaseMvpActivity
        implements AMapLocationListener {

    // 各子页
    private RentListFragment mRentListFragment;
    /**
     * Kept as fields so the map click can read the visible list's keyword and filters. They are
     * assigned later in initData than that listener is set, which works because the click can only
     * come once the screen is shown.
     */
    private SellListFragment mSellListFragment;
    private CompanyListFragment mCompanyListFragment;
    // 分页数据
    List<BaseFragment> fragments = new ArrayList();

    @ViewById
    DrawerLayout mDrawerLayout;

    @ViewById
    DataListDrawerFilterView mFilterDrawerView;

    @ViewById
    DataListTopSearchView mTopSearchView;

    @ViewById(R.id.tab_layout)
    BusinessTabLayout mTabLayout;

    @ViewById
    ViewPager mViewPager;

    CommonFragmentAdapter fragmentAdapter;

    // 初始显示的页
    @Extra
    int currentPosition = 0;
    // 类型bean
    @Extra("extra_merchant_type")
    MerchantTypeChildBean mExtraTypeBean;

    @Override
    protected void initData(Bundle savedInstanceState) {
        //状态栏
        ImmersionBar.with(this)
                .statusBarColor(R.color.data_list_top_search_bg)
                .statusBarDarkFont(true)
                .init();
        // Matches the rent page. If the screen opens on the sell page, the setCurrentItem call at
        // the end of initData fires onPageSelected, which switches it to 2.
        mTopSearchView.setShouldBusiness(1);
        //地图模式
        mTopSearchView.setOnMapModeClickListener(v -> {
            int position = mViewPager.getCurrentItem();
            // Page 0 opens the rent map (type 1) and page 1 the sell map (type 2). On the company
            // page the click does nothing.
            if (position == 0) {
                //租机
                MapModelUtil.openMapModelActivity(HomeHotTypeActivity.this, 1,
                        mRentListFragment.getSearchKeyword(),
                        (ArrayList) mRentListFragment.getFilterBeans());

            } else if (position == 1) {
                MapModelUtil.openMapModelActivity(HomeHotTypeActivity.this, 2,
                        mSellListFragment.getSearchKeyword(),
                        (ArrayList) mSellListFragment.getFilterBeans());
            }
        });
        // The fragments list is still empty here. It is filled further down and followed by
        // notifyDataSetChanged so the adapter refreshes.
        fragmentAdapter = new CommonFragmentAdapter(getSupportFragmentManager(), 1);
        fragmentAdapter.setFragments(fragments);
        mViewPager.setAdapter(fragmentAdapter);
        // The drawer starts with the lock mode of the initial page. After that only page changes
        // set its lock mode.
        mDrawerLayout.setDrawerLockMode(currentPosition == 1
                ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The filter drawer is unavailable on the sell page and open to swipes on the
                // others. The company page keeps whatever business mode the search bar last had.
                if (position == 1) {
                    mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                } else {
                    mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                }
                if (position == 0) {
                    mTopSearchView.setShouldBusiness(1);
                } else if (position == 1) {
                    mTopSearchView.setShouldBusiness(2);
                }
            }
        });
        initTab();
        //设置fragment
        Bundle bundleRent = new Bundle();
        // Each fragment gets its own Bundle holding the same type bean under extra_merchant_type.
        bundleRent.putParcelable("extra_merchant_type", mExtraTypeBean);
        mRentListFragment = new RentListFragment();
        mRentListFragment.setArguments(bundleRent);
        Bundle bundleSale = new Bundle();
        bundleSale.putParcelable("extra_merchant_type", mExtraTypeBean);
        mSellListFragment = new SellListFragment();
        mSellListFragment.setArguments(bundleSale);
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_merchant_type", mExtraTypeBean);
        mCompanyListFragment = new CompanyListFragment();
        mCompanyListFragment.setArguments(bundle);
        fragments.clear();
        fragments.add(mRentListFragment);
        fragments.add(mSellListFragment);
        fragments.add(mCompanyListFragment);
        fragmentAdapter.notifyDataSetChanged();
        // ViewPager keeps pages within this distance of the current one. With three pages, 2 keeps
        // every page alive whichever is selected.
        mViewPager.setOffscreenPageLimit(2);
        // Runs after the fragments are added so the requested page exists.
        mViewPager.setCurrentItem(currentPosition);
    }

    private void initTab() {
        // Id对应的频道
        mTabLayout.setTab(BusinessTabHelperKt.getTabsByIds(new int[]{
                // 租机
                1,
                // 卖机
                3,
                // 找工厂
                22
        }));
        mTabLayout.setOnTabClickListener(pos -> {
            mViewPager.setCurrentItem(pos);
        });
        // Links the tab indicator to the pager's scroll and selection, so swiping moves the tab as
        // well.
        ViewPagerHelper.bind(mTabLayout, mViewPager);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        hideLoading();
        UploadAreaBean uploadAreaBean = new UploadAreaBean();
        uploadAreaBean.setCityName(aMapLocation.getCity());
        uploadAreaBean.setLat(aMapLocation.getLatitude());
        uploadAreaBean.setLng(aMapLocation.getLongitude());
    }

}
