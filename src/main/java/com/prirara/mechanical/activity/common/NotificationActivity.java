/*
 * Shows three notification tabs: a title strip in the MagicIndicator and matching pages in a
 * ViewPager2. The same titles array feeds both the navigator adapter and the page adapter, so
 * strip entries and pages line up by index. Tapping a title moves the pager, and
 * ViewPager2Helper.bind keeps the indicator in step with swipes.
 */
package com.prirara.mechanical.activity.common;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import cn.renravex.machanical.libcommon.util.ViewPager2Helper;

import com.prirara.mechanical.R;
import com.prirara.mechanical.adapter.NotificationTabAdapter;
import com.prirara.mechanical.base.BaseActivity;
import com.prirara.mechanical.job.widget.TitleView;
import com.prirara.mechanical.widget.adapter.NotificationNavigatorAdapter;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

@EActivity(R.layout.notification_activity)
public class NotificationActivity extends BaseActivity {

  @ViewById(R.id.title_view) TitleView      mTitleView;
  @ViewById(R.id.view_pager) ViewPager2     mViewPager;
  @ViewById(R.id.magic_indicator) MagicIndicator mMagicIndicator;

  @Override
  protected void initData(@Nullable Bundle savedInstanceState) {
    initView();
  }

  private void initView() {

    mTitleView.setTitle(R.string.notification_title);
    mTitleView.setOnBackBtnClickListener(view -> onBackPressed());
    // Adding or removing a title here changes the tab count and the page count together.
    String[] titles1 = {"系统消息", "交易消息","系统公告"};
    CommonNavigator commonNavigator = new CommonNavigator(this);
    NotificationNavigatorAdapter navigatorAdapter = new NotificationNavigatorAdapter(titles1);
    navigatorAdapter.setOnTitleClickListener(position -> mViewPager.setCurrentItem(position));
    commonNavigator.setAdapter(navigatorAdapter);
    // Adjust mode spreads the titles across the full width of the strip.
    commonNavigator.setAdjustMode(true);
    mMagicIndicator.setNavigator(commonNavigator);
    NotificationTabAdapter adapter = new NotificationTabAdapter(this ,titles1);
    mViewPager.setAdapter(adapter);
    ViewPager2Helper.bind(mMagicIndicator, mViewPager);
  }
}
