/*
 * Lets the user pick work types from a two-level list: categories in a vertical list on the left,
 * and their child types in a two-column grid with an advert banner as its header. initData builds
 * the views and turns the "checked_data" extra into mCheckedData before it asks the presenter for
 * categories. That order lets onGetTypesSuccess mark those children checked and open the first
 * category that holds one. Category taps and that first load both go through setupDataByPosition,
 * which swaps the grid data and the banner. Confirming returns the checked children, converted to
 * PublishWorkTypeBean, as the "data" list with RESULT_OK.
 */
package com.prirara.mechanical.activity.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.util.RecyclerViewHelper;
import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.contract.ChoseWorkTypeContract;
import com.prirara.mechanical.activity.common.presenter.ChoseWorkTypePresenter;
import com.prirara.mechanical.adapter.WorkTypeAdapter;
import com.prirara.mechanical.adapter.WorkTypeCategoryAdapter;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.AdvertBean;
import com.prirara.mechanical.bean.PublishWorkTypeBean;
import com.prirara.mechanical.bean.UploadAreaBean;
import com.prirara.mechanical.bean.WorkTypeBean;
import com.prirara.mechanical.bean.WorkTypeChildBean;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.HomeTopAdvertImageLoader;
import com.prirara.mechanical.util.LocationUtils;
import com.prirara.mechanical.util.MyTools;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * 选择岗位类型
 * 1. 允许单选
 * 2. 允许最多选择n个数量
 *
 */
