/*
 * Shows consumables and parts listings (business type 11) as map markers and as a two-column grid.
 * The filter bar offers only sort and location options, and keyword search is also available.
 * initData wires up the presenter, filter bar, sort dialog and grid adapter, then applies the
 * caller's filters. Filter changes lead to refreshDataWithFilter or to a presenter getData call
 * built from getChoseData. setDatasSuccess and setDatasFailure redraw the markers, the count text
 * and the shared datas list, and mIsFreshArea links a picked city to a single no-data toast.
 */
package com.prirara.mechanical.activity.common.map;

import android.app.Activity;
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
import com.prirara.mechanical.activity.common.ChooseNearByLocationActivity;
import com.prirara.mechanical.activity.common.contract.MapModelContract;
import com.prirara.mechanical.activity.common.presenter.MapModelPresenter;
import com.prirara.mechanical.activity.search.SearchHistoryActivity;
import com.prirara.mechanical.adapter.ConsumablePartsListAdapter;
import com.prirara.mechanical.base.BaseBusinessMapActivity;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.bean.UploadDistanceBean;
import com.prirara.mechanical.bean.UploadSortBean;
import com.prirara.mechanical.bean.consumable.ConsumableDataBean;
import com.prirara.mechanical.bean.consumable.ConsumableDataRes;
import com.prirara.mechanical.bean.rentsell.RentSellDataRes;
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
 * 耗材配件
 */
@EActivity(R.layout.common_map_model_activity)
public class MapConsumableActivity extends BaseBusinessMapActivity<MapModelPresenter> implements MapModelContract.View {
    /**
     * 业务类型标记
     */
    public int shouldBusiness = 11;

    /**
     * TYPE selects the filter options and sort entries; shouldBusiness holds the same value, 11,
     * and is what the presenter and search page receive.
     */
    public static final int TYPE = 11;

    @ViewById
    public FrameLayout mFrameLay;
    @ViewById
    public RecyclerView mDataList;
    @ViewById
    public TextView mResultText;
    @ViewById
    public EditText mKeyWords;

    @ViewById
    public DrawerLayout mDrawerLayout;
    @ViewById
    public DataListDrawerFilterView mFilterDrawerView;

    /**
     * Request code for the nearby-location picker; it is the only request code onActivityResult
     * handles.
     */
    public static int CHOSE_LOCATION = 3001;


    /**
     * 页面刚开始进入时的页面
     */
    @Extra("from")
    private int mFrom;

    /**
     * Keyword from the launcher; it is shown in the search box and sent as content only when
     * non-empty.
     */
    @Extra
    private String content;

    /**
     * Caller-supplied filters, applied at the end of initData through setupFilter.
     */
    @Extra("filter")
    private List<ListFilterBean> mFilter;


