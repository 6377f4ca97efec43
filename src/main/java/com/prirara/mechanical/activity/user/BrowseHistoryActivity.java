/*
 * Shows the member's browsing history as one tab per business type. initData reads a saved region
 * for lat and lng, asks the presenter for the member's history types and binds an initially empty
 * fragment list to the ViewPager and the indicator. When the types arrive, executeFragments builds
 * a list fragment and a tab title for each recognised type id and then refreshes the pager. An
 * empty result shows an empty layout instead. The adapter and executeFragments share mFragments,
 * so the list is filled in place rather than replaced.
 */
package com.prirara.mechanical.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.company.bean.UserListArgs;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.activity.user.contract.BrowseHistoryContract;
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
import com.prirara.mechanical.activity.user.presenter.BrowseHistoryPresenter;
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

@EActivity(R.layout.user_activity_browsing_history)
public class BrowseHistoryActivity extends BaseMvpActivity<BrowseHistoryPresenter>
    implements BrowseHistoryContract.View {

  @ViewById(R.id.headView)
  HeadView mHeadView;

  @ViewById(R.id.magicIndicator)
  MagicIndicator mMagicIndicator;

  @ViewById(R.id.viewPager)
  ViewPager mViewPager;

  @ViewById(R.id.content_layout)
  RelativeLayout mContentLayout;
  private CommonFragmentAdapter mPagerAdapter;

  /**
   * Set from the saved region in initData and copied into the arguments of the list fragments.
   */
  private double mLat=0,mLng=0;

  /**
   * Handed to the adapter once in initData; executeFragments clears and refills this same list and
   * then notifies the adapter.
   */
  private final List<BaseFragment> mFragments = new ArrayList<>();

  public static void start (Context context){
    Intent intent = new Intent(context, BrowseHistoryActivity.class);
    context.startActivity(intent);
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    mHeadView.setTitle(R.string.browsing_history_title);
    mHeadView.setOnBackBtnListener(this::onBackPressed);
    // The presenter is built before mPresenter is used below; no reference is kept here.
    new BrowseHistoryPresenter(this);

    Region region = LocationSaveHelper.getMixRegionNullToBeijing();
    mLat= region.getLat();
    mLng= region.getLng();

    // The result comes back through getHistoryTypesSuccess or getHistoryTypesFailure.
    mPresenter.getHistoryTypes(MemberHelper.requireMember().getId());

    mPagerAdapter = new CommonFragmentAdapter(getSupportFragmentManager(), 1);
    mPagerAdapter.setFragments(mFragments);
    mViewPager.setAdapter(mPagerAdapter);
    // Keeps up to three pages on each side of the current one alive.
    mViewPager.setOffscreenPageLimit(3);
    ViewPagerHelper.bind(mMagicIndicator,mViewPager);

  }

  private void executeFragments(List<BusinessTypeBean> typeList) {

    // A null or empty type list adds the empty layout to the content area and builds no tabs.
    if (typeList==null || typeList.size()==0){
      View emptyView=LayoutInflater.from(this)
              .inflate(R.layout.szjx_data_empty_layout,mContentLayout, false);
      mContentLayout.addView(emptyView);
      return;
    }

    List<String> messageList = new ArrayList<>();

    // Without a login, the login screen is opened and no tabs are built.
    if (UserManager.isNotLogin()){
      LoginEntryActivity.start(this);
    }else {
      // requireNonNull throws if the member is missing even though the login check passed.
      long memberId = Objects.requireNonNull(UserManager.getMember(this)).getId();

      mFragments.clear();

      // One argument object carries the member id, the mode and the location; only its business
      // type is set per type.
      UserListArgs args=new UserListArgs();
      args.setMemberId(memberId);
      args.setMode(2);
      args.setLat(mLat);
      args.setLng(mLng);

      for (BusinessTypeBean bean : typeList) {

        // Each name is added before the switch so that the default case can drop it again.
        messageList.add(bean.getName());

        args.setBusinessType(bean.getId());

        // Each recognised id adds one fragment after its title, which keeps titles and fragments
        // aligned by index.
        switch (bean.getId()){
          case 1:
            mFragments.add(UserRentListFragment.newInstance(args));
            break;

          case 32:
            mFragments.add(UserMaintenanceListFragment.newInstance(args));
            break;

          case 4:
            mFragments.add(UserBuyListFragment.newInstance(args));
            break;

          case 3:
            mFragments.add(UserSellListFragment.newInstance(args));
            break;

          case 31:
            mFragments.add(UserTransportListFragment.newInstance(args));
            break;

          case 5:
            mFragments.add(UserSecondHandListFragment.newInstance(args));
            break;

          case 13:
            mFragments.add(UserProjectInfoListFragment.newInstance(args));
            break;

          case 2:
            mFragments.add(UserNeedRentListFragment.newInstance(args));
            break;

          case 11:
            mFragments.add(UserConsumableListFragment.newInstance(args));
            break;
          case 39:
            mFragments.add(UserRepairStoreFragment.newInstance(args));
            break;
          default:
            // An unknown id removes its title again; for types 1, 99 and 4 this leaves two titles
            // and two fragments, for 1 and 4.
            messageList.remove(messageList.size() - 1);
            break;
        }

      }

      CommonNavigator commonNavigator=new CommonNavigator(this);

      SimpleNavigatorAdapter simpleNavigatorAdapter=new SimpleNavigatorAdapter(messageList);

      // Tapping a tab scrolls the pager smoothly to the page with the same index.
      simpleNavigatorAdapter.setOnIndicatorClickListener(index -> mViewPager.setCurrentItem(index,true));
      commonNavigator.setAdapter(simpleNavigatorAdapter);

      mMagicIndicator.setNavigator(commonNavigator);

      // The adapter already holds mFragments, so notifying it is enough to show the new pages.
      mPagerAdapter.notifyDataSetChanged();
    }


  }

  @Override
  public void getHistoryTypesSuccess(List<BusinessTypeBean> data) {
    executeFragments(data);
  }

  @Override
  public void getHistoryTypesFailure(HttpException ex) {
    ToastKit.make(ex.getDisplayMessage()).show();
  }

  @Override
  protected void refreshData(int flag) {

  }
}
