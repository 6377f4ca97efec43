/*
 * Shows job-hunting listings both as map markers and as a list, narrowed by a filter bar, a sort
 * drop-down, a right-side drawer and pickers for location and work type. initData wires these
 * widgets, and each one records its choice either on mListFilterView or in mQueryDto before
 * calling refreshDataWithFilter. refreshData and getSlideData ask the presenter for data using
 * parameters built by getChoseData. Results come back through setDatasSuccess or setDatasFailure,
 * which redraw the markers, the result text and the list. On success the server's filter options
 * are also fed back into the drawer.
 */
package com.prirara.mechanical.activity.common.map;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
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
import cn.renravex.machanical.libcommon.bean.ListSideFilterBean;
import cn.renravex.machanical.libcommon.bean.QueryDTO;
import cn.renravex.machanical.libcommon.interf.IListFilterData;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.util.business.MapListFilterHelper;
import cn.renravex.machanical.libcommon.widget.BusinessDrawerLayout;
import cn.renravex.machanical.libcommon.widget.ToastKit;
import cn.renravex.machanical.libcommon.widget.filter.OnFilterOperationListener;

import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.ChooseNearByLocationActivity;
import com.prirara.mechanical.activity.common.ChoseWorkTypeActivity;
import com.prirara.mechanical.activity.common.contract.MapModelContract;
import com.prirara.mechanical.activity.common.presenter.MapModelPresenter;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.activity.search.SearchHistoryActivity;
import com.prirara.mechanical.adapter.HuntJobAdapter;
import com.prirara.mechanical.base.BaseBusinessMapActivity;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.bean.UploadDistanceBean;
import com.prirara.mechanical.bean.UploadSortBean;
import com.prirara.mechanical.bean.job.HuntJobDataBean;
import com.prirara.mechanical.bean.job.HuntJobDataRes;
import com.prirara.mechanical.bean.rentsell.RentSellDataRes;
import com.prirara.mechanical.globalview.DataListDrawerFilterView;
import com.prirara.mechanical.globalview.HuntJobDrawerFilterView;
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

@EActivity(R.layout.common_map_activity)
public class MapHuntJobActivity extends BaseBusinessMapActivity<MapModelPresenter> implements MapModelContract.View {

    /**
     * One key passed to the filter helpers, the drawer registration, the sort list and the
     * presenter calls, so that all of them select the same business; shouldBusiness starts from
     * it.
     */
    private static final int TYPE = 7;

    /**
     * Keyword passed in by start; it is shown in mKeyWords and sent as the "content" parameter
     * only when non-empty.
     */
    @Extra
    private String content;

    @Extra("from")
    private int mFrom;

    /**
     * Initial filter options from the caller, applied by setupFilter at the end of initData.
     */
    @Extra("filter")
    private List<ListFilterBean> mFilter;

    @ViewById
    public EditText mKeyWords;

    @ViewById
    public FrameLayout mFrameLay;

    @ViewById
    public RecyclerView mDataList;

    @ViewById
    public BusinessDrawerLayout mDrawerLayout;

    @ViewById
    public TextView mResultText;

    @ViewById
    public DataListDrawerFilterView mFilterDrawerView;

    /**
     * Created in initData rather than injected, so the filter callbacks that reset it need
     * initData to have run first.
     */
    private HuntJobDrawerFilterView mDrawerFilterView;

    /**
     * 查询条件对象
     */
    private QueryDTO mQueryDto;

    /**
     * Used for every presenter data request and forwarded to the search screen.
     */
    public int shouldBusiness = TYPE;
    private FilterDropDownDialog<UploadSortBean> mSortDropDownDialog;

    /**
     * Set when the user picks a city, so that an empty result right after that pick shows a toast
     * once; a non-empty result or the toast clears it.
     */
    private boolean mIsFreshArea = false;

    /**
     * Request codes for the location and work-type pickers, matched again in onActivityResult.
     */
    public static int CHOSE_LOCATION = 3001;
    public static int CHOSE_WORK_TYPE = 3002;

