/*
 * Shows two list pages, need-rent and buy, under one shared search bar and tab strip. initData
 * sets up the search bar, a ViewPager2 that cannot be swiped, the page region cache and the
 * floating publish button. It then builds one list fragment for each entry of mTypes, in array
 * order, and opens the page at currentPosition. Search text goes out on the "CHILD_SEARCH" event
 * bus channel. Each page change clears the keyword and posts "LIST_PAGE_CHANGED_RESET_FILTER" with
 * the business type of the new page. The publish button opens the publish screen that matches the
 * current page, and a successful result refreshes that page's fragment.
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
import com.prirara.mechanical.activity.publish.PublishBuyActivity;
import com.prirara.mechanical.activity.publish.PublishNeedRentActivity;
import com.prirara.mechanical.adapter.CommonVp2FragmentAdapter;
import com.prirara.mechanical.adapter.listener.DataListNavigatorListener;
import com.prirara.mechanical.base.BaseActivity;
import com.prirara.mechanical.base.BaseFragment;
import com.prirara.mechanical.bean.MerchantTypeChildBean;
import com.prirara.mechanical.event.value.ChildSearchEvent;
import com.prirara.mechanical.event.value.ClearSearchEvent;
import com.prirara.mechanical.event.value.ListPageChangedResetFilterEvent;
import com.prirara.mechanical.ext.FloatingBtnExt;
import com.prirara.mechanical.fragment.datalist.BuyListFragment;
import com.prirara.mechanical.fragment.datalist.NeedRentListFragment;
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
public class NeedRentBuyRelatedActivity extends BaseActivity implements DataListNavigatorListener {

    /**
     * Request codes for the two publish screens; onActivityResult switches on them to choose which
     * fragment to refresh, so they must stay distinct.
     */
    private static final int RC_PUBLISH_NEED_RENT = 101;
    private static final int RC_PUBLISH_BUY = 102;

    /**
     * Only written in onActivityResult, when a 1003 result carries model data.
     */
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

    /**
     * The adapter takes its pages from fragments, and the list index is the page index.
     */
    CommonVp2FragmentAdapter fragmentAdapter;
    List<BaseFragment> fragments = new ArrayList<>();

    /**
     * Kept so onActivityResult can reach the page directly; null until the loop in initData has
     * run.
     */
    private NeedRentListFragment mNeedRentListFragment;
    private BuyListFragment mBuyListFragment;

    /**
     * Passed to both fragments as an argument and replaced by a publish result that carries the
     * same key; it may be null if the launcher did not supply it.
     */
    @Extra("extra_merchant_type")
    MerchantTypeChildBean mExtraTypeBean;

    /**
     * Index into mTypes, so 0 opens need-rent and 1 opens buy.
     */
    @Extra
    int currentPosition = 0;

    // business type ids: 2 = need rent, 4 = buy
    private final int[] mTypes = new int[]{
            2,
            4
    };

    /**
     * initTab runs before the fragments are attached and before currentPosition is applied, so the
     * page-change callback is already registered when the first page is selected.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {

        ImmersionBar.with(this)
                .statusBarColor(R.color.data_list_top_search_bg)
                .statusBarDarkFont(true)
                .init();

        mSearchView.setCanEdit(true);
        mSearchView.setOnBackClickListener(v -> onBackPressed());
        // Clearing the field posts an empty keyword so the lists drop their keyword search.
        mSearchView.setOnSearchKeyClearListener(v -> postSearchEvent(""));
        mSearchView.setOnSearchListener(v -> {

            postSearchEvent(mSearchView.getKeyword());
        });

        // The adapter starts empty; pages are attached only after the loop below fills fragments.
        fragmentAdapter = new CommonVp2FragmentAdapter(this);
        // Swiping is off, so pages change only through tab clicks, onCurrentItem or the initial
        // currentPosition.
        mViewPager.setUserInputEnabled(false);
        mViewPager.setAdapter(fragmentAdapter);

        //初始化全局Region
        PageRegionCache.init(PageRegionCache.Type.NEED_RENT_BUY, GlobalRegionHelper.getRegionNullToNationwide());

        FloatingBtnExt.setupVisible(mIvPublish, this, "key_need_rent_buy_publish",
                () -> mIvPublish.setImageResource(R.drawable.ic_want_publish));

        initTab();

        initEvent();

        hideLoading();

        // Clearing first means a repeated initData rebuilds the two pages instead of appending
        // duplicates.
        fragments.clear();

        // Pages follow mTypes order, so type 2 becomes page 0 and type 4 becomes page 1; an id
        // matched by neither branch adds no page.
        for (int typeId : mTypes) {
            if (typeId == 2) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("extra_merchant_type", mExtraTypeBean);

                mNeedRentListFragment = new NeedRentListFragment();
                mNeedRentListFragment.setArguments(bundle);

                fragments.add(mNeedRentListFragment);
            } else if (typeId == 4) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("extra_merchant_type", mExtraTypeBean);

                mBuyListFragment = new BuyListFragment();
                mBuyListFragment.setArguments(bundle);

                fragments.add(mBuyListFragment);
            }
        }

        // setFragments then notifyDataSetChanged makes the ViewPager2 pick up the new page list.
        fragmentAdapter.setFragments(fragments);
        fragmentAdapter.notifyDataSetChanged();

        // A limit of 2 keeps both pages alive, so switching tabs does not recreate the fragments
        // that mNeedRentListFragment and mBuyListFragment point at.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setCurrentItem(currentPosition, true);
    }



    /**
     * The observer is tied to this activity's lifecycle; any "CLEAR_SEARCH" post empties the
     * search field but does not itself post a new search.
     */
    private void initEvent() {

        LiveEventBus.get("CLEAR_SEARCH", ClearSearchEvent.class)
                .observe(this, clearSearchEvent -> mSearchView.setKeyword(""));
    }

    /**
     * Wraps the keyword and posts it on "CHILD_SEARCH"; an empty string is posted when the field
     * is cleared.
     */
    private void postSearchEvent(String keyword) {

        ChildSearchEvent event = new ChildSearchEvent(keyword);
        LiveEventBus.get("CHILD_SEARCH", ChildSearchEvent.class)
                .post(event);
    }

    /**
     * Tabs are built from the same mTypes array as the pages, so tab index and page index stay
     * aligned.
     */
    private void initTab() {

        mTabLayout.setTab(BusinessTabHelperKt.getTabsByIds(mTypes));
        mTabLayout.setOnTabClickListener(i -> mViewPager.setCurrentItem(i));
        ViewPager2Helper.bind(mTabLayout, mViewPager);

        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {

                // Example: selecting page 1 posts an event with an empty string and type 4; the
                // search field is also cleared, so a keyword never carries over to the other page.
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

    /**
     * Lets a page ask the host to switch tabs, with a smooth scroll.
     */
    @Override
    public void onCurrentItem(int index) {
        mViewPager.setCurrentItem(index, true);
    }

    @Click
    void mPublish() {

        // Rapid repeat taps on the button are dropped.
        if (AntiShakeUtil.isInvalidClick(mIvPublish)) return;

        // Stops here when login or phone binding is still required.
        if (!LoginHelper.forceLoginAndBindPhone(this)) return;

        // The page index picks the publish screen: 0 is need-rent and 1 is buy, matching mTypes
        // order; any other index opens nothing.
        if (mViewPager.getCurrentItem() == 0) {
            Intent intent = new Intent(this, PublishNeedRentActivity.class);
            intent.putExtra("fromList", true);

            startActivityForResult(intent, RC_PUBLISH_NEED_RENT);
        } else if (mViewPager.getCurrentItem() == 1) {
            Intent intent = new Intent(this, PublishBuyActivity.class);
            intent.putExtra("fromList", true);

            startActivityForResult(intent, RC_PUBLISH_BUY);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every case below, 1003 included, needs RESULT_OK; cancelled results are ignored.
        if (resultCode != RESULT_OK) return;

        switch (requestCode) {
            case RC_PUBLISH_NEED_RENT:
                // The result's merchant type replaces the stored one only when present; otherwise
                // the previous bean is passed back to the fragment.
                if (data != null && data.hasExtra("extra_merchant_type")) {
                    mExtraTypeBean = data.getParcelableExtra("extra_merchant_type");
                }

                if (mNeedRentListFragment != null) {
                    mNeedRentListFragment.setExtraTypeBean(mExtraTypeBean);
                    mNeedRentListFragment.refreshWithAnim();
                }

                break;

            case RC_PUBLISH_BUY:
                if (data != null && data.hasExtra("extra_merchant_type")) {
                    mExtraTypeBean = data.getParcelableExtra("extra_merchant_type");
                }

                if (mBuyListFragment != null) {
                    mBuyListFragment.setExtraTypeBean(mExtraTypeBean);
                    mBuyListFragment.refreshWithAnim();
                }

                break;

            // Loads the model data returned under "modelDatas" into the filter drawer.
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
