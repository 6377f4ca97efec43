/*
 * Shows NeedRentDataBean records both as map markers and as a list, narrowed by a filter bar, a
 * sort drop-down and a keyword passed in at start. initData builds the presenter, filter bar, sort
 * dialog and adapter, and then applies the incoming filters. refreshData and getSlideData ask
 * MapModelPresenter for a page, using the parameters from getChoseData. The presenter answers
 * through setDatasSuccess or setDatasFailure, which redraw the markers, the result count and the
 * list held in the base class's datas and baseAdapter. Choices from the location, type and brand
 * screens come back through onActivityResult, go into numbered filter slots and trigger
 * refreshDataWithFilter.
 */
package com.prirara.mechanical.activity.common.map;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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
import com.prirara.mechanical.activity.common.contract.MapModelContract;
import com.prirara.mechanical.activity.common.presenter.MapModelPresenter;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.activity.search.SearchHistoryActivity;
import com.prirara.mechanical.adapter.NeedRentListAdapter;
import com.prirara.mechanical.base.BaseBusinessMapActivity;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.bean.MerchantBrandChildBean;
import com.prirara.mechanical.bean.MerchantTypeChildBean;
import com.prirara.mechanical.bean.UploadDistanceBean;
import com.prirara.mechanical.bean.UploadSortBean;
import com.prirara.mechanical.bean.rent.NeedRentDataBean;
import com.prirara.mechanical.bean.rent.NeedRentDataRes;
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
public class MapNeedRentActivity extends BaseBusinessMapActivity<MapModelPresenter> implements MapModelContract.View {


    /**
     * Request code for ChooseNearByLocationActivity; onActivityResult matches it to read either an
     * area or a distance.
     */
    public static int CHOSE_LOCATION = 0X0BB9;

    @ViewById
    public RecyclerView mDataList;

    @ViewById
    public DrawerLayout mDrawerLayout;


    @ViewById
    public DataListDrawerFilterView mFilterDrawerView;

    @ViewById
    public FrameLayout mFrameLay;


    @ViewById
    public EditText mKeyWords;

    @ViewById
    public TextView mResultText;

    /**
     * Holds the sort options for shouldBusiness. It is created in initData and then used by the
     * sort option (id 1) of the filter listener and by onResetClick, so neither may run before
     * initData.
     */
    FilterDropDownDialog sortDropDownDialog;

    /**
     * Business type passed to MapListFilterHelper and DialHelper. shouldBusiness starts with the
     * same value and is what the presenter, the sort options and the search screen receive.
     */
    public static final int TYPE = 2;

    public int shouldBusiness = TYPE;

    /**
     * Keyword from start(). It is shown in mKeyWords and sent as the content parameter when not
     * empty.
     */
    @Extra
    private String content;

    @Extra
    private int mFrom;

    /**
     * Filters handed in by start(); setupFilter applies them at the end of initData.
     */
    @Extra("filter")
    private List<ListFilterBean> mFilter;

    /**
     * Set only when an area comes back from the location chooser; the next result clears it, and
     * shows a toast once if it is empty.
     */
    private boolean mIsFreshArea = false;

