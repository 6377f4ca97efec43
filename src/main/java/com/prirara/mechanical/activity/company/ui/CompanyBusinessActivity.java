/*
 * Shows the member's business types as tabs over ViewPager2 pages. On start the presenter loads
 * the businesses for the member id. companyBusinessSuccess turns their ids into tabs, reveals the
 * publish button and feeds the same list to the pager adapter. The publish button opens the
 * publish screen matching the current tab's id. The one-key refresh text in the title asks the
 * presenter to refresh the current tab's type; on success it posts an event on LiveEventBus tagged
 * with that type. A failure with code 20032 opens a dialog whose action leads to login or
 * real-name auth.
 */
package com.prirara.mechanical.activity.company.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import cn.renravex.machanical.libcommon.util.ViewPager2Helper;
import cn.renravex.machanical.libcommon.widget.BusinessTabLayout;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.company.adapter.CompanyBusinessStateAdapter;
import com.prirara.mechanical.activity.company.bean.CompanyBusiness;
import com.prirara.mechanical.activity.company.contract.CompanyBusinessContract;
import com.prirara.mechanical.activity.company.presenter.CompanyBusinessPresenter;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.activity.publish.PublishBuyActivity;
import com.prirara.mechanical.activity.publish.PublishNeedRentActivity;
import com.prirara.mechanical.activity.publish.PublishRentActivity;
import com.prirara.mechanical.activity.publish.PublishSellActivity;
import com.prirara.mechanical.activity.realnameauth.util.RealNameAuthHelper;
import com.prirara.mechanical.activity.secondarymarket.ui.SecPublishActivity;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.UserBusinessRefreshBean;
import com.prirara.mechanical.event.value.CompanyBusinessRefreshNotifyEvent;
import com.prirara.mechanical.job.util.MemberHelper;
import com.prirara.mechanical.job.widget.TitleView;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.util.business.BusinessTabHelperKt;
import com.prirara.mechanical.widget.dialog.OneKeyRefreshDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.company_activity_business)
public class CompanyBusinessActivity extends BaseMvpActivity<CompanyBusinessPresenter>
    implements CompanyBusinessContract.View {

  @ViewById(R.id.title_view)
  TitleView mTitleView;
  @ViewById(R.id.iv_publish)
  ImageView mIvPublish;
  @ViewById(R.id.tab_layout)
  BusinessTabLayout mTabLayout;
  @ViewById(R.id.vp_data)
  ViewPager2 mViewPager;

  /**
   * Tabs in pager order; null until the first successful load, which is why the refresh listener
   * checks for null before indexing.
   */
  private List<BusinessTabLayout.Tab> mTabs;
  private CompanyBusinessStateAdapter mVpAdapter;
  /**
   * Business type of the latest refresh request, stored before the call so refreshSuccess can tag
   * its event; -1 before any refresh.
   */
  private int mOperationBusinessType = -1;

  private void initView() {
    mTitleView.setTitle(R.string.my_business_title);
    mTitleView.setOnBackBtnClickListener(v -> onBackPressed());
    TextView oneKeyRefresh = mTitleView.addRightText(R.string.my_publish_auto_refresh);
    oneKeyRefresh.setTextColor(ContextCompat.getColor(this, R.color.sz_primary));
    oneKeyRefresh.setOnClickListener(mOneKeyRefreshClickListener);

    // Swipes update the tab layout through the helper, and tab clicks move the pager.
    ViewPager2Helper.bind(mTabLayout, mViewPager);
    mTabLayout.setOnTabClickListener(position -> mViewPager.setCurrentItem(position));
    mVpAdapter = new CompanyBusinessStateAdapter(this);
    mViewPager.setAdapter(mVpAdapter);
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    initView();
    mPresenter = new CompanyBusinessPresenter(this);
    mPresenter.companyBusiness(UserManager.getMember(this).getId());
  }

  @Click(R.id.iv_publish)
  void onPublishClick() {
    int position = mViewPager.getCurrentItem();
    // Out-of-range positions are ignored. Ids 1 to 5 open a publish screen; any other id does
    // nothing.
    if (position < 0 || position >= mTabs.size()) {
      return;
    }

    int businessType = (int) mTabs.get(position).getId();
    switch (businessType) {
      case 1: // 出租
        startActivity(new Intent(this, PublishRentActivity.class));
        break;
      case 2: // 求租
        startActivity(new Intent(this, PublishNeedRentActivity.class));
        break;
      case 3: // 出售
        startActivity(new Intent(this, PublishSellActivity.class));
        break;
      case 4: // 求购
        startActivity(new Intent(this, PublishBuyActivity.class));
        break;
      case 5: // 二手
        startActivity(new Intent(this, SecPublishActivity.class));
        break;
    }
  }

  /**
   * Logged-out users go to login; logged-in users go to real-name auth.
   */
  private void startCompanyIn() {
    if (MemberHelper.isNotLogin()) {
      LoginEntryActivity.start(this);
    } else {
      RealNameAuthHelper.toRealNameAuth(this);
    }
  }

  @Override
  public void companyBusinessSuccess(List<CompanyBusiness> data) {
    List<Integer> busList = new ArrayList<>();
    // Null entries get no tab and no page (the pager's adapter reads each entry's id).
    data = new ArrayList<>(data);
    data.removeAll(Collections.singleton(null));
    for (CompanyBusiness business : data) {
      if (business == null) {
        continue;
      }
      busList.add(business.getId());
    }
    // The tab layout and mTabs are replaced together, and the adapter gets the same filtered list,
    // so a pager position maps to the same tab id.
    List<BusinessTabLayout.Tab> tabs = BusinessTabHelperKt.getTabsByIds(busList);
    mTabLayout.setTab(tabs);
    mTabs = tabs;

    mIvPublish.setVisibility(View.VISIBLE);

    // Passes the member id and -1L along with the list; notifyDataSetChanged then rebuilds the
    // pages.
    mVpAdapter.setAgentBusinessList(data, MemberHelper.getMember().getId(), -1L);
    mVpAdapter.notifyDataSetChanged();
  }

  @Override
  public void companyBusinessFailure(HttpException ex) {
    ToastKit.make(ex.getDisplayMessage()).show();
  }

  private View.OnClickListener mOneKeyRefreshClickListener = view -> {
    int position = mViewPager.getCurrentItem();
    // 业务列表尚未加载时不处理
    if (mTabs == null || position < 0 || position >= mTabs.size()) {
      return;
    }
    // The type comes from the tab on screen at the moment of the click, not from the tab that
    // later shows the result.
    mOperationBusinessType = (int) mTabs.get(position).getId();
    mPresenter.refresh(mOperationBusinessType);
  };

  @Override
  public void refreshSuccess(UserBusinessRefreshBean data) {
    ToastKit.make(R.string.business_refresh_success).show();
    CompanyBusinessRefreshNotifyEvent event =
        new CompanyBusinessRefreshNotifyEvent(mOperationBusinessType);
    LiveEventBus.get(
            "COMPANY_BUSINESS_REFRESH_NOTIFY", CompanyBusinessRefreshNotifyEvent.class)
        .post(event);
  }

  @Override
  public void refreshFailure(HttpException ex) {
    if (ex.getCode() == 20032) {
      // This code opens the dialog with startCompanyIn as its action; any other failure only shows
      // a toast.
      OneKeyRefreshDialog.newInstance(getSupportFragmentManager(), this::startCompanyIn);
    } else {
      ToastKit.make(ex.getDisplayMessage()).show();
    }
  }
}
