/*
 * Shows recruitment listings both as map markers and as a list, and lets the user narrow them with
 * filter chips. The chips for sort order, the side drawer, work type and nearby location each open
 * their own picker. After a choice, the chip state is updated and refreshDataWithFilter runs.
 * Requests go through MapModelPresenter with parameters built by getChoseData. Results come back
 * to setDatasSuccess, which moves the camera, redraws markers, updates the count text and passes
 * the option lists back into the drawer. mIsFreshArea links picking a city to a one-time toast
 * shown when that area has no results.
 */
package com.prirara.mechanical.activity.common.map;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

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
import com.prirara.mechanical.adapter.RecruitmentAdapter;
import com.prirara.mechanical.base.BaseBusinessMapActivity;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.bean.UploadDistanceBean;
import com.prirara.mechanical.bean.UploadSortBean;
import com.prirara.mechanical.bean.job.RecruitmentDataBean;
import com.prirara.mechanical.bean.job.RecruitmentDataRes;
import com.prirara.mechanical.bean.rentsell.RentSellDataRes;
import com.prirara.mechanical.globalview.DataListDrawerFilterView;
import com.prirara.mechanical.globalview.RecruitmentDrawerFilterView;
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
public class MapRecruitmentActivity extends BaseBusinessMapActivity<MapModelPresenter> implements
        MapModelContract.View {
    
    /**
     * Request codes for startActivityForResult, matched again in onActivityResult. The two values
     * must stay distinct, or location and work-type results would be handled by the wrong branch.
     */
    public static int CHOSE_LOCATION = 3001;
    public static int CHOSE_WORK_TYPE = 3002;
    
    @Extra
    private String content;
    
    /**
     * Business key for the chip set, the sort options, the drawer registration and the phone-call
     * record. shouldBusiness and the work-type request also pass 6, so these values have to stay
     * in step.
     */
    private static final int TYPE = 6;
    @Extra("from")
    private int mFrom;
    
    @ViewById
    public TextView mResultText;
    
    @ViewById
    public EditText mKeyWords;
    
    @ViewById
    public BusinessDrawerLayout mDrawerLayout;
    @ViewById
    public DataListDrawerFilterView mFilterDrawerView;
    
    @ViewById
    public FrameLayout mFrameLay;
    
    private FilterDropDownDialog<UploadSortBean> mSortDropDownDialog;
    private RecruitmentDrawerFilterView mDrawerFilterView;
    
    /**
     * Criteria last confirmed or reset in the side drawer. It stays null until the drawer reports,
     * and getChoseData merges it into the request parameters.
     */
    private QueryDTO mQueryDto;
    @ViewById
    public RecyclerView mDataList;
    @Extra(value = "filter")
    private List<ListFilterBean> mFilter;
    
    public int shouldBusiness = 6;

    /**
     * Set only when the location chooser returns a city. It is cleared by a non-empty result, or
     * after the no-data toast has been shown once.
     */
    private boolean mIsFreshArea = false; // 是否是刷新地图区域

    /**
     * Option ids identify the chips: 1 is sort, 2 is the side drawer, 3 is work type and 8 is
     * nearby location. The same ids are used with putFilterData and removeFilterData elsewhere in
     * this class.
     */
    private ListFilterView.OnFilterOptionClickListener mFilterOptionClickListener = new ListFilterView.OnFilterOptionClickListener() {
        @Override
        public void onOptionClickDataSet(ListFilterBean option) {
            if (option == null) {
                return;
            }
            
            switch (option.getId()) {
                case 1:
                    mSortDropDownDialog.dragShow();
                    break;
                case 2:
                    mDrawerLayout.openDrawer(5);
                    break;
                case 3:
                    Intent intent = new Intent(MapRecruitmentActivity.this, ChoseWorkTypeActivity.class);
                    // Passes the current work-type selection so the chooser can show it as
                    // checked. The flag "single" limits the chooser to one choice, which matches
                    // onActivityResult reading only the first item.
                    intent.putParcelableArrayListExtra("checked_data", (ArrayList) getFilterWorkType());
                    intent.putExtra("business_type", 6);
                    intent.putExtra("single", true);
                    startActivityForResult(intent, CHOSE_WORK_TYPE);
                    break;
                case 8:
                    Intent intent2 = new Intent(MapRecruitmentActivity.this, ChooseNearByLocationActivity.class);
                    startActivityForResult(intent2, CHOSE_LOCATION);
                    break;
            }
        }
        
        // Clearing a chip also resets the state behind it. Clearing location hands off to
        // resetLocation and returns early, skipping the refresh. Work type (id 3) has no branch,
        // so it only refreshes.
        @Override
        public void onOptionClickDataClear(ListFilterBean option) {
            // 清除回到原来位置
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
        
        // Clears sort and drawer state, then moves back to the user's location. No
        // refreshDataWithFilter call is made here.
        @Override
        public void onResetClick() {
        	mSortDropDownDialog.clearSelect();
            mDrawerFilterView.performReset();
            backToLocation();
        }
    };
    
    public static void start(Context context, String content, int from, ArrayList<ListFilterBean> filter) {
        Intent intent = new Intent(context, MapRecruitmentActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("from", from);
        intent.putExtra("filter", filter);
        context.startActivity(intent);
    }
    
    /**
     * mSortDropDownDialog and mDrawerFilterView are assigned only here, while the chip listener
     * and the result callbacks dereference them. Because of that, this setup has to finish before
     * any chip or result is handled.
     */
    @Override
    protected void initData() {
        mPresenter = new MapModelPresenter(this);
        setBusinessType(shouldBusiness);
        setFrom(mFrom);
        if (!TextUtils.isEmpty(content)) {
            mKeyWords.setText(content);
        }
        
        mListFilterView.setData(MapListFilterHelper.getByType(TYPE), MapListFilterHelper.getVisibleData(TYPE));
        mListFilterView.setOnFilterOptionClickListener(mFilterOptionClickListener);
        
        // 锁定抽屉为关闭状态
        mDrawerLayout.setDrawerLockMode(1);
        mDrawerFilterView = new RecruitmentDrawerFilterView(this);
        mDrawerFilterView.setOnFilterOperationListener(new OnFilterOperationListener() {
            // Chip 2 carries an empty ListSideFilterBean as a marker while any drawer criterion is
            // set, and is removed when the query is empty. The refresh runs before the drawer
            // closes.
            @Override
            public void onConfirm(QueryDTO queryDTO) {
                mQueryDto = queryDTO;
                if (mDrawerFilterView.isQueryEmpty()) {
                    mListFilterView.removeFilterData(2);
                } else {
                    mListFilterView.putFilterData(2, new ListSideFilterBean());
                }
                refreshDataWithFilter(false);
                mDrawerLayout.closeDrawer(5);
            }
            
            // Unlike onConfirm, reset always removes chip 2, whatever the returned query holds.
            @Override
            public void onReset(QueryDTO queryDTO) {
                mQueryDto = queryDTO;

                mListFilterView.removeFilterData(2);
                refreshDataWithFilter(false);
                mDrawerLayout.closeDrawer(5);
            }
        });
        mDrawerLayout.putDrawerView(TYPE, mDrawerFilterView);
        mDrawerLayout.setCurrentType(TYPE);
        // The sort options for this business type drop down inside mFrameLay.
        mSortDropDownDialog = new FilterDropDownDialog<>(this, mFrameLay, MyTools.getSortBeans(TYPE), true);
        // Picking an option whose sort string is empty removes chip 1; any other option becomes
        // chip 1's data. The dialog is dismissed only if it is showing.
        mSortDropDownDialog.setListener((FilterDropDownDialog.OnItemSelectListener<UploadSortBean>) bean -> {
            if(mSortDropDownDialog.isHasShow()) {
            	mSortDropDownDialog.dismiss();
            }
            if (StrUtil.isEmpty(bean.getSort())) {
                mListFilterView.removeFilterData(1);
            } else {
                mListFilterView.putFilterData(1, bean);
            }
            refreshDataWithFilter(false);
        });
        
        baseAdapter = new RecruitmentAdapter(this, datas);
        baseAdapter.setHeaderAndEmpty(true);
        mDataList.setLayoutManager(new LinearLayoutManager(this));
        mDataList.addItemDecoration(MyTools.getDividerItem(this, R.drawable.recycler_5_divider, 1));
        mDataList.setAdapter(baseAdapter);
        
        // A tap on a row's child view requires a logged-in user; without one it opens login
        // instead. The view's tag must hold the row's RecruitmentDataBean. The call is recorded
        // through the presenter before the dialer opens.
        baseAdapter.setOnItemChildClickListener(((adapter, view, position) -> {
            if (UserManager.getUser(MapRecruitmentActivity.this) == null) {
                LoginEntryActivity.start(MapRecruitmentActivity.this);
            } else {
                RecruitmentDataBean bean = (RecruitmentDataBean) view.getTag();
                mPresenter.phoneCall(TYPE, bean.getId());
                MyTools.callPhone(this,bean.getContactNumber());
            }
        }));
        mPresenter.getDictionary(10);
        setupFilter(mFilter);
    }
    
    /**
     * Only type 0 sends true as the presenter's third argument. For example, refreshData(0) passes
     * true, while refreshData(1) passes false.
     */
    @Override
    protected void refreshData(int type) {
        mPresenter.getData(shouldBusiness, getChoseData(), type == 0);
    }
    
    /**
     * Starts from the base map parameters and adds the member id only when a member is stored.
     * Paging and the launch keyword follow, and the drawer's query is merged last. content is the
     * launch extra; editing mKeyWords does not change it, because tapping that box opens the
     * search screen.
     */
    @Override
    public ApiParams getChoseData() {
        ApiParams params = super.getChoseData();
        MemberBean bean = UserManager.getMember(this);
        if (bean != null) {
            params.put("memberId", bean.getId());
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
    
    /**
     * Tapping the keyword box opens the search history screen with this business type and type 1,
     * instead of editing text in place.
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
     * Only RESULT_OK results are acted on. Any OK result triggers the refresh at the end, even for
     * an unrecognised request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == CHOSE_LOCATION) {
                // The location chooser returns either a city or a distance. A city sets
                // mIsFreshArea only when non-null, but choseFilterArea2 receives it even when it
                // is null. A distance becomes chip 8's data.
                if (data != null && data.hasExtra("choseBean")) {
                    CityBean bean = data.getParcelableExtra("choseBean");
                    if (bean != null) {
                        mIsFreshArea = true;
                    }
                    choseFilterArea2(bean);
                } else if (data != null && data.hasExtra("distance")) {
                    UploadDistanceBean distanceBean = data.getParcelableExtra("distance");
                    if (distanceBean != null) {
                        mListFilterView.putFilterData(8, distanceBean);
                    }
                }
            } else if (requestCode == CHOSE_WORK_TYPE) {
                // Only the first returned work type is used, matching the single-choice request.
                // An empty or missing list leaves chip 3 unchanged but still refreshes.
                if (data != null && data.hasExtra("data")) {
                    List list = data.getParcelableArrayListExtra("data");
                    if (list != null && list.size() > 0) {
                        mListFilterView.putFilterData(3, (IListFilterData) list.get(0));
                    }
                }
            }
            refreshDataWithFilter(false);
        }
    }
    
    /**
     * The object must be a RecruitmentDataBean, or the cast throws.
     */
    @Override
    protected LatLng getMarkerLatLng(Object object) {
        RecruitmentDataBean bean = (RecruitmentDataBean) object;
        return new LatLng(bean.getLat(), bean.getLng());
    }
    
    /**
     * The marker title falls back from title to description, then to an empty string when both are
     * empty.
     */
    @Override
    protected String getMarkerTitle(Object object) {
        RecruitmentDataBean bean = (RecruitmentDataBean) object;
        if (!TextUtils.isEmpty(bean.getTitle())) {
            return bean.getTitle();
        } else if (!TextUtils.isEmpty(bean.getDescription())) {
            return bean.getDescription();
        } else {
            return "";
        }
    }
    
    /**
     * Builds the detail card for one selected marker. It reuses the adapter's convert on a fresh
     * holder so the card matches a list row. removeAllViews keeps only one card at a time.
     */
    @Override
    protected void setSingleView(Object object) {
        RecruitmentDataBean dataBean = (RecruitmentDataBean) object;
        mSinageChose.removeAllViews();
        BaseViewHolder helper = new BaseViewHolder(
                LayoutInflater.from(MapRecruitmentActivity.this).inflate(R.layout.recruitment_item_view, null));
        ((RecruitmentAdapter) baseAdapter).convert(helper, dataBean);
        mSinageChose.addView(helper.itemView);
    }
    
    /**
     * Responses of any other type are ignored. getQueryDTO is dereferenced without a null check,
     * so every response must carry it.
     */
    @Override
    public void setDatasSuccess(Object data) {
        if (!(data instanceof RecruitmentDataRes)) {
            return;
        }
        RecruitmentDataRes dataRes = (RecruitmentDataRes) data;
        QueryDTO queryDto = dataRes.getQueryDTO();
        setupCameraByDataLoaded(queryDto.getLat(), queryDto.getLng());
        
        if (dataRes.getPageInfo() != null && dataRes.getPageInfo().getList() != null && dataRes.getPageInfo().getList().size() > 0) {
            mIsFreshArea = false;
            setNewMarker(dataRes.getPageInfo().getList());
            // The count is the size of the returned list. A page holding 20 items shows 20,
            // whatever the full total is.
            mResultText.setText(getString(R.string.map_result_text, String.valueOf(dataRes.getPageInfo().getList().size())));
            baseAdapter.notifyDataSetChanged();
        } else {
            clearAllMarker();
            mResultText.setText(getString(R.string.szjx_map_no_result_text));
            showAreaNoDataToast();
            datas.clear();
            baseAdapter.notifyDataSetChanged();
        }
        
        //初始化筛选数据
        mDrawerFilterView.setSalaryStandardFilterBeans(dataRes.getSalaryMeasurements());
        // The drawer's option lists and query are refreshed from every successful response,
        // including empty ones.
        mDrawerFilterView.setClearingFormFilterBeans(dataRes.getSettleAccountss());
        mDrawerFilterView.setWorkExperienceFilterBeans(dataRes.getWorks());
        mDrawerFilterView.setQueryDTO(dataRes.getQueryDTO());
    }

    /**
     * Shows the toast at most once per city pick, because the flag is cleared right after.
     */
    private void showAreaNoDataToast() {
        if (mIsFreshArea) {
            ToastKit.make(R.string.szjx_map_no_result_text).show();
            mIsFreshArea = false;
        }
    }

    @Override
    public void getDictionarySuccess(int dictionaryType, List<DictionaryBean> datas) {
    }
    
    @Override
    public void getDictionaryFailure(int code, HttpException exception) {
    
    }
    
    /**
     * Clears the screen like an empty result, but shows no toast and leaves mIsFreshArea as it is.
     */
    @Override
    public void setDatasFailure(HttpException exception) {
        clearAllMarker();
        mResultText.setText(getString(R.string.szjx_map_no_result_text));
        datas.clear();
        baseAdapter.notifyDataSetChanged();
    }



    /**
     * Paging loads run only when canSlideRequest allows them, and always send false as the third
     * argument.
     */
    @Override
    protected void getSlideData() {
        if (canSlideRequest()) {
            mPresenter.getData(shouldBusiness, getChoseData(), false);
        }
    }

    @Override
    public void getQueryDTOSuccess(RentSellDataRes name) {
        // no impl
    }

    @Override
    public void getQueryDTOFailure(HttpException exception) {
        // no impl
    }
}
