/*
 * Shows the user's shop orders as tabs over a ViewPager, one child fragment per order category,
 * under a header with a title and back action. initData gives the adapter the empty shared
 * mFragments list first, and createChildFragment fills it afterward and notifies the adapter. Tab
 * clicks move the pager, and ViewPagerHelper.bind keeps the tab strip in step with swipes.
 */
package com.prirara.mechanical.activity.shop.ui;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.renravex.machanical.libcommon.widget.HeadView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.shop.bean.ShopOrderCategory;
import com.prirara.mechanical.adapter.CommonFragmentAdapter;
import com.prirara.mechanical.base.BaseFragment;
import com.prirara.mechanical.widget.CommonTabLayout;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

@EFragment(R.layout.shop_fragment_order)
public class ShopOrderFragment extends BaseFragment {
    private CommonFragmentAdapter mFragmentAdapter;
    @ViewById(R.id.tab_layout)
    CommonTabLayout mTabLayout;
    @ViewById(R.id.view_pager)
    ViewPager mViewPager;
    @ViewById(R.id.head_view)
    HeadView mHeadView;

    /**
     * Shared with the adapter through setFragments before it holds anything, so it must be filled
     * and the adapter notified before pages can appear.
     */
    private List<BaseFragment> mFragments = new ArrayList<>();

    @Override
    protected void initData() {
        mHeadView.setTitle(R.string.my_order_title);
        // getActivity() can be null once the fragment is detached, so the back action is skipped
        // then.
        mHeadView.setOnBackBtnListener(() -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });
        mTabLayout.setData(ShopOrderCategory.getTextArray());
        mTabLayout.setOnTabClickListener(position -> mViewPager.setCurrentItem(position));
        // With this behavior, only the visible page's fragment reaches the resumed state, and
        // off-screen pages stop at started.
        mFragmentAdapter = new CommonFragmentAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragmentAdapter.setFragments(mFragments);
        mViewPager.setAdapter(mFragmentAdapter);
        // A limit of 5 with five pages keeps every page alive while the user switches tabs, so
        // lists are not rebuilt on each switch.
        mViewPager.setOffscreenPageLimit(5);
        ViewPagerHelper.bind(mTabLayout, mViewPager);
        createChildFragment();
    }

    private void createChildFragment() {
        ShopOrderAllFragment allFragment = new ShopOrderAllFragment();
        ShopOrderUnpaidFragment unpaidFragment = new ShopOrderUnpaidFragment();
        ShopOrderPaidFragment paidFragment = new ShopOrderPaidFragment();
        ShopOrderCompletedFragment completedFragment = new ShopOrderCompletedFragment();


        ShopOrderCanceledFragment canceledFragment = new ShopOrderCanceledFragment();
        // The add order must match the tab order from ShopOrderCategory.getTextArray(), because a
        // tab click passes its own index straight to setCurrentItem.
        mFragments.add(allFragment);
        mFragments.add(unpaidFragment);
        mFragments.add(paidFragment);
        mFragments.add(completedFragment);
        mFragments.add(canceledFragment);
        mFragmentAdapter.notifyDataSetChanged();
    }

    @Override
    protected void refreshData(int flag) {

    }
}