    /**
     * 初始化启动页面
     */
    public static void start(Context context, String content,
                             int from,
                             ArrayList<ListFilterBean> filter) {
        // The extra keys match the @Extra names; the ArrayList travels through the Serializable
        // overload of putExtra.
        Intent intent = new Intent(context, MapConsumableActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("from", from);
        intent.putExtra("filter", filter);
        context.startActivity(intent);
    }

    /**
     * Dereferenced by mFilterOptionClickListener, so initData must build it before any filter
     * option can be clicked.
     */
    FilterDropDownDialog sortDropDownDialog;

    @Override
    protected void initData() {
        mPresenter = new MapModelPresenter(this);
        // Options are looked up by TYPE; mFilterOptionClickListener acts only on ids 1 and 8.
        mListFilterView.setData(MapListFilterHelper.getByType(TYPE),
                MapListFilterHelper.getVisibleData(TYPE));
        mListFilterView.setOnFilterOptionClickListener(mFilterOptionClickListener);
        setBusinessType(shouldBusiness);
        setFrom(mFrom);

        if (!TextUtils.isEmpty(content)) {
            mKeyWords.setText(content);
        }

        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        sortDropDownDialog = new FilterDropDownDialog<UploadSortBean>(this, mFrameLay, MyTools.getSortBeans(TYPE));
        sortDropDownDialog.setListener(new FilterDropDownDialog.OnItemSelectListener<UploadSortBean>() {
            @Override
            public void onItem(UploadSortBean bean) {
                if (sortDropDownDialog.isHasShow()) {
                    sortDropDownDialog.dismiss();
                }
                // An empty sort value means "no sort", so slot 1 is removed rather than set to a
                // blank choice.
                if (TextUtils.isEmpty(bean.getSort())) {
                    mListFilterView.removeFilterData(1);
                } else {
                    mListFilterView.putFilterData(1, bean);
                }
                refreshDataWithFilter(false);
            }
        });

        baseAdapter = new ConsumablePartsListAdapter(this, datas);
        baseAdapter.setHeaderAndEmpty(true);
        // Two columns per row; no item click handler is attached to this grid.
        mDataList.setLayoutManager(new GridLayoutManager(this, 2));
        mDataList.setAdapter(baseAdapter);

        // Runs last so the caller's filters reach an already wired filter bar, dialog and adapter.
        setupFilter(mFilter);
    }

    @Override
    protected void refreshData(int type) {
        // A type of 0 becomes true as the presenter's third argument; anything else passes false.
        mPresenter.getData(shouldBusiness, getChoseData(), (type == 0));
    }

    @Override
    public ApiParams getChoseData() {
        // Adds memberId only when a member is stored, then paging, then the keyword when
        // non-empty.
        ApiParams o = super.getChoseData();
        MemberBean user = UserManager.getMember(this);
        if (user != null) o.put("memberId", user.getId());
        o.put("pageNum", pageNum);
        o.put("pageSize", pageSize);

        if (!TextUtils.isEmpty(content)) {
            o.put("content", content);
        }
        return o;
    }


    @Click
    void mKeyWords() {
        // Opens the search history page for this business type; CLEAR_TOP is set on the intent.
        Intent intent = new Intent(this, SearchHistoryActivity.class);
        intent.putExtra("shouldBusiness", shouldBusiness);
        intent.putExtra("type", 1);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * 设置数据列表页面
     */
    @Override
    public void setDatasSuccess(Object o) {
        // Responses of any other type are dropped silently.
        if (!(o instanceof ConsumableDataRes)) return;
        ConsumableDataRes buyDataRes = (ConsumableDataRes) o;

        QueryDTO queryDTO = buyDataRes.getQueryDTO();
        // The camera moves to the query's returned position; queryDTO is read without a null
        // check.
        setupCameraByDataLoaded(queryDTO.getLat(), queryDTO.getLng());
        if (buyDataRes.getPageInfo() != null && buyDataRes.getPageInfo().getList() != null && buyDataRes.getPageInfo().getList().size() > 0) {
            // A non-empty page disarms the area toast. For 8 items, the count text is formatted
            // with "8".
            mIsFreshArea = false;
            setNewMarker(buyDataRes.getPageInfo().getList());
            baseAdapter.notifyDataSetChanged();
            mResultText.setText(getString(R.string.map_result_text, String.valueOf(buyDataRes.getPageInfo().getList().size())));
        } else {
            clearAllMarker();
            mResultText.setText(getString(R.string.szjx_map_no_result_text));
            // On an empty page the markers and list are cleared, and the toast shows only after a
            // fresh city pick.
            showAreaNoDataToast();
            datas.clear();
            baseAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Armed by a non-null city from the location picker; cleared by any non-empty result or once
     * the toast has shown.
     */
    private boolean mIsFreshArea = false;

    private void showAreaNoDataToast() {
        if (mIsFreshArea) {
            ToastKit.make(R.string.szjx_map_no_result_text).show();
            mIsFreshArea = false;
        }
    }

    @Override
    public void setDatasFailure(HttpException e) {
        // Clears the screen like an empty result but never toasts, leaving mIsFreshArea armed.
        clearAllMarker();
        mResultText.setText(getString(R.string.szjx_map_no_result_text));
        datas.clear();
        baseAdapter.notifyDataSetChanged();
    }

    private ListFilterView.OnFilterOptionClickListener mFilterOptionClickListener = new ListFilterView.OnFilterOptionClickListener() {
        @Override
        public void onOptionClickDataSet(ListFilterBean bean) {
            if (bean == null) return;
            // Choosing location closes an open sort dialog; ids other than 1 and 8 do nothing.
            if (sortDropDownDialog.isHasShow() && bean.getId() != 1) sortDropDownDialog.dismiss();
            switch (bean.getId()) {
                case 1:
                    sortDropDownDialog.dragShow();
                    break;
                case 8:
                    // The pick returns to onActivityResult under CHOSE_LOCATION.
                    startActivityForResult(new Intent(MapConsumableActivity.this, ChooseNearByLocationActivity.class), CHOSE_LOCATION);
                    break;
            }
        }

        @Override
        public void onOptionClickDataClear(ListFilterBean datum) {
            // Clearing sort resets the dialog and refreshes; clearing location calls resetLocation
            // and returns before the refresh.
            if (datum.getId() == 1) {
                sortDropDownDialog.clearSelect();
            } else if (datum.getId() == 8) {
                resetLocation();
                return;
            }
            refreshDataWithFilter(false);
        }

        @Override
        public void onResetClick() {
            // Reset clears the sort and calls backToLocation, with no refresh from here.
            sortDropDownDialog.clearSelect();
            backToLocation();
        }
    };


    @Override
    protected void getSlideData() {
        // Slide requests run only when canSlideRequest allows them, always passing false.
        if (canSlideRequest()) {
            mPresenter.getData(shouldBusiness, getChoseData(), false);
        }
    }

    /**
     * 地图标记相关实现
     */
    @Override
    protected LatLng getMarkerLatLng(Object obj) {
        ConsumableDataBean consumableDataBean = (ConsumableDataBean) obj;
        return new LatLng(consumableDataBean.getLat(), consumableDataBean.getLng());
    }

    @Override
    protected String getMarkerTitle(Object obj) {
        ConsumableDataBean consumableDataBean = (ConsumableDataBean) obj;
        // The title falls back from name to description, and then to the empty string.
        if (!TextUtils.isEmpty(consumableDataBean.getName())) return consumableDataBean.getName();
        if (!TextUtils.isEmpty(consumableDataBean.getDescription())) return consumableDataBean.getDescription();
        return "";
    }

    @Override
    protected void setSingleView(Object obj) {
        ConsumableDataBean consumableDataBean = (ConsumableDataBean) obj;
        // Old views are removed first so a single card is shown for the tapped marker.
        mSinageChose.removeAllViews();
        MapSecondConsumableSingleView view = new MapSecondConsumableSingleView(this);
        view.setData(consumableDataBean);
        mSinageChose.addView(view);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == CHOSE_LOCATION) {
                if (data != null && data.hasExtra("choseBean")) {
                    CityBean bean = data.getParcelableExtra("choseBean");
                    // Only a non-null city arms the toast; choseFilterArea2 still receives the
                    // returned value, null included.
                    if (bean != null) mIsFreshArea = true;
                    choseFilterArea2(bean);
                } else if (data != null && data.hasExtra("distance")) {
                    UploadDistanceBean distance = data.getParcelableExtra("distance");
                    // The returned distance is stored under filter slot 8, the area option.
                    if (distance != null) mListFilterView.putFilterData(8, distance);
                }
            }
            // Any OK result refreshes once, even when no extra was recognised.
            refreshDataWithFilter(false);
        }
    }


    /**
     * The query-DTO and dictionary callbacks are left empty; this screen does not use them.
     */
    @Override
    public void getQueryDTOSuccess(RentSellDataRes rentSellDataRes) {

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
}
