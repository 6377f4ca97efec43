/*
 * Shows one machine rental listing with a gallery, device details, merchant info, related listings
 * and a bottom contact bar. refreshData builds the request from the optional region name, the
 * saved location, the member id when logged in and a fixed first page of 10, and the presenter
 * answers through setDetailSuccess or setDetailFailure. Success stores dataBean and setData pushes
 * it into each child view; a null body or failure shows a toast and leaves. An app bar offset
 * listener fades the header from transparent to white as the bar collapses. Favourite toggles
 * update dataBean and set a result intent carrying isLike for the caller.
 */
package com.prirara.mechanical.activity.detail;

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
import com.prirara.mechanical.activity.detail.contract.RentDetailContract;
import com.prirara.mechanical.activity.detail.presenter.RentDetailPresenter;
import com.prirara.mechanical.activity.detail.widget.RentSellDetailInfoView;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.adapter.RentListAdapter;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.MerchantTypeChildBean;
import com.prirara.mechanical.bean.rent.RentDataBean;
import com.prirara.mechanical.event.value.RentDetailMoreBackMechanicalType;
import com.prirara.mechanical.globalview.DetailBottomContactView;
import com.prirara.mechanical.globalview.DetailDesTagInfoView;
import com.prirara.mechanical.globalview.DetailDeviceInfoView;
import com.prirara.mechanical.globalview.DetailGalleryView;
import com.prirara.mechanical.globalview.DetailHeaderView;
import com.prirara.mechanical.globalview.DetailMerchantDeviceInfoView;
import com.prirara.mechanical.interf.datalist.RentOnItemChildClickListener;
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

/**
 * 机械出租详情
 */

