/*
 * Shows a paged, filterable list of vehicle and goods listings, with a dial action on each item.
 * The filter bar holds the current filter values keyed by option id. The sort and weight
 * drop-downs, the region drawer and the car type screen each write into it and then call
 * refreshWithAnim, whose auto refresh reaches onRefresh, resets pageNum and asks the presenter for
 * page 1. Load-more increases pageNum before its request and lowers it again on failure. Results
 * come back through the view callbacks, which replace or append adapter data and pick the list
 * header.
 */
package com.prirara.mechanical.fragment.datalist;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.bean.ListFilterBean;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.util.business.ListFilterHelper;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.ChoseCarTypeActivity;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.adapter.CarFindGoodsAdapter;
import com.prirara.mechanical.base.BaseMvpFragment;
import com.prirara.mechanical.bean.CarTypeBean;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.bean.UploadAreaBean;
import com.prirara.mechanical.bean.UploadSortBean;
import com.prirara.mechanical.bean.cargoods.CarFindGoodsBean;
import com.prirara.mechanical.bean.cargoods.CarFindGoodsDataRes;
import com.prirara.mechanical.bean.cargoods.WeightScopeBean;
import com.prirara.mechanical.fragment.contract.CarFindGoodsContract;
import com.prirara.mechanical.fragment.presenter.CarFindGoodsPresenter;
import com.prirara.mechanical.globalview.DataListRecommendHeaderView;
import com.prirara.mechanical.globalview.DataListTotalView;
import com.prirara.mechanical.interf.BusinessListAction;
import com.prirara.mechanical.interf.IFilterMethod;
import com.prirara.mechanical.job.common.bean.Region;
import com.prirara.mechanical.job.widget.ChooseRegionDrawer;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.DataListTotalHelper;
import com.prirara.mechanical.util.DialHelper;
import com.prirara.mechanical.util.LocationUtils;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.RegionUtil;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.widget.ListFilterView;
import com.prirara.mechanical.widget.dialog.FilterDropDownDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragmentArg;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * @description:找车找货列表
 */
