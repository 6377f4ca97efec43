/*
 * A map screen that searches goods listings, with a result list, a filter bar, sort and tonnage
 * dropdowns, a nearby-location picker, a car-type picker and a keyword field. initData wires the
 * filter bar, both dialogs and the list adapter, then applies the filters passed in at start.
 * refreshData and getSlideData ask the presenter for data using getChoseData, and the View
 * callbacks setDatasSuccess and setDatasFailure redraw the markers, the result count and the list.
 * Picker and dropdown choices are stored in the filter bar under their option id and followed by
 * refreshDataWithFilter(false). The weightData list and the mIsFreshArea flag are state shared
 * across these callbacks.
 */
package com.prirara.mechanical.activity.common.map;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.bean.CityBean;
import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.bean.ListFilterBean;
import cn.renravex.machanical.libcommon.bean.QueryDTO;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.util.business.MapListFilterHelper;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.ChooseNearByLocationActivity;
import com.prirara.mechanical.activity.common.ChoseCarTypeActivity;
import com.prirara.mechanical.activity.common.contract.MapModelContract;
import com.prirara.mechanical.activity.common.presenter.MapModelPresenter;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.activity.search.SearchHistoryActivity;
import com.prirara.mechanical.adapter.CarFindGoodsAdapter;
import com.prirara.mechanical.base.BaseBusinessMapActivity;
import com.prirara.mechanical.bean.CarTypeBean;
import com.prirara.mechanical.bean.UploadDistanceBean;
import com.prirara.mechanical.bean.UploadSortBean;
import com.prirara.mechanical.bean.cargoods.CarFindGoodsBean;
import com.prirara.mechanical.bean.cargoods.CarFindGoodsDataRes;
import com.prirara.mechanical.bean.cargoods.WeightScopeBean;
import com.prirara.mechanical.bean.rentsell.RentSellDataRes;
import com.prirara.mechanical.globalview.DataListDrawerFilterView;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.DialHelper;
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

@EActivity(R.layout.common_map_model_activity)
public class MapFindGoodsActivity extends BaseBusinessMapActivity<MapModelPresenter> implements MapModelContract.View {
    /**
     * Request code for the nearby-location picker opened by filter option 8; onActivityResult
     * matches it.
     */
    public static int CHOSE_LOCATION = 3001;
    public static final int RC_CHOSE_CAR_TYPE = 3002;
    /**
     * Business type for this screen; it selects the filter options, is passed to DialHelper and is
     * the default for shouldBusiness.
     */
    public static final int TYPE = 9;
    /**
     * Set only when a city is picked, so that the next empty result shows a toast;
     * showAreaNoDataToast or a non-empty result clears it.
     */
    private boolean mIsFreshArea = false;

