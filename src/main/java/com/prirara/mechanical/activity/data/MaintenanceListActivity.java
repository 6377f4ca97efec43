/*
 * Deprecated screen listing maintenance entries (business type 10) in a single-page ViewPager
 * under a top search view. The filter drawer is locked closed and hidden, and the tab row is bound
 * but hidden. Both the map-mode button and the publish button rely on the one
 * MaintenanceListFragment built at the end of initData. The map button passes that fragment's
 * keyword and filters to the map screen, and the publish button calls the fragment's own mPublish.
 */
package com.prirara.mechanical.activity.data;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import cn.renravex.machanical.libcommon.widget.BusinessTabLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.map.MapModelUtil;
import com.prirara.mechanical.adapter.CommonFragmentAdapter;
import com.prirara.mechanical.base.BaseActivity;
import com.prirara.mechanical.base.BaseFragment;
import com.prirara.mechanical.fragment.datalist.MaintenanceListFragment;
import com.prirara.mechanical.globalview.DataListDrawerFilterView;
import com.prirara.mechanical.globalview.DataListTopSearchView;
import com.prirara.mechanical.util.LocationUtils;
import com.prirara.mechanical.util.business.BusinessTabHelperKt;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

@Deprecated
@EActivity(R.layout.common_data_list_activity)
public class MaintenanceListActivity extends BaseActivity {
    @ViewById(R.id.tab_layout)
    BusinessTabLayout mTabLayout;
    @ViewById
    ViewPager mViewPager;
    @ViewById
    DrawerLayout mDrawerLayout;
    @ViewById
    DataListDrawerFilterView mFilterDrawerView;
    @ViewById
    ImageView mPublish;
    @ViewById
    DataListTopSearchView mTopSearchView;

    private MaintenanceListFragment mMaintenanceListFragment;

    CommonFragmentAdapter fragmentAdapter;
    List<BaseFragment> fragments = new ArrayList<>();

    @Override
    protected void refreshData(int flag) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.data_list_top_search_bg)
                .statusBarDarkFont(true)
                .init();

        // 业务类型 id，10 为维修
        mTopSearchView.setShouldBusiness(10);
        // The map screen opens only from page 0, the maintenance page. It receives type 10 plus
        // the fragment's current keyword and filter beans, passed as a raw ArrayList.
        mTopSearchView.setOnMapModeClickListener(v -> {
            if (mViewPager.getCurrentItem() == 0)
                MapModelUtil.openMapModelActivity(this,
                        10,
                        mMaintenanceListFragment.getSearchKeyword(),
                        (ArrayList) mMaintenanceListFragment.getFilterBeans());
        });

        // The drawer is locked closed so it cannot be swiped open while its filter view is hidden.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        //维修（特有）
        mFilterDrawerView.setVisibility(View.GONE);
        // fragments is still empty here; it is filled at the end of initData and then announced
        // with notifyDataSetChanged.
        fragmentAdapter = new CommonFragmentAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(fragmentAdapter);

        // The publish button shows the ic_shop_enter drawable in place of its layout image.
        mPublish.setImageDrawable(getDrawable(R.drawable.ic_shop_enter));

        initTab();

        Bundle args = new Bundle();
        // The fragment receives the area from LocationUtils under the key "area".
        args.putParcelable("area", LocationUtils.getAreaBean());
        mMaintenanceListFragment = new MaintenanceListFragment();
        mMaintenanceListFragment.setArguments(args);
        fragments.clear();
        fragments.add(mMaintenanceListFragment);
        fragmentAdapter.notifyDataSetChanged();
    }

    private void initTab() {
        int[] types = new int[]{10};
        mTabLayout.setTab(BusinessTabHelperKt.getTabsByIds(types));
        mTabLayout.setOnTabClickListener((position) -> mViewPager.setCurrentItem(position));
        ViewPagerHelper.bind(mTabLayout, mViewPager);
        // With one type there is one tab, so the bar stays hidden although it is bound to the
        // pager.
        mTabLayout.setVisibility(View.GONE);
    }

    @Click
    public void mPublish() {
        // Publishing is handled by the fragment; the click is ignored until the fragment exists.
        if (mMaintenanceListFragment != null) {
            mMaintenanceListFragment.mPublish();
        }
    }
}
