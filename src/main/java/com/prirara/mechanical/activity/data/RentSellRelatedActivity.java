/*
 * Shows two list pages, sell and rent, under one shared search bar and tab strip. initData sets up
 * the search bar, the page region cache, a ViewPager2 that cannot be swiped and the floating
 * publish button. It then calls initTab, initEvent and initFragments in that order. initFragments
 * builds one fragment per mTypes entry, in array order, and opens currentPosition. Searches are
 * posted on "CHILD_SEARCH", and each page change clears the keyword and posts the new page's
 * business type. The publish button opens the sell or rent publish screen, depending on the
 * current page, and a successful result refreshes the matching fragment.
 */
package com.prirara.mechanical.activity.data;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import cn.renravex.machanical.libcommon.util.ViewPager2Helper;
import cn.renravex.machanical.libcommon.widget.BusinessTabLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.publish.PublishRentActivity;
import com.prirara.mechanical.activity.publish.PublishSellActivity;
import com.prirara.mechanical.adapter.CommonVp2FragmentAdapter;
import com.prirara.mechanical.adapter.listener.DataListNavigatorListener;
import com.prirara.mechanical.base.BaseActivity;
import com.prirara.mechanical.base.BaseFragment;
import com.prirara.mechanical.bean.MerchantTypeChildBean;
import com.prirara.mechanical.event.value.ChildSearchEvent;
import com.prirara.mechanical.event.value.ClearSearchEvent;
import com.prirara.mechanical.event.value.ListPageChangedResetFilterEvent;
import com.prirara.mechanical.ext.FloatingBtnExt;
import com.prirara.mechanical.fragment.datalist.RentListFragment;
import com.prirara.mechanical.fragment.datalist.SellListFragment;
import com.prirara.mechanical.globalview.DataListDrawerFilterView;
import com.prirara.mechanical.globalview.SearchTitleView;
import com.prirara.mechanical.job.util.LoginHelper;
import com.prirara.mechanical.util.AntiShakeUtil;
import com.prirara.mechanical.util.GlobalRegionHelper;
import com.prirara.mechanical.util.PageRegionCache;
import com.prirara.mechanical.util.business.BusinessTabHelperKt;
import com.prirara.mechanical.widget.HomeSignInLayout;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * 顶部大搜索框，下方tab滚动
 */
@EActivity(R.layout.common_data_list_activity2)
public class RentSellRelatedActivity extends BaseActivity implements DataListNavigatorListener {

    /**
     * Intent extra key for the first page to show; it is public so other classes can build the
     * launching intent with it.
     */
    public static final String EXTRA_POSITION = "currentPosition";

    /**
     * Request codes that onActivityResult uses to pick the fragment to refresh; they must stay
     * distinct.
     */
    private static final int RC_PUBLISH_RENT = 101;
    private static final int RC_PUBLISH_SELL = 102;

    @ViewById
    DataListDrawerFilterView mFilterDrawerView;
    @ViewById(R.id.tab_layout)
    BusinessTabLayout mTabLayout;
    @ViewById
    ViewPager2 mViewPager;
    @ViewById(R.id.search_view)
    SearchTitleView mSearchView;
    @ViewById(R.id.mPublish)
    HomeSignInLayout mIvPublish;

    CommonVp2FragmentAdapter fragmentAdapter;
    List<BaseFragment> fragments = new ArrayList<>();

    private RentListFragment mRentListFragment;
    private SellListFragment mSellListFragment;

    /**
     * Forwarded to both fragments as an argument and replaced by a publish result that carries the
     * same key; it may be null.
     */
    @Extra("extra_merchant_type")
    MerchantTypeChildBean mExtraTypeBean;

    /**
     * Index into mTypes: 0 opens sell and 1 opens rent.
     */
    @Extra(EXTRA_POSITION)
    int currentPosition = 0;

    // business type ids: 3 = sell, 1 = rent
    private final int[] mTypes = new int[]{
            3,
            1,
    };

    @Override
    protected void initData(Bundle savedInstanceState) {

        ImmersionBar.with(this)
                .statusBarColor(R.color.data_list_top_search_bg)
                .statusBarDarkFont(true)
                .init();

        mSearchView.setCanEdit(true);
        mSearchView.setOnBackClickListener(v -> onBackPressed());
        // Clearing the field posts an empty keyword, so the lists drop their keyword search.
        mSearchView.setOnSearchKeyClearListener(v -> postSearchEvent(""));
        mSearchView.setOnSearchListener(v -> {
            postSearchEvent(mSearchView.getKeyword());
        });

        //初始化全局Region
        PageRegionCache.init(PageRegionCache.Type.RENT_SELL, GlobalRegionHelper.getRegionNullToNationwide());

        fragmentAdapter = new CommonVp2FragmentAdapter(this);
        // Pages change only through tab clicks, onCurrentItem or currentPosition, never by
        // swiping.
        mViewPager.setUserInputEnabled(false);
        mViewPager.setAdapter(fragmentAdapter);

        FloatingBtnExt.setupVisible(mIvPublish, this, "key_rent_sell_publish",
                () -> mIvPublish.setImageResource(R.drawable.ic_publish_mechanical));

        // Tabs and the page callback are set up before initFragments applies currentPosition.
        initTab();

        initEvent();

        initFragments();
    }

