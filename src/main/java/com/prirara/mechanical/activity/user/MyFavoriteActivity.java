/*
 * Shows the member's favorites as a tabbed pager, one tab per business type returned by the
 * server. initData reads a stored region for coordinates, asks the presenter for the member's
 * favorite types, and sets up the pager over a fragment list that starts empty. When the types
 * arrive, executeFragments refills that list with one list fragment per known type id, builds
 * matching tab titles for the indicator, and notifies the adapter. An empty result shows an
 * empty-state layout instead.
 */
package com.prirara.mechanical.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.company.bean.UserListArgs;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.activity.user.contract.MyFavoriteContract;
import com.prirara.mechanical.activity.user.list.UserBuyListFragment;
import com.prirara.mechanical.activity.user.list.UserConsumableListFragment;
import com.prirara.mechanical.activity.user.list.UserMaintenanceListFragment;
import com.prirara.mechanical.activity.user.list.UserNeedRentListFragment;
import com.prirara.mechanical.activity.user.list.UserProjectInfoListFragment;
import com.prirara.mechanical.activity.user.list.UserRentListFragment;
import com.prirara.mechanical.activity.user.list.UserRepairStoreFragment;
import com.prirara.mechanical.activity.user.list.UserSecondHandListFragment;
import com.prirara.mechanical.activity.user.list.UserSellListFragment;
import com.prirara.mechanical.activity.user.list.UserTransportListFragment;
import com.prirara.mechanical.activity.user.presenter.MyFavoritePresenter;
import com.prirara.mechanical.adapter.CommonFragmentAdapter;
import com.prirara.mechanical.adapter.SimpleNavigatorAdapter;
import com.prirara.mechanical.base.BaseFragment;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.BusinessTypeBean;
import com.prirara.mechanical.job.common.bean.Region;
import com.prirara.mechanical.job.util.MemberHelper;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.LocationSaveHelper;
import com.prirara.mechanical.util.UserManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

@EActivity(R.layout.user_activity_my_favorite)
public class MyFavoriteActivity extends BaseMvpActivity<MyFavoritePresenter> implements MyFavoriteContract.View {

    @ViewById(R.id.headView)
    HeadView mHeadView;
    @ViewById(R.id.magicIndicator)
    MagicIndicator mMagicIndicator;
    @ViewById(R.id.viewPager)
    ViewPager mViewPager;
    @ViewById(R.id.content_layout)
    RelativeLayout mContentLayout;

    /**
     * Start at 0 and are overwritten in initData from the saved region. They are then copied into
     * the arguments of every tab fragment.
     */
    private double mLat = 0;
    private double mLng = 0;

    private CommonFragmentAdapter mPagerAdapter;

    /**
     * The same list instance is given to the pager adapter in initData. executeFragments clears
     * and refills it, then calls notifyDataSetChanged.
     */
    private final List<BaseFragment> mFragments = new ArrayList<>();

    public static void start(Context context) {
        Intent starter = new Intent(context, MyFavoriteActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mHeadView.setTitle(R.string.my_favorite_title);
        mHeadView.setOnBackBtnListener(this::onBackPressed);

        new MyFavoritePresenter(this);

        Region region = LocationSaveHelper.getMixRegionNullToBeijing();
        mLat = region.getLat();
        mLng = region.getLng();

        // Types are requested before the pager is built, but the tabs are only filled when
        // getFavoriteTypesSuccess runs executeFragments.
        mPresenter.getFavoriteTypes(MemberHelper.requireMember().getId());

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible tab is resumed. The
        // offscreen limit keeps up to three pages on each side of it alive.
        mPagerAdapter = new CommonFragmentAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mPagerAdapter.setFragments(mFragments);
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.setOffscreenPageLimit(3);
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    private void executeFragments(List<BusinessTypeBean> tabList) {
        // A null or empty type list inflates the empty-state view into the content layout and
        // builds no tabs.
        if (tabList == null || tabList.size() == 0) {
            View view = LayoutInflater.from(this).inflate(R.layout.szjx_data_empty_layout, mContentLayout, false);
            mContentLayout.addView(view);
            return;
        }

        List<String> titles = new ArrayList<>();

        // If no one is logged in, the login screen opens and no tabs are built.
        if (UserManager.isNotLogin()) {
            LoginEntryActivity.start(this);
            return;
        }

        long id = Objects.requireNonNull(UserManager.getMember(this)).getId();
        // One args object is shared by all tabs. Its business type is reset just before each
        // newInstance call, while member id, mode and coordinates stay the same for every tab.
        UserListArgs userListArgs = new UserListArgs();
        userListArgs.setMemberId(id);
        userListArgs.setMode(1);
        userListArgs.setLat(mLat);
        userListArgs.setLng(mLng);

        // Clearing first means a second call replaces the tabs instead of appending to them.
        mFragments.clear();
        for (BusinessTypeBean item : tabList) {
            titles.add(item.getName());
            userListArgs.setBusinessType(item.getId());

            // Each id picks its list fragment. For example, types with ids 1, 7 and 32 give two
            // tabs, rent and maintenance: the title for 7 is added and then removed by the default
            // branch.
            switch (item.getId()) {
                case 1:
                    mFragments.add(UserRentListFragment.newInstance(userListArgs));
                    break;
                case 2:
                    mFragments.add(UserNeedRentListFragment.newInstance(userListArgs));
                    break;
                case 3:
                    mFragments.add(UserSellListFragment.newInstance(userListArgs));
                    break;
                case 4:
                    mFragments.add(UserBuyListFragment.newInstance(userListArgs));
                    break;
                case 5:
                    mFragments.add(UserSecondHandListFragment.newInstance(userListArgs));
                    break;
                case 11:
                    mFragments.add(UserConsumableListFragment.newInstance(userListArgs));
                    break;
                case 13:
                    mFragments.add(UserProjectInfoListFragment.newInstance(userListArgs));
                    break;
                case 31:
                    mFragments.add(UserTransportListFragment.newInstance(userListArgs));
                    break;
                case 32:
                    mFragments.add(UserMaintenanceListFragment.newInstance(userListArgs));
                    break;
                case 39:
                    mFragments.add(UserRepairStoreFragment.newInstance(userListArgs));
                    break;
                // An id that matches none of the cases above gets no tab, so its title is dropped
                // to keep titles and fragments index-aligned.
                default:
                    titles.remove(titles.size() - 1);
                    break;
            }
        }

        // The navigator is rebuilt from the final titles list, and a tab click scrolls the pager
        // to that index with animation. The adapter is notified last, after the fragment list is
        // complete.
        CommonNavigator commonNavigator = new CommonNavigator(this);
        SimpleNavigatorAdapter navigatorAdapter = new SimpleNavigatorAdapter(titles);
        navigatorAdapter.setOnIndicatorClickListener(i -> mViewPager.setCurrentItem(i, true));
        commonNavigator.setAdapter(navigatorAdapter);
        mMagicIndicator.setNavigator(commonNavigator);
        mPagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void getFavoriteTypesSuccess(List<BusinessTypeBean> businessTypeList) {
        executeFragments(businessTypeList);
    }

    @Override
    public void getFavoriteTypesFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }

    /**
     * Left empty; refresh flags are not handled here.
     */
    @Override
    protected void refreshData(int flag) {

    }
}
