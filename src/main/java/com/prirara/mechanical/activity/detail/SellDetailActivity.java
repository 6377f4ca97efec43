/*
 * Shows one for-sale equipment listing. `initData` creates the presenter, sets up sharing and a
 * transparent status bar, and adds a listener that fades the header in as the app bar collapses.
 * `refreshData` requests the detail together with a first page of related listings. On success the
 * views and the gallery are filled from `dataBean`, and any related items go into a list inside
 * the merchant view. That list's "more" button publishes the listing's machine type on
 * `LiveEventBus` before opening the related-listings screen. A result for request 101 moves the
 * gallery to a returned position.
 */
package com.prirara.mechanical.activity.detail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.data.RentSellRelatedActivity;
import com.prirara.mechanical.activity.detail.contract.SellDetailContract;
import com.prirara.mechanical.activity.detail.presenter.SellDetailPresenter;
import com.prirara.mechanical.activity.detail.widget.RentSellDetailInfoView;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.adapter.SellListAdapter;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.MerchantTypeChildBean;
import com.prirara.mechanical.bean.sell.SellDataBean;
import com.prirara.mechanical.event.value.SellDetailMoreBackMechanicalType;
import com.prirara.mechanical.globalview.DetailBottomContactView;
import com.prirara.mechanical.globalview.DetailDesTagInfoView;
import com.prirara.mechanical.globalview.DetailDeviceInfoView;
import com.prirara.mechanical.globalview.DetailGalleryView;
import com.prirara.mechanical.globalview.DetailHeaderView;
import com.prirara.mechanical.globalview.DetailMerchantDeviceInfoView;
import com.prirara.mechanical.interf.datalist.SellOnItemChildClickListener;
import com.prirara.mechanical.job.common.bean.Region;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.DialHelper;
import com.prirara.mechanical.util.DividerUtilKt;
import com.prirara.mechanical.util.LocationSaveHelper;
import com.prirara.mechanical.util.ShareUtils;
import com.prirara.mechanical.util.UserManager;

import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.rent_sell_detail_activity)
public class SellDetailActivity extends BaseMvpActivity<SellDetailPresenter> implements SellDetailContract.View {
    /**
     * Type code passed with the listing id to the contact view, the bottom bar and the like/unlike
     * requests.
     */
    public static final int TYPE = 3;
    /**
     * Intent extra keys that callers use to supply the listing id and an optional region.
     */
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_REGION = "extra_region";

    @Extra(EXTRA_ID)
    long id;

    /**
     * Optional. When present it supplies only `cityName`; coordinates always come from the saved
     * location.
     */
    @Extra(EXTRA_REGION)
    Region mRegion;

    @Extra("from")
    private int mFrom = 0;

    @ViewById
    AppBarLayout mAppBarLayout;
    @ViewById
    DetailHeaderView mDetailHeaderView;
    @ViewById(R.id.gallery_view)
    DetailGalleryView mGalleryView;

    @ViewById
    RentSellDetailInfoView mTopInfoView;
    @ViewById
    DetailDesTagInfoView mDesTagInfoView;
    @ViewById
    DetailDeviceInfoView mDeviceInfoView;
    @ViewById
    DetailMerchantDeviceInfoView mMerchantDeviceInfoView;
    @ViewById
    DetailBottomContactView mBottomContactView;
    SellDataBean dataBean;

    /**
     * Fraction of the app bar collapsed, from 0 (fully expanded) to 1 (fully collapsed), as last
     * computed by the offset listener.
     */
    private float percentage;

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter = new SellDetailPresenter(this);

        mTopInfoView.setOnShareListener(v -> ShareUtils.shareSell(dataBean, getSupportFragmentManager()));