    /**
     * Filter-bar option ids: 1 opens the sort drop-down, 2 opens the side drawer, 8 opens the
     * location picker and 3 opens the work-type picker; any other id is ignored.
     */
    private ListFilterView.OnFilterOptionClickListener mFilterOptionClickListener =
            new ListFilterView.OnFilterOptionClickListener() {
                @Override
                public void onOptionClickDataSet(ListFilterBean option) {
                    if (option == null) {
                        return;
                    }
                    switch (option.getId()) {
                        case 1: {
                            mSortDropDownDialog.dragShow();
                            break;
                        }
                        case 2: {
                            mDrawerLayout.openDrawer(Gravity.RIGHT);
                            break;
                        }
                        case 8:
                            startActivityForResult(
                                    new Intent(MapHuntJobActivity.this, ChooseNearByLocationActivity.class),
                                    CHOSE_LOCATION);
                            break;
                        case 3: {
                            Intent intent = new Intent(MapHuntJobActivity.this, ChoseWorkTypeActivity.class);
                            // Passes the current work-type selection so the picker can show it as
                            // checked, and asks for a single choice.
                            intent.putParcelableArrayListExtra("checked_data", (ArrayList) getFilterWorkType());
                            intent.putExtra("business_type", 6);
                            intent.putExtra("single", true);
                            startActivityForResult(intent, CHOSE_WORK_TYPE);
                            break;
                        }
                    }
                }

                @Override
                public void onOptionClickDataClear(ListFilterBean option) {
                    // Clearing sort or drawer state falls through to a reload; clearing location
                    // (8) returns early, so the refresh below never runs for it.
                    if (option.getId() == 1) {
                        mSortDropDownDialog.clearSelect();
                    } else if (option.getId() == 2) {
                        mDrawerFilterView.performReset();
                    } else if (option.getId() == 8) {
                        resetLocation();
                        return;
                    }

                    refreshDataWithFilter(false);
                }

                @Override
                public void onResetClick() {
                    mSortDropDownDialog.clearSelect();
                    mDrawerFilterView.performReset();
                    backToLocation();
                }
            };

    public static void start(Context context, String content, int from, ArrayList<ListFilterBean> filter) {
        // Extra keys must match the @Extra names on content, mFrom and mFilter, or those fields
        // stay unset.
        Intent intent = new Intent(context, MapHuntJobActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("from", from);
        intent.putExtra("filter", filter);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        // Created first, because the item-click handler and getDictionary below both use
        // mPresenter.
        mPresenter = new MapModelPresenter(this);

        setBusinessType(shouldBusiness);
        setFrom(mFrom);

        if (!TextUtils.isEmpty(content)) {
            mKeyWords.setText(content);
        }

        // 设置显示筛选布局
        mListFilterView.setData(MapListFilterHelper.getByType(TYPE), MapListFilterHelper.getVisibleData(TYPE));
        mListFilterView.setOnFilterOptionClickListener(mFilterOptionClickListener);

        // Locked closed so swiping cannot open the drawer; it opens only through option 2 calling
        // openDrawer.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // 筛选布局
        mDrawerFilterView = new HuntJobDrawerFilterView(this);
        mDrawerFilterView.setOnFilterOperationListener(new OnFilterOperationListener() {
            @Override
            public void onConfirm(QueryDTO queryDTO) {
                // Stores the drawer query for getChoseData; filter-bar entry 2 gets a placeholder
                // bean only while the query is non-empty, so the bar marks the drawer as active.
                mQueryDto = queryDTO;

                if (mDrawerFilterView.isQueryEmpty()) {
                    mListFilterView.removeFilterData(2);
                } else {
                    mListFilterView.putFilterData(2, new ListSideFilterBean());
                }
                refreshDataWithFilter(false);
                mDrawerLayout.closeDrawer(Gravity.RIGHT);
            }

            @Override
            public void onReset(QueryDTO queryDTO) {
                // Reset always removes bar entry 2, whatever the returned query holds.
                mQueryDto = queryDTO;
                mListFilterView.removeFilterData(2);
                refreshDataWithFilter(false);
                mDrawerLayout.closeDrawer(Gravity.RIGHT);
            }
        });

        // Registers the drawer content under TYPE and makes it the one shown.
        mDrawerLayout.putDrawerView(TYPE, mDrawerFilterView);
        mDrawerLayout.setCurrentType(TYPE);


        // 排序
        mSortDropDownDialog = new FilterDropDownDialog<>(this, mFrameLay, MyTools.getSortBeans(TYPE), true);
        // An empty sort string means no sort, so bar entry 1 is removed; any other choice is
        // stored as entry 1 before reloading.
        mSortDropDownDialog.setListener((FilterDropDownDialog.OnItemSelectListener<UploadSortBean>) bean -> {
            if (mSortDropDownDialog.isHasShow()) {
                mSortDropDownDialog.dismiss();
            }

            if (StrUtil.isEmpty(bean.getSort())) {
                mListFilterView.removeFilterData(1);
            } else {
                mListFilterView.putFilterData(1, bean);
            }

            refreshDataWithFilter(false);
        });

        // The adapter reads the inherited datas list directly, so changes to datas appear only
        // after notifyDataSetChanged.
        baseAdapter = new HuntJobAdapter(this, this.datas);
        baseAdapter.setHeaderAndEmpty(true);
        mDataList.setLayoutManager(new LinearLayoutManager(this));
        mDataList.addItemDecoration(MyTools.getDividerItem(this, R.drawable.recycler_5_divider, 1));
        mDataList.setAdapter(baseAdapter);

        // A logged-out user is sent to login; otherwise the call is reported to the presenter and
        // then dialed. This relies on the clicked child view's tag holding a HuntJobDataBean.
        baseAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (UserManager.getUser(this) == null) {
                LoginEntryActivity.start(this);
            } else {
                HuntJobDataBean bean = (HuntJobDataBean) view.getTag();
                mPresenter.phoneCall(TYPE, bean.getId());
                MyTools.callPhone(MapHuntJobActivity.this, bean.getContactNumber());
            }
        });