    /**
     * content prefills the keyword field and becomes the "content" request parameter; from goes to
     * setFrom; data goes to setupFilter at the end of initData.
     */
    public static void start(Context context, String content, int from, ArrayList<ListFilterBean> data) {
        Intent intent = new Intent(context, MapFindGoodsActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("from", from);
        intent.putExtra("filter", data);
        context.startActivity(intent);
    }

    @ViewById
    public DataListDrawerFilterView mFilterDrawerView;
    @ViewById
    public RecyclerView mDataList;
    @ViewById
    public EditText mKeyWords;
    @ViewById
    public TextView mResultText;
    @ViewById
    public FrameLayout mFrameLay;
    @ViewById
    public DrawerLayout mDrawerLayout;
    @Extra
    private String content;
    @Extra("from")
    private int mFrom;
    @Extra("filter")
    private List<ListFilterBean> mFilter;

    FilterDropDownDialog sortDropDownDialog;
    FilterDropDownDialog weightByDropDownDialog;

    /**
     * Backing list of the tonnage dialog, shared by reference; it starts empty and is filled in
     * setDatasSuccess.
     */
    List<WeightScopeBean> weightData = new ArrayList<>();
    /**
     * Last list returned by the car-type picker, handed back to it on the next open; null until
     * the first pick.
     */
    private ArrayList<CarTypeBean> mSelectedCarTypes;
    public int shouldBusiness = TYPE;

    @Override
    protected void initData() {
        // The presenter is created first because refreshData and getSlideData call it.
        mPresenter = new MapModelPresenter(this);
        mListFilterView.setData(
                MapListFilterHelper.getByType(TYPE),
                MapListFilterHelper.getVisibleData(TYPE)
        );
        mListFilterView.setOnFilterOptionClickListener(mFilterOptionClickListener);

        setBusinessType(shouldBusiness);
        setFrom(mFrom);

        if (!TextUtils.isEmpty(content)) mKeyWords.setText(content);

        // Locked closed, so the filter drawer cannot be opened by a swipe.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // Sort options use MyTools.getSortBeans(9), the same value as TYPE.
        sortDropDownDialog = new FilterDropDownDialog<>(this, mFrameLay, MyTools.getSortBeans(9));
        sortDropDownDialog.setListener(sortListener);

        weightByDropDownDialog = new FilterDropDownDialog<>(this, mFrameLay, weightData, false);
        weightByDropDownDialog.setListener(weightListener);

        baseAdapter = new CarFindGoodsAdapter(this, datas);
        baseAdapter.setHeaderAndEmpty(true);
        mDataList.setLayoutManager(new LinearLayoutManager(this));
        mDataList.addItemDecoration(MyTools.getDividerItem(this, R.drawable.recycler_1_divider, LinearLayoutManager.VERTICAL));
        mDataList.setAdapter(baseAdapter);
        // The clicked child's tag is read as the row's CarFindGoodsBean, and its id is dialed
        // together with TYPE.
        baseAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            /*未登录先去登录，已登录则拨打电话*/
            if (UserManager.getUser(this) == null) {
                LoginEntryActivity.start(this);
            } else {
                CarFindGoodsBean tag = (CarFindGoodsBean) view.getTag();
                DialHelper.getInstance().dial(this, TYPE, tag.getId());
            }
        });

