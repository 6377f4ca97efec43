/*
 * Shows a two-page list screen with a shared search bar, a tab strip and a floating publish
 * button. initData sets up the search view, adapter and region cache, then runs initEvent, initTab
 * and initFragments in that order. Tabs, pager pages and the publish choice all index the same
 * mTypes array, so a position means the same record type everywhere. Searches and page switches
 * reach the child pages only as LiveEventBus posts, never as direct calls. A successful publish
 * result refreshes the fragment that matches its request code.
 */
package com.prirara.mechanical.activity.maintenance.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import cn.renravex.machanical.libcommon.util.ViewPager2Helper;
import cn.renravex.machanical.libcommon.util.lang.KeyboardUtil;
import cn.renravex.machanical.libcommon.widget.BusinessTabLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prirara.mechanical.R;
import com.prirara.mechanical.adapter.CommonVp2FragmentAdapter;
import com.prirara.mechanical.base.BaseActivity;
import com.prirara.mechanical.base.BaseFragment;
import com.prirara.mechanical.event.value.ChildSearchEvent;
import com.prirara.mechanical.event.value.ClearSearchEvent;
import com.prirara.mechanical.event.value.ListPageChangedResetFilterEvent;
import com.prirara.mechanical.ext.FloatingBtnExt;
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

@EActivity(R.layout.common_data_list_activity3)
public class MaintenanceListActivity extends BaseActivity {

    /**
     * Intent extra key whose value becomes currentPosition, the page the screen opens on.
     */
    public static final String EXTRA_POSITION = "currentPosition";

    /**
     * Request codes that onActivityResult uses to choose which fragment to refresh.
     */
    private static final int RC_PUBLISH_MAINTENANCE = 101;
    private static final int RC_PUBLISH_PARTS_REPAIR = 102;

    /**
     * Index into mTypes of the opening page; the default 0 selects the type 39 page.
     */
    @Extra(EXTRA_POSITION)
    int currentPosition = 0;

    @ViewById(R.id.search_view)
    SearchTitleView mSearchView;
    @ViewById(R.id.tab_layout)
    BusinessTabLayout mTabLayout;
    @ViewById(R.id.mViewPager)
    ViewPager2 mViewPager;
    @ViewById(R.id.mPublish)
    HomeSignInLayout mIvPublish;
    CommonVp2FragmentAdapter mFragmentAdapter;
    /**
     * Filled by initFragments in mTypes order, so adapter position i shows the page for mTypes[i].
     */
    List<BaseFragment> fragments = new ArrayList<>();

    /**
     * Kept so onActivityResult can refresh them; both stay null until initFragments has run.
     */
    private MaintenanceListFragment mMaintenanceFragment;
    private RepairStoreFragment mRepairStoreFragment;
    // record type of each page: 39 = repair store, 32 = maintenance info
    private final int[] mTypes = {
            39,
            32,
    };
    // tab titles, in the same order as mTypes
    private final String[] mNames = {
            "\u914d\u4ef6\u7ef4\u4fee\u5e97\u94fa",
            "\u7ef4\u4fee\u4fdd\u517b\u4fe1\u606f",
    };

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarColor(R.color.data_list_top_search_bg)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mSearchView.setCanEdit(true);
        mSearchView.setOnBackClickListener(v -> onBackPressed());
        // Submitting posts the typed keyword to the child pages, and clearing the field posts an
        // empty keyword.
        mSearchView.setOnSearchListener(v -> notifyOnSearch(mSearchView.getKeyword()));
        mSearchView.setOnSearchKeyClearListener(v -> notifyOnSearch(""));
        mFragmentAdapter = new CommonVp2FragmentAdapter(this);
        mViewPager.setAdapter(mFragmentAdapter);
        // Swiping is off, so pages change only through tab clicks or setCurrentItem.
        mViewPager.setUserInputEnabled(false);
        // Seeds the maintenance region cache with the global region before any fragment is
        // created.
        PageRegionCache.init(PageRegionCache.Type.MAINTENANCE, GlobalRegionHelper.getRegionNullToNationwide());

