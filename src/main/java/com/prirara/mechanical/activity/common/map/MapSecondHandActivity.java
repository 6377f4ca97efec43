/*
 * Lists second-hand accessory items for business type 5, both as map markers and in a two-column
 * grid, and narrows them through a filter bar and a sort drop-down. Requests go through
 * MapModelPresenter.getData with the parameters built in getChoseData, and the answer comes back
 * in setDatasSuccess or setDatasFailure. Each filter option has an id: 1 opens the sort dialog, 5
 * opens the category chooser, and 8 opens the address chooser. The category and address choosers
 * return through onActivityResult, which stores the choice in the filter bar and then refreshes.
 * The mIsFreshArea flag is shared by onActivityResult, setDatasSuccess and showAreaNoDataToast, so
 * a newly picked city that has no results shows one toast.
 */
package com.prirara.mechanical.activity.common.map;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.bean.CityBean;
import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.bean.ListFilterBean;
import cn.renravex.machanical.libcommon.bean.QueryDTO;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.util.business.MapListFilterHelper;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.amap.api.maps.model.LatLng;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.address.AddressChooseActivity;
import com.prirara.mechanical.activity.common.contract.MapModelContract;
import com.prirara.mechanical.activity.common.presenter.MapModelPresenter;
import com.prirara.mechanical.activity.search.SearchHistoryActivity;
import com.prirara.mechanical.adapter.SecondHandListAdapter;
import com.prirara.mechanical.base.BaseBusinessMapActivity;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.bean.MerchantTypeChildBean;
import com.prirara.mechanical.bean.UploadDistanceBean;
import com.prirara.mechanical.bean.UploadSortBean;
import com.prirara.mechanical.bean.rentsell.RentSellDataRes;
import com.prirara.mechanical.bean.sell.SecondHandDataBean;
import com.prirara.mechanical.bean.sell.SecondHandRes;
import com.prirara.mechanical.globalview.DataListDrawerFilterView;
import com.prirara.mechanical.globalview.MapSecondConsumableSingleView;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.widget.ListFilterView;
import com.prirara.mechanical.widget.dialog.FilterDropDownDialog;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * 配件地图
 */
