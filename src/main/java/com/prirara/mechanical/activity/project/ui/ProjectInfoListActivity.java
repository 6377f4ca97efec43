/*
 * Hosts the project-info list: a search bar, a ViewPager2 holding a single
 * ProjectInfoListFragment, and a floating publish button. Keywords do not reach the fragment by a
 * direct call; notifyOnSearch posts them on the LiveEventBus channel "PROJECT_LIST_SEARCH", which
 * the fragment observes. After the publish screen returns RESULT_OK, the activity calls
 * refreshWithAnim on the fragment it kept in mListFragment.
 */
package com.prirara.mechanical.activity.project.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import cn.renravex.machanical.libcommon.util.lang.KeyboardUtil;
import cn.renravex.machanical.libcommon.widget.BusinessTabLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prirara.mechanical.R;
import com.prirara.mechanical.adapter.CommonVp2FragmentAdapter;
import com.prirara.mechanical.base.BaseActivity;
import com.prirara.mechanical.event.value.ProjectInfoSearchEvent;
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
 * 项目信息 -- 列表
 */
@EActivity(R.layout.common_data_list_activity3)
public class ProjectInfoListActivity extends BaseActivity {

    /**
     * Request code for the publish screen, matched in onActivityResult.
     */
    private final static int RC_PUBLISH = 101;
    @ViewById(R.id.search_view)
    SearchTitleView mSearchView;
    @ViewById(R.id.mViewPager)
    ViewPager2 mViewPager;
    @ViewById(R.id.tab_layout)
    BusinessTabLayout mTabLayout;
    @ViewById(R.id.mPublish)
    HomeSignInLayout mIvPublish;

    CommonVp2FragmentAdapter mFragmentAdapter;

    /**
     * The same instance that is given to the pager adapter, kept so that a successful publish can
     * refresh it.
     */
    private ProjectInfoListFragment mListFragment;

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
        mSearchView.setOnSearchListener(v -> notifyOnSearch(mSearchView.getKeyword()));
        // Clearing sends an empty keyword, which the fragment leaves out of its request, so the
        // unfiltered list comes back.
        mSearchView.setOnSearchKeyClearListener(v -> notifyOnSearch(""));
        mFragmentAdapter = new CommonVp2FragmentAdapter(this);
        mViewPager.setAdapter(mFragmentAdapter);
        // There is only one page, so the tab strip is hidden.
        initTab();

        mListFragment = new ProjectInfoListFragment();
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(mListFragment);
        mFragmentAdapter.setFragments(fragmentList);
        // The adapter was attached to the pager before its fragment list was set, so it has to be
        // told that the data changed.
        mFragmentAdapter.notifyDataSetChanged();

        FloatingBtnExt.setupVisible(mIvPublish, this, "key_project_info_publish", () -> {
            mIvPublish.setImageResource(R.drawable.ic_want_publish);
        });
    }

    /**
     * Closes the keyboard, then posts the keyword; the channel name must match the one the
     * fragment observes.
     */
    private void notifyOnSearch(String searchKey) {
        KeyboardUtil.closeKeyboard(this);
        LiveEventBus.get("PROJECT_LIST_SEARCH", ProjectInfoSearchEvent.class)
                .post(new ProjectInfoSearchEvent(searchKey));
    }

    private void initTab() {
        mTabLayout.setVisibility(View.GONE);
    }

    @Override
    protected void refreshData(int pos) {
    }

    @Click
    void mPublish() {
        // Repeated taps are dropped, and the publish screen opens only when the login and phone
        // check passes.
        if (AntiShakeUtil.isInvalidClick(mIvPublish)) return;

        if (!LoginHelper.forceLoginAndBindPhone(this)) {
            return;
        }
        Intent intent = new Intent(this, ProjectInfoPublishActivity.class);
        startActivityForResult(intent, RC_PUBLISH);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the publish screen refreshes the list; cancels and other
        // request codes are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == RC_PUBLISH) {
                mListFragment.refreshWithAnim();
            }
        }
    }
}
