/*
 * Shows listings of business type 8 both as map markers and as a scrollable list, and lets the
 * user narrow them by a start location, a destination and a goods type. initData wires the filter
 * bar, a goods-type drop-down fed by a dictionary request, and the list adapter. refreshData and
 * getSlideData ask the presenter for data using the query built in getChoseData, and the presenter
 * answers through setDatasSuccess or setDatasFailure, which redraw markers, the result text and
 * the list. Filter keys 11 (start), 12 (destination) and 13 (goods type) tie together the option
 * listener, onActivityResult and getChoseData.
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
import cn.renravex.machanical.libcommon.interf.IListFilterData;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.util.business.MapListFilterHelper;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.address.AddressChooseActivity;
import com.prirara.mechanical.activity.common.contract.MapModelContract;
import com.prirara.mechanical.activity.common.presenter.MapModelPresenter;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.activity.search.SearchHistoryActivity;
import com.prirara.mechanical.adapter.GoodsFindCarAdapter;
import com.prirara.mechanical.base.BaseBusinessMapActivity;
import com.prirara.mechanical.bean.UploadAreaBean;
import com.prirara.mechanical.bean.cargoods.GoodsFindCarBean;
import com.prirara.mechanical.bean.cargoods.GoodsFindCarDataRes;
import com.prirara.mechanical.bean.rentsell.RentSellDataRes;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.DialHelper;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.RegionUtil;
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
 * 找车地图
 */