@EActivity(R.layout.common_map_model_activity)
public class MapSecondHandActivity
        extends BaseBusinessMapActivity<MapModelPresenter>
        implements MapModelContract.View {

    /**
     * Business type passed to setBusinessType, to every presenter getData call and to the search
     * screen. Its value matches TYPE, but it is kept as a separate field.
     */
    public int shouldBusiness = 5;

    /**
     * Request code for AddressChooseActivity. onActivityResult compares against it, so the two
     * must stay equal.
     */
    public static int CHOSE_LOCATION = 3001;
    /**
     * Search keyword from the launching Intent. It is shown in the search field and sent as the
     * "content" parameter when it is not empty.
     */
    @Extra
    private String content;
    /**
     * Passed to setFrom during initData.
     */
    @Extra("from")
    private int mFrom;
    /**
     * Initial filter choices. They are applied through setupFilter as the last step of initData.
     */
    @Extra("filter")
    private List<ListFilterBean> mFilter;

    /**
     * Set only when a non-null city comes back from the address chooser. It is cleared by the next
     * non-empty result or once the no-result toast has shown, so that toast appears at most once
     * per picked city.
     */
    private boolean mIsFreshArea = false;

    //筛选条件
    @ViewById
    public DataListDrawerFilterView mFilterDrawerView;
    @ViewById
    public EditText mKeyWords;
    @ViewById
    public RecyclerView mDataList;
    @ViewById
    public TextView mResultText;
    @ViewById
    public FrameLayout mFrameLay;
    @ViewById
    public DrawerLayout mDrawerLayout;

    /**
     * Raw type because the dialog is built with a diamond and its listener is cast to the
     * UploadSortBean type.
     */
    @SuppressWarnings("rawtypes")
    FilterDropDownDialog sortDropDownDialog;

    /**
     * Selects both the filter-bar option set and the sort entries for this screen.
     */
    public static final int TYPE = 5;

    public static void start(Context context, String content, int from, ArrayList<ListFilterBean> filter) {
        Intent intent = new Intent(context, MapSecondHandActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("from", from);
        intent.putExtra("filter", filter);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        mPresenter = new MapModelPresenter(this);
        setBusinessType(shouldBusiness);
        setFrom(mFrom);

        if (!TextUtils.isEmpty(content)) {
            mKeyWords.setText(content);
        }

        // Locked closed, so the right-side filter drawer from the shared layout cannot be opened
        // on this screen.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // The filter bar gets the full option list for TYPE and the subset that is visible.
        mListFilterView.setData(
                MapListFilterHelper.getByType(TYPE),
                MapListFilterHelper.getVisibleData(TYPE));
        mListFilterView.setOnFilterOptionClickListener(mFilterOptionClickListener);

        sortDropDownDialog = new FilterDropDownDialog<>(this, mFrameLay, MyTools.getSortBeans(TYPE));
        // An entry with an empty sort key removes filter slot 1, which returns to the default
        // order. Any other entry is stored in slot 1. In both cases the list is then re-queried.
        sortDropDownDialog.setListener((FilterDropDownDialog.OnItemSelectListener<UploadSortBean>) bean -> {
            if (sortDropDownDialog.isHasShow()) {
                sortDropDownDialog.dismiss();
            }
            if (TextUtils.isEmpty(bean.getSort())) {
                mListFilterView.removeFilterData(1);
            } else {
                mListFilterView.putFilterData(1, bean);
            }
            refreshDataWithFilter(false);
        });

        baseAdapter = new SecondHandListAdapter(MapSecondHandActivity.this, datas);
        // Two items per row.
        mDataList.setLayoutManager(new GridLayoutManager(this, 2));
        mDataList.setAdapter(baseAdapter);

        // Runs last because applying the initial filters may use the adapter and the sort dialog
        // created above.
        setupFilter(mFilter);
    }

    @Override
    protected void refreshData(int pullType) {
        // A pullType of 0 passes true to the presenter; any other value passes false.
        mPresenter.getData(shouldBusiness, getChoseData(), pullType == 0);
    }

    /**
     * Tapping the keyword field opens SearchHistoryActivity instead of editing the text in place.
     * CLEAR_TOP reuses an existing search screen in the back stack.
     */
    @Click
    void mKeyWords() {
        Intent intent = new Intent(MapSecondHandActivity.this, SearchHistoryActivity.class);
        intent.putExtra("shouldBusiness", shouldBusiness);
        intent.putExtra("type", 1);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public ApiParams getChoseData() {
        ApiParams data = super.getChoseData();
        MemberBean member = UserManager.getMember(this);
        if (member != null) {
            data.put("memberId", member.getId());
        }

        data.put("pageNum", pageNum);
        data.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(content)) {
            data.put("content", content);
        }

        return data;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == CHOSE_LOCATION) {
                if (data != null && data.hasExtra("choseBean")) {
                    CityBean bean = data.getParcelableExtra("choseBean");
                    if (bean != null) {
                        mIsFreshArea = true;
                    }
                    // Receives the bean whether or not it is null; only a non-null city arms the
                    // no-result toast.
                    choseFilterArea2(bean);
                } else if (data != null && data.hasExtra("distance")) {
                    UploadDistanceBean distanceBean = data.getParcelableExtra("distance");
                    if (distanceBean != null) {
                        // Distance is stored under filter slot 8, the area option. A null distance
                        // adds nothing, but the list still refreshes.
                        mListFilterView.putFilterData(8, distanceBean);
                    }
                }
            } else if (requestCode == 1001 && data != null && data.hasExtra("typeData")) {
                // A category result is stored in slot 5, the id that the category option uses in
                // the click listener.
                MerchantTypeChildBean child = data.getParcelableExtra("typeData");
                mListFilterView.putFilterData(5, child);
            }

            refreshDataWithFilter(false);
        }
    }

    @Override
    protected LatLng getMarkerLatLng(Object data) {
        // Markers on this screen are built from SecondHandDataBean items; any other type throws
        // ClassCastException here.
        SecondHandDataBean bean = (SecondHandDataBean) data;
        return new LatLng(bean.getLat(), bean.getLng());
    }

    @Override
    protected String getMarkerTitle(Object data) {
        SecondHandDataBean bean = (SecondHandDataBean) data;
        if (!TextUtils.isEmpty(bean.getName())) {
            return bean.getName();
        }
        if (!TextUtils.isEmpty(bean.getDescription())) {
            return bean.getDescription();
        }
        return "";
    }

    @Override
    protected void setSingleView(Object data) {
        SecondHandDataBean bean = (SecondHandDataBean) data;
        // The single-item panel holds one view at a time, so the previous one is removed before
        // the new one is added.
        mSinageChose.removeAllViews();
        MapSecondConsumableSingleView singleView = new MapSecondConsumableSingleView(MapSecondHandActivity.this);
        singleView.setData(bean);
        mSinageChose.addView(singleView);
    }

    @Override
    public void setDatasSuccess(Object data) {
        // Any other response type leaves the screen unchanged.
        if (!(data instanceof SecondHandRes)) {
            return;
        }

        SecondHandRes result = (SecondHandRes) data;
        QueryDTO queryDTO = result.getSecondHandAccessoryQueryDTO();
        // The camera moves to the query location before the list is checked. This assumes every
        // SecondHandRes carries a query DTO.
        setupCameraByDataLoaded(queryDTO.getLat(), queryDTO.getLng());
        if (result.getPageInfo() != null && result.getPageInfo().getList() != null
                && result.getPageInfo().getList().size() > 0) {
            mIsFreshArea = false;
            setNewMarker(result.getPageInfo().getList());
            // The count is the size of this page's list; for example, 12 returned items put "12"
            // into map_result_text.
            mResultText.setText(getString(R.string.map_result_text, String.valueOf(result.getPageInfo().getList().size())));
            baseAdapter.notifyDataSetChanged();
        } else {
            clearAllMarker();
            mResultText.setText(getString(R.string.szjx_map_no_result_text));
            // Must run before anything else reads mIsFreshArea, because it resets the flag after
            // showing the toast.
            showAreaNoDataToast();
            datas.clear();
            baseAdapter.notifyDataSetChanged();
        }
    }

    private void showAreaNoDataToast() {
        if (mIsFreshArea) {
            ToastKit.make(R.string.szjx_map_no_result_text).show();
            mIsFreshArea = false;
        }
    }

    @Override
    public void setDatasFailure(HttpException e) {
        // Same cleanup as an empty result, but without the toast and without moving the camera.
        clearAllMarker();
        mResultText.setText(getString(R.string.szjx_map_no_result_text));
        datas.clear();
        baseAdapter.notifyDataSetChanged();
    }

    @Override
    protected void getSlideData() {
        if (canSlideRequest()) {
            mPresenter.getData(shouldBusiness, getChoseData(), false);
        }
    }

    /**
     * Required by MapModelContract.View and left empty on this screen.
     */
    @Override
    public void getQueryDTOSuccess(RentSellDataRes res) {

    }

    @Override
    public void getQueryDTOFailure(HttpException e) {

    }

    @Override
    public void getDictionarySuccess(int type, List<DictionaryBean> list) {

    }

    @Override
    public void getDictionaryFailure(int type, HttpException e) {

    }

    /**
     * Maps filter-bar option ids to actions: 1 is sort, 5 is category and 8 is area.
     */
    private ListFilterView.OnFilterOptionClickListener mFilterOptionClickListener = new ListFilterView.OnFilterOptionClickListener() {

        @Override
        public void onOptionClickDataSet(ListFilterBean filterBean) {
            if (filterBean == null) {
                return;
            }
            // Tapping any option other than sort closes an open sort dialog, so only one picker is
            // visible at a time.
            if (sortDropDownDialog.isHasShow() && filterBean.getId() != 1) {
                sortDropDownDialog.dismiss();
            }

            // 1: sort, 5: category, 8: area
            switch (filterBean.getId()) {
                case 1:
                    sortDropDownDialog.dragShow();
                    break;
                case 5:
                    goChoseType();
                    break;
                case 8:
                    startActivityForResult(new Intent(MapSecondHandActivity.this, AddressChooseActivity.class), CHOSE_LOCATION);
                    break;
            }
        }

        @Override
        public void onOptionClickDataClear(ListFilterBean filterBean) {
            // Clearing sort also resets the dialog's selection. Clearing the area calls
            // resetLocation and returns without the refresh below; every other clear re-queries.
            if (filterBean.getId() == 1) {
                sortDropDownDialog.clearSelect();
            }else if (filterBean.getId() == 8){
                resetLocation();
                return;
            }

            refreshDataWithFilter(false);
        }

        @Override
        public void onResetClick() {
            sortDropDownDialog.clearSelect();
            backToLocation();
        }
    };
}
