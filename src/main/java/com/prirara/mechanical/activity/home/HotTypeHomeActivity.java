/*
 * Type screen whose tabs and pages come from a server request. initData asks the presenter for the
 * list of channels. Only a non-empty success builds the tabs and the ViewPager2 pages, one per
 * returned id, in the same order. Search text and page changes do not go to the fragments
 * directly; they are posted on LiveEventBus under CHILD_SEARCH and LIST_PAGE_CHANGED_RESET_FILTER.
 * mTypeIds is set when the tabs are built and read by the publish button to pick the publish
 * screen for the current page. Until the request succeeds it is null and the button opens nothing.
 */
package com.prirara.mechanical.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.util.ViewPager2Helper;
import cn.renravex.machanical.libcommon.widget.BusinessTabLayout;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.google.android.material.appbar.AppBarLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.company.ui.CompanyListFragment;
import com.prirara.mechanical.activity.home.contract.HotTypeHomeContract;
import com.prirara.mechanical.activity.home.presenter.HotTypeHomePresenter;
import com.prirara.mechanical.activity.publish.PublishBuyActivity;
import com.prirara.mechanical.activity.publish.PublishNeedRentActivity;
import com.prirara.mechanical.activity.publish.PublishRentActivity;
import com.prirara.mechanical.activity.publish.PublishSellActivity;
import com.prirara.mechanical.adapter.CommonVp2FragmentAdapter;
import com.prirara.mechanical.base.BaseFragment;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.MerchantTypeChildBean;
import com.prirara.mechanical.bean.SearchAllResultBean;
import com.prirara.mechanical.event.value.ChildSearchEvent;
import com.prirara.mechanical.event.value.ListPageChangedResetFilterEvent;
import com.prirara.mechanical.ext.FloatingBtnExt;
import com.prirara.mechanical.fragment.datalist.BuyListFragment;
import com.prirara.mechanical.fragment.datalist.NeedRentListFragment;
import com.prirara.mechanical.fragment.datalist.RentListFragment;
import com.prirara.mechanical.fragment.datalist.SellListFragment;
import com.prirara.mechanical.globalview.BusinessSearchView;
import com.prirara.mechanical.job.util.LoginHelper;
import com.prirara.mechanical.job.util.MemberHelper;
import com.prirara.mechanical.network.exception.HttpException;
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
 * 细分类首页
 */
