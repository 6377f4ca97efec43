/*
 * Shows rent and sell listings as map markers with a list below them, loaded through a
 * MapModelPresenter. initData checks the business type from the intent, then wires up the filter
 * bar, the sort dialog, the list adapter and the category radio group. Each filter change updates
 * mListFilterView and then calls refreshDataWithFilter. Request parameters come from getChoseData,
 * which adds the member id, the drawer query, paging, the keyword and the category type on top of
 * the base parameters. Presenter callbacks update the markers, result text and list, or fill and
 * open the side drawer, which is locked closed until a non-empty result arrives.
 */
package com.prirara.mechanical.activity.common.map;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.bean.CityBean;
import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.bean.ListFilterBean;
import cn.renravex.machanical.libcommon.bean.ListSideFilterBean;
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
import com.prirara.mechanical.adapter.RentSellListAdapter;
import com.prirara.mechanical.base.BaseBusinessMapActivity;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.bean.MerchantBrandChildBean;
import com.prirara.mechanical.bean.MerchantModelChildBean;
import com.prirara.mechanical.bean.MerchantTypeChildBean;
import com.prirara.mechanical.bean.UploadDistanceBean;
import com.prirara.mechanical.bean.UploadSortBean;
import com.prirara.mechanical.bean.rentsell.RentSellDataBean;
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
public class MapRentSellActivity extends BaseBusinessMapActivity<MapModelPresenter> implements MapModelContract.View {

    /**
     * Request code for ChooseNearByLocationActivity; onActivityResult matches it to read either a
     * picked city or a distance.
     */
    public static int CHOSE_LOCATION = 3001;

    @ViewById
    public DrawerLayout mDrawerLayout;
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
    @ViewById(R.id.category_group)
    RadioGroup mCategoryGroup;

    /**
     * Prefills the search box and, when non-empty, is sent as the "content" request parameter.
     */
    @Extra
    private String content;
    /**
     * Passed to setupFilter as the last step of initData, after the filter bar and sort dialog
     * exist.
     */
    @Extra("filter")
    private List<ListFilterBean> mFilter;
    @Extra("from")
    private int mFrom;

    public static void start(Context context, int shouldBusiness, String content, int from, ArrayList<ListFilterBean> filter) {
        Intent intent = new Intent(context, MapRentSellActivity.class);
        intent.putExtra("shouldBusiness", shouldBusiness);
        intent.putExtra("content", content);
        intent.putExtra("from", from);
        intent.putExtra("filter", filter);
        context.startActivity(intent);
    }

    /**
     * Defaults to -1 so a launch without the "shouldBusiness" extra can be detected in initData.
     */
    @Extra
    public int shouldBusiness = -1;


