/*
 * Shows brands grouped under letter headers with a sticky header and an alphabet side bar, and
 * returns the tapped brand. refreshData requests the list for typeId. getBrandListSuccess marks
 * the previously chosen brand, removes the "unlimited" and "other" entries when their flags are
 * off, builds the side-bar letters, and then replaces the contents of datas. Tapping a letter
 * scrolls by counting flat adapter positions group by group. Tapping a brand outside the hot group
 * returns it under "brandData".
 */
package com.prirara.mechanical.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.HeadView;

import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.contract.ChoseBrandContract;
import com.prirara.mechanical.activity.common.presenter.ChoseBrandPresenter;
import com.prirara.mechanical.adapter.ChoseBrandAdapter;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.MerchantBrandBean;
import com.prirara.mechanical.bean.MerchantBrandChildBean;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.widget.SideBar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.chose_brand_activity)
public class ChoseBrandActivity extends BaseMvpActivity<ChoseBrandPresenter> implements ChoseBrandContract.View {

    /**
     * The adapter is built on this same list instance; it is refilled in place and the adapter is
     * notified, never replaced.
     */
    List<MerchantBrandBean> datas = new ArrayList<>();
    @Extra
    MerchantBrandChildBean brandData;
    @Extra
    String typeId = "";

    @ViewById
    StickyHeaderLayout mStickyLayout;

    @ViewById
    TextView mSlideText;

    @ViewById
    SideBar mSideBar;

    @ViewById
    RecyclerView mDataList;

    @ViewById
    HeadView mHeadView;

    ChoseBrandAdapter choseBrandAdapter;

    @Extra("extra_show_unlimited_brand")
    private boolean mShowUnlimitedBrand = true;

    @Extra("extra_show_other_brand")
    private boolean mShowOtherBrand = true;

    @Extra("business_type")
    private int mBusinessType = -1;

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter = new ChoseBrandPresenter(this);

        mHeadView.setTitle(R.string.chose_brand_title);
        mHeadView.setOnBackBtnListener(this::onBackPressed);

        // The side bar is set to 60% of the screen height; for example, a 2000 px screen gives
        // 1200 px.
        mSideBar.getLayoutParams().height = (int) (DisplayUtil.getScreenHeight(this) * 0.6);
        mSideBar.setOnTouchingLetterChangedListener(s -> {//当点击字母的时候滚动到具体item
            if (!s.equals("A")) {//点击选择A的时候滚动到顶部
                // Counts the flat adapter rows before the target group. Example: hot group, B with
                // 3 brands, then C; tapping C adds 2 for the hot group and 1+3 for B, so space is
                // 6.
                int space = 0;//当前字母所在的位置
                for (int i = 0; i < datas.size(); i++) {
                    MerchantBrandBean merchantBrandBean = datas.get(i);
                    // The first group whose letter starts with the tapped one is used; if none
                    // matches, the loop ends without scrolling.
                    if (merchantBrandBean.getLetter().startsWith(s)) {
                        // scrollToPositionWithOffset with offset 0 puts the group header at the
                        // very top, rather than just anywhere on screen.
                        mDataList.scrollToPosition(space);
                        ((LinearLayoutManager) mDataList.getLayoutManager()).scrollToPositionWithOffset(space, 0);
                        break;
                    }
                    if (merchantBrandBean.getLetter().equals("热门")) {//热门分组占两个位置
                        space += 2;
                    } else {
                        space += 1;//增加一个类型标识
                        space += merchantBrandBean.getBrandVos().size();//增加的品牌
                    }
                }
            } else {
                mDataList.scrollToPosition(0);
                ((LinearLayoutManager) mDataList.getLayoutManager()).scrollToPositionWithOffset(0, 0);
            }
        });
        mSideBar.setTextView(mSlideText);

        choseBrandAdapter = new ChoseBrandAdapter(this, datas);
        mDataList.setLayoutManager(new LinearLayoutManager(this));
        mDataList.setAdapter(choseBrandAdapter);
        mStickyLayout.setSticky(true);

        choseBrandAdapter.setOnChildClickListener((parent, holder, groupPosition, childPosition) -> {
            if (!choseBrandAdapter.isHotBrand(groupPosition)) {
                // 热门品牌不响应点击
                Intent intent = new Intent();
                // Group and child positions index straight into datas, which relies on the adapter
                // being backed by the same list.
                MerchantBrandChildBean brandChildBean = datas.get(groupPosition).getBrandVos().get(childPosition);
                intent.putExtra("brandData", (Parcelable) brandChildBean);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void refreshData(int flag) {
        mPresenter.getBrandList(typeId);
    }

    @Override
    public void getBrandListSuccess(List<MerchantBrandBean> body) {
        List<String> stringList = new ArrayList<>();
        Iterator<MerchantBrandBean> iterator = body.iterator();
        while (iterator.hasNext()) {
            MerchantBrandBean brandBean = iterator.next();
            // Entries are removed through the iterators so the lists can be changed while they are
            // being walked.
            Iterator<MerchantBrandChildBean> iterator1 = brandBean.getBrandVos().iterator();
            boolean remove = false;
            while (iterator1.hasNext()) {
                MerchantBrandChildBean brandChildBean = iterator1.next();
                //初始化选中状态
                if (brandData != null && brandData.getId() == brandChildBean.getId()) {
                    brandChildBean.setSelect(true);
                }

                // 不限品牌
                if (!mShowUnlimitedBrand && "不限品牌".equals(brandChildBean.getName())) {
                    iterator1.remove();
                    // Only the hot group is dropped when it becomes empty. The break is needed
                    // because its child list is exhausted and the group is already gone, and
                    // remove keeps it out of the side bar.
                    if ("热门".equals(brandBean.getLetter()) && brandBean.getBrandVos().size() == 0) {
                        //分组已空时移除整个分组
                        iterator.remove();
                        remove = true;
                        break;
                    }
                }
                // 其它品牌
                if (!mShowOtherBrand && "其它".equals(brandChildBean.getName())) {
                    iterator1.remove();
                }
            }

            //添加索引栏数据
            if (!remove && !TextUtils.isEmpty(brandBean.getLetter())) {
                // Letters A–Z are appended in list order. Any other first character is inserted at
                // index 0 as a single character, so non-letter groups lead the side bar; several
                // of them would appear in reverse order.
                char c = brandBean.getLetter().charAt(0);
                if ('A' <= c && c <= 'Z') {
                    stringList.add(brandBean.getLetter());
                } else {
                    stringList.add(0, brandBean.getLetter().substring(0, 1));
                }
            }
        }

        mSideBar.setData(stringList);
        datas.clear();
        // datas is rebuilt from the filtered body, so removed groups and brands never reach the
        // adapter.
        datas.addAll(body);
        choseBrandAdapter.notifyDataChanged();
    }

    @Override
    public void getBrandListFailure(HttpException ex) {
    }
}
