/*
 * Hosts the transport list: a search bar, a hidden tab layout and a ViewPager2 holding a single
 * TransportListFragment. Search text is not handed to the fragment directly; it is posted on the
 * TRANSPORT_LIST_SEARCH event bus channel. The floating publish button opens the publish screen
 * for a result. When that screen returns RESULT_OK, the list fragment is refreshed with animation.
 */
package com.prirara.mechanical.activity.transport.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import cn.renravex.machanical.libcommon.util.lang.KeyboardUtil;
import cn.renravex.machanical.libcommon.widget.BusinessTabLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prirara.mechanical.R;
import com.prirara.mechanical.adapter.CommonVp2FragmentAdapter;
import com.prirara.mechanical.base.BaseActivity;
import com.prirara.mechanical.event.value.TransportSearchEvent;
import com.prirara.mechanical.ext.FloatingBtnExt;
import com.prirara.mechanical.globalview.SearchTitleView;
import com.prirara.mechanical.job.util.LoginHelper;
import com.prirara.mechanical.util.AntiShakeUtil;
import com.prirara.mechanical.widget.HomeSignInLayout;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * 运输列表
 */
@EActivity(R.layout.common_data_list_activity3)
public class TransportListActivity extends BaseActivity {

    /**
     * Request code that matches the publish screen's result in onActivityResult.
     */
    private static final int RC_PUBLISH = 101;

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
     * Kept so that onActivityResult can refresh the same fragment instance that was given to the
     * adapter.
     */
    private TransportListFragment mListFragment;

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
        // Searching and clearing the keyword both go through notifyOnSearch; clearing posts an
        // empty keyword.
        mSearchView.setOnSearchListener(v -> notifyOnSearch(mSearchView.getKeyword()));
        mSearchView.setOnSearchKeyClearListener(v -> notifyOnSearch(""));

        // ViewPager-Fragments
        mFragmentAdapter = new CommonVp2FragmentAdapter(this);
        // The adapter is attached before its fragment list is filled. The notifyDataSetChanged
        // call below makes the pager pick up the list.
        mViewPager.setAdapter(mFragmentAdapter);

        initTab();

        mListFragment = new TransportListFragment();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(mListFragment);
        mFragmentAdapter.setFragments(fragments);
        mFragmentAdapter.notifyDataSetChanged();

        // 发布按钮
        FloatingBtnExt.setupVisible(mIvPublish, this, "key_transport_publish", () ->
                mIvPublish.setImageResource(R.drawable.ic_want_publish));
    }

    private void notifyOnSearch(String keyword) {
        KeyboardUtil.closeKeyboard(this);
        // The keyboard is closed first, then the keyword is wrapped in a TransportSearchEvent and
        // posted. Subscribers to this channel receive it, and none are referenced from this class.
        LiveEventBus.get("TRANSPORT_LIST_SEARCH", TransportSearchEvent.class)
                .post(new TransportSearchEvent(keyword));
    }

    private void initTab() {
        // With only one page in the pager there is nothing to switch between, so the tab strip
        // stays hidden.
        mTabLayout.setVisibility(View.GONE);
    }

    // --------- 业务 ---------

    @Click
    void mPublish() {
        // Repeated taps are dropped first. The user must then pass the login and phone-binding
        // check before the publish screen opens.
        if (AntiShakeUtil.isInvalidClick(mIvPublish)) {
            return;
        }

        if (!LoginHelper.forceLoginAndBindPhone(this)) {
            return;
        }

        // 去发布
        Intent intent = new Intent(this, TransportPublishActivity.class);
        startActivityForResult(intent, RC_PUBLISH);
    }

    /**
     * Left empty, so this base-class refresh hook has no effect on this screen.
     */
    @Override
    protected void refreshData(int flowBusType) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the publish screen refreshes the list. Cancelling, or a
        // result for another request code, leaves the list as it was.
        if (resultCode == Activity.RESULT_OK && requestCode == RC_PUBLISH) {
            mListFragment.refreshWithAnim();
        }
    }

}