@EActivity(R.layout.rent_sell_detail_activity)
public class RentDetailActivity extends BaseMvpActivity<RentDetailPresenter>
        implements RentDetailContract.View {

    // 机械出租类型
    public static final int TYPE = 1;

    /**
     * Intent extra key for the listing id.
     */
    public static final String EXTRA_ID = "id";

    /**
     * Intent extra key for an optional Region whose name is sent as cityName.
     */
    public static final String EXTRA_REGION = "extra_region";

    /**
     * Launch-source value read from the "from" extra, 0 by default.
     */
    @Extra("from")
    private int mFrom = 0;

    @Extra(EXTRA_ID)
    long id;
    /**
     * Optional region; when null no cityName is sent, but coordinates are still sent.
     */
    @Extra(EXTRA_REGION)
    Region mRegion;

    /**
     * Loaded listing; null until setDetailSuccess receives a non-null body.
     */
    RentDataBean dataBean;

    @ViewById
    AppBarLayout mAppBarLayout;
    @ViewById
    DetailBottomContactView mBottomContactView;
    @ViewById
    DetailDesTagInfoView mDesTagInfoView;
    @ViewById(R.id.gallery_view)
    DetailGalleryView mGalleryView;
    @ViewById
    DetailHeaderView mDetailHeaderView;
    @ViewById
    DetailDeviceInfoView mDeviceInfoView;
    @ViewById
    RentSellDetailInfoView mTopInfoView;
    @ViewById
    DetailMerchantDeviceInfoView mMerchantDeviceInfoView;

    /**
     * Fraction of the app bar scroll range currently collapsed, from 0 when expanded to 1 when
     * fully collapsed.
     */
    private float percentage;

    /**
     * When a listing is loaded, posts its machine type id and name on the event bus before opening
     * the related-listings screen. The screen opens even with no listing loaded. CLEAR_TOP with
     * SINGLE_TOP reuses an existing related screen in the back stack, clearing activities above
     * it, instead of creating a new one.
     */
    private final View.OnClickListener mOnRecommendMoreClickListener = view -> {
        if (dataBean != null) {
            MerchantTypeChildBean childBean = new MerchantTypeChildBean();
            childBean.setId(dataBean.getMechanicalTypeId());
            childBean.setName(dataBean.getTypeName());
            LiveEventBus.get("rent_detail_more_back_mechanical_type", RentDetailMoreBackMechanicalType.class)
                    .post(new RentDetailMoreBackMechanicalType(childBean));
        }

        Intent intent = new Intent(this, RentSellRelatedActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    };

    /**
     * Makes the status bar transparent with dark icons and lets content draw beneath it, so the
     * gallery reaches the top edge.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter = new RentDetailPresenter(this);

        mTopInfoView.setOnShareListener(view -> ShareUtils.shareRent(dataBean, getSupportFragmentManager()));
        // Header alpha follows the collapsed fraction. With a scroll range of 400 and an offset of
        // -100, percentage is 0.25 and alpha 63 with white styling; at -280 it is 0.7, alpha 178,
        // and the header switches to black.
        mAppBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            percentage = (float) Math.abs(verticalOffset) / totalScrollRange;
            // Fully expanded: the header is transparent with white styling over the gallery.
            if (percentage == 0) {
                mDetailHeaderView.setBackgroundColor(getResources().getColor(R.color.transparent));
                mDetailHeaderView.setWhite();
            } else {
                int alpha = (int) (percentage * 255);
                mDetailHeaderView.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                if (percentage >= 0.7) {
                    mDetailHeaderView.setBlack();
                } else {
                    mDetailHeaderView.setWhite();
                }
            }
        });
    }

    @Override
    protected void refreshData(int direction) {
        ApiParams apiParams = new ApiParams();

        if (mRegion != null) {
            apiParams.put("cityName", mRegion.getSafeName());
        }

        // Coordinates always come from the saved location helper, independent of mRegion.
        Region region = LocationSaveHelper.getMixRegionNullToBeijing();
        apiParams.fluentPut("lat", region.getLat())
                .fluentPut("lng", region.getLng());

        if (UserManager.getUser(this) != null) {
            apiParams.put("memberId", UserManager.getUser(this).getMember().getId());
        }

        // Paging is fixed to the first page of 10 on every refresh.
        apiParams.put("pageNum", 1);
        apiParams.put("pageSize", 10);
        mPresenter.getDetail(String.valueOf(id), apiParams);
    }

    /**
     * A successful result with request code 101 carries a "position" extra, which becomes the
     * gallery's current page; a missing extra gives position 0 and a null intent is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 101) {
                if (data == null) return;
                final int position = data.getIntExtra("position", 0);
                mGalleryView.setCurrentPosition(position);
            }
        }
    }

    @Override
    public void setDetailSuccess(RentDataBean dataBean) {
        if (dataBean != null) {
            this.dataBean = dataBean;
            setData();
            // The gallery is filled after setData, using the listing's pictures and code.
            mGalleryView.setData(this, dataBean.getPictureVOs(), dataBean.getCode());
        } else {
            ToastKit.make(R.string.try_agin_letter).show();
            onBackPressed();
        }
    }

    /**
     * Must run only after dataBean is assigned, since every call dereferences it.
     */
    private void setData() {
        mDeviceInfoView.setRentData(dataBean);

        mDesTagInfoView.setTitle(R.string.detail_merchant_des_title);
        mDesTagInfoView.setData(dataBean.getDescription(), dataBean.getBusinessTags());

        // The merchant view receives the member info, the whole listing, its id, TYPE and the
        // identity value.
        mMerchantDeviceInfoView.setContactInfo(dataBean.getMemberSmallVO(), dataBean, dataBean.getId(), TYPE, dataBean.getIdentityVal());
        setupOtherDeviceData(dataBean.getRentOutVOList());

        mBottomContactView.setFavorite(dataBean.isFavourite());
        mBottomContactView.setPhoneText(dataBean);

        mTopInfoView.setData(dataBean);

        mBottomContactView.setBusinessId(dataBean.getId(), TYPE);
        // The report button is hidden when the publisher is marked official.
        mBottomContactView.setReportBtnVisible(!dataBean.getMemberSmallVO().isOfficial());
    }

    /**
     * Adds a related-listings list under the merchant view. A null or empty list adds nothing and
     * leaves the "more" listener unset.
     */
    private void setupOtherDeviceData(List<RentDataBean> recommendEntities) {
        if (CollUtil.isEmpty(recommendEntities)) {
            return;
        }
        // Inflated with no parent; the merchant view takes ownership through addRecommendView.
        View view = LayoutInflater.from(this).inflate(R.layout.detail_recommend_layout, null);
        RecyclerView rvRecommend = view.findViewById(R.id.rv);
        rvRecommend.setLayoutManager(new LinearLayoutManager(this));
        rvRecommend.addItemDecoration(DividerUtilKt.commonDivider(6));
        RentListAdapter adapter = new RentListAdapter(this, recommendEntities);
        // Child taps inside related listings are handled by the shared rent item listener bound to
        // this activity.
        adapter.setOnItemChildClickListener(new RentOnItemChildClickListener(this));
        rvRecommend.setAdapter(adapter);
        mMerchantDeviceInfoView.addRecommendView(view);
        mMerchantDeviceInfoView.setOnRecommendMoreClickListener(mOnRecommendMoreClickListener);
    }

    @Override
    public void setDetailFailure(HttpException ex) {
        ToastKit.make(R.string.try_agin_letter).show();
        onBackPressed();
    }

    /**
     * Logged-out users go to login; otherwise dialing is delegated to DialHelper with the current
     * dataBean.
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
     * Sends unLike when the listing is already a favourite and like otherwise, with the member id
     * narrowed to int; taps before the detail loads are ignored.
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
     * Marks the listing as a favourite locally and returns isLike true to the caller; a later
     * unlike replaces this result.
     */
    @Override
    public void setLikeSuccess() {
        ToastKit.make(R.string.szjx_favorite_success).show();
        dataBean.setFavourite(true);
        mBottomContactView.setFavourite(true);
        setResult(RESULT_OK, new Intent().putExtra("isLike", true));
    }

    @Override
    public void setLikeFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    /**
     * Clears the favourite locally and returns isLike false, replacing any earlier like result.
     */
    @Override
    public void setUnlikeSuccess() {
        ToastKit.make(R.string.szjx_cancel_favorite_success).show();
        dataBean.setFavourite(false);
        mBottomContactView.setFavourite(false);
        setResult(RESULT_OK, new Intent().putExtra("isLike", false));
    }

    /**
     * Failures show the server's message and change neither the favourite flag nor the result.
     */
    @Override
    public void setUnlikeFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }
}