    @Override
    protected void initData() {
        mPresenter = new MapModelPresenter(this);

        // Without a business type the screen shows a retry toast and backs out; the return skips
        // the rest of the setup, so no listeners, adapter or filters are wired.
        if (shouldBusiness == -1) {
            ToastKit.make(R.string.try_agin_letter).show();
            onBackPressed();
            return;
        }
        setBusinessType(shouldBusiness);

        setFrom(mFrom);

        if (!TextUtils.isEmpty(content)) {
            mKeyWords.setText(content);
        }

        // Locked closed until setDatasSuccess gets a non-empty page; the drawer is only opened in
        // code by getQueryDTOSuccess.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // 下拉筛选框数据
        mListFilterView.setData(MapListFilterHelper.getByType(1),MapListFilterHelper.getVisibleData(1));
        // Dispatches filter-bar taps by tab id: 1 sort, 2 side drawer, 5 type, 6 brand, 7 model, 8
        // location.
        mListFilterView.setOnFilterOptionClickListener(mFilterOptionClickListener);

        sortDropDownDialog = new FilterDropDownDialog<>(this, mFrameLay, MyTools.getSortBeans(-10001));
        // An empty sort value removes the id 1 entry so the tab shows no sort; any other value is
        // stored under id 1. Either way the list reloads.
        sortDropDownDialog.setListener((FilterDropDownDialog.OnItemSelectListener<UploadSortBean>) data -> {
            if (sortDropDownDialog.isHasShow()) {
                sortDropDownDialog.dismiss();
            }
            if (TextUtils.isEmpty(data.getSort())) {
                mListFilterView.removeFilterData(1);
            } else {
                mListFilterView.putFilterData(1, data);
            }
            refreshDataWithFilter(false);
        });

        // The adapter shares the datas list, so clearing datas and notifying empties the list on
        // screen.
        baseAdapter = new RentSellListAdapter(this, datas);
        baseAdapter.setHeaderAndEmpty(true);
        mDataList.setLayoutManager(new LinearLayoutManager(this));
        mDataList.addItemDecoration(MyTools.getDividerItem(this, R.drawable.recycler_1_divider, RecyclerView.VERTICAL));

        mDataList.setAdapter(baseAdapter);
        // Guests are sent to login. Otherwise the item is read from the clicked view's tag, so the
        // adapter must tag that child view with its RentSellDataBean.
        baseAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (UserManager.getUser(this) == null) {
                LoginEntryActivity.start(this);
            } else {
                RentSellDataBean data = (RentSellDataBean) view.getTag();
                DialHelper.getInstance()
                        .dial(this, data.getBusinessTypeByBtype(), data.getId());
            }
        });

        // initCategory runs before setupFilter, so the radio group state is set before the intent
        // filters are applied.
        initCategory();
        setupFilter(mFilter);
    }

    /**
     * Checks the button for shouldBusiness: 1 selects rent, 3 sell, -10001 all. Any other value
     * hides the group and detaches the listener. check() is called before the listener is
     * attached, so the initial selection does not trigger a reload.
     */
    private void initCategory() {
        switch (shouldBusiness) {
            case 1:
                mCategoryGroup.check(R.id.category_rent);
                mCategoryGroup.setVisibility(View.VISIBLE);
                mCategoryGroup.setOnCheckedChangeListener(mCategoryCheckedChangeListener);
                break;

            case 3:
                mCategoryGroup.check(R.id.category_sell);
                mCategoryGroup.setVisibility(View.VISIBLE);
                mCategoryGroup.setOnCheckedChangeListener(mCategoryCheckedChangeListener);
                break;

            case -10001:
                mCategoryGroup.check(R.id.category_all);
                mCategoryGroup.setVisibility(View.VISIBLE);
                mCategoryGroup.setOnCheckedChangeListener(mCategoryCheckedChangeListener);
                break;

            default:
                mCategoryGroup.setVisibility(View.GONE);
                mCategoryGroup.setOnCheckedChangeListener(null);
                break;
        }
    }


    /**
     * A category switch reloads with a progress dialog; the argument is unused because getData
     * reads mRentSellType itself.
     */
    @Override
    protected void onSubCategoryCheckedChange(int rentSellType) {
        getData(true);
    }

    /**
     * The progress dialog shows only when rentSellType is 0.
     */
    @Override
    protected void refreshData(int rentSellType) {
        getData(rentSellType == 0);
    }

    private void getData() {
        getData(false);
    }

    /**
     * When mRentSellType is 0, the presenter gets -10001 (the value initCategory treats as "all")
     * instead of shouldBusiness. For example, shouldBusiness 1 with mRentSellType 0 requests
     * -10001, while mRentSellType 2 requests 1.
     */
    private void getData(boolean showDialog) {
        int getType = shouldBusiness;
        if (mRentSellType == 0) {
            getType = -10001;
        }
        mPresenter.getData(getType, getChoseData(), showDialog);
    }

    /**
     * Tapping the keyword box opens SearchHistoryActivity instead of editing in place, passing
     * shouldBusiness and type 1.
     */
    @Click
    void mKeyWords() {
        Intent keyWord = new Intent(this, SearchHistoryActivity.class);
        keyWord.putExtra("shouldBusiness", shouldBusiness);
        keyWord.putExtra("type", 1);
        keyWord.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(keyWord);
    }

    /**
     * 下拉筛选框监听事件
     */
    private ListFilterView.OnFilterOptionClickListener mFilterOptionClickListener = new ListFilterView.OnFilterOptionClickListener() {
        @Override
        public void onOptionClickDataSet(ListFilterBean data) {
            if (data == null) {
                return;
            }
            // Closes an open sort dialog when another tab is tapped; tapping sort again leaves it
            // to dragShow.
            if (sortDropDownDialog.isHasShow() && data.getId() != 1) {
                sortDropDownDialog.dismiss();
            }

            switch (data.getId()) {
                case 1:
                    // 排序
                    sortDropDownDialog.dragShow();
                    break;

                case 2:
                    // 抽屉更多筛选
                    // 不给更多选项提示，直接点击请求接口，打开筛选侧边栏
                    mPresenter.getQueryDTO(getChoseData());
                    break;

                case 5:
                    goChoseType();
                    break;

                case 6:
                    goChoseBrand();
                    break;

                case 7:
                    goChoseModel();
                    break;

                case 8:
                    // The chosen city or distance comes back through onActivityResult under
                    // CHOSE_LOCATION.
                    startActivityForResult(new Intent(MapRentSellActivity.this, ChooseNearByLocationActivity.class), CHOSE_LOCATION);
                    break;
            }
        }

        @Override
        public void onOptionClickDataClear(ListFilterBean data) {
            // Clearing sort also clears the dialog selection, and clearing the drawer resets its
            // query. Clearing location calls resetLocation and returns without the refresh the
            // other ids get here.
            if (data.getId() == 1) {
                sortDropDownDialog.clearSelect();
            } else if (data.getId() == 2) {
                onDrawerReset();
            } else if (data.getId() == 8) {
                resetLocation();
                return;
            }
            refreshDataWithFilter(false);
        }

        @Override
        public void onResetClick() {
            // Full reset clears the sort, runs onDrawerResetClick (which already refreshes the
            // list), then calls backToLocation.
            sortDropDownDialog.clearSelect();
            onDrawerResetClick();
            backToLocation();
        }
    };

    /**
     * Created in initData; the filter listeners dereference it, so they rely on initData having
     * run first.
     */
    FilterDropDownDialog sortDropDownDialog;

    @Click(R.id.dpd_reset)
    void onDrawerResetClick() {
        onDrawerReset();
        refreshDataWithFilter(false);
    }

    @Click(R.id.dpd_sure)
    void onDrawerSureClick() {
        onDrawerSure();
        refreshDataWithFilter(false);
    }

    /**
     * Nulling the drawer's query DTO means getChoseData adds no drawer parameters afterwards;
     * removing id 2 clears the tab mark.
     */
    private void onDrawerReset() {
        // 重置
        mDrawerLayout.closeDrawer(Gravity.RIGHT);
        mFilterDrawerView.setQueryDTO(null);
        mListFilterView.removeFilterData(2);
    }

    /**
     * Only marks tab 2, with an empty ListSideFilterBean, when the drawer query has content. The
     * query itself stays in mFilterDrawerView and is read by getChoseData.
     */
    private void onDrawerSure() {
        // 确定
        mDrawerLayout.closeDrawer(Gravity.RIGHT);
        QueryDTO queryDTO = mFilterDrawerView.getQueryDTO();
        if (queryDTO != null && !queryDTO.isQueryEmpty()) {
            mListFilterView.putFilterData(2, new ListSideFilterBean());
        } else {
            mListFilterView.removeFilterData(2);
        }
    }

    /**
     * Used both for list requests and for getQueryDTO, so the drawer's options are fetched with
     * the current filters. The drawer's assembled data is added before the paging, keyword and
     * type entries.
     */
    @Override
    public ApiParams getChoseData() {
        ApiParams data = super.getChoseData();
        MemberBean memberBean = UserManager.getMember(this);
        if (memberBean != null) {
            data.put("memberId", memberBean.getId());
        }
        if (mFilterDrawerView.getQueryDTO() != null) {
            data.putAll(mFilterDrawerView.getQueryDTO().assemblyData());
        }
        data.put("pageNum", pageNum);
        data.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(content)) {
            data.put("content", content);
        }
        // Sends the category as "type", separately from the business type passed to the presenter
        // in getData.
        data.put("type", mRentSellType);
        return data;
    }

    /**
     * 列表筛选，有数据展示数据，没有数据无返回结果
     */
    @Override
    public void setDatasSuccess(Object res) {
        // Responses of any other type are ignored, leaving the map and list unchanged.
        if (!(res instanceof RentSellDataRes)) return;
        RentSellDataRes data = (RentSellDataRes) res;
        // 设置经纬度
        QueryDTO queryDTO = data.getRentOutQueryDTO();
        setupCameraByDataLoaded(queryDTO.getLat(), queryDTO.getLng());

        // Unlocked here and relocked in the empty branch, so the side drawer can only be swiped
        // open while results are shown.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        if (data.getPageInfo() != null && data.getPageInfo().getList() != null && data.getPageInfo().getList().size() > 0) {
            // Clears the area flag so a later empty result is not reported as coming from a city
            // change.
            mIsFreshArea = false;
            // 设置地图标记
            setNewMarker(data.getPageInfo().getList());

            // The count is the size of this page's list, not a total across pages.
            mResultText.setText(getString(R.string.map_result_text, String.valueOf(data.getPageInfo().getList().size())));
            baseAdapter.notifyDataSetChanged();
        } else {
            clearAllMarker();
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            mResultText.setText(getString(R.string.szjx_map_no_result_text));

            // The toast shows only once, after a city pick in onActivityResult set mIsFreshArea.
            showAreaNoDataToast();

            datas.clear();
            baseAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Set when a new city is chosen; cleared by the next result, empty or not.
     */
    private boolean mIsFreshArea = false;

    private void showAreaNoDataToast() {
        if (mIsFreshArea) {
            ToastKit.make(R.string.szjx_map_no_result_text).show();
            mIsFreshArea = false;
        }
    }

    /**
     * Failure empties markers and list like an empty result, but leaves the drawer lock mode as it
     * was.
     */
    @Override
    public void setDatasFailure(HttpException ex) {
        clearAllMarker();
        mResultText.setText(getString(R.string.szjx_map_no_result_text));
        datas.clear();
        baseAdapter.notifyDataSetChanged();
    }

    @Override
    public void getDictionarySuccess(int type, List<DictionaryBean> dictionaryBeans) {

    }

    @Override
    public void getDictionaryFailure(int type, HttpException ex) {

    }

    /**
     * A null result leaves the drawer closed. Otherwise the drawer gets the range, 0, the model
     * list and the current query DTO before opening.
     */
    @Override
    public void getQueryDTOSuccess(RentSellDataRes data) {
        if (data != null) {
            mFilterDrawerView.setData(data.getRentOutRangeVO(), 0, data.getMechanicalModelVoList(), data.getRentOutQueryDTO());
            mDrawerLayout.openDrawer(Gravity.RIGHT);
        }
    }

    @Override
    public void getQueryDTOFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    /**
     * Called for further loads; canSlideRequest gates the call, and getData() loads without a
     * dialog.
     */
    @Override
    protected void getSlideData() {
        if (canSlideRequest()) {
            getData();
        }
    }

    /**
     * Only RESULT_OK is handled, and every handled result ends in refreshDataWithFilter, even when
     * no expected extra was present.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == CHOSE_LOCATION) {
                if (data != null && data.hasExtra("choseBean")) {
                    // 选择了新的城市
                    CityBean choseAreaBean = data.getParcelableExtra("choseBean");
                    if (choseAreaBean != null) {
                        mIsFreshArea = true;
                    }
                    // Called even when the parcelable is null; only the toast flag depends on it
                    // being non-null.
                    choseFilterArea2(choseAreaBean);
                } else if (data != null && data.hasExtra("distance")) {
                    // 选择了距离
                    UploadDistanceBean filterBean = data.getParcelableExtra("distance");
                    if (filterBean != null) {
                        // Distance is stored under the location tab's id 8.
                        mListFilterView.putFilterData(8, filterBean);
                    }
                }
            } else {
                // Results for 1001, 1002 and 1003 store type, brand and model under filter ids 5,
                // 6 and 7, the tabs that goChoseType, goChoseBrand and goChoseModel are opened
                // from.
                if (requestCode == 1001) {
                    if (data != null && data.hasExtra("typeData")) {
                        MerchantTypeChildBean typeData = data.getParcelableExtra("typeData");
                        mListFilterView.putFilterData(5, typeData);
                    }
                } else if (requestCode == 1002) {
                    if (data != null && data.hasExtra("brandData")) {
                        MerchantBrandChildBean brandData = data.getParcelableExtra("brandData");
                        mListFilterView.putFilterData(6, brandData);
                    }
                } else if (requestCode == 1003) {
                    if (data != null && data.hasExtra("modelDatas")) {
                        MerchantModelChildBean brandData = data.getParcelableExtra("modelDatas");
                        mListFilterView.putFilterData(7, brandData);
                    }
                }
            }
            refreshDataWithFilter(false);
        }
    }

    /**
     * The cast assumes every marker item is a RentSellDataBean, the type setNewMarker receives
     * from setDatasSuccess.
     */
    @Override
    protected LatLng getMarkerLatLng(Object data) {
        RentSellDataBean d = (RentSellDataBean) data;
        return new LatLng(d.getLat(), d.getLng());
    }

    /**
     * Title falls back to description, then to an empty string; for example, an empty title with
     * description "excavator" gives "excavator".
     */
    @Override
    protected String getMarkerTitle(Object data) {
        RentSellDataBean d = (RentSellDataBean) data;
        if (!TextUtils.isEmpty(d.getTitle())) {
            return d.getTitle();
        } else if (!TextUtils.isEmpty(d.getDescription())) {
            return d.getDescription();
        }
        return "";
    }


    /**
     * Replaces the single-item card with one list row filled by the adapter's convert, so the card
     * matches the list item. Inflating with a null parent ignores the root's layout params from
     * XML.
     */
    @Override
    protected void setSingleView(Object data) {
        RentSellDataBean mapDataList = (RentSellDataBean) data;
        mSinageChose.removeAllViews();
        BaseViewHolder holder = new BaseViewHolder(LayoutInflater.from(this).inflate(R.layout.rent_sell_list_item_view, null));
        ((RentSellListAdapter) baseAdapter).convert(holder, mapDataList);
        mSinageChose.addView(holder.itemView);
    }
}
