/*
 * Shows repair shop listings both as map markers and as a list, filtered by location, shop type
 * and service type. initData builds the filter bar, two drop-down dialogs and the list adapter,
 * then asks for dictionary types 4 and 2; the replies fill the shop-type and service-type option
 * lists. Filter changes call refreshDataWithFilter, and refreshData and getSlideData ask the
 * presenter for data using the parameters built by getChoseData. setDatasSuccess or
 * setDatasFailure then redraw the markers, the result text and the list. Both dialogs are created
 * in initData, so the filter listener and the dictionary callbacks need initData to have run
 * first.
 */
package com.prirara.mechanical.activity.common.map;

import android.app.Activity;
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

import cn.hutool.core.util.StrUtil;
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
import com.prirara.mechanical.activity.common.contract.MapModelContract;
import com.prirara.mechanical.activity.common.presenter.MapModelPresenter;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.activity.search.SearchHistoryActivity;
import com.prirara.mechanical.adapter.MaintenanceListAdapter;
import com.prirara.mechanical.base.BaseBusinessMapActivity;
import com.prirara.mechanical.bean.MaintenanceDataBean;
import com.prirara.mechanical.bean.UploadDistanceBean;
import com.prirara.mechanical.bean.maintenance.MaintenanceDataRes;
import com.prirara.mechanical.bean.rentsell.RentSellDataRes;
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
public class MapMaintenanceActivity extends BaseBusinessMapActivity<MapModelPresenter>
        implements MapModelContract.View {
    /**
     * Request code used to start ChooseNearByLocationActivity; onActivityResult matches it to read
     * the chosen city or distance.
     */
    public static int CHOSE_LOCATION = 3001;

    @ViewById
    public RecyclerView mDataList;
    @ViewById
    public DrawerLayout mDrawerLayout;
    @ViewById
    public TextView mResultText;
    @ViewById
    public FrameLayout mFrameLay;
    FilterDropDownDialog mShopTypeDropDownDialog;
    FilterDropDownDialog mServiceTypeDropDownDialog;
    @ViewById
    public EditText mKeyWords;
    /**
     * Search text from the "content" extra; it is shown in mKeyWords and added to the query as
     * "content" only when not empty.
     */
    @Extra
    private String content;
    @Extra("filter")
    private List<ListFilterBean> mFilter;
    @Extra("from")
    private int mFrom;

    /**
     * Business type passed to setBusinessType, to the search screen and to every presenter getData
     * call; 10 is the value MapModelUtil routes to this screen.
     */
    public int shouldBusiness = 10;

    List<DictionaryBean> shopTypeData = new ArrayList<>();
    List<DictionaryBean> serviceTypeData = new ArrayList<>();
    /**
     * Set when a city is picked, so that the next empty result shows a toast once; any non-empty
     * result or the toast itself clears it.
     */
    private boolean mIsFreshArea = false;

    private ListFilterView.OnFilterOptionClickListener mFilterOptionClickListener =
            new ListFilterView.OnFilterOptionClickListener() {
                @Override
                public void onOptionClickDataSet(ListFilterBean option) {
                    if (option == null) {
                        return;
                    }
                    // Tapping any option other than a dialog's own id closes that dialog if open,
                    // so the two drop-downs are not left open together.
                    if (mShopTypeDropDownDialog.isHasShow() && option.getId() != 9) {
                        mShopTypeDropDownDialog.dismiss();
                    }
                    if (mServiceTypeDropDownDialog.isHasShow() && option.getId() != 10) {
                        mServiceTypeDropDownDialog.dismiss();
                    }
                    // Id 8 opens the location chooser for a result, 9 and 10 show their
                    // drop-downs, and any other id only triggers the dismiss checks above.
                    switch (option.getId()) {
                        case 8:
                            Intent intent = new Intent(MapMaintenanceActivity.this, ChooseNearByLocationActivity.class);
                            startActivityForResult(intent, CHOSE_LOCATION);
                            break;
                        case 9:
                            mShopTypeDropDownDialog.dragShow();
                            break;
                        case 10:
                            mServiceTypeDropDownDialog.dragShow();
                            break;
                    }
                }

                @Override
                public void onOptionClickDataClear(ListFilterBean option) {
                    // Clearing id 8 calls resetLocation and returns without refreshDataWithFilter;
                    // clearing 9 or 10 drops that dialog's selection and then refreshes, and any
                    // other id just refreshes.
                    if (option.getId() == 9) {
                        mShopTypeDropDownDialog.clearSelect();
                    } else if (option.getId() == 10) {
                        mServiceTypeDropDownDialog.clearSelect();
                    } else if (option.getId() == 8) {
                        resetLocation();
                        return;
                    }
                    refreshDataWithFilter(false);
                }

                @Override
                public void onResetClick() {
                    // Reset clears both dialog selections before backToLocation; no
                    // refreshDataWithFilter call is made here.
                    mShopTypeDropDownDialog.clearSelect();
                    mServiceTypeDropDownDialog.clearSelect();
                    backToLocation();
                }
            };

    @Click
    void mKeyWords() {
        // The keyword field does not search in place: tapping it opens SearchHistoryActivity with
        // this business type and type 1, with FLAG_ACTIVITY_CLEAR_TOP set.
        Intent intent = new Intent(this, SearchHistoryActivity.class);
        intent.putExtra("shouldBusiness", shouldBusiness);
        intent.putExtra("type", 1);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    public static void start(Context context, String searchKey, int from, ArrayList<ListFilterBean> list) {
        // The extra keys "content", "from" and "filter" must match the @Extra names declared above
        // so the injected fields receive them.
        Intent intent = new Intent(context, MapMaintenanceActivity.class);
        intent.putExtra("content", searchKey);
        intent.putExtra("from", from);
        intent.putExtra("filter", list);
        context.startActivity(intent);
    }


    @Override
    protected void initData() {
        // The presenter is created here, before any request below uses it.
        mPresenter = new MapModelPresenter(this);
        // Filter bar options come from MapListFilterHelper for type 10, the same value as
        // shouldBusiness.
        List<ListFilterBean> beans = MapListFilterHelper.getByType(10);
        mListFilterView.setData(beans, MapListFilterHelper.getVisibleData(10));
        mListFilterView.setOnFilterOptionClickListener(mFilterOptionClickListener);

        setBusinessType(shouldBusiness);
        setFrom(mFrom);

        if (!TextUtils.isEmpty(content)) {
            mKeyWords.setText(content);
        }
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // Each dialog is given its initially empty list object; getDictionarySuccess later fills
        // those same lists and calls notifyDataSet to show the options.
        mShopTypeDropDownDialog = new FilterDropDownDialog<>(this, mFrameLay, shopTypeData, false);
        mShopTypeDropDownDialog.setListener(shopListener);
        mServiceTypeDropDownDialog = new FilterDropDownDialog<>(this, mFrameLay, serviceTypeData, false);
        mServiceTypeDropDownDialog.setListener(serviceListener);

        baseAdapter = new MaintenanceListAdapter(this, datas);
        baseAdapter.setHeaderAndEmpty(true);
        mDataList.setLayoutManager(new LinearLayoutManager(this));
        mDataList.addItemDecoration(MyTools.getDividerItem(this, R.drawable.recycler_1_divider, 1));
        mDataList.setAdapter(baseAdapter);
        // A tap on a row child sends a guest user to login; otherwise the view's tag is read as a
        // MaintenanceDataBean and its id is dialed with type 10.
        baseAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (UserManager.getUser(this) == null) {
                LoginEntryActivity.start(this);
            } else {
                MaintenanceDataBean maintenanceDataBean = (MaintenanceDataBean) view.getTag();
                DialHelper.getInstance().dial(this, 10, maintenanceDataBean.getId());
            }
        });

        // The two dictionary replies can arrive in either order; getDictionarySuccess routes each
        // by its type.
        mPresenter.getDictionary(4);
        mPresenter.getDictionary(2);
        // Applies the filter list received through the "filter" extra.
        setupFilter(mFilter);
    }


    /**
     * Selecting a shop type closes its dialog, stores the choice under filter id 9 (read back by
     * getChoseData) and reloads.
     */
    private FilterDropDownDialog.OnItemSelectListener<DictionaryBean> shopListener = bean -> {
        if (mShopTypeDropDownDialog.isHasShow()) {
            mShopTypeDropDownDialog.dismiss();
        }
        mListFilterView.putFilterData(9, bean);
        refreshDataWithFilter(false);
    };

    /**
     * Same as shopListener, but for the service-type dialog, storing the choice under filter id
     * 10.
     */
    private FilterDropDownDialog.OnItemSelectListener<DictionaryBean> serviceListener = bean -> {
        if (mServiceTypeDropDownDialog.isHasShow()) {
            mServiceTypeDropDownDialog.dismiss();
        }
        mListFilterView.putFilterData(10, bean);
        refreshDataWithFilter(false);
    };


    @Override
    protected void refreshData(int type) {
        // The third argument is true only for type 0; getSlideData always passes false.
        mPresenter.getData(shouldBusiness, getChoseData(), type == 0);
    }

    @Override
    public ApiParams getChoseData() {
        // Adds this screen's parameters to the base ones; for example, a shop-type bean with id 3
        // and content "pump" add shopType=3 and content=pump, while a filter with no selection
        // adds nothing.
        ApiParams baseData = super.getChoseData();
        DictionaryBean shopData = mListFilterView.getFilterDictData(9);
        DictionaryBean serviceData = mListFilterView.getFilterDictData(10);
        if (shopData != null) {
            baseData.put("shopType", shopData.getId());
        }
        if (serviceData != null) {
            baseData.put("serviceType", serviceData.getId());
        }
        if (StrUtil.isNotEmpty(content)) {
            baseData.put("content", content);
        }
        return baseData;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK leads to a reload, so cancelling the chooser leaves filters and data
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CHOSE_LOCATION) {
                // A city pick and a distance pick arrive as different extras. If both are present,
                // only the city is used. A distance is stored under filter id 8.
                if (data != null && data.hasExtra("choseBean")) {
                    CityBean bean = data.getParcelableExtra("choseBean");
                    if (bean != null) {
                        mIsFreshArea = true;
                    }
                    // choseFilterArea2 is called even when the parcel is null; only the toast flag
                    // depends on a non-null bean.
                    choseFilterArea2(bean);
                } else if (data != null && data.hasExtra("distance")) {
                    UploadDistanceBean distanceBean = data.getParcelableExtra("distance");
                    if (distanceBean != null) {
                        mListFilterView.putFilterData(8, distanceBean);
                    }
                }
            }
            // The reload runs for every OK result, whatever the request code.
            refreshDataWithFilter(false);
        }
    }

    @Override
    protected LatLng getMarkerLatLng(Object o) {
        // Markers come from the loaded items, so each object here must be a MaintenanceDataBean or
        // the cast throws.
        MaintenanceDataBean dataBean = (MaintenanceDataBean) o;
        return new LatLng(dataBean.getLat(), dataBean.getLng());
    }

    @Override
    protected String getMarkerTitle(Object o) {
        MaintenanceDataBean dataBean = (MaintenanceDataBean) o;
        // The title falls back from name to description, and then to an empty string when both are
        // empty.
        if (!TextUtils.isEmpty(dataBean.getName())) {
            return dataBean.getName();
        } else if (!TextUtils.isEmpty(dataBean.getDescription())) {
            return dataBean.getDescription();
        }
        return "";
    }

    @Override
    protected void setSingleView(Object o) {
        MaintenanceDataBean maintenanceDataBean = (MaintenanceDataBean) o;
        // Replaces the previous card with a fresh item layout filled by the adapter's convert, so
        // the single-item card looks the same as a list row.
        mSinageChose.removeAllViews();
        BaseViewHolder holder = new BaseViewHolder(LayoutInflater.from(this).inflate(R.layout.maintenance_list_item_view, null));
        ((MaintenanceListAdapter) baseAdapter).convert(holder, maintenanceDataBean);
        mSinageChose.addView(holder.itemView);
    }

    @Override
    public void setDatasSuccess(Object data) {
        // Replies of any other type are ignored.
        if (!(data instanceof MaintenanceDataRes)) {
            return;
        }
        MaintenanceDataRes maintenanceDataRes = (MaintenanceDataRes) data;
        QueryDTO queryDTO = maintenanceDataRes.getQueryDTO();
        // The camera moves to the query's coordinates before the result count is checked, so it
        // moves even when nothing is found.
        setupCameraByDataLoaded(queryDTO.getLat(), queryDTO.getLng());
        // With results, the toast flag is cleared, markers are replaced and the count is shown,
        // e.g. 5 items give "5" in map_result_text; this branch does not change datas itself.
        if (maintenanceDataRes.getPageInfo() != null && maintenanceDataRes.getPageInfo().getList() != null
                && maintenanceDataRes.getPageInfo().getList().size() > 0) {
            mIsFreshArea = false;
            setNewMarker(maintenanceDataRes.getPageInfo().getList());
            mResultText.setText(getString(R.string.map_result_text, String.valueOf(maintenanceDataRes.getPageInfo().getList().size())));
            baseAdapter.notifyDataSetChanged();
        } else {
            // No results: markers and list are cleared, and the toast shows only after a fresh
            // city pick.
            clearAllMarker();
            mResultText.setText(getString(R.string.szjx_map_no_result_text));
            showAreaNoDataToast();
            datas.clear();
            baseAdapter.notifyDataSetChanged();

        }
    }

    private void showAreaNoDataToast() {
        // Shows the toast at most once per city pick, because the flag is reset right after
        // showing it.
        if (mIsFreshArea) {
            ToastKit.make(R.string.szjx_map_no_result_text).show();
            mIsFreshArea = false;
        }
    }

    @Override
    public void setDatasFailure(HttpException ex) {
        // A failure shows the same empty state as a result with no items, but never the area
        // toast.
        clearAllMarker();
        mResultText.setText(getString(R.string.szjx_map_no_result_text));
        datas.clear();
        baseAdapter.notifyDataSetChanged();
    }

    @Override
    public void getDictionarySuccess(int type, List<DictionaryBean> data) {
        // Type 4 feeds the shop-type dialog and type 2 the service-type dialog; other types are
        // ignored, and addAll appends, so a repeated reply would list options twice.
        switch (type) {
            case 4:
                shopTypeData.addAll(data);
                mShopTypeDropDownDialog.notifyDataSet();
                break;
            case 2:
                serviceTypeData.addAll(data);
                mServiceTypeDropDownDialog.notifyDataSet();
                break;
        }
    }

    @Override
    public void getDictionaryFailure(int type, HttpException ex) {
        // The same toast is shown whichever dictionary type failed.
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void getQueryDTOSuccess(RentSellDataRes data) {

    }

    @Override
    public void getQueryDTOFailure(HttpException ex) {

    }

    @Override
    protected void getSlideData() {
        // Loading on a map slide depends on canSlideRequest and always passes false as the third
        // argument.
        if (canSlideRequest()) {
            mPresenter.getData(shouldBusiness, getChoseData(), false);
        }
    }
}