@EFragment(R.layout.common_data_list_fragment)
public class CarFindGoodsFragment
        extends BaseMvpFragment<CarFindGoodsPresenter>
        implements CarFindGoodsContract.View,
        BusinessListAction,
        IFilterMethod {

    /**
     * Request code for ChoseCarTypeActivity, matched again in onActivityResult.
     */
    public static final int RC_CHOSE_CAR_TYPE = 3002;
    /**
     * Business type shared by the filter config, the sort options and the dial request, so all
     * three read the same set.
     */
    public static final int TYPE = 9;
    @ViewById(R.id.list_filter_view)
    ListFilterView mListFilterView;
    @ViewById
    RecyclerView mDataList;
    @ViewById
    SmartRefreshLayout mRefreshView;
    @ViewById
    ViewGroup mFrameLay;
    @EFragmentArg
    private UploadAreaBean area;
    @EFragmentArg
    private String content;
    @EFragmentArg("extra_area_location")
    private UploadAreaBean areaLocation;
    /**
     * Header type ids handed to the adapter, so each header kind occupies its own slot.
     */
    private final int HEADER_RECOMMEND = 1;
    private final int HEADER_TOTAL = 2;
    private CarFindGoodsAdapter mListAdapter;
    private DataListTotalView mTotalView;
    private DataListRecommendHeaderView mRecommendHeader;
    /**
     * 1-based page index: set to 1 on refresh, raised before a load-more, and lowered again if
     * that load-more fails.
     */
    private int pageNum = 1;
    private FilterDropDownDialog<UploadSortBean> sortDropDownDialog;
    private FilterDropDownDialog<WeightScopeBean> weightByDropDownDialog;
    /**
     * Backs the weight drop-down; it is filled once from the first response that has a weight
     * scope list.
     */
    private List<WeightScopeBean> weightData = new ArrayList<>();
    /**
     * Last car types chosen; sent back to the chooser as its "data" extra.
     */
    private ArrayList<CarTypeBean> mSelectedCarTypes;
    @EFragmentArg
    private boolean isAll = false;

    @Override
    protected void initData() {
        // The presenter must exist before the refresh listener is attached, because any refresh
        // calls mPresenter.
        mPresenter = new CarFindGoodsPresenter(this);
        initFilter();
        initRefreshView(mRefreshView);
        mRefreshView.setOnRefreshLoadMoreListener(new OnListLoadMoreListener());
    }

    @Override
    protected void onRegionChanged(Region region, UploadAreaBean area) {
        super.onRegionChanged(region, area);
        updateCity(region);
    }

    private void initFilter() {
        // All three lookups use TYPE, so the filter bar, its visible subset and the sort choices
        // stay consistent.
        List<ListFilterBean> data = ListFilterHelper.getByType(TYPE);
        List<UploadSortBean> sortData = MyTools.getSortBeans(TYPE);
        List<ListFilterBean> visibleData = ListFilterHelper.getVisibleData(TYPE);
        mListFilterView.setData(data, visibleData);
        mListFilterView.setOnFilterOptionClickListener(mFilterOptionClickListener);

        sortDropDownDialog = new FilterDropDownDialog<>(attachActivity, mFrameLay, sortData);
        sortDropDownDialog.setListener(getSortListener());

        weightByDropDownDialog = new FilterDropDownDialog<>(attachActivity, mFrameLay, weightData, false);
        weightByDropDownDialog.setListener(weightListener);

        mTotalView = new DataListTotalView(getContext());
        mListAdapter = new CarFindGoodsAdapter(attachActivity, null);
        // Keeps headers shown together with the empty view, so the total or recommend header stays
        // visible on an empty page.
        mListAdapter.setHeaderAndEmpty(true);
        mDataList.setLayoutManager(new LinearLayoutManager(attachActivity));
        mDataList.addItemDecoration(MyTools.getDividerItem(attachActivity, R.drawable.recycler_1_divider, 1));
        mDataList.setAdapter(mListAdapter);
        // Any child click dials, whichever child view fired. A missing item stops silently, no
        // logged-in user opens the login screen, and a user without a member profile stops without
        // a message.
        mListAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            CarFindGoodsBean item = (CarFindGoodsBean) adapter.getItem(position);
            if (item == null) {
                return;
            }

            if (UserManager.getUser(attachActivity) == null) {
                LoginEntryActivity.start(attachActivity);
                return;
            }

            if (UserManager.getMember(getContext()) == null) {
                return;
            }

            DialHelper.getInstance().dial(attachActivity, TYPE, item.getId());
        });

        // Seeds the region option (key 8) with the device location area. The area field is not
        // changed here, so the region drawer opens from the fragment argument until updateCity
        // runs.
        mListFilterView.putFilterData(8, LocationUtils.getAreaBean());
    }

    @Override
    public void onRefreshAction() {
        // Fetches page 1 directly without the refresh animation; refreshData does not use its
        // autoCount argument.
        pageNum = 1;
        refreshData(0);
    }

    @Override
    public void setSearchKey(String key) {
        // Only stores the key, which takes effect on the next request.
        this.content = key;
    }

    @Override
    public void setParamsIntent(Intent data) {
        if (data == null) {
            return;
        }
        // With a non-null intent, both fields are overwritten, and a missing extra sets that field
        // to null.
        area = data.getParcelableExtra("areaBean");
        content = data.getStringExtra("content");
    }

    @Override
    protected void refreshData(int autoCount) {
        // Builds parameters from the current filters and pageNum, so callers must set pageNum
        // first.
        mPresenter.getData(getChoseData());
    }

    /**
     * Option ids map to sort (1), region (8), car type (14) and weight (15), matching the keys
     * later passed to putFilterData.
     */
    private ListFilterView.OnFilterOptionClickListener mFilterOptionClickListener = new ListFilterView.OnFilterOptionClickListener() {
        @Override
        public void onOptionClickDataSet(ListFilterBean filterBean) {
            if (filterBean == null) {
                return;
            }

            // 隐藏其他筛选框
            if (sortDropDownDialog.isHasShow() && filterBean.getId() != 1) {
                sortDropDownDialog.dismiss();
            } else if (weightByDropDownDialog.isHasShow() && filterBean.getId() != 15) {
                weightByDropDownDialog.dismiss();
            }

            switch (filterBean.getId()) {
                case 1:
                    sortDropDownDialog.dragShow();
                    break;
                case 8:
                    Region region=RegionUtil.area2Region(area);
                    // The drawer callback is a Kotlin function, hence the Unit return; a null
                    // region leaves the filter and the list as they were.
                    ChooseRegionDrawer.Companion.start(attachActivity, region, region1 -> {
                        if (region1!=null){
                            updateCity(region1);

                        }
                        return Unit.INSTANCE;
                    });
                    break;
                case 14:
                    Intent intent = new Intent(getContext(), ChoseCarTypeActivity.class);
                    // The chooser gets the current selection; its result arrives in
                    // onActivityResult under RC_CHOSE_CAR_TYPE.
                    intent.putParcelableArrayListExtra("data", mSelectedCarTypes);
                    startActivityForResult(intent, RC_CHOSE_CAR_TYPE);
                    break;
                case 15:
                    weightByDropDownDialog.dragShow();
                    break;
            }
        }

        @Override
        public void onOptionClickDataClear(ListFilterBean filterBean) {
            // Only the sort dialog holds a selection that needs resetting here, but clearing any
            // option reloads the list.
            if (filterBean.getId() == 1) {
                sortDropDownDialog.clearSelect();
            }
            refreshWithAnim();
        }

        @Override
        public void onResetClick() {
            sortDropDownDialog.clearSelect();
            refreshWithAnim();
        }
    };

    private void updateCity(Region region){
        // Converts the region, stores it, shows it under key 8 and reloads, so the next request
        // carries the new area.
        area = RegionUtil.region2Area(region);
        mListFilterView.putFilterData(8, area);
        refreshWithAnim();
    }

    private FilterDropDownDialog.OnItemSelectListener<UploadSortBean> getSortListener() {
        // Closes the dialog, records the chosen sort under key 1, then reloads from page 1.
        return bean -> {
            if (sortDropDownDialog.isHasShow()) {
                sortDropDownDialog.dismiss();
            }
            mListFilterView.putFilterData(1, bean);
            refreshWithAnim();
        };
    }

    private FilterDropDownDialog.OnItemSelectListener<WeightScopeBean> weightListener =
            bean -> {
                if (weightByDropDownDialog.isHasShow()) {
                    weightByDropDownDialog.dismiss();
                }
                mListFilterView.putFilterData(15, bean);
                refreshWithAnim();
            };

    public void refreshWithAnim() {
        // With SmartRefreshLayout, autoRefresh plays the animation and triggers onRefresh, which
        // resets pageNum to 1 and calls refreshData.
        mRefreshView.autoRefresh();
    }

    private ApiParams getChoseData() {
        // Example: with no location, no member, pageNum 2 and an empty keyword, the request holds
        // the filter parameters plus pageNum 2 and pageSize 20, with no lat, lng, memberId or
        // content.
        ApiParams params = new ApiParams();
        params.putAll(mListFilterView.getFilterApiParams());
        if (areaLocation != null) {
            params.put("lat", areaLocation.getLat());
            params.put("lng", areaLocation.getLng());
        }
        MemberBean curMember = UserManager.getMember(getContext());
        if (curMember != null) {
            params.put("memberId",
                    curMember.getId());
        }
        params.put("pageNum", pageNum);
        // Fixed page size of 20 for both first-page and load-more requests.
        params.put("pageSize", 20);
        if (!TextUtils.isEmpty(content)) {
            params.put("content", content);
        }
        return params;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result reloads the list; a car type result only returns early when its intent or
        // list is missing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RC_CHOSE_CAR_TYPE) {
                if (data == null) {
                    return;
                }

                ArrayList<CarTypeBean> datum = data.getParcelableArrayListExtra("data");
                if (datum == null) {
                    return;
                }

                mSelectedCarTypes = datum;

                // Only the first chosen type is shown under key 14; the whole list is kept for
                // reopening the chooser.
                CarTypeBean bean = datum.get(0);

                mListFilterView.putFilterData(14, bean);
            }

            refreshWithAnim();

        }
    }

    @Override
    public void setCarFindGoodsDatasSuccess(CarFindGoodsDataRes dataRes) {
        // A non-empty page that starts with a recommended item shows the recommend header, created
        // once and reused. Otherwise that header is removed and, when the total is above zero, the
        // total header is shown. Example: total 35, first item not recommended, hasNextPage true
        // gives a total header of 35, replaced list data and load-more still allowed.
        if (dataRes != null) {
            List<CarFindGoodsBean> dataBeans = dataRes.getPageInfo().getList();
            if (dataBeans != null && dataBeans.size() > 0) {
                if (dataBeans.get(0).isRecommend()) {
                    if (mRecommendHeader == null) {
                        mRecommendHeader = new DataListRecommendHeaderView(getContext());
                    }
                    mListAdapter.setHeaderView(mRecommendHeader, HEADER_RECOMMEND);
                } else {
                    mListAdapter.removeHeaderView(mRecommendHeader);
                    if (dataRes.getPageInfo().getTotal() > 0) {
                        mTotalView.setTotal(dataRes.getPageInfo().getTotal());
                        DataListTotalHelper.setHeaderView(mListAdapter, mTotalView, HEADER_TOTAL);
                    }
                }
            }

            // Replaces the adapter data, so a refresh discards pages loaded earlier.
            mListAdapter.setNewData(dataBeans);

            // Filled only while empty, so later responses do not append the same ranges again; the
            // dialog is told to notifyDataSet afterwards.
            if (weightData.size() <= 0 && dataRes.getWeightScopeList().size() > 0) {
                weightData.addAll(dataRes.getWeightScopeList());
                weightByDropDownDialog.notifyDataSet();
            }

            // The last argument is the inverse of hasNextPage.
            finishRefresh(mRefreshView, true, !dataRes.getPageInfo().isHasNextPage());
        } else {
            // A null response finishes the refresh and clears the list.
            finishRefresh(mRefreshView, true, false);
            mListAdapter.setNewData(null);
        }

    }

    @Override
    public void loadMoreDatasSuccess(CarFindGoodsDataRes dataRes) {

        if (dataRes != null) {
            // Appends to the current items; a null response finishes without changing the list.
            mListAdapter.addData(dataRes.getPageInfo().getList());
            finishRefresh(mRefreshView, false, !dataRes.getPageInfo().isHasNextPage());
        } else {
            finishRefresh(mRefreshView, false, false);
        }
    }

    @Override
    public void setCarFindGoodsDatasFailure(HttpException e) {
        // Existing items stay on screen; only a toast and the end of the refresh follow.
        ToastKit.make(e.getDisplayMessage()).show();
        finishRefresh(mRefreshView, true, false);

    }

    @Override
    public void loadMoreDatasFailure(HttpException e) {
        // Example: a failed request for page 3 lowers pageNum to 2, so the next load-more asks for
        // page 3 again.
        pageNum--;
        finishRefresh(mRefreshView, false, false);
    }

    class OnListLoadMoreListener implements OnRefreshLoadMoreListener {
        @Override
        public void onLoadMore(RefreshLayout refreshlayout) {
            // Raised before building the parameters, so the request carries the next page number.
            pageNum++;
            mPresenter.loadMore(getChoseData());
        }

        @Override
        public void onRefresh(RefreshLayout refreshlayout) {
            pageNum = 1;
            refreshData(1);
        }
    }

    @Override
    public List<ListFilterBean> getFilterBeans() {
        // Reads the filter state straight from the filter bar, so it reflects every change written
        // there.
        return mListFilterView.getAllFilterBean();
    }

    @Override
    public String getSearchKeyword() {
        return content;
    }
}