@EActivity(R.layout.chose_work_type_activity)
public class ChoseWorkTypeActivity extends BaseMvpActivity<ChoseWorkTypePresenter>
        implements ChoseWorkTypeContract.View {
    @ViewById(R.id.mHeadView)
    HeadView mHeadView;
    @ViewById(R.id.category_name)
    RecyclerView mRvCategory;
    @ViewById(R.id.type_name)
    RecyclerView mRvType;
    private WorkTypeCategoryAdapter mCategoryAdapter;
    private WorkTypeAdapter mTypeAdapter;
    private LinearLayout mAdvertView;
    private Banner mAdBanner;
    private List<AdvertBean> mAdData;

    /**
     * 业务分类，非发布模式时作为请求参数
     */
    @Extra("business_type")
    private int mBusinessType = -1;

    @Extra("checked_data")
    private ArrayList<PublishWorkTypeBean> mCheckedPublishData;
    private List<WorkTypeChildBean> mCheckedData;

    /**
     * 只允许单选
     */
    @Extra("single")
    private boolean mSingle = false;

    /**
     * 页面模式，见 MODE_DEFAULT / MODE_PUBLISH
     */
    @Extra("mode")
    private int mMode = MODE_DEFAULT;

    public static final int MODE_DEFAULT = 1;
    public static final int MODE_PUBLISH = 2;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The presenter must exist before getTypes is called at the end of this method.
        mPresenter = new ChoseWorkTypePresenter(this);

        mHeadView.setTitle(R.string.chose_work_type_title);
        mHeadView.setOnBackBtnListener(this::onBackPressed);
        mHeadView.setRightText(R.string.chose_sure, R.color.colorPrimary);
        mHeadView.setOnActionBtnListener(this::setResultAndFinish);

        mRvCategory.setLayoutManager(new LinearLayoutManager(this));
        mCategoryAdapter = new WorkTypeCategoryAdapter();
        mCategoryAdapter.setOnItemClickListener(onCategoryClickListener);
        mRvCategory.setAdapter(mCategoryAdapter);

        mRvType.setLayoutManager(new GridLayoutManager(this, 2));
        RecyclerViewHelper.setItemAnimEnable(mRvType, false);
        mTypeAdapter = new WorkTypeAdapter();
        mTypeAdapter.setSingleMode(mSingle);

        // 不是发布模式时，才显示岗位数量为空的提示
        mTypeAdapter.setIfJobNumEmptyVisible(mMode != MODE_PUBLISH);
        // Single mode also caps the adapter at one checked item, and onTypeClickListener confirms
        // on the first tap.
        if (mSingle) {
            mTypeAdapter.setMaxChecked(1);
        }
        mTypeAdapter.setEmptyViewEnable(false);
        // convert never returns null, so mCheckedData is an empty list when the extra is absent;
        // each converted child is marked checked and keeps its quantity.
        mCheckedData = convert(mCheckedPublishData);
        // 选择的数据
        mTypeAdapter.setCheckedData(mCheckedData);
        mTypeAdapter.setOnItemClickListener(onTypeClickListener);
        mRvType.setAdapter(mTypeAdapter);

        // The parent is passed only for layout parameters (attachToRoot is false); the view is
        // then attached as the adapter's header, so it scrolls with the grid.
        mAdvertView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.advert_banner_view, (ViewGroup) mRvType.getParent(), false);
        mAdBanner = mAdvertView.findViewById(R.id.ad_banner);
        mTypeAdapter.setHeaderView(mAdvertView);
        mAdBanner.setImageLoader(new HomeTopAdvertImageLoader());
        mAdBanner.setBannerAnimation(Transformer.Default);
        mAdBanner.setBannerStyle(1);
        // Slides change every 3500 ms.
        mAdBanner.setDelayTime(3500);
        mAdBanner.setOnBannerListener(position -> {
            // mAdData is replaced on each category switch, so the index is bounds-checked before
            // use.
            if (mAdData != null && mAdData.size() > position) {
                MyTools.advertOnClick(this, mAdData.get(position));
            }
        });
        // Posting waits for layout so getWidth no longer returns 0; the banner height is then 33%
        // of the width, e.g. 1080 px wide gives (int) 356.4 = 356 px tall.
        mAdvertView.post(() -> {
            int width = mAdvertView.getWidth();
            ViewGroup.LayoutParams layoutParams = mAdBanner.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = (int) (width * 0.33F);
            mAdBanner.setLayoutParams(layoutParams);
        });

        UploadAreaBean areaBean = LocationUtils.getAreaBean();
        ApiParams params = new ApiParams()
                .fluentPut("cityName", areaBean.getCityName())
                .fluentPut("deviceType", 2);
        // businessType is sent only outside publish mode; when the extra is absent it stays -1.
        if (mMode != MODE_PUBLISH) {
            params.put("businessType", mBusinessType);
        }
        mPresenter.getTypes(params);
    }

    /**
     * An empty selection shows a toast and keeps the screen open; otherwise the checked children
     * are converted and returned.
     */
    private void setResultAndFinish() {
        Intent data = new Intent();
        ArrayList<WorkTypeChildBean> checkedList = (ArrayList<WorkTypeChildBean>) mTypeAdapter.getCheckedList();
        if (checkedList.size() == 0) {
            ToastKit.make("请最少选择一个工种").show();
            return;
        }
        data.putParcelableArrayListExtra("data", (ArrayList<? extends Parcelable>) getPublishWorkTypes(checkedList));
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    /**
     * 一级分类点击事件
     */
    private BaseQuickAdapter.OnItemClickListener onCategoryClickListener = (adapter, view, position) -> {
        setupDataByPosition(position);
    };

    /**
     * Highlights the category, shows its children in the grid, and drives the banner from that
     * category's advert list: with no adverts auto-play stops and the header is hidden, otherwise
     * the banner gets the images and starts playing.
     */
    private void setupDataByPosition(int position) {
        mCategoryAdapter.setCheckedPosition(position);
        WorkTypeBean bean = mCategoryAdapter.getData().get(position);

        mTypeAdapter.setNewData(bean.getChildren());
        // --------------------- 广告数据逻辑处理---------------------
        mAdData = bean.getAdvertList();
        if (mAdData == null || mAdData.size() == 0) {
            mAdBanner.stopAutoPlay();
            mAdvertView.setVisibility(View.GONE);
        } else {
            mAdvertView.setVisibility(View.VISIBLE);
            mAdBanner.setImages(mAdData);
            mAdBanner.start();
            mAdBanner.startAutoPlay();
        }
    }

    /**
     * 二级分类点击事件
     */
    private BaseQuickAdapter.OnItemClickListener onTypeClickListener = (adapter, view, position) -> {
        // In single mode the first tap on a type also confirms and closes the screen.
        mTypeAdapter.setCheckedPosition(position);
        if (mSingle) {
            setResultAndFinish();
        }
    };

    /**
     * mTypeAdapter is created in initData, so this works only after that has run.
     */
    public void setMaxChecked(int maxChecked) {
        mTypeAdapter.setMaxChecked(maxChecked);
    }

    /**
     * 将数据转换为发布工单的工种数据
     */
    private List<PublishWorkTypeBean> getPublishWorkTypes(ArrayList<WorkTypeChildBean> datas) {
        // Only id and name are copied; the quantity that convert carries over is not part of the
        // result.
        List<PublishWorkTypeBean> publishWorkTypes = new ArrayList<>();
        for (WorkTypeChildBean data : datas) {
            PublishWorkTypeBean bean = new PublishWorkTypeBean();
            bean.setWorkTypeId(data.getId());
            bean.setName(data.getName());
            publishWorkTypes.add(bean);
        }
        return publishWorkTypes;
    }

    @Override
    public void onGetTypesSuccess(List<WorkTypeBean> workTypes) {
        // startPosition ends as the category index of the first match, taken in mCheckedData
        // order. Example: checked ids [7, 3], with id 7 under category 2 and id 3 under category
        // 0, give startPosition 2, while both children are marked checked.
        int startPosition = -1;
        if (mCheckedData != null && workTypes != null) {
            for (WorkTypeChildBean checkedData : mCheckedData) {
                for (int i = 0; i < workTypes.size(); i++) {
                    WorkTypeBean bean = workTypes.get(i);
                    if (bean == null) {
                        continue;
                    }
                    for (WorkTypeChildBean child : bean.getChildren()) {
                        if (checkedData.getId() == child.getId()) {
                            child.setChecked(true);
                            if (startPosition == -1) {
                                startPosition = i;
                            }
                        }
                    }
                }
            }
        }

        // The category list is replaced even with null or empty data; in that case no category is
        // selected and the grid keeps its earlier content.
        mCategoryAdapter.setNewData(workTypes);
        if (workTypes == null || workTypes.isEmpty()) {
            return;
        }
        // With no preselected match the first category opens.
        if (startPosition == -1) {
            startPosition = 0;
        }
        mCategoryAdapter.setCheckedPosition(startPosition);
        setupDataByPosition(startPosition);
    }

    private List<WorkTypeChildBean> convert(List<PublishWorkTypeBean> publishWorkTypeBeans) {
        List<WorkTypeChildBean> data = new ArrayList<>();
        if (publishWorkTypeBeans == null) {
            return data;
        }
        for (PublishWorkTypeBean bean : publishWorkTypeBeans) {
            WorkTypeChildBean workType = new WorkTypeChildBean();
            workType.setChecked(true);
            workType.setId(bean.getWorkTypeId());
            workType.setName(bean.getName());
            workType.setQuantity(bean.getQuantity());
            data.add(workType);
        }
        return data;
    }

    @Override
    public void onGetTypesFailure(HttpException ex) {
        // A failed load only shows the error's display message; the lists stay as they were.
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    protected void refreshData(int operation) {

    }
}