@EActivity(R.layout.hot_type_home_activity)
public class HotTypeHomeActivity extends BaseMvpActivity<HotTypeHomePresenter> implements
        HotTypeHomeContract.View {

    @ViewById(R.id.search_view)
    BusinessSearchView mSearchView;

    @ViewById(R.id.tab_layout)
    BusinessTabLayout mTabLayout;

    @ViewById(R.id.mPublish)
    HomeSignInLayout mIvPublish;

    @ViewById(R.id.view_pager)
    ViewPager2 mViewPager;

    /**
     * May be null. The request is then sent without a type filter, and the pages receive a null
     * type bean.
     */
    @Extra("extra_merchant_type")
    private MerchantTypeChildBean mTypeBean;

    /**
     * Type id for each pager index, filled by initTab from the server response. It is null before
     * that.
     */
    private int[] mTypeIds;

    @Override
    protected void refreshData(int flag) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The presenter has to exist before searchAllResults, which uses it right away.
        mPresenter = new HotTypeHomePresenter(this);
        searchAllResults();
        PageRegionCache.init(PageRegionCache.Type.HOT_TYPE, GlobalRegionHelper.getRegionNullToNationwide());
        mSearchView.setMode(2);
        mSearchView.setSearchEditable(true);
        // Submitting a search broadcasts the text to the list pages. Typing alone posts nothing.
        mSearchView.setOnSearchListener(s -> {
            postSearchEvent(s);
        });
        mSearchView.setOnSearchTextChangedListener((oldString, newString) -> {
            // 清除搜索内容
            if (StrUtil.isNotEmpty(oldString) && StrUtil.isEmpty(newString)) {
                postSearchEvent(newString);
            }
        });
        ((AppBarLayout.LayoutParams) mSearchView.getLayoutParams())
                .setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        // Visibility of the publish button is handed to FloatingBtnExt under this screen's own
        // key. The callback sets the button's icon.
        FloatingBtnExt.setupVisible(mIvPublish, this, "key_hot_type_publish", () -> {
            mIvPublish.setImageResource(R.drawable.ic_want_publish);
        });
    }

    /**
     * Pages subscribe by the CHILD_SEARCH key. The event carries only the text, so every
     * subscriber gets the same keyword.
     */
    private void postSearchEvent(String s) {
        ChildSearchEvent event = new ChildSearchEvent(s);
        LiveEventBus.get("CHILD_SEARCH", ChildSearchEvent.class).post(event);
    }

    private void searchAllResults() {
        // mechanicalTypeId is sent only when a type bean was passed, and memberId only for a
        // logged-in user. A guest without a type sends an empty parameter set.
        ApiParams params = new ApiParams();
        if (mTypeBean != null) {
            params.fluentPut("mechanicalTypeId", mTypeBean.getId());
        }
        if (MemberHelper.isLogin()) {
            params.put("memberId", MemberHelper.requireMember().getId());
        }
        mPresenter.getSearchAllResults(params);
    }

    @Click
    void mPublish() {
        // Taps that come too close together are dropped. A user who does not complete login and
        // phone binding also gets no screen.
        if (AntiShakeUtil.isInvalidClick(mIvPublish)) {
            return;
        }
        if (!LoginHelper.forceLoginAndBindPhone(this)) {
            return;
        }
        Intent intent = null;
        // The screen is chosen by the current page's type id: 3 sell, 1 rent, 2 need-rent,
        // 4 buy. Type 22 opens nothing, matching the button being hidden there.
        int position = mViewPager.getCurrentItem();
        // Falls back to 0, which opens nothing, when the tabs are not built yet or the page index
        // is past the array. Example: ids {1, 3, 22} on page 1 give 3, which opens
        // PublishSellActivity.
        int typeId = (mTypeIds == null || position >= mTypeIds.length) ? 0 : mTypeIds[position];
        switch (typeId) {
            case 3:
                intent = new Intent(this, PublishSellActivity.class);
                break;
            case 1:
                intent = new Intent(this, PublishRentActivity.class);
                break;
            case 2:
                intent = new Intent(this, PublishNeedRentActivity.class);
                break;
            case 4:
                intent = new Intent(this, PublishBuyActivity.class);
                break;
            case 22:
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    private int[] getTypeIds(List<SearchAllResultBean> dataRes) {
        // A null list maps to an empty array. Ids keep the server order, so index i matches tab i.
        if (dataRes == null) return new int[0];
        int[] typeIds = new int[dataRes.size()];
        for (int i = 0; i < dataRes.size(); i++) {
            typeIds[i] = dataRes.get(i).getId();
        }
        return typeIds;
    }

    private void initTab(List<SearchAllResultBean> dataRes) {
        int[] typeIds = getTypeIds(dataRes);
        // Stored for mPublish. The page callback below uses the local array instead.
        mTypeIds = typeIds;
        // Id对应的频道
        final List<BusinessTabLayout.Tab> tabs = BusinessTabHelperKt.getTabsByIds(typeIds);
        mTabLayout.setTab(tabs);
        // Tab taps are the only way to change page, because swiping is turned off below.
        mTabLayout.setOnTabClickListener(pos -> {
            mViewPager.setCurrentItem(pos);
        });
        // VP2
        ViewPager2Helper.bind(mTabLayout, mViewPager);
        mViewPager.setUserInputEnabled(false);
        // ViewPager2 keeps this many pages alive on each side of the current one, so with up to
        // seven pages none are recreated when switching.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int page) {
                // On every page change the search field is cleared and an event is posted with an
                // empty keyword and the type id now showing, so the lists can reset their filters.
                int typeId = typeIds[page];
                ListPageChangedResetFilterEvent event =
                        new ListPageChangedResetFilterEvent("", typeId);
                mSearchView.setSearchKey("");
                LiveEventBus.get("LIST_PAGE_CHANGED_RESET_FILTER", ListPageChangedResetFilterEvent.class)
                        .post(event);
                // Type 22 has no publish screen, so the button is hidden there.
                mIvPublish.setVisibility(typeId == 22 ? View.GONE : View.VISIBLE);
            }
        });
    }

    private void initViewPager(List<SearchAllResultBean> dataRes) {
        CommonVp2FragmentAdapter adapter = new CommonVp2FragmentAdapter(this);
        adapter.setFragments(getFragments(dataRes));
        mViewPager.setAdapter(adapter);
    }

    /**
     * Each page gets the type bean and the bean's scope as city_level. The four list pages also
     * get list_mode 5, and the company page does not. An id outside 1, 2, 3, 4 and 22 gets no
     * page.
     */
    private List<BaseFragment> getFragments(List<SearchAllResultBean> dataRes) {
        final List<BaseFragment> fragments = new ArrayList<>();
        for (SearchAllResultBean bean : dataRes) {
            int id = bean.getId();
            switch (id) {
                case 1:
                    // 租机
                    RentListFragment rentListFragment = new RentListFragment();
                    Bundle rentBundle = new Bundle();
                    rentBundle.putInt("list_mode", 5);
                    rentBundle.putParcelable("extra_merchant_type", mTypeBean);
                    rentBundle.putInt("city_level", bean.getScope());
                    rentListFragment.setArguments(rentBundle);
                    fragments.add(rentListFragment);
                    break;
                case 3:
                    // 卖机
                    SellListFragment sellListFragment = new SellListFragment();
                    Bundle sellBundle = new Bundle();
                    sellBundle.putInt("list_mode", 5);
                    sellBundle.putParcelable("extra_merchant_type", mTypeBean);
                    sellBundle.putInt("city_level", bean.getScope());
                    sellListFragment.setArguments(sellBundle);
                    fragments.add(sellListFragment);
                    break;
                case 2:
                    // 求租
                    NeedRentListFragment needRentListFragment = new NeedRentListFragment();
                    Bundle needRentBundle = new Bundle();
                    needRentBundle.putInt("list_mode", 5);
                    needRentBundle.putParcelable("extra_merchant_type", mTypeBean);
                    needRentBundle.putInt("city_level", bean.getScope());
                    needRentListFragment.setArguments(needRentBundle);
                    fragments.add(needRentListFragment);
                    break;
                case 4:
                    // 买机
                    BuyListFragment buyListFragment = new BuyListFragment();
                    Bundle buyBundle = new Bundle();
                    buyBundle.putInt("list_mode", 5);
                    buyBundle.putParcelable("extra_merchant_type", mTypeBean);
                    buyBundle.putInt("city_level", bean.getScope());
                    buyListFragment.setArguments(buyBundle);
                    fragments.add(buyListFragment);
                    break;
                case 22:
                    // 找工厂
                    CompanyListFragment companyListFragment = new CompanyListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("extra_merchant_type", mTypeBean);
                    bundle.putInt("city_level", bean.getScope());
                    companyListFragment.setArguments(bundle);
                    fragments.add(companyListFragment);
                    break;
            }
        }
        return fragments;
    }

    @Click(R.id.back_btn)
    public void onBackClick() {
        // The back button behaves like the system back.
        onBackPressed();
    }

    @Override
    public void getSearchAllResultsSuccess(List<SearchAllResultBean> dataRes) {
        // A null or empty result leaves the screen with no tabs or pages and mTypeIds null, so
        // publish does nothing.
        if (dataRes == null || dataRes.size() == 0) {
            return;
        }
        // Tabs go first, so mTypeIds and the page callback are in place before the adapter hands
        // the pager its pages.
        initTab(dataRes);
        initViewPager(dataRes);
    }

    @Override
    public void getSearchAllResultsFailure(HttpException ex) {
        // A failure only shows the error's display message. No tabs are built and the request is
        // not retried.
        ToastKit.make(ex.getDisplayMessage()).show();
    }

}