        mPresenter.getDictionary(10);
        // Applied last, after the listeners, drawer and sort dialog it may touch all exist.
        setupFilter(mFilter);
    }

    @Override
    protected void refreshData(int flag) {
        // flag 0 becomes true for the presenter's boolean argument; any other flag becomes false.
        mPresenter.getData(shouldBusiness, getChoseData(), flag == 0);
    }

    @Override
    public ApiParams getChoseData() {
        // Starts from the base parameters, adds memberId only when a member is logged in, then
        // paging, then the keyword, and merges the drawer query last.
        ApiParams params = super.getChoseData();
        MemberBean user = UserManager.getMember(this);
        if (user != null) {
            params.put("memberId", user.getId());
        }
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);

        if (!TextUtils.isEmpty(content)) {
            params.put("content", content);
        }

        if (mQueryDto != null) {
            params.putAll(mQueryDto.assemblyData());
        }
        return params;
    }

    @Click
    void mKeyWords() {
        Intent intent = new Intent(this, SearchHistoryActivity.class);
        intent.putExtra("shouldBusiness", shouldBusiness);
        intent.putExtra("type", 1);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }


    @Override
    public void setDatasSuccess(Object object) {
        // Responses of any other type are ignored.
        if (!(object instanceof HuntJobDataRes)) return;

        HuntJobDataRes data = (HuntJobDataRes) object;
        QueryDTO queryDTO = data.getQueryDTO();
        // The camera moves to the coordinates of the returned query before the list is checked, so
        // even an empty result moves it.
        setupCameraByDataLoaded(queryDTO.getLat(), queryDTO.getLng());

        // The count shown is the size of the returned page, e.g. 20 items gives "20", not a grand
        // total.
        if (data.getPageInfo() != null && data.getPageInfo().getList() != null && data.getPageInfo().getList().size() > 0) {
            mIsFreshArea = false;
            setNewMarker(data.getPageInfo().getList());

            mResultText.setText(getString(R.string.map_result_text,
                    String.valueOf(data.getPageInfo().getList().size())));
            // Only notifies here; the list is not copied into datas in this method.
            baseAdapter.notifyDataSetChanged();
        } else {
            // Empty result: markers and the list are cleared, and the toast shows only if a city
            // was just picked.
            clearAllMarker();

            mResultText.setText(getString(R.string.szjx_map_no_result_text));
            showAreaNoDataToast();
            datas.clear();
            baseAdapter.notifyDataSetChanged();
        }

        // The drawer's option lists and query are refreshed from the response whenever the list is
        // empty or not.
        mDrawerFilterView.setSalaryStandardFilterBeans(data.getSalaryMeasurements());
        mDrawerFilterView.setWorkExperienceFilterBeans(data.getWorks());
        mDrawerFilterView.setAgeFilterBean(data.getManAge());
        mDrawerFilterView.setQueryDTO(data.getQueryDTO());
    }

    private void showAreaNoDataToast() {
        if (mIsFreshArea) {
            ToastKit.make(R.string.szjx_map_no_result_text).show();
            mIsFreshArea = false;
        }
    }

    @Override
    public void setDatasFailure(HttpException exception) {
        // Failure clears the map and list like an empty result, but leaves mIsFreshArea unchanged.
        clearAllMarker();
        mResultText.setText(getString(R.string.szjx_map_no_result_text));

        datas.clear();
        baseAdapter.notifyDataSetChanged();
    }

    @Override
    protected void getSlideData() {
        // Next-page requests are sent only when canSlideRequest allows, and they always pass false
        // to the presenter.
        if (canSlideRequest()) {
            mPresenter.getData(shouldBusiness, getChoseData(), false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every OK result reloads at the end, even without the expected extras; a cancelled picker
        // changes nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == CHOSE_LOCATION) {
                if (data != null && data.hasExtra("choseBean")) {
                    CityBean bean = data.getParcelableExtra("choseBean");
                    // The toast flag is set only for a non-null city, but choseFilterArea2 is
                    // called either way.
                    if (bean != null) {
                        mIsFreshArea = true;
                    }
                    choseFilterArea2(bean);
                } else if (data != null && data.hasExtra("distance")) {
                    UploadDistanceBean distanceBean = data.getParcelableExtra("distance");
                    if (distanceBean != null) {
                        // A distance result is stored as filter-bar entry 8.
                        mListFilterView.putFilterData(8, distanceBean);
                    }
                }
            } else if (requestCode == CHOSE_WORK_TYPE) {
                if (data != null && data.hasExtra("data")) {
                    List list = data.getParcelableArrayListExtra("data");
                    if (list != null && list.size() > 0) {
                        // Only the first picked work type is kept, matching the single-choice
                        // request.
                        mListFilterView.putFilterData(3, (IListFilterData) list.get(0));
                    }
                }
            }
            refreshDataWithFilter(false);
        }
    }

    @Override
    protected LatLng getMarkerLatLng(Object t) {
        // Marker items are cast to HuntJobDataBean, so every marker item must be that type.
        HuntJobDataBean dataBean = (HuntJobDataBean) t;
        return new LatLng(dataBean.getLat(), dataBean.getLng());
    }

    @Override
    protected String getMarkerTitle(Object t) {
        HuntJobDataBean dataBean = (HuntJobDataBean) t;
        // The title falls back to the description, then to an empty string.
        if (!TextUtils.isEmpty(dataBean.getTitle())) {
            return dataBean.getTitle();
        }

        if (!TextUtils.isEmpty(dataBean.getDescription())) {
            return dataBean.getDescription();
        }

        return "";
    }

    @Override
    protected void setSingleView(Object object) {
        HuntJobDataBean dataBean = (HuntJobDataBean) object;
        // Shows one marker's card by clearing the container and binding the list-row layout
        // through the adapter's convert, so the card matches a list row.
        mSinageChose.removeAllViews();

        BaseViewHolder holder = new BaseViewHolder(LayoutInflater.from(this).inflate(R.layout.hunt_job_item_view, null));
        ((HuntJobAdapter) baseAdapter).convert(holder, dataBean);
        mSinageChose.addView(holder.itemView);
    }

    @Override
    public void getQueryDTOSuccess(RentSellDataRes data) {

    }

    @Override
    public void getQueryDTOFailure(HttpException exception) {

    }

    @Override
    public void getDictionarySuccess(int type, List<DictionaryBean> datas) {

    }

    @Override
    public void getDictionaryFailure(int type, HttpException exception) {

    }
}
