/*
 * Shows one consumable-part listing, fetched by the id extra, on a collapsing detail page.
 * initData creates the presenter and wires the share button, status bar and header fade.
 * refreshData sends the saved region, and the member id when logged in, to the presenter. The
 * presenter answers through setDetailSuccess or setDetailFailure. On success the bean is stored in
 * dataBean and spread over the gallery, top info, merchant, tag and bottom-contact views. The dial
 * and collect clicks need a logged-in user and a loaded dataBean, and the like/unlike callbacks
 * flip the stored favourite flag so the next collect tap goes the other way.
 */
package com.prirara.mechanical.activity.detail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;
import cn.renravex.machanical.libcommon.bean.PictureBean;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.data.ConsumablePartsListActivity;
import com.prirara.mechanical.activity.detail.contract.ConsumableDetailContract;
import com.prirara.mechanical.activity.detail.presenter.ConsumableDetailPresenter;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.adapter.ConsumablePartsListAdapter;
import com.prirara.mechanical.adapter.DetailDesTagAdapter;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.consumable.ConsumableDataBean;
import com.prirara.mechanical.globalview.DetailBottomContactView;
import com.prirara.mechanical.globalview.DetailGalleryView;
import com.prirara.mechanical.globalview.DetailHeaderView;
import com.prirara.mechanical.globalview.DetailMerchantDeviceInfoView;
import com.prirara.mechanical.globalview.DetailTopInfoView;
import com.prirara.mechanical.job.common.bean.Region;
import com.prirara.mechanical.job.util.MemberHelper;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.DialHelper;
import com.prirara.mechanical.util.LocationSaveHelper;
import com.prirara.mechanical.util.ShareUtils;
import com.prirara.mechanical.util.UserManager;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * 耗材配件详情
 */