        ImmersionBar.with(this)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .init();
        // The fraction is |offset| divided by the scroll range. For example, a range of 400 and an
        // offset of -280 give 0.7, so the header becomes white with alpha `(int)(255*0.7)` = 178
        // and its icons switch to black. At exactly 0 the header is transparent with white icons,
        // and below 0.7 the icons stay white.
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            percentage = (float) Math.abs(verticalOffset) / totalScrollRange;
            if (percentage == 0) {
                mDetailHeaderView.setBackgroundColor(getResources().getColor(R.color.transparent));
                mDetailHeaderView.setWhite();
            } else {
                mDetailHeaderView.setBackgroundColor(Color.argb((int) (255 * percentage), 255, 255, 255));
                if (percentage >= 0.7) {
                    mDetailHeaderView.setBlack();
                } else {
                    mDetailHeaderView.setWhite();
                }
            }
        });
    }


    @Override
    protected void refreshData(int offset) {
        ApiParams params = new ApiParams();
        if (mRegion != null) {
            params.put("cityName", mRegion.getSafeName());
        }
        // This local variable shadows the field: the city comes from the extra region, while
        // `lat`/`lng` come from the saved or default region.
        Region mRegion = LocationSaveHelper.getMixRegionNullToBeijing();
        params.fluentPut("lat", mRegion.getLat())
                .fluentPut("lng", mRegion.getLng());

        // `memberId` is sent only when a user is signed in.
        if (UserManager.getUser(this) != null) {
            params.put("memberId", UserManager.getUser(this).getMember().getId());
        }
        //机械品类下的其它设备
        params.put("pageNum", 1);
        // The same request also asks for the first page, 10 items per page, of related listings
        // returned in `getSellVOList`.
        params.put("pageSize", 10);

        mPresenter.getDetail(String.valueOf(id), params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 101 is handled. A null Intent is ignored, and a
        // missing `position` extra falls back to 0.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 101) {
                if (data == null) return;
                int position = data.getIntExtra("position", 0);
                mGalleryView.setCurrentPosition(position);
            }
        }
    }

    @Override
    public void setDetailSuccess(SellDataBean data) {
        if (data != null) {
            this.dataBean = data;
            setData();
            // The gallery is filled after `setData`, using the picture list and the listing code.
            mGalleryView.setData(this, dataBean.getPictureVOs(), dataBean.getCode());
        } else {
            ToastKit.make(R.string.try_agin_letter).show();
            onBackPressed();
        }
    }

    private void setData() {
        mDeviceInfoView.setSellData(dataBean);
        mDesTagInfoView.setTitle(R.string.detail_merchant_des_title);
        mDesTagInfoView.setData(dataBean.getDescription(), dataBean.getBusinessTags());
        // Unlike the second-hand screen, the contact view receives the whole bean plus the
        // identity value alongside the member, id and type.
        mMerchantDeviceInfoView.setContactInfo(dataBean.getMemberSmallVO(), dataBean, dataBean.getId(), TYPE, dataBean.getIdentityVal());
        setupOtherDeviceData(dataBean.getSellVOList());
        mBottomContactView.setFavorite(dataBean.isFavourite());
        mBottomContactView.setPhoneText(dataBean);
        mTopInfoView.setData(dataBean);
        mBottomContactView.setBusinessId(dataBean.getId(), TYPE);
        mBottomContactView.setReportBtnVisible(!dataBean.getMemberSmallVO().isOfficial());
    }

    /**
     * 其它设备
     */
    private void setupOtherDeviceData(List<SellDataBean> list) {
        // `CollUtil.isEmpty` is true for both null and empty lists, so no recommendation block is
        // added in either case.
        if (CollUtil.isEmpty(list)) {
            return;
        }
        // The recommendation layout is built here and then handed to the merchant view through
        // `addRecommendView`.
        View view = LayoutInflater.from(this).inflate(R.layout.detail_recommend_layout, null);
        RecyclerView rv = view.findViewById(R.id.rv);

        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.addItemDecoration(DividerUtilKt.commonDivider(6));
        SellListAdapter adapter = new SellListAdapter(this, list);
        adapter.setOnItemChildClickListener(new SellOnItemChildClickListener(this));
        rv.setAdapter(adapter);
        mMerchantDeviceInfoView.addRecommendView(view);
        // The machine type is posted before the activity starts so the related screen can pick it
        // up. If the detail has not loaded, the screen is opened without posting.
        // `CLEAR_TOP|SINGLE_TOP` reuses an existing `RentSellRelatedActivity` in the task,
        // clearing the activities above it, instead of stacking a new copy.
        mMerchantDeviceInfoView.setOnRecommendMoreClickListener(v -> {
            if (dataBean != null) {
                MerchantTypeChildBean bean = new MerchantTypeChildBean();
                bean.setId(dataBean.getMechanicalTypeId());
                bean.setName(dataBean.getTypeName());
                LiveEventBus.get("sell_detail_more_back_mechanical_type", SellDetailMoreBackMechanicalType.class)
                        .post(new SellDetailMoreBackMechanicalType(bean));
            }
            Intent intent = new Intent(this, RentSellRelatedActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        });
    }

    @Override
    public void setDetailFailure(HttpException ex) {
        ToastKit.make(R.string.try_agin_letter).show();
        onBackPressed();
    }

    /**
     * A signed-out user is sent to login. Otherwise the loaded bean is passed straight to the
     * dialer.
     */
    @Click(R.id.phone_contact)
    void mPhoneContact() {
        if (UserManager.getUser(this) == null) {
            LoginEntryActivity.start(this);
        } else {
            DialHelper.getInstance().dial(this, dataBean);
        }
    }

    /**
     * The current favourite flag picks unlike or like. Nothing happens until the detail has
     * loaded.
     */
    @Click
    void mCollect() {
        if (UserManager.getUser(this) == null) {
            LoginEntryActivity.start(this);
        } else if (dataBean != null) {
            if (dataBean.isFavourite()) {
                mPresenter.unLike(TYPE, dataBean.getId(), UserManager.getUser(this).getMember().getId().intValue());
            } else {
                mPresenter.like(TYPE, dataBean.getId(), UserManager.getUser(this).getMember().getId().intValue());
            }
        }
    }

    /**
     * Setting the local flag makes the next `mCollect` tap send an unlike.
     */
    @Override
    public void setLikeSuccess() {
        ToastKit.make(R.string.szjx_favorite_success).show();
        dataBean.setFavourite(true);
        mBottomContactView.setFavourite(true);
    }

    @Override
    public void setLikeFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    /**
     * Clearing the flag makes the next `mCollect` tap send a like again.
     */
    @Override
    public void setUnlikeSuccess() {
        ToastKit.make(R.string.szjx_cancel_favorite_success).show();
        dataBean.setFavourite(false);
        mBottomContactView.setFavourite(false);
    }

    @Override
    public void setUnlikeFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

}
