/*
 * Shows the recruitment list (type 6) and the job-seeking list (type 7) as two pages of a
 * ViewPager2, under a tab bar and a combined title view with back, city and search controls.
 * initData reads the global region, wires the title callbacks, then builds the tabs and the child
 * fragments. The fragment list built in initFragments is read by notifySearch and updateCity,
 * which pass keyword and city changes to every child that implements IJobRelatedFragment.
 * Switching pages clears the keyword and posts a reset-filter event. A city picker may send the
 * user to permission settings; onActivityResult then asks it to retry location.
 */
package com.prirara.mechanical.job;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import cn.renravex.machanical.libcommon.util.ViewPager2Helper;
import cn.renravex.machanical.libcommon.widget.BusinessTabLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prirara.mechanical.R;
import com.prirara.mechanical.adapter.CommonVp2FragmentAdapter;
import com.prirara.mechanical.base.BaseActivity;
import com.prirara.mechanical.event.value.ClearSearchEvent;
import com.prirara.mechanical.event.value.ListPageChangedResetFilterEvent;
import com.prirara.mechanical.globalview.CombineTitleView;
import com.prirara.mechanical.job.common.bean.Region;
import com.prirara.mechanical.job.findjob.ui.FindjobListFragment;
import com.prirara.mechanical.job.interf.IJobRelatedFragment;
import com.prirara.mechanical.job.recruitment.ui.RecruitmentListFragment;
import com.prirara.mechanical.util.GlobalRegionHelper;
import com.prirara.mechanical.util.IntentUtil;
import com.prirara.mechanical.util.business.BusinessTabHelperKt;
import com.prirara.mechanical.widget.citypicker.CityPicker;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * 招聘和求职的Activity
 */
@Deprecated
@EActivity(R.layout.job_related_activity)
public class JobRelatedActivity extends BaseActivity {

    /**
     * Intent extra key whose value is read into currentPosition; the value is a page index that
     * follows the order of mTypes.
     */
    public static final String EXTRA_POSITION = "currentPosition";
    /**
     * Request code for the permission-settings screen opened from the city picker;
     * onActivityResult matches it before retrying location.
     */
    private static final int REQ_CODE_LOCATION_PERM = 101;

    @ViewById(R.id.tab_layout)
    BusinessTabLayout mTabLayout;
    @ViewById(R.id.mViewPager)
    ViewPager2 mViewPager;

    private List<Fragment> mFragments;
    private CommonVp2FragmentAdapter mFragmentAdapter;
    @ViewById(R.id.search_view)
    private CombineTitleView mSearchView;
    /**
     * Set once in initData and handed to the children and to each new CityPicker; updateCity never
     * reassigns it, so the picker always reopens at the starting region.
     */
    private Region mRegion;

    /**
     * Stays 0 when the intent carries no extra, so the recruitment page opens by default.
     */
    @Extra(EXTRA_POSITION)
    private int currentPosition = 0;
    /**
     * Kept as a field so onActivityResult can reach the picker that opened the settings screen; it
     * stays null until the first city click.
     */
    private CityPicker mCityPicker;

    // 6: 招聘, 7: 求职
    private final int[] mTypes = {
            6,
            7
    };