@EActivity(R.layout.consumable_parts_detai_lactivity)
public class ConsumablePartsDetailActivity extends BaseMvpActivity<ConsumableDetailPresenter>
        implements ConsumableDetailContract.View {

    /**
     * Business type code passed with the item id to the dial helper, the like/unlike calls, the
     * report target, the contact view and the view-count display.
     */
    public static final int TYPE = 11;//当前页面类型

    public static final String EXTRA_ID = "id";

    /**
     * Item id read from the launching intent; refreshData sends it to the presenter as a string.
     */
    @Extra(EXTRA_ID)
    long id;

    @ViewById(R.id.gallery_view)
    DetailGalleryView mGalleryView;
    @ViewById
    DetailTopInfoView mTopInfoView;
    @ViewById
    TextView mPartDes;
    @ViewById
    TagFlowLayout mTagList;
    @ViewById
    TextView mTransPriceDes;
    @ViewById
    DetailHeaderView mDetailHeaderView;
    @ViewById
    AppBarLayout mAppBarLayout;
    @ViewById
    DetailMerchantDeviceInfoView mMerchantDeviceInfoView;
    @ViewById
    DetailBottomContactView mBottomContactView;

    /**
     * Local copy of the item's pictures, cleared and refilled on every setData.
     */
    private List<PictureBean> pictureVOs = new ArrayList<>();
    /**
     * Last collapse fraction computed by the app bar listener, from 0 when fully expanded up to 1
     * when fully collapsed.
     */
    private float percentage;
    /**
     * Null until setDetailSuccess stores a result, which is why the click handlers check it before
     * use.
     */
    ConsumableDataBean dataBean;
    DetailDesTagAdapter desTagAdapter;

    //来源页面，0：默认
    @Extra("from")
    private int mFrom = 0;

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter = new ConsumableDetailPresenter(this);
        mTopInfoView.setShareVisible(true);
        // The share listener reads dataBean when tapped, so it shares whatever detail has loaded
        // by then.
        mTopInfoView.setOnShareListener(v -> {
            ShareUtils.shareConsumableParts(dataBean, getSupportFragmentManager());
        });

        ImmersionBar.with(this).transparentStatusBar()
                .fitsSystemWindows(false).statusBarDarkFont(true).init();

        // Fades the header from transparent to white as the app bar collapses, and switches its
        // icons from white to black once mostly collapsed.
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            // For example, an offset of -150 with a scroll range of 300 gives 0.5, so the alpha
            // becomes (int)(255 * 0.5) = 127 and the icons stay white.
            percentage = Math.abs(verticalOffset) / (float) totalScrollRange;
            // At zero offset the header uses the transparent colour resource instead of a
            // zero-alpha white.
            if (percentage == 0) {
                mDetailHeaderView.setBackgroundColor(getResources().getColor(R.color.transparent));
                mDetailHeaderView.setWhite();
            } else {
                mDetailHeaderView.setBackgroundColor(
                        Color.argb((int) (255 * percentage), 255, 255, 255));
                // From 70% collapse the background is nearly opaque white, so dark icons are used;
                // an offset of -210 out of 300 reaches this.
                if (percentage >= 0.7) {
                    mDetailHeaderView.setBlack();
                } else {
                    mDetailHeaderView.setWhite();
                }
            }
        });
    }

    @Override
    protected void refreshData(int flag) {
        // The location comes from the saved region rather than a fresh fix, so the request can go
        // out at once.
        Region region = LocationSaveHelper.getMixRegionNullToBeijing();
        ApiParams apiParams = new ApiParams()
                .fluentPut("cityName", region.getSafeName())
                .fluentPut("lat", region.getLat())
                .fluentPut("lng", region.getLng());

        // memberId is only sent for a logged-in member; anonymous requests omit it.
        if (MemberHelper.isLogin()) {
            apiParams.put("memberId", MemberHelper.requireMember().getId());
        }
        // Fixed paging of the first page with 10 entries is sent with every detail request.
        apiParams.put("pageNum", 1);
        apiParams.put("pageSize", 10);

        mPresenter.getDetail(String.valueOf(id), apiParams);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for request code 101 moves the gallery; a missing intent is
        // ignored, and a missing position extra falls back to picture 0.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            if (data == null) {
                return;
            }
            int position = data.getIntExtra("position", 0);
            mGalleryView.setCurrentPosition(position);
        }
    }

    /**
     * 详情获取成功
     */
    @Override
    public void setDetailSuccess(ConsumableDataBean consumableDataBean) {
        // A null body is treated like a failed request: a retry toast is shown and the page
        // closes.
        if (consumableDataBean != null) {
            this.dataBean = consumableDataBean;
            setData();
            // The gallery is filled after setData, using the same bean's pictures and code.
            mGalleryView.setData(this, consumableDataBean.getPictureVOs(), consumableDataBean.getCode());

        } else {
            ToastKit.make(R.string.try_agin_letter).show();
            onBackPressed();
        }
    }

    /**
     * Copies every field of dataBean into its view, so it must only run after dataBean has been
     * set.
     */
    private void setData() {
        //图片
        pictureVOs.clear();
        pictureVOs.addAll(dataBean.getPictureVOs());

        //邮费描述
        mTransPriceDes.setText(dataBean.getFreightDescription());

        //耗材描述
        mPartDes.setText(dataBean.getDescription());

        //标签
        if (dataBean.getBusinessTags().size() > 0) {
            // A new tag adapter is built on each load from the item's business tags.
            desTagAdapter = new DetailDesTagAdapter(dataBean.getBusinessTags(), this);
            mTagList.setAdapter(desTagAdapter);
        } else {
            // With no tags, the flow layout is hidden rather than left empty.
            mTagList.setVisibility(View.GONE);
        }

        //联系商家信息
        mMerchantDeviceInfoView.setContactInfo(dataBean.getMemberSmallVO(), dataBean.getId(), TYPE);


        // Recommended items from the same response are shown under the merchant info.
        setupOtherDeviceData(dataBean.getAccessoryVoList());

        //设置底部电话联系信息
        mBottomContactView.setFavorite(dataBean.isFavourite());
        mBottomContactView.setContactPhone(dataBean.getContactNumber());

        //顶部信息
        mTopInfoView.setConsumableData(dataBean);
        mTopInfoView.setPageViewNum(dataBean.getBrowseNum(), TYPE);
        mTopInfoView.setLocation(dataBean.getCity(), dataBean.getDistance());

        //详情页面举报
        mBottomContactView.setBusinessId(dataBean.getId(), TYPE);
        // The report button is hidden when the posting member is official.
        mBottomContactView.setReportBtnVisible(!dataBean.getMemberSmallVO().isOfficial());
    }

    /**
     * 推荐的其他耗材配件
     */
    private void setupOtherDeviceData(List<ConsumableDataBean> consumableDataBeans) {
        // A null or empty list adds no recommendation block at all, and no "more" listener is set.
        if (CollUtil.isEmpty(consumableDataBeans)) {
            return;
        }
        // Inflated with no parent, because the merchant view attaches it through addRecommendView.
        View view = LayoutInflater.from(this).inflate(R.layout.detail_recommend_layout, null);
        RecyclerView recyclerView = view.findViewById(R.id.rv);
        // Recommendations are laid out in a two-column grid.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        ConsumablePartsListAdapter adapter = new ConsumablePartsListAdapter(this, consumableDataBeans);
        recyclerView.setAdapter(adapter);
        // 添加数据
        mMerchantDeviceInfoView.addRecommendView(view);
        // 设置查看更多点击事件
        mMerchantDeviceInfoView.setOnRecommendMoreClickListener(v -> {
            // "More" opens the general consumable parts list, with no filter extras.
            startActivity(new Intent(this, ConsumablePartsListActivity.class));
        });
    }

    /**
     * 数据刷新失败
     */
    @Override
    public void setDetailFailure(HttpException e) {
        // Any request error shows the same retry toast as a null body and leaves the page.
        ToastKit.make(R.string.try_agin_letter).show();
        onBackPressed();
    }

    /**
     * 底部电话联系
     */
    @Click(R.id.tv_dial_phone)
    void mPhoneContact() {
        // Guests are sent to login first, before dataBean is even checked.
        if (UserManager.getUser(this) == null) {
            LoginEntryActivity.start(this);
            return;
        }

        if (dataBean == null) {
            return;
        }
        // Dialling goes through the shared helper with this page's type and the item id, not the
        // phone number shown in the bottom view.
        DialHelper.getInstance().dial(this, TYPE, dataBean.getId());
    }

    @Click
    void mCollect() {
        if (UserManager.getUser(this) == null) {
            LoginEntryActivity.start(this);
            return;
        }

        if (dataBean == null) {
            return;
        }
        // The current favourite flag chooses the call: a favourited item is unliked, anything else
        // is liked.
        if (dataBean.isFavourite()) {
            // The logged-in member's id is narrowed to int for the presenter call.
            mPresenter.unLike(TYPE, dataBean.getId(), UserManager.getUser(this).getMember().getId().intValue());
        } else {
            mPresenter.like(TYPE, dataBean.getId(), UserManager.getUser(this).getMember().getId().intValue());
        }
    }

    @Override
    public void setLikeSuccess() {
        // Updates the local flag as well as the bottom view, so the next collect tap sends unLike.
        ToastKit.make(R.string.szjx_favorite_success).show();
        dataBean.setFavourite(true);
        mBottomContactView.setFavourite(true);
    }

    @Override
    public void setLikeFailure(HttpException e) {
        // The error's display message is shown as-is; the favourite state is left untouched.
        ToastKit.make(e.getDisplayMessage()).show();
    }

    @Override
    public void setUnlikeSuccess() {
        ToastKit.make(R.string.szjx_cancel_favorite_success).show();
        // Clears the local flag so the next collect tap sends like again.
        dataBean.setFavourite(false);
        mBottomContactView.setFavourite(false);
    }

    @Override
    public void setUnlikeFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }
}