@EActivity(R.layout.common_map_model_activity)
public class MapFindCarActivity extends BaseBusinessMapActivity<MapModelPresenter> implements
        MapModelContract.View {

    /**
     * Request codes for the two AddressChooseActivity launches; onActivityResult uses them to tell
     * a start pick from a destination pick.
     */
    public static int CHOSE_LOCATION_FIRST = 3001;
    public static int CHOSE_LOCATION_SECOND = 3002;

    public static void start(Context context, String content, int from, ArrayList<ListFilterBean> filter) {
        context.startActivity(new Intent(context, MapFindCarActivity.class)
                .putExtra("content", content)
                .putExtra("from", from)
                .putExtra("filter", filter));
    }

    /**
     * Non-empty keyword text shown in the search box when the screen opens.
     */
    @Extra
    private String content;
    
    @Extra("from")
    private int mFrom;
    
    @Extra("filter")
    private List<ListFilterBean> mFilter;

    /**
     * Goods-type picker; getDictionarySuccess appends into goodsTypeDatas and then calls
     * notifyDataSet on this dialog.
     */
    FilterDropDownDialog goodsDropDownDialog;

    List<DictionaryBean> goodsTypeDatas = new ArrayList<>();
    /**
     * Business type sent to the presenter and to the search screen; the filter setup, dictionary
     * request and dialling use the literal 8 instead.
     */
    public int shouldBusiness = 8;

    @ViewById public EditText mKeyWords;
    @ViewById public FrameLayout mFrameLay;
    @ViewById public RecyclerView mDataList;
    @ViewById public DrawerLayout mDrawerLayout;
    @ViewById public TextView mResultText;

    /**
     * Set when a start city is picked and cleared by a non-empty result or by the no-data toast,
     * so that toast appears only for the refresh that follows a new start city.
     */
    private boolean mIsFreshArea = false;

    @Override
    protected void initData() {
        // The presenter must exist before getDictionary and any data request below.
        mPresenter = new MapModelPresenter(this);
        mListFilterView.setData(MapListFilterHelper.getByType(8),
                MapListFilterHelper.getVisibleData(8));
        mListFilterView.setOnFilterOptionClickListener(mFilterOptionClickListener);
        setBusinessType(shouldBusiness);
        setFrom(mFrom);
    
        if (!TextUtils.isEmpty(content)) {
            mKeyWords.setText(content);
        }
        // Locked closed so the drawer cannot be opened by swiping.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        goodsDropDownDialog = new FilterDropDownDialog<DictionaryBean>(this, mFrameLay, goodsTypeDatas, false);
        // A picked goods type is stored under key 13, which getChoseData sends as goodsTypeId, and
        // then the data is reloaded.
        goodsDropDownDialog.setListener((FilterDropDownDialog.OnItemSelectListener<DictionaryBean>) bean -> {
            if (goodsDropDownDialog.isHasShow()) {
                goodsDropDownDialog.dismiss();
            }
            mListFilterView.putFilterData(13, bean);
            refreshDataWithFilter(false);

        });

        // The adapter renders the shared datas list; setDatasSuccess and setDatasFailure call
        // notifyDataSetChanged after it changes.
        baseAdapter = new GoodsFindCarAdapter(this, datas);
        baseAdapter.setHeaderAndEmpty(true);
        mDataList.setLayoutManager(new LinearLayoutManager(this));
        mDataList.addItemDecoration(MyTools.getDividerItem(this, R.drawable.recycler_1_divider,
                RecyclerView.VERTICAL));
        mDataList.setAdapter(baseAdapter);

        // Calling from a row needs a logged-in user; otherwise the login screen opens. The clicked
        // child view's tag must hold the row's GoodsFindCarBean, whose id is passed to the
        // dialler.
        baseAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            if (UserManager.getUser(MapFindCarActivity.this) == null) {
                LoginEntryActivity.start(this);
            } else {
                GoodsFindCarBean associatedPhoneBean = (GoodsFindCarBean) view.getTag();
                DialHelper.getInstance().dial(this, 8, associatedPhoneBean.getId());
            }
        });

        // The result arrives in getDictionarySuccess, or is ignored in getDictionaryFailure.
        mPresenter.getDictionary(8);
    
        // Initial filters are applied last, after the dialog and adapter exist.
        setupFilter(mFilter);
    }

    @Override
    protected void refreshData(int index) {
        // The third argument is true only when index is 0; for example, index 2 passes false.
        mPresenter.getData(shouldBusiness, getChoseData(),index == 0);
    }

    @Click
    void mKeyWords() {
        // CLEAR_TOP reuses an existing search history screen in the task and closes the screens
        // above it.
        final Intent intent = new Intent(this, SearchHistoryActivity.class);
        intent.putExtra("shouldBusiness", shouldBusiness);
        intent.putExtra("type", 1);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * 找车 货源的查询参数
     */
    @Override
    public ApiParams getChoseData() {
        // Starts from the base query and adds the route and goods-type keys. The start filter may
        // be a CityBean or an UploadAreaBean, which is converted to a CityBean first.
        ApiParams params = super.getChoseData();
        IListFilterData location = mListFilterView.getFilterData(11);
        CityBean locationCityBean = null;
        if (location instanceof CityBean) {
            locationCityBean = (CityBean) location;
        } else if (location instanceof UploadAreaBean) {
            locationCityBean = RegionUtil.area2CityBean((UploadAreaBean) location);
        }
        if (locationCityBean != null) {
            String originalName = locationCityBean.getName();
            // Names can carry a label prefix added in onActivityResult; only the text after the
            // first colon is sent, so "出发地:X" becomes "X".
            if (originalName.contains(":")) {
                originalName = originalName.substring(originalName.indexOf(":") + 1);
            }
            params.put("cityName", originalName);
            params.put("cityId", locationCityBean.getId());
        }

        // onActivityResult stores the destination under key 12 as a CityBean.
        CityBean originalLocation = (CityBean) mListFilterView.getFilterData(12);
        if (originalLocation != null) {
            String originalName = originalLocation.getName();
            if (originalName.contains(":")) {
                originalName = originalName.substring(originalName.indexOf(":") + 1);
            }
            params.put("destCityName", originalName);
            params.put("destCityId", originalLocation.getId());
        }

        DictionaryBean dictionaryBean = mListFilterView.getFilterDictData(13);
        if (dictionaryBean != null) {
            params.put("goodsTypeId", dictionaryBean.getId());
        }
        
        return params;
    }

    @Override
    public void getQueryDTOFailure(HttpException ex) {

    }

    @Override
    public void getQueryDTOSuccess(RentSellDataRes dataBean) {

    }

    @Override
    public void setDatasSuccess(Object data) {
        // Responses of any other type are ignored.
        if (!(data instanceof GoodsFindCarDataRes)) {
            return;
        }
        GoodsFindCarDataRes dataRes = (GoodsFindCarDataRes) data;
        QueryDTO goodsFindCarQueryDTO = dataRes.getGoodsFindCarQueryDTO();
        // The camera moves to the query's position before the list is checked, so it moves even
        // when there are no results.
        setupCameraByDataLoaded(goodsFindCarQueryDTO.getLat(), goodsFindCarQueryDTO.getLng());
        // With results, the markers are replaced and the result text shows the count; for example,
        // 5 items fill in "5".
        if (dataRes.getPageInfo() != null && dataRes.getPageInfo().getList() != null && dataRes.getPageInfo().getList().size() > 0) {
            mIsFreshArea = false;
            setNewMarker(dataRes.getPageInfo().getList());
            mResultText.setText(getString(R.string.map_result_text,
                    String.valueOf(dataRes.getPageInfo().getList().size())));
            baseAdapter.notifyDataSetChanged();
        } else {
            // No results: markers and list are emptied, and the toast shows only when a new start
            // city triggered this load.
            clearAllMarker();
            mResultText.setText(getString(R.string.szjx_map_no_result_text));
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
    public void setDatasFailure(HttpException ex) {
        // Failure clears the screen like an empty result but shows no toast and leaves
        // mIsFreshArea as it is.
        clearAllMarker();
        mResultText.setText(getString(R.string.szjx_map_no_result_text));
        datas.clear();
        baseAdapter.notifyDataSetChanged();
    }

    @Override
    public void getDictionaryFailure(int businessId, HttpException ex) {

    }

    @Override
    public void getDictionarySuccess(int businessId, List<DictionaryBean> infos) {
        // New entries are appended to the existing list rather than replacing it.
        goodsTypeDatas.addAll(infos);
        goodsDropDownDialog.notifyDataSet();
    }

    @Override
    protected void getSlideData() {
        // The base class's canSlideRequest decides whether a map move triggers a reload.
        if (canSlideRequest()){
            mPresenter.getData(shouldBusiness, getChoseData(),false);
        }
    }

    @Override
    protected void setSingleView(Object data) {
        // Reuses the adapter's convert to bind a detached row view, so the single-item panel looks
        // like a list row; the panel is emptied first so it holds only one item.
        GoodsFindCarBean bean = (GoodsFindCarBean) data;
        mSinageChose.removeAllViews();
        BaseViewHolder holder = new BaseViewHolder(LayoutInflater.from(this).inflate(R.layout.common_car_goods_item_view, null));
        ((GoodsFindCarAdapter)baseAdapter).convert(holder, bean);
        mSinageChose.addView(holder.itemView);

    }

    private ListFilterView.OnFilterOptionClickListener mFilterOptionClickListener
            = new ListFilterView.OnFilterOptionClickListener() {
        @Override
        public void onOptionClickDataSet(ListFilterBean filterBean) {
            if (filterBean == null) {
                return;
            }
            // Tapping any option except the goods type itself closes an open goods-type dialog
            // first.
            if (goodsDropDownDialog.isHasShow() && filterBean.getId() != 13) {
                goodsDropDownDialog.dismiss();
            }
            switch (filterBean.getId()) {
                case 11:
                    startActivityForResult(new Intent(MapFindCarActivity.this, AddressChooseActivity.class), CHOSE_LOCATION_FIRST);
                    break;
                case 12:
                    startActivityForResult(new Intent(MapFindCarActivity.this, AddressChooseActivity.class), CHOSE_LOCATION_SECOND);
                    break;
                case 13:
                    goodsDropDownDialog.dragShow();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onOptionClickDataClear(ListFilterBean filterBean) {
            // Clearing the goods type also clears the dialog's selection before reloading.
            // Clearing the start location calls resetLocation and returns, so this method does not
            // reload for it.
            if (filterBean.getId() == 13) {
                goodsDropDownDialog.clearSelect();
            } else if (filterBean.getId() == 11) {
                resetLocation();
                return;
            }
            refreshDataWithFilter(false);
        }

        @Override
        public void onResetClick() {
            // Reset clears the goods-type selection and calls backToLocation instead of
            // refreshDataWithFilter.
            goodsDropDownDialog.clearSelect();
            backToLocation();
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks change nothing. Any RESULT_OK result, whatever its request code, ends in
        // a reload.
        if (resultCode == RESULT_OK) {
            if (requestCode == CHOSE_LOCATION_FIRST) {
                if (null != data && data.hasExtra("choseBean")) {
                    // The flag is set whenever the extra is present, even if the parcelable read
                    // returns null.
                    mIsFreshArea = true;
                    CityBean cityBean = data.getParcelableExtra("choseBean");
                    if (null != cityBean) {
                        // The "出发地:" label is for display only; getChoseData strips everything up
                        // to the colon before sending.
                        cityBean.setName("出发地:" + cityBean.getName());
                        mIsFreshArea = true;
                    }
                    choseFilterStartCity(cityBean);
                }
            } else if (requestCode == CHOSE_LOCATION_SECOND) {
                if (null != data && data.hasExtra("choseBean") && data
                        .hasExtra("choseBean")) {
                    CityBean cityBean = data.getParcelableExtra("choseBean");
                    if (null != cityBean) {
                        cityBean.setName("目的地:" + cityBean.getName());
                        // The destination is stored straight under key 12, while the start city
                        // goes through choseFilterStartCity.
                        mListFilterView.putFilterData(12, cityBean);
                    }
                }
            }
            refreshDataWithFilter(false);

        }
    }

    @Override
    protected LatLng getMarkerLatLng(Object data) {
        // Marker position comes from the item's own lat and lng.
        GoodsFindCarBean bean = (GoodsFindCarBean) data;
        return new LatLng(bean.getLat(), bean.getLng());
    }

    @Override
    protected String getMarkerTitle(Object data) {
        // The marker title falls back from the title to the description, and then to an empty
        // string.
        GoodsFindCarBean bean = (GoodsFindCarBean) data;
        if (!TextUtils.isEmpty(bean.getTitle())) {
            return bean.getTitle();
        }
        if (!TextUtils.isEmpty(bean.getDescription())) {
            return bean.getDescription();
        }
        return "";
    }
}