        FloatingBtnExt.setupVisible(mIvPublish,
                this,
                "key_maintenance_publish",
                () -> {
                    mIvPublish.setImageResource(R.drawable.ic_want_publish);
                });

        // initTab runs before initFragments so the page-change callback is already registered when
        // setCurrentItem selects the opening page.
        initEvent();
        initTab();
        initFragments();
    }

    private void initEvent() {
        // Lets another component write a keyword back into the search bar; observing with this
        // activity ties the subscription to its lifecycle.
        LiveEventBus.get("CLEAR_SEARCH", ClearSearchEvent.class).observe(this, clearSearchEvent -> {
            mSearchView.setKeyword(clearSearchEvent.getSearchKeyword());
        });
    }

    private void notifyOnSearch(String keyword) {
        // The keyboard closes before the broadcast, and every child page listening on CHILD_SEARCH
        // gets the same keyword.
        KeyboardUtil.closeKeyboard(this);
        LiveEventBus.get("CHILD_SEARCH", ChildSearchEvent.class).post(new ChildSearchEvent(keyword));
    }

    private void initTab() {
        mTabLayout.setTab(BusinessTabHelperKt.newTabs(mTypes, mNames));
        mTabLayout.setOnTabClickListener(index -> mViewPager.setCurrentItem(index));
        ViewPager2Helper.bind(mTabLayout, mViewPager);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Example: selecting position 1 posts type 32 with an empty keyword, and the
                // search field is cleared, so each newly shown page starts unfiltered.
                ListPageChangedResetFilterEvent event = new ListPageChangedResetFilterEvent("", mTypes[position]);
                mSearchView.setKeyword("");
                LiveEventBus.get("LIST_PAGE_CHANGED_RESET_FILTER", ListPageChangedResetFilterEvent.class).post(event);
            }
        });
    }

    private void initFragments() {
        fragments.clear();
        // Types without a case are skipped, which would leave page positions out of step with
        // mTypes indices.
        for (int type : mTypes) {
            switch (type) {
                case 32:
                    mMaintenanceFragment = new MaintenanceListFragment();
                    fragments.add(mMaintenanceFragment);
                    break;
                case 39:
                    mRepairStoreFragment = new RepairStoreFragment();
                    fragments.add(mRepairStoreFragment);
                    break;
                default:
                    break;
            }
        }

        mFragmentAdapter.setFragments(fragments);
        // The adapter is notified before setCurrentItem so the requested position already exists
        // in the pager.
        mFragmentAdapter.notifyDataSetChanged();
        mViewPager.setCurrentItem(currentPosition);
    }

    @Click
    void mPublish() {
        // Rapid repeat taps are dropped, and a user who is not logged in with a bound phone is
        // stopped here.
        if (AntiShakeUtil.isInvalidClick(mIvPublish)) {
            return;
        }
        if (!LoginHelper.forceLoginAndBindPhone(this)) {
            return;
        }
        // open the publish page that matches the current tab
        int position = mViewPager.getCurrentItem();
        // Example: on position 0 mTypes gives 39, so RepairStorePublishActivity opens with request
        // code 102.
        switch (mTypes[position]) {
            case 32:
                startActivityForResult(new Intent(this, MaintenancePublishActivity.class), RC_PUBLISH_MAINTENANCE);
                break;
            case 39:
                startActivityForResult(new Intent(this, RepairStorePublishActivity.class), RC_PUBLISH_PARTS_REPAIR);
                break;
        }
    }

    /**
     * Refreshes the matching list after a successful publish.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled publishes are ignored; each request code refreshes only the list its publish
        // page feeds.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RC_PUBLISH_MAINTENANCE:
                    mMaintenanceFragment.refreshWithAnim();
                    break;
                case RC_PUBLISH_PARTS_REPAIR:
                    mRepairStoreFragment.refreshWithAnim();
                    break;
            }
        }
    }
}