    private void initEvent() {

        // Empties the search field whenever "CLEAR_SEARCH" is posted while this activity is alive.
        LiveEventBus.get("CLEAR_SEARCH", ClearSearchEvent.class)
                .observe(this, clearSearchEvent -> mSearchView.setKeyword(""));
    }

    private void postSearchEvent(String keyword) {

        ChildSearchEvent event = new ChildSearchEvent(keyword);
        LiveEventBus.get("CHILD_SEARCH", ChildSearchEvent.class)
                .post(event);
    }

    private void initTab() {

        // Tabs come from the same mTypes array as the pages, so tab 0 is sell and tab 1 is rent.
        mTabLayout.setTab(BusinessTabHelperKt.getTabsByIds(mTypes));
        mTabLayout.setOnTabClickListener(i -> mViewPager.setCurrentItem(i));
        ViewPager2Helper.bind(mTabLayout, mViewPager);

        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {

                // Example: selecting page 1 posts type 1 with an empty string, and the search
                // field is cleared so no keyword carries over.
                ListPageChangedResetFilterEvent event = new ListPageChangedResetFilterEvent(
                        "",
                        mTypes[position]
                );

                mSearchView.setKeyword("");

                LiveEventBus.get("LIST_PAGE_CHANGED_RESET_FILTER", ListPageChangedResetFilterEvent.class)
                        .post(event);
            }
        });
    }

    @Click
    void mPublish() {

        // Rapid repeat taps are dropped, and the next line stops when login or phone binding is
        // needed.
        if (AntiShakeUtil.isInvalidClick(mIvPublish)) return;

        if (!LoginHelper.forceLoginAndBindPhone(this)) return;

        // Page 0 is sell; any other index opens the rent publish screen.
        if (mViewPager.getCurrentItem() == 0) {
            Intent intent = new Intent(this, PublishSellActivity.class);
            intent.putExtra("fromList", true);

            startActivityForResult(intent, RC_PUBLISH_SELL);
        } else {
            Intent intent = new Intent(this, PublishRentActivity.class);
            intent.putExtra("fromList", true);

            startActivityForResult(intent, RC_PUBLISH_RENT);
        }
    }

    @Override
    public void onCurrentItem(int index) {
        mViewPager.setCurrentItem(index, true);
    }

    /**
     * The loop follows mTypes order, not the branch order: type 3 is added first, so sell is page
     * 0 and rent is page 1. Ids other than 1 and 3 add no page.
     */
    private void initFragments() {

        // Clearing first stops a second call from appending duplicate pages.
        fragments.clear();

        for (int typeId : mTypes) {
            if (typeId == 1) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("extra_merchant_type", mExtraTypeBean);

                mRentListFragment = new RentListFragment();
                mRentListFragment.setArguments(bundle);

                fragments.add(mRentListFragment);
            } else if (typeId == 3) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("extra_merchant_type", mExtraTypeBean);

                mSellListFragment = new SellListFragment();
                mSellListFragment.setArguments(bundle);

                fragments.add(mSellListFragment);
            }
        }

        fragmentAdapter.setFragments(fragments);
        fragmentAdapter.notifyDataSetChanged();

        // With two pages, a limit of 2 keeps both fragments alive, so the stored references stay
        // the ones on screen.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setCurrentItem(currentPosition);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for every request code.
        if (resultCode != RESULT_OK) return;

        switch (requestCode) {
            case RC_PUBLISH_RENT:
                // The stored merchant type changes only if the result carries one; otherwise the
                // old bean is passed to the fragment again.
                if (data != null && data.hasExtra("extra_merchant_type")) {
                    mExtraTypeBean = data.getParcelableExtra("extra_merchant_type");
                }

                if (mRentListFragment != null) {
                    mRentListFragment.setExtraTypeBean(mExtraTypeBean);
                    mRentListFragment.refreshWithAnim();
                }

                break;

            case RC_PUBLISH_SELL:
                if (data != null && data.hasExtra("extra_merchant_type")) {
                    mExtraTypeBean = data.getParcelableExtra("extra_merchant_type");
                }

                if (mSellListFragment != null) {
                    mSellListFragment.setExtraTypeBean(mExtraTypeBean);
                    mSellListFragment.refreshWithAnim();
                }

                break;

            // Loads the returned "modelDatas" list into the filter drawer.
            case 1003:
                if (data != null && data.hasExtra("modelDatas")) {
                    mFilterDrawerView.setModelData(data.getParcelableArrayListExtra("modelDatas"));
                }
            default:
                break;
        }
    }

    @Override
    protected void refreshData(int flag) {

    }

}
