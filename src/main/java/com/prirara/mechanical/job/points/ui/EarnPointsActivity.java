/*
 * Screen for earning points: a title bar with a back button, a header showing the balance kept in
 * PointsHelper, and a ViewPager2 of pages from EarnPointsPagerAdapter under a MagicIndicator tab
 * strip. initData only calls initView, which builds everything once, so the balance shown is the
 * value read when the screen opened and is not refreshed while it stays open.
 */
package com.prirara.mechanical.job.points.ui;

import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import cn.renravex.machanical.libcommon.util.ViewPager2Helper;

import com.prirara.mechanical.R;
import com.prirara.mechanical.base.BaseActivity;
import com.prirara.mechanical.job.points.adapter.EarnPointsPagerAdapter;
import com.prirara.mechanical.job.points.util.PointsHelper;
import com.prirara.mechanical.job.widget.CurrentPointsView;
import com.prirara.mechanical.job.widget.TitleView;
import com.prirara.mechanical.job.widget.adapter.JobExpandNavigatorAdapter;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 赚取积分
 */
@EActivity(R.layout.points_activity_earn)
public class EarnPointsActivity extends BaseActivity {

    @ViewById(R.id.title_view)
    TitleView mTitleView;

    @ViewById(R.id.current_points_view)
    CurrentPointsView mPointsView;

    @ViewById(R.id.view_pager_indicator)
    MagicIndicator mIndicator;

    @ViewById(R.id.view_pager)
    ViewPager2 mViewPager;

    protected void initView() {
        mTitleView.setTitle(R.string.points_earn_points_title);
        mTitleView.setOnBackBtnClickListener(v -> onBackPressed());

        int points = PointsHelper.getPoints();
        mPointsView.setPointsCount(points);

        mViewPager.setAdapter(new EarnPointsPagerAdapter(this));

        // Tab titles in page order; a tab click moves the pager to the page at the same position.
        String[] titles = new String[]{"获取积分", "积分消耗", "积分充值"};
        CommonNavigator commonNavigator = new CommonNavigator(this);
        JobExpandNavigatorAdapter adapter = new JobExpandNavigatorAdapter(titles);
        adapter.setOnItemClickListener(position -> mViewPager.setCurrentItem(position));
        commonNavigator.setAdapter(adapter);
        mIndicator.setNavigator(commonNavigator);
        // Keeps the indicator in step when the pager is swiped, the reverse direction of the tab
        // click listener above.
        ViewPager2Helper.bind(mIndicator, mViewPager);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initView();
    }
}
