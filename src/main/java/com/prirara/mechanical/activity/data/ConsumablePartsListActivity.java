/*
 * Hosts the consumable-parts list: a search bar, a hidden tab row and a ViewPager2 whose single
 * page is a ConsumableListFragment for business type 11. Search input is not passed to the
 * fragment directly. It is posted on LiveEventBus as "CHILD_SEARCH", and a page change clears the
 * keyword and posts "LIST_PAGE_CHANGED_RESET_FILTER" carrying the page's type. The publish button
 * requires login and a bound phone, then opens the publish screen, and a RESULT_OK return
 * refreshes the fragment with animation.
 */
package com.prirara.mechanical.activity.data;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import cn.renravex.machanical.libcommon.util.ViewPager2Helper;
import cn.renravex.machanical.libcommon.widget.BusinessTabLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.publish.PublishConsumablePartsActivity;
import com.prirara.mechanical.adapter.CommonVp2FragmentAdapter;
import com.prirara.mechanical.base.BaseActivity;
import com.prirara.mechanical.base.BaseFragment;
import com.prirara.mechanical.event.value.ChildSearchEvent;
import com.prirara.mechanical.event.value.ClearSearchEvent;
import com.prirara.mechanical.event.value.ListPageChangedResetFilterEvent;
import com.prirara.mechanical.ext.FloatingBtnExt;
import com.prirara.mechanical.fragment.datalist.ConsumableListFragment;
import com.prirara.mechanical.globalview.SearchTitleView;
import com.prirara.mechanical.job.util.LoginHelper;
import com.prirara.mechanical.util.AntiShakeUtil;
import com.prirara.mechanical.util.business.BusinessTabHelperKt;
import com.prirara.mechanical.widget.HomeSignInLayout;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.common_data_list_activity2)
public class ConsumablePartsListActivity extends BaseActivity {
    /**
     * Request code matched in onActivityResult to tell a finished publish apart from other
     * results.
     */
    private static final int RC_PUBLISH = 101;

    @ViewById(R.id.mPublish)
    HomeSignInLayout mIvPublish;

    @ViewById
    ViewPager2 mViewPager;

    @ViewById(R.id.tab_layout)
    BusinessTabLayout mTabLayout;

    @ViewById(R.id.search_view)
    SearchTitleView mSearchView;

    CommonVp2FragmentAdapter fragmentAdapter;
    /**
     * Page order must match mTypes, because onPageSelected looks up the type by page position.
     */
    List<BaseFragment> fragments = new ArrayList<>();
    private ConsumableListFragment mConsumableListFragment;

    // 业务类型 id，11 为易损件
    private int[] mTypes = new int[]{11};

    @Override
    protected void refreshData(int flag) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.data_list_top_search_bg)
                .statusBarDarkFont(true)
                .init();

        mSearchView.setCanEdit(true);
        mSearchView.setOnBackClickListener(v -> onBackPressed());
        // Clearing the search box posts an empty keyword, so listeners reset their search rather
        // than keep the old one.
        mSearchView.setOnSearchKeyClearListener(v -> postSearchEvent(""));
        mSearchView.setOnSearchListener(v -> postSearchEvent(mSearchView.getKeyword()));

        fragmentAdapter = new CommonVp2FragmentAdapter(this);
        mViewPager.setAdapter(fragmentAdapter);

        // "key_rent_sell_publish" is passed to FloatingBtnExt.setupVisible along with a callback
        // that switches the button to the ic_want_publish image.
        FloatingBtnExt.setupVisible(mIvPublish, this, "key_rent_sell_publish", () -> {
            mIvPublish.setImageResource(R.drawable.ic_want_publish);
        });

        initTab();
        initEvent();

        // All content here is built locally, so the loading view is hidden before the fragments
        // are attached.
        hideLoading();

        fragments.clear();
        // Only type 11 creates a fragment. An id other than 11 would add no page, and pager
        // positions would then stop lining up with mTypes.
        for (int type : mTypes) {
            if (type == 11) {
                mConsumableListFragment = new ConsumableListFragment();
                fragments.add(mConsumableListFragment);
            }
        }

        fragmentAdapter.setFragments(fragments);
        fragmentAdapter.notifyDataSetChanged();
    }

    private void initTab() {
        mTabLayout.setTab(BusinessTabHelperKt.getTabsByIds(mTypes));
        mTabLayout.setOnTabClickListener((position) -> mViewPager.setCurrentItem(position));
        ViewPager2Helper.bind(mTabLayout, mViewPager);
        // The tabs are built and bound to the pager but kept hidden; with one type there is one
        // page.
        mTabLayout.setVisibility(View.GONE);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The position indexes mTypes, so page 0 posts type 11 with an empty keyword. The
                // search box is cleared to match.
                ListPageChangedResetFilterEvent changedResetFilterEvent = new ListPageChangedResetFilterEvent("", mTypes[position]);
                mSearchView.setKeyword("");
                LiveEventBus.get("LIST_PAGE_CHANGED_RESET_FILTER", ListPageChangedResetFilterEvent.class).post(changedResetFilterEvent);
            }
        });

    }

    private void initEvent() {
        // The observer is registered with this activity as owner, so it follows the activity's
        // lifecycle; any "CLEAR_SEARCH" event empties the search box.
        LiveEventBus.get("CLEAR_SEARCH", ClearSearchEvent.class).observe(this, event ->
                mSearchView.setKeyword("")
        );

    }

    private void postSearchEvent(String keyword) {
        ChildSearchEvent childSearchEvent = new ChildSearchEvent(keyword);
        LiveEventBus.get("CHILD_SEARCH", ChildSearchEvent.class).post(childSearchEvent);
    }

    @Click
    void mPublish() {
        // A tap rejected by AntiShakeUtil, or a failed login/phone-binding check, stops here
        // before the publish screen opens.
        if (AntiShakeUtil.isInvalidClick(mIvPublish)) return;
        if (!LoginHelper.forceLoginAndBindPhone(this)) return;

        Intent intent = new Intent(this, PublishConsumablePartsActivity.class);
        intent.putExtra("fromList", true);
        startActivityForResult(intent, RC_PUBLISH);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == RC_PUBLISH) {
            // The fragment is null only if initData did not create it, in which case the result is
            // ignored.
            if (mConsumableListFragment != null) {
                mConsumableListFragment.refreshWithAnim();
            }
        }
    }
}