    @Override
    protected void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.data_list_top_search_bg)
                .statusBarDarkFont(true)
                .init();

        // The nationwide fallback gives a non-null region, which getSafeName and both newInstance
        // calls rely on.
        mRegion = GlobalRegionHelper.getRegionNullToNationwide();
        mSearchView.setCityName(mRegion.getSafeName());
        mSearchView.setOnBackClickListener(this::onBackPressed);
        mSearchView.setOnCityClickListener(mOnCityClickListener);
        mSearchView.setOnSearchListener(mOnSearchListener);

        // The adapter is attached while empty; initFragments supplies the pages afterwards.
        mFragmentAdapter = new CommonVp2FragmentAdapter(this);
        mViewPager.setAdapter(mFragmentAdapter);

        initTab();
        initFragments();

        // 清空搜索条件
        LiveEventBus.get("CLEAR_SEARCH", ClearSearchEvent.class)
                .observe(this, event -> {
                    mSearchView.setKeyword("");
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so the picker retries location whenever the settings screen
        // returns.
        if (requestCode == REQ_CODE_LOCATION_PERM) {
            if (mCityPicker != null) {
                mCityPicker.tryRequestLocation();
            }
        }
    }

    private void initFragments() {
        mFragments = new ArrayList<>();
        // Pages are built from the same mTypes array that initTab uses, so tab i and page i match.
        for (int mType : mTypes) {
            if (mType == 6) {
                RecruitmentListFragment fragment = RecruitmentListFragment.newInstance(mRegion, "");
                mFragments.add(fragment);
            } else if (mType == 7) {
                FindjobListFragment fragment = FindjobListFragment.newInstance(mRegion, "");
                mFragments.add(fragment);
            }
        }
        mFragmentAdapter.setFragments(mFragments);
        // Called after setFragments so that ViewPager2 builds the newly supplied pages.
        mFragmentAdapter.notifyDataSetChanged();

        // Runs only after the pages exist; for example, an extra of 1 opens the job-seeking page.
        mViewPager.setCurrentItem(currentPosition);
    }

    private final CombineTitleView.OnCityClickListener mOnCityClickListener = () -> {
        // A new picker is built on every click, seeded with mRegion.
        mCityPicker = new CityPicker(this, mRegion);
        mCityPicker.setActivity(this);
        mCityPicker.setOnPickResultListener(this::updateCity);
        // A located result becomes a level-2 region built from the province and city names, then
        // goes down the same path as a manual pick.
        mCityPicker.setOnLocationResultListener((pName, cName) -> {
            Region region = new Region();
            region.setPname(pName);
            region.setName(cName);
            region.setLevel(2);
            updateCity(region);
        });
        mCityPicker.setOnOpenPermissionSettingListener(() -> startActivityForResult(
                IntentUtil.getSettingForPermissionIntent(this, false), REQ_CODE_LOCATION_PERM));
        CityPicker.show(mCityPicker);
    };

    /**
     * 通知子页面搜索关键字变化
     */
    private final CombineTitleView.OnSearchListener mOnSearchListener =
            this::notifySearch;

    private void notifySearch(String keyword) {
        // Children that do not implement IJobRelatedFragment are skipped.
        for (Fragment fragment : mFragments) {
            if (fragment instanceof IJobRelatedFragment) {
                ((IJobRelatedFragment) fragment).notifySearchChanged(keyword);
            }
        }
    }

    /**
     * 更新City
     */
    private void updateCity(Region region) {
        // A null pick is ignored, so neither the title nor the children change.
        if (region == null) return;
        mSearchView.setCityName(region.getSafeName());
        for (Fragment fragment : mFragments) {
            if (fragment instanceof IJobRelatedFragment) {
                ((IJobRelatedFragment) fragment).notifyCityChanged(region, true, true);
            }
        }
    }

    private void initTab() {
        // Tabs are created from the same type codes as the pages.
        mTabLayout.setTab(BusinessTabHelperKt.getTabsByIds(mTypes));
        mTabLayout.setOnTabClickListener(mViewPager::setCurrentItem);
        ViewPager2Helper.bind(mTabLayout, mViewPager);

        //监听页面滑动，重置筛选条件
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // mTypes[position] maps the page index to its type code; for example, position 1
                // gives 7.
                ListPageChangedResetFilterEvent event = new ListPageChangedResetFilterEvent("",
                        mTypes[position]);

                //清除搜索值
                mSearchView.setKeyword("");
                // Posted after the keyword is cleared, so the title is already empty when
                // listeners reset their filters.
                LiveEventBus.get("LIST_PAGE_CHANGED_RESET_FILTER",
                        ListPageChangedResetFilterEvent.class).post(event);
            }
        });
    }
}