        // Runs last, after the listeners and dialogs it may rely on exist.
        setupFilter(mFilter);
    }

    @Override
    protected void refreshData(int loadType) {
        // loadType 0 becomes true for the presenter's third argument; any other value becomes
        // false.
        mPresenter.getData(shouldBusiness, getChoseData(), loadType == 0);
    }

    @Override
    public ApiParams getChoseData() {
        // The keyword is added on top of the base parameters; with empty or null content no
        // "content" key is sent.
        ApiParams apiParams = super.getChoseData();
        if (!TextUtils.isEmpty(content)) apiParams.put("content", content);
        return apiParams;
    }

    private ListFilterView.OnFilterOptionClickListener mFilterOptionClickListener = new ListFilterView.OnFilterOptionClickListener() {

        @Override
        public void onOptionClickDataSet(ListFilterBean bean) {
            // After this check, an open sort dialog is closed unless option 1 was clicked;
            // otherwise an open tonnage dialog is closed unless option 15 was clicked. Because of
            // the else, at most one dialog closes per click.
            if (bean == null) return;
            /*点击其他条件的时候对应的条件显示关闭*/
            if (sortDropDownDialog.isHasShow() && bean.getId() != 1)
                sortDropDownDialog.dismiss();
            else if (weightByDropDownDialog.isHasShow() && bean.getId() != 15) weightByDropDownDialog.dismiss();
            /*点击条件之后的对应选项出现*/
            switch (bean.getId()) {
                // Only ids 1, 8, 14 and 15 open something; any other id only closes dialogs.
                case 1:    /*排序*/
                    sortDropDownDialog.dragShow();
                    break;
                case 8:    /*附近*/
                    startActivityForResult(
                            new Intent(MapFindGoodsActivity.this, ChooseNearByLocationActivity.class),
                            CHOSE_LOCATION
                    );
                    break;
                case 14:    /*选择车型*/
                    Intent intent = new Intent(MapFindGoodsActivity.this, ChoseCarTypeActivity.class);
                    // Holds null on the first open; after that it holds the previous selection.
                    intent.putParcelableArrayListExtra("data", mSelectedCarTypes);
                    MapFindGoodsActivity.this.startActivityForResult(intent, RC_CHOSE_CAR_TYPE);
                    break;
                case 15:    /*吨位*/
                    weightByDropDownDialog.dragShow();
                    break;
            }
        }

        @Override
        public void onOptionClickDataClear(ListFilterBean bean) {
            /*清空filterView对应的数据*/
            if (bean.getId() == 1) sortDropDownDialog.clearSelect();
            // Clearing option 8 resets the location and returns without a refresh; any other id,
            // including 1 after its selection is cleared, refreshes the data.
            if (bean.getId() == 8) {
                resetLocation();
                return;
            }
            refreshDataWithFilter(false);
        }

        @Override
        public void onResetClick() {
            // Only the sort dialog's selection is cleared here before returning the map to the
            // location.
            sortDropDownDialog.clearSelect();
            backToLocation();
        }

    };

    /**
     * Tapping the keyword field opens search history instead of typing; CLEAR_TOP removes
     * activities above an existing SearchHistoryActivity in the task.
     */
    @Click
    void mKeyWords() {
        Intent intent = new Intent(this, SearchHistoryActivity.class);
        intent.putExtra("shouldBusiness", shouldBusiness);
        intent.putExtra("type", 1);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void setDatasSuccess(Object o) {
        // Responses of any other type are ignored.
        if (!(o instanceof CarFindGoodsDataRes)) return;
        CarFindGoodsDataRes res = (CarFindGoodsDataRes) o;
        QueryDTO queryDTO = res.getCarFindGoodsQueryDTO();
        setupCameraByDataLoaded(queryDTO.getLat(), queryDTO.getLng());
        // Tonnage ranges load only once: e.g. a first response with 4 ranges fills the list, and
        // later responses are skipped even if their ranges differ.
        if (weightData.size() <= 0 && res.getWeightScopeList().size() > 0) {
            weightData.addAll(res.getWeightScopeList());
            weightByDropDownDialog.notifyDataSet();
        }

        // A missing page, a null list or an empty list all lead to the same empty state.
        if (res.getPageInfo() == null ||
                res.getPageInfo().getList() == null ||
                res.getPageInfo().getList().size() <= 0) {
            clearAllMarker();
            mResultText.setText(getString(R.string.szjx_map_no_result_text));
            showAreaNoDataToast();
            datas.clear();
            baseAdapter.notifyDataSetChanged();
            return;
        }
        // A non-empty result consumes a pending area change without a toast.
        mIsFreshArea = false;
        setNewMarker(res.getPageInfo().getList());
        // The count is the size of this page's list, so 20 returned items show "20".
        mResultText.setText(getString(R.string.map_result_text, String.valueOf(res.getPageInfo().getList().size())));
        baseAdapter.notifyDataSetChanged();
    }

    /**
     * Shows at most one toast per area choice, because the flag is reset right after.
     */
    private void showAreaNoDataToast() {
        if (mIsFreshArea) {
            ToastKit.make(R.string.szjx_map_no_result_text).show();
            mIsFreshArea = false;
        }
    }

    @Override
    public void setDatasFailure(HttpException e) {
        // Same empty state as the no-result path, but without a toast, and mIsFreshArea is left as
        // it is.
        clearAllMarker();
        mResultText.setText(getString(R.string.szjx_map_no_result_text));
        datas.clear();
        baseAdapter.notifyDataSetChanged();
    }

    @Override
    protected void getSlideData() {
        // Map-slide requests go through only when canSlideRequest allows, and always pass false.
        if (canSlideRequest()) mPresenter.getData(shouldBusiness, getChoseData(), false);
    }

    @Override
    public void getDictionaryFailure(int i, HttpException e) {

    }

    @Override
    public void getDictionarySuccess(int i, List<DictionaryBean> list) {

    }

    @Override
    public void getQueryDTOFailure(HttpException e) {

    }

    @Override
    public void getQueryDTOSuccess(RentSellDataRes rentSellDataRes) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK reply reaches the refresh below, except when the car-type branch returns
        // early on missing data.
        if (resultCode == RESULT_OK) {
            if (requestCode == CHOSE_LOCATION) {
                if (data != null && data.hasExtra("choseBean")) {
                    CityBean cityBean = data.getParcelableExtra("choseBean");
                    // The flag is set only for a non-null city, yet choseFilterArea2 is called
                    // either way.
                    if (cityBean != null) mIsFreshArea = true;
                    choseFilterArea2(cityBean);
                } else if (data != null && data.hasExtra("distance")) {
                    UploadDistanceBean distance = data.getParcelableExtra("distance");
                    // The distance is stored under option 8, which opened the picker.
                    if (distance != null) mListFilterView.putFilterData(8, distance);
                }
            } else if (requestCode == RC_CHOSE_CAR_TYPE) {
                if (data == null) return;
                // The full list is kept for the next picker open; its first element is shown under
                // option 14.
                ArrayList<CarTypeBean> array = data.getParcelableArrayListExtra("data");
                if (array == null) return;
                mSelectedCarTypes = array;
                CarTypeBean typeBean = array.get(0);
                mListFilterView.putFilterData(14, typeBean);
            }
            refreshDataWithFilter(false);
        }
    }

    /**
     * The sort choice is stored under option 1 and the data is refreshed at once.
     */
    private FilterDropDownDialog.OnItemSelectListener<UploadSortBean> sortListener = value -> {
        if (sortDropDownDialog.isHasShow()) sortDropDownDialog.dismiss();
        mListFilterView.putFilterData(1, value);
        refreshDataWithFilter(false);
    };

    /**
     * The tonnage choice is stored under option 15 and the data is refreshed at once.
     */
    private FilterDropDownDialog.OnItemSelectListener<WeightScopeBean> weightListener = value -> {
        if (weightByDropDownDialog.isHasShow()) weightByDropDownDialog.dismiss();
        mListFilterView.putFilterData(15, value);
        refreshDataWithFilter(false);
    };

    @Override
    protected LatLng getMarkerLatLng(Object data) {
        // Each marker sits at the listing's own latitude and longitude.
        CarFindGoodsBean newData = (CarFindGoodsBean) data;
        return new LatLng(newData.getLat(), newData.getLng());
    }

    @Override
    protected String getMarkerTitle(Object data) {
        // The title is used first, then the description, and then an empty string.
        CarFindGoodsBean resultsBean = (CarFindGoodsBean) data;
        if (!TextUtils.isEmpty(resultsBean.getTitle()))
            return resultsBean.getTitle();
        if (!TextUtils.isEmpty(resultsBean.getDescription()))
            return resultsBean.getDescription();
        return "";
    }

    @Override
    protected void setSingleView(Object data) {
        // The container is emptied so it shows one card. The row layout is inflated without a
        // parent and filled by the adapter's convert, so the card matches a list row.
        CarFindGoodsBean resultsBean = (CarFindGoodsBean) data;
        mSinageChose.removeAllViews();
        BaseViewHolder viewHolder = new BaseViewHolder(
                LayoutInflater.from(this).inflate(R.layout.common_car_goods_item_view, null)
        );
        ((CarFindGoodsAdapter) baseAdapter).convert(viewHolder, resultsBean);
        mSinageChose.addView(viewHolder.itemView);
    }
}