    /**
     * The filter list is taken as an ArrayList because putExtra stores it as a Serializable extra
     * under the key filter.
     */
    public static void start(Context context, String content, int from, ArrayList<ListFilterBean> filter) {
        Intent intent = new Intent(context, MapNeedRentActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("from", from);
        intent.putExtra("filter", filter);
        context.startActivity(intent);
    }


    /**
     * The presenter is created first because the later steps and every callback go through
     * mPresenter.
     */
    @Override
    protected void initData() {
        mPresenter = new MapModelPresenter(this);

        setBusinessType(shouldBusiness);
        setFrom(mFrom);
        if (!TextUtils.isEmpty(content))
            mKeyWords.setText(content);

        // The side drawer is locked closed, so a swipe cannot open it.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // The filter bar options and their visible subset both come from MapListFilterHelper for
        // TYPE.
        mListFilterView.setData(MapListFilterHelper.getByType(TYPE), MapListFilterHelper.getVisibleData(TYPE));
        //监听筛选条目的点击
        mListFilterView.setOnFilterOptionClickListener(mFilterOptionClickListener);

        sortDropDownDialog = new FilterDropDownDialog<>(this, mFrameLay, MyTools.getSortBeans(shouldBusiness));
        // A chosen sort goes into filter slot 1, the same id that opens this dialog in the option
        // listener. An empty sort value removes slot 1 instead, and either way the list is
        // reloaded.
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


        baseAdapter = new NeedRentListAdapter(datas, this);
        baseAdapter.setHeaderAndEmpty(true);
        mDataList.setLayoutManager(new LinearLayoutManager(this));
        mDataList.addItemDecoration(MyTools.getDividerItem(this, R.drawable.recycler_5_divider, LinearLayoutManager.VERTICAL));
        mDataList.setAdapter(baseAdapter);
        // A child tap inside a row sends a guest to login. Otherwise the row's NeedRentDataBean is
        // read from the tapped view's tag, so the adapter must tag that view, and its id is dialed
        // for TYPE.
        baseAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (UserManager.getUser(this) == null)
                LoginEntryActivity.start(this);
            else {
                NeedRentDataBean searchBean = (NeedRentDataBean) view.getTag();
                DialHelper.getInstance().dial(this, TYPE, searchBean.getId());
            }
        });
        // Runs last, so the filters passed to start() are applied only once the filter bar, sort
        // dialog and adapter exist.
        setupFilter(mFilter);
    }



    /**
     * A flag of 0 becomes true in the third argument of getData; any other flag becomes false.
     */
    @Override
    protected void refreshData(int flag) {
        mPresenter.getData(shouldBusiness, getChoseData(), flag == 0);
    }


    /**
     * Tapping the keyword field opens SearchHistoryActivity with this business type and type 1,
     * rather than editing the text here.
     */
    @Click
    void mKeyWords() {
        Intent intent = new Intent(this, SearchHistoryActivity.class);
        intent.putExtra("shouldBusiness", shouldBusiness);
        intent.putExtra("type", 1);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Adds to the base parameters: memberId only when a member is stored, the current pageNum and
     * pageSize, and content only when the keyword is not empty. For example, a guest with no
     * keyword sends neither a memberId key nor a content key.
     */
    @Override
    public ApiParams getChoseData() {
        ApiParams params = super.getChoseData();
        MemberBean member = UserManager.getMember(this);
        if (member != null)
            params.put("memberId", member.getId());
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(content)) {
            params.put("content", content);
        }
        return params;
    }

    /**
     * Results of any other type are ignored. The camera moves to the query's lat and lng before
     * the list is checked, so an empty page still recentres the map.
     */
    @Override
    public void setDatasSuccess(Object object) {
        if (!(object instanceof NeedRentDataRes))
            return;
        NeedRentDataRes dataRes = (NeedRentDataRes) object;
        QueryDTO queryDTO = dataRes.getRentQueryDTO();
        setupCameraByDataLoaded(queryDTO.getLat(), queryDTO.getLng());
        // A null page, a null list and an empty list all count as no result: the markers and datas
        // are cleared, and the area toast may show.
        if (null == dataRes.getPageInfo() || null == dataRes.getPageInfo().getList() || dataRes.getPageInfo().getList().size() <= 0) {
            clearAllMarker();
            mResultText.setText(getString(R.string.szjx_map_no_result_text));
            showAreaNoDataToast();
            datas.clear();
            baseAdapter.notifyDataSetChanged();
        } else {
            // A non-empty page ends the fresh-area state, so a later empty page gives no toast.
            mIsFreshArea = false;
            setNewMarker(dataRes.getPageInfo().getList());
            // The count is this page's list size, not a total across pages. For example, a page of
            // 12 items formats the result string with 12.
            mResultText.setText(getString(R.string.map_result_text, String.valueOf(dataRes.getPageInfo().getList().size())));
            baseAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Clearing the flag after the first toast keeps every later empty page silent until another
     * area is chosen.
     */
    private void showAreaNoDataToast() {
        if (mIsFreshArea) {
            ToastKit.make(R.string.szjx_map_no_result_text).show();
            mIsFreshArea = false;
        }
    }

    /**
     * Shows the same empty state as an empty page, but without the toast, and mIsFreshArea keeps
     * its value.
     */
    @Override
    public void setDatasFailure(HttpException e) {
        clearAllMarker();
        mResultText.setText(getString(R.string.szjx_map_no_result_text));
        datas.clear();
        baseAdapter.notifyDataSetChanged();

    }

    /**
     * The remaining MapModelContract.View callbacks are left empty; nothing on this screen acts on
     * them.
     */
    @Override
    public void getQueryDTOSuccess(RentSellDataRes dataRes) {

    }

    @Override
    public void getQueryDTOFailure(HttpException e) {

    }

    @Override
    public void getDictionarySuccess(int type, List<DictionaryBean> datas) {

    }

    @Override
    public void getDictionaryFailure(int type, HttpException e) {

    }


    /**
     * Loads with the same parameters and false as the third argument, but only when
     * canSlideRequest allows it.
     */
    @Override
    protected void getSlideData() {
        if (canSlideRequest()) {
            mPresenter.getData(shouldBusiness, getChoseData(), false);
        }
    }

    /**
     * data must be a NeedRentDataBean; any other type throws ClassCastException at this cast.
     */
    @Override
    protected LatLng getMarkerLatLng(Object data) {
        NeedRentDataBean rentDataBean = (NeedRentDataBean) data;
        return new LatLng(rentDataBean.getLat(), rentDataBean.getLng());
    }

    /**
     * Uses the title, falls back to the description, and returns an empty string when both are
     * empty.
     */
    @Override
    protected String getMarkerTitle(Object data) {
        NeedRentDataBean rentDataBean = (NeedRentDataBean) data;
        if (!TextUtils.isEmpty(rentDataBean.getTitle())) {
            return rentDataBean.getTitle();
        } else if (!TextUtils.isEmpty(rentDataBean.getDescription())) {
            return rentDataBean.getDescription();
        }
        return "";
    }

    /**
     * Replaces the single-item card with a new row view bound by the list adapter's convert, so
     * the card matches a list row. Because the view is inflated with a null parent, the row root's
     * layout params are not applied.
     */
    @Override
    protected void setSingleView(Object data) {
        NeedRentDataBean needRentDataBean = (NeedRentDataBean) data;
        mSinageChose.removeAllViews();
        View child = LayoutInflater.from(this).inflate(R.layout.need_rent_list_item_view, null);
        BaseViewHolder holder = new BaseViewHolder(child);
        ((NeedRentListAdapter) baseAdapter).convert(holder, needRentDataBean);
        mSinageChose.addView(holder.itemView);
    }


    /**
     * Nothing happens unless the result is RESULT_OK. After any branch below, the list reloads
     * once, and this also happens for request codes not handled here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == CHOSE_LOCATION) {
                if (data != null) {
                    if (data.hasExtra("choseBean")) {
                        // choseFilterArea2 is called even when the bean is null; only a non-null
                        // bean arms the one-time empty-area toast.
                        CityBean choseBean = data.getParcelableExtra("choseBean");
                        if (choseBean != null) {
                            mIsFreshArea = true;
                        }
                        choseFilterArea2(choseBean);
                    } else if (data.hasExtra("distance")) {
                        UploadDistanceBean distanceBean = data.getParcelableExtra("distance");
                        if (distanceBean != null) {
                            // A distance choice is stored under tag 8, the same id as the location
                            // option.
                            setTagData2(8, distanceBean);
                        }
                    }

                }
            } else if (requestCode == 1001) {
                if (data != null) {
                    if (data.hasExtra("typeData")) {
                        // Request 1001 returns a type choice under typeData, which fills slot 5,
                        // the id whose tap calls goChoseType.
                        MerchantTypeChildBean childBean = data.getParcelableExtra("typeData");
                        mListFilterView.putFilterData(5, childBean);
                    }
                }


            } else if (requestCode == 1002) {
                if (data != null) {
                    if (data.hasExtra("brandData")) {
                        // Request 1002 returns a brand choice under brandData, which fills slot 6,
                        // the id whose tap calls goChoseBrand.
                        MerchantBrandChildBean childBean = data.getParcelableExtra("brandData");
                        mListFilterView.putFilterData(6, childBean);
                    }
                }
            }
            refreshDataWithFilter(false);
        }
    }

    /**
     * Dispatches filter bar taps by option id: 1 is sort, 5 is type, 6 is brand and 8 is location.
     * Other ids only close the sort dialog if it is open.
     */
    private ListFilterView.OnFilterOptionClickListener mFilterOptionClickListener = new ListFilterView.OnFilterOptionClickListener() {
        @Override
        public void onOptionClickDataSet(ListFilterBean data) {
            if (data == null) {
                return;
            }
            // Tapping any option other than sort closes an open sort dialog, so it does not stay
            // over the next choice.
            if (sortDropDownDialog.isHasShow() && data.getId() != 1) {
                sortDropDownDialog.dismiss();
            }

            switch (data.getId()) {

                case 5:
                    goChoseType();
                    break;
                case 6:
                    goChoseBrand();
                    break;
                case 8:
                    startActivityForResult(new Intent(MapNeedRentActivity.this, ChooseNearByLocationActivity.class), CHOSE_LOCATION);
                    break;
                case 1:
                    sortDropDownDialog.dragShow();
                    break;
            }
        }

        @Override
        public void onOptionClickDataClear(ListFilterBean data) {
            switch (data.getId()) {
                case 1:
                    sortDropDownDialog.clearSelect();
                    break;
                case 8:
                    resetLocation();
                    return;
            }
            refreshDataWithFilter(false);
        }

        // Resets the sort selection and returns the map to the location through backToLocation; no
        // reload is requested here.
        @Override
        public void onResetClick() {
            sortDropDownDialog.clearSelect();
            backToLocation();
        }
    };


}
