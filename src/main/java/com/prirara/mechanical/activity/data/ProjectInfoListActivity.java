/*
 * Shows a single project-info list (business type 13) with a top search view. Its filter drawer is
 * locked closed and its tab strip is hidden. The list fragment is not made in initData. It is
 * built in onLocationChanged once a location arrives, and put into the fragments list that the
 * adapter already holds. Until then, the map-mode button does nothing. Publishing needs a
 * logged-in user, and a successful publish result refreshes the list.
 */
package com.prirara.mechanical.activity.data;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import cn.renravex.machanical.libcommon.widget.BusinessTabLayout;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.gyf.immersionbar.ImmersionBar;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.map.MapModelUtil;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.activity.publish.PublishProjectInfoActivity;
import com.prirara.mechanical.adapter.CommonFragmentAdapter;
import com.prirara.mechanical.base.BaseActivity;
import com.prirara.mechanical.base.BaseFragment;
import com.prirara.mechanical.bean.UploadAreaBean;
import com.prirara.mechanical.fragment.datalist.ProjectInfoListFragment;
import com.prirara.mechanical.globalview.DataListDrawerFilterView;
import com.prirara.mechanical.globalview.DataListTopSearchView;
import com.prirara.mechanical.util.LocationUtils;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.util.business.BusinessTabHelperKt;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

@Deprecated
@EActivity(R.layout.common_data_list_activity)
public class ProjectInfoListActivity extends BaseActivity implements AMapLocationListener {

    /**
     * Only onActivityResult checks this code, to decide whether to refresh the list.
     */
    private static final int RC_PUBLISH = 101;

    @ViewById
    DataListTopSearchView mTopSearchView;
    @ViewById
    DrawerLayout mDrawerLayout;
    @ViewById
    DataListDrawerFilterView mFilterDrawerView;
    /**
     * Built over the same fragments list object, so changes made to that list in onLocationChanged
     * reach the adapter after notifyDataSetChanged.
     */
    CommonFragmentAdapter fragmentAdapter;
    @ViewById(R.id.tab_layout)
    BusinessTabLayout mTabLayout;
    @ViewById
    ViewPager mViewPager;

    /**
     * Null until the first location callback; the map button and onActivityResult both check for
     * that.
     */
    private ProjectInfoListFragment mProjectInfoListFragment;
    List<BaseFragment> fragments = new ArrayList<>();

    @Override
    protected void initData(Bundle savedInstanceState) {

        ImmersionBar.with(this)
                .statusBarColor(R.color.data_list_top_search_bg)
                .statusBarDarkFont(true)
                .init();

        // business type id 13 = project info
        mTopSearchView.setShouldBusiness(13);
        // Opens map mode for type 13, passing the list's current keyword and filter beans so the
        // map shows the same query.
        mTopSearchView.setOnMapModeClickListener(v -> {
            if (mProjectInfoListFragment == null) {
                return;
            }
            MapModelUtil.openMapModelActivity(
                    this,
                    13,
                    mProjectInfoListFragment.getSearchKeyword(),
                    (ArrayList) mProjectInfoListFragment.getFilterBeans());
        });

        // The drawer cannot be opened and the filter view is hidden, so this screen has no filter
        // drawer.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mFilterDrawerView.setVisibility(View.GONE);

        fragmentAdapter = new CommonFragmentAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(fragmentAdapter);

        initTab();

        // The list page is created only in the location callback, so this request has to happen
        // for any list to appear.
        super.requestLocation(getLifecycle(), this);
    }

    private void initTab() {

        // A single tab is bound to the pager and then hidden.
        int[] mTypes = new int[]{
                13,
        };

        mTabLayout.setTab(BusinessTabHelperKt.getTabsByIds(mTypes));
        mTabLayout.setOnTabClickListener(mViewPager::setCurrentItem);
        ViewPagerHelper.bind(mTabLayout, mViewPager);
        mTabLayout.setVisibility(View.GONE);
    }

    @Click
    void mPublish() {

        // Without a user this opens the login entry screen and expects no result.
        if (UserManager.getUser(this) == null) {
            LoginEntryActivity.start(this);
        } else {
            Intent intent = new Intent(this, PublishProjectInfoActivity.class);
            intent.putExtra("fromList", true);
            startActivityForResult(intent, RC_PUBLISH);
        }
    }

    /**
     * Each location callback builds a new fragment and replaces the list's only page. Its
     * arguments are the stored area bean and a new bean made from the fix's city, latitude and
     * longitude.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

        hideLoading();

        UploadAreaBean bean = new UploadAreaBean();
        bean.setCityName(aMapLocation.getCity());
        bean.setLat(aMapLocation.getLatitude());
        bean.setLng(aMapLocation.getLongitude());

        Bundle bundle = new Bundle();
        bundle.putParcelable("area", LocationUtils.getAreaBean());
        bundle.putParcelable("extra_area_location", bean);

        this.mProjectInfoListFragment = new ProjectInfoListFragment();
        mProjectInfoListFragment.setArguments(bundle);

        // Clearing before adding keeps exactly one page however many times the location arrives.
        this.fragments.clear();
        this.fragments.add(mProjectInfoListFragment);
        fragmentAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes only after a successful publish, and only once the fragment exists.
        if (resultCode == RESULT_OK && requestCode == RC_PUBLISH && mProjectInfoListFragment != null) {
            mProjectInfoListFragment.refreshWithAnim();
        }
    }

    @Override
    protected void refreshData(int flag) {

    }

}
