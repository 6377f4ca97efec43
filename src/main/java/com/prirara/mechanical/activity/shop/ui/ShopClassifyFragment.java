/*
 * Builds the shop category screen: a search bar, a tab strip and a ViewPager holding one
 * ShopClassifyChildFragment per top-level category. refreshData requests the top categories for
 * the current city name. On a non-empty result, initTab creates tabs and fragments in the same
 * order, giving each fragment its category id and adverts as arguments. ViewPagerHelper links the
 * tab strip with page swipes. The search bar takes no input; its taps open ShopSearchActivity and
 * its back button finishes the host activity.
 */
package com.prirara.mechanical.activity.shop.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.renravex.machanical.libcommon.widget.BusinessTabLayout;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.shop.bean.ShopTopClassifyBean;
import com.prirara.mechanical.activity.shop.contract.ShopClassifyContract;
import com.prirara.mechanical.activity.shop.presenter.ShopClassifyPresenter;
import com.prirara.mechanical.adapter.CommonFragmentAdapter;
import com.prirara.mechanical.base.BaseFragment;
import com.prirara.mechanical.base.BaseMvpFragment;
import com.prirara.mechanical.bean.AdvertBean;
import com.prirara.mechanical.bean.UploadAreaBean;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.LocationUtils;
import com.prirara.mechanical.widget.ShopSearchView;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

@EFragment(R.layout.shop_fragment_classify)
public class ShopClassifyFragment extends BaseMvpFragment<ShopClassifyPresenter>
        implements ShopClassifyContract.View {

    @ViewById(R.id.search_view)
    ShopSearchView mSearchView;

    @ViewById(R.id.tab_indicator)
    BusinessTabLayout mIndicator;

    @ViewById(R.id.view_pager)
    ViewPager mViewPager;

    @Override
    protected void initData() {
        mPresenter = new ShopClassifyPresenter(this);

        // With input disabled, the bar works as a button that leads to the separate search screen.
        mSearchView.setInputEnable(false);
        mSearchView.setOnBackClickListener(v -> {
            attachActivity.finish();
        });
        mSearchView.setOnSearchLayoutClickListener(v -> {
            toSearch();
        });
        mSearchView.setOnSearchClickListener(s -> {
            toSearch();
        });
    }

    @Override
    protected void refreshData(int op) {
        // Without a known area the city name stays an empty string, and the request is still sent.
        UploadAreaBean areaBean = LocationUtils.getAreaBean();
        String areaName = "";
        if (areaBean != null) {
            areaName = areaBean.getCityName();
        }
        mPresenter.getTopClassify(areaName);
    }

    private void toSearch() {
        Intent intent = new Intent(attachActivity, ShopSearchActivity.class);
        startActivity(intent);
    }

    private void initTab(final List<ShopTopClassifyBean> classifyEntities) {
        List<BusinessTabLayout.Tab> tabs = new ArrayList<>();
        List<BaseFragment> fragments = new ArrayList<>();

        // Tabs and fragments are appended together, so tab index equals page index, which the tab
        // click listener relies on.
        for (ShopTopClassifyBean item : classifyEntities) {
            tabs.add(new BusinessTabLayout.Tab(item.getId(), item.getCategoryName()));

            ShopClassifyChildFragment fragment = new ShopClassifyChildFragment();
            Bundle bundle = new Bundle();
            // The cast only succeeds when getAdverts returns an ArrayList or null; any other List
            // type throws ClassCastException.
            bundle.putParcelableArrayList(ShopClassifyChildFragment.ADVERT, (ArrayList<AdvertBean>) item.getAdverts());
            bundle.putLong(ShopClassifyChildFragment.CATEGORY_ID, item.getId());
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        if (tabs.size() == 0) {
            return;
        }

        mIndicator.setTab(tabs);
        mIndicator.setOnTabClickListener(position -> mViewPager.setCurrentItem(position));

        // Only the visible page is resumed, and the offscreen limit of 1 keeps one neighbour on
        // each side alive.
        CommonFragmentAdapter adapter = new CommonFragmentAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        adapter.setFragments(fragments);
        mViewPager.setAdapter(adapter);
        mViewPager.setOffscreenPageLimit(1);

        ViewPagerHelper.bind(mIndicator, mViewPager);
    }

    @Override
    public void getTopClassifySuccess(List<ShopTopClassifyBean> classifyEntities) {
        // A null or empty result leaves the screen without tabs or pages.
        if (classifyEntities != null && classifyEntities.size() > 0) {
            initTab(classifyEntities);
        }
    }

    @Override
    public void getTopClassifyFailed(HttpException e) {
        // Shows the error's display message as a toast; no retry is made.
        ToastKit.make(e.getDisplayMessage()).show();
    }
}
