/*
 * Shows a paged two-column list of consumable items fetched through a presenter, driven by a
 * filter bar, a sort dropdown, an area scope tab, a city picker and a search keyword. initData
 * wires these views, and most later changes to filters, sort, region, scope or search end in
 * refreshWithAnim. That call fires the refresh layout's onRefresh, which resets pageNum to 1 and
 * asks the presenter for the first page, while load-more raises pageNum and asks for the next one.
 * Results come back through the contract View callbacks, which replace or append adapter data,
 * choose a header and close the refresh state. Region state lives in mRegionSaver, filter slot 8
 * and the scope tab, and setupRegion keeps all three in step.
 */
package com.prirara.mechanical.fragment.datalist;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.bean.ListFilterBean;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.rxbus.RxBus;
import cn.renravex.machanical.libcommon.rxbus.Subscribe;
import cn.renravex.machanical.libcommon.util.business.ListFilterHelper;
import cn.renravex.machanical.libcommon.util.business.ResultExtra;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.friend.UserDetailActivity;
import com.prirara.mechanical.adapter.ConsumablePartsListAdapter;
import com.prirara.mechanical.base.BaseMvpFragment;
import com.prirara.mechanical.bean.BusinessCityLevel;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.bean.UploadAreaBean;
import com.prirara.mechanical.bean.UploadSortBean;
import com.prirara.mechanical.bean.consumable.ConsumableDataBean;
import com.prirara.mechanical.bean.consumable.ConsumableDataRes;
import com.prirara.mechanical.event.value.ChildSearchEvent;
import com.prirara.mechanical.fragment.contract.ConsumableListContract;
import com.prirara.mechanical.fragment.presenter.ConsumableListPresenter;
import com.prirara.mechanical.globalview.DataListRecommendHeaderView;
import com.prirara.mechanical.globalview.DataListTotalView;
import com.prirara.mechanical.interf.BusinessListAction;
import com.prirara.mechanical.interf.IFilterMethod;
import com.prirara.mechanical.job.common.bean.Region;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.DataListTotalHelper;
import com.prirara.mechanical.util.GlobalRegionHelper;
import com.prirara.mechanical.util.IntentUtil;
import com.prirara.mechanical.util.LocationSaveHelper;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.PageRegionCache;
import com.prirara.mechanical.util.PageRegionSaver;
import com.prirara.mechanical.util.RegionUtil;
import com.prirara.mechanical.util.ScopeRegionResult;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.widget.AreaScopeTab;
import com.prirara.mechanical.widget.ListFilterView;
import com.prirara.mechanical.widget.citypicker.CityPicker;
import com.prirara.mechanical.widget.dialog.FilterDropDownDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * The annotated view fields below are bound by id from this layout; initData dereferences them at
 * once, so they must be bound before it runs.
 */
@EFragment(R.layout.consumable_data_list_fragment)
public class ConsumableListFragment extends BaseMvpFragment<ConsumableListPresenter> implements ConsumableListContract.View, BusinessListAction,
        IFilterMethod {
    
    /**
     * Request code for the permission-settings screen; onActivityResult acts on it whatever result
     * code comes back.
     */
    private static final int REQ_CODE_LOCATION_PERM = 101;
    
    /**
     * List type key passed to ListFilterHelper, MyTools.getSortBeans and BusinessCityLevel so they
     * return the filters, sort options and city levels for this list.
     */
    public static final int TYPE = 11;
    @ViewById(R.id.areaScopeTab)
    AreaScopeTab mAreaScopeTab;
    @ViewById(R.id.mFrameLay)
    ViewGroup mFrameLay;
    @ViewById(R.id.mDataList)
    RecyclerView mDataList;
    @ViewById(R.id.mRefreshView)
    SmartRefreshLayout mRefreshView;
    @ViewById(R.id.list_filter_view)
    ListFilterView mFilterView;

    /**
     * Search keyword, set from the launching intent, setSearchKey or a CHILD_SEARCH event; it is
     * sent as "content" only when non-empty.
     */
    private String content;
    private ConsumablePartsListAdapter mListAdapter;
    private final int HEADER_SCOPE = 0;
    /**
     * Header slots handed to the adapter: the recommend header uses slot 1 and the total header
     * slot 2.
     */
    private final int HEADER_RECOMMEND = 1;
    private final int HEADER_TOTAL = 2;
    /**
     * Page to request next. Load-more raises it before the request and loadMoreDatasFailure lowers
     * it again, so after pages 1 and 2 a failed page 3 leaves it at 2 and the next attempt asks
     * for 3 again.
     */
    private int pageNum = 1;
    private FilterDropDownDialog sortDropDownDialog;
    private DataListRecommendHeaderView mRecommendHeader;
    private DataListTotalView mTotalView;
    /**
     * Holds the current region and scope choice shared by chooseCity, setupRegion and the scope
     * tab listener.
     */
    private final PageRegionSaver mRegionSaver = new PageRegionSaver();

    @Override
    protected void initData() {
        mPresenter = new ConsumableListPresenter(this);
        
        // Lets RxBus deliver events to the @Subscribe method at the bottom; onDestroy unregisters
        // it.
        RxBus.getDefault().register(this);
    
        mFilterView.setData(
                ListFilterHelper.getByType(TYPE),
                ListFilterHelper.getVisibleData(TYPE));
        mFilterView.setOnFilterOptionClickListener(mFilterOptionClickListener);
        // The interceptor reports true whenever the refresh layout is in any state other than
        // None, that is while a refresh or load-more is running.
        mFilterView.setOnFilterOptionClickInterceptor(bean -> mRefreshView.getState() != RefreshState.None);
        
        // The starting region is the global one, or nationwide when none is set; it seeds the page
        // cache, the saver (as a picked region) and the filter bar.
        Region recommend = GlobalRegionHelper.getRegionNullToNationwide();
        PageRegionCache.init(PageRegionCache.Type.CONSUMABLE, recommend);
        mRegionSaver.saveRegion(recommend, true);
        mFilterView.putFilterRegion(recommend);

        sortDropDownDialog = new FilterDropDownDialog<>(attachActivity, mFrameLay, MyTools.getSortBeans(TYPE));
        sortDropDownDialog.setListener((FilterDropDownDialog.OnItemSelectListener<UploadSortBean>) bean -> {
            if (sortDropDownDialog.isHasShow()) {
                sortDropDownDialog.dismiss();
            }
            // An empty sort value stands for the default order, so slot 1 is removed rather than
            // stored; either way the list reloads from page 1.
            if (TextUtils.isEmpty(bean.getSort())) {
                mFilterView.removeFilterData(1);
            } else {
                mFilterView.putFilterData(1, bean);
            }
            refreshWithAnim();
        });

        mTotalView = new DataListTotalView(getContext());

        // The adapter starts with no data and is asked to show headers together with its empty
        // view.
        mListAdapter = new ConsumablePartsListAdapter(requireContext(), null);
        mListAdapter.setHeaderAndEmpty(true);

        // Must follow the saveRegion call above, because the header reads its starting city from
        // mRegionSaver.
        initAreaScopeHeader();

        mDataList.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        mDataList.setAdapter(mListAdapter);

        initRefreshView(mRefreshView);
        mRefreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request so getChoseData sends the new page number.
                pageNum++;
                mPresenter.loadMore(getChoseData());
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // refreshData(1) skips the loading overlay, since the pull-to-refresh header is
                // already animating.
                pageNum = 1;
                refreshData(1);
            }
        });

        initEvent();
    }

    private void initEvent() {

        // Search keywords from another component; a null event is ignored, and an empty keyword
        // clears the "content" parameter on the next request.
        LiveEventBus.get("CHILD_SEARCH", ChildSearchEvent.class)
                .observe(this, event -> {
                    if (event == null) {
                        return;
                    }

                    content = event.getSearchKeyword();

                    refreshWithAnim();
                });


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK or the permission request code gets into the switch, and the switch
        // handles just the permission code.
        if (Activity.RESULT_OK == resultCode || requestCode == REQ_CODE_LOCATION_PERM) {
            switch (requestCode) {
                case REQ_CODE_LOCATION_PERM: {
                    // The settings screen never returns RESULT_OK, so location is retried on any
                    // return from it, when a picker has been created.
                    if (mCityPicker != null) {
                        mCityPicker.tryRequestLocation();
                    }
                    break;
                }
            }
        }
    }
    
    @Override
    protected void onRegionChanged(Region region, UploadAreaBean areaBean) {
        super.onRegionChanged(region, areaBean);
        setupRegion(region);
    }

    private CityPicker mCityPicker;

    /**
     * A null region falls back to the saved one; the picker is kept in mCityPicker so
     * onActivityResult can retry location on it.
     */
    private void chooseCity(Region region, boolean autoFirstCity) {
        if (region == null) {
            region = mRegionSaver.getRegion();
        }

        CityPicker cityPicker = new CityPicker(requireContext(), region);
        mCityPicker = cityPicker;
        cityPicker.setFragment(this);
        cityPicker.setAutoFirstCity(autoFirstCity);
        cityPicker.setOnPickResultListener(region1 -> setupRegion(region1, true, false));
        cityPicker.setOnLocationResultListener((provinceName, cityName) -> {
            // A location result carries only names, so it is turned into a level 2 region with
            // province and city name.
            Region region1 = new Region();
            region1.setPname(provinceName);
            region1.setName(cityName);
            region1.setLevel(2);
            setupRegion(region1, true, false);
        });
        // Started with REQ_CODE_LOCATION_PERM so the return from settings retries location.
        cityPicker.setOnOpenPermissionSettingListener(() ->
                startActivityForResult(IntentUtil.getSettingForPermissionIntent(requireContext(), false),
                        REQ_CODE_LOCATION_PERM));
        CityPicker.show(cityPicker);
    }

    private void setupRegion(Region region) {
        setupRegion(region, false, false);
    }

    /**
     * Expects a non-null region: saves it, removes filter slot 8 for nationwide or stores the
     * region there otherwise, then reloads.
     */
    private void setupRegion(Region region, boolean fromPick, boolean fromAreaScopeTab) {
        mRegionSaver.saveRegion(region, fromPick);

        if (region.isNationwide()) {
            mFilterView.removeFilterData(8);
        } else {
            mFilterView.putFilterData(8, region);
        }

        // When the scope tab caused the change it already shows the new city, so it is not updated
        // again.
        if (!fromAreaScopeTab) {
            mAreaScopeTab.updateCity(region);
        }

        refreshWithAnim();
    }

    private void initAreaScopeHeader() {
        Region region = mRegionSaver.getRegion();
        mAreaScopeTab.updateCity(region.getSafeName(), BusinessCityLevel.getCityLevel(TYPE), true);
        // The listener returns whether the tab should accept the level. A match applies the region
        // or just the scope and reloads; a mismatch opens the picker with auto first city and
        // rejects the level for now.
        mAreaScopeTab.setScopeChangeListener(level -> {
            ScopeRegionResult result = mRegionSaver.setupLevel(level);
            if (result.getApplyRegion()) {
                if (result.isMatch()) {
                    setupRegion(result.getRegion(), true, true);
                    return true;
                } else {
                    chooseCity(result.getRegion(), true);
                    return false;
                }
            } else {
                if (result.isMatch()) {
                    mAreaScopeTab.setScope(level);
                    refreshWithAnim();
                    return true;
                } else {
                    chooseCity(result.getRegion(), true);
                    return false;
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        RxBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onRefreshAction() {
        pageNum = 1;
        refreshData(0);
    }

    @Override
    public void setParamsIntent(Intent intent) {
        // An "areaBean" extra is converted to a Region and saved; "content" is overwritten even
        // when the extra is absent.
        if (intent == null) {
            return;
        }
        UploadAreaBean bean = intent.getParcelableExtra("areaBean");
        if (bean != null) {
            Region region = RegionUtil.area2Region(bean);
            mRegionSaver.saveRegion(region);
        }
        content = intent.getStringExtra("content");
    }

    @Override
    public void setSearchKey(String key) {
        this.content = key;
    }

    /**
     * 刷新数据，type = 0时显示加载中样式
     */
    @Override
    protected void refreshData(int type) {
        if (type == 0) {
            showLoading();
        }
        mPresenter.getData(getChoseData());
    }

    public void refreshWithAnim() {
        // Scrolls to the top first so the refresh header is visible; autoRefresh then fires
        // onRefresh, which resets pageNum.
        mDataList.scrollToPosition(0);
        mRefreshView.autoRefresh();
    }

    /**
     * 根据筛选条件组成参数
     */
    private ApiParams getChoseData() {
        // Filter-bar params go in first, then location, member, paging, keyword and scope, so any
        // later key with the same name overwrites the filter value.
        ApiParams params = new ApiParams();
        params.putAll(mFilterView.getFilterApiParams());
        Region mixRegion = LocationSaveHelper.getMixRegion();
        if (mixRegion != null) {
            params.fluentPut("geoCityName", mixRegion.getSafeName())
                    .fluentPut("lat", mixRegion.getLat())
                    .fluentPut("lng", mixRegion.getLng());
        }
        MemberBean member = UserManager.getMember(getContext());
        if (member != null) {
            params.put("memberId", member.getId());
        }
        params.put("pageNum", pageNum);
        // Page size is fixed at 20 per request.
        params.put("pageSize", 20);
        if (!TextUtils.isEmpty(content)) {
            params.put("content", content);
        }
        params.fluentPut("cityLevel", mAreaScopeTab.getScope());
        return params;
    }

    @Override
    public void setConsumableDatasSuccess(ConsumableDataRes res) {
        // A null result shows the empty page. Otherwise the first item's recommend flag picks the
        // header: the recommend header, created once and reused, or, when items are not
        // recommended, the total header once the total is above zero. An empty list leaves the
        // headers as they are.
        if (res != null) {
            List<ConsumableDataBean> list = res.getPageInfo().getList();
            if (list != null && list.size() > 0) {
                boolean isRecommend = list.get(0).isRecommend();
                if (isRecommend) {
                    if (mRecommendHeader == null) {
                        mRecommendHeader = new DataListRecommendHeaderView(getContext());
                    }
                    mListAdapter.setHeaderView(mRecommendHeader, HEADER_RECOMMEND);
                } else {
                    mListAdapter.removeHeaderView(mRecommendHeader);
                    if (res.getPageInfo().getTotal() > 0) {
                        mTotalView.setTotal(res.getPageInfo().getTotal());
                        DataListTotalHelper.setHeaderView(mListAdapter, mTotalView, HEADER_TOTAL);
                    }
                }
            }
            mListAdapter.setNewData(list);

            // The last argument is true when the server reports no next page.
            finishRefresh(mRefreshView, true, !res.getPageInfo().isHasNextPage());
        } else {
            finishRefresh(mRefreshView, true, false);
            mListAdapter.setNewData(null); // 错误展示空页面
        }
    }

    @Override
    public void setConsumableDatasFailure(HttpException exception) {
        // The current list is kept; only a toast is shown and the refresh is closed.
        ToastKit.make(exception.getDisplayMessage()).show();
        finishRefresh(mRefreshView, true, false);
    }

    @Override
    public void loadMoreDatasSuccess(ConsumableDataRes res) {
        if (res != null) {
            // Appends the next page after the existing items.
            mListAdapter.addData(res.getPageInfo().getList());
            finishRefresh(mRefreshView, false, !res.getPageInfo().isHasNextPage());
        } else {
            finishRefresh(mRefreshView, false, false);
        }
    }

    @Override
    public void loadMoreDatasFailure(HttpException exception) {
        // Undoes the increment made in onLoadMore so the failed page is requested again.
        pageNum--;
        finishRefresh(mRefreshView, false, false);
    }

    @Override
    public List<ListFilterBean> getFilterBeans() {
        return mFilterView.getAllFilterBean();
    }

    @Override
    public String getSearchKeyword() {
        return content;
    }

    private final ListFilterView.OnFilterOptionClickListener mFilterOptionClickListener = new ListFilterView.OnFilterOptionClickListener() {

        @Override
        public void onOptionClickDataSet(ListFilterBean bean) {
            if (bean == null) {
                return;
            }
            // 排序筛选部分，当点击其他筛选按钮时隐藏排序弹窗
            if (sortDropDownDialog.isHasShow() && bean.getId() != 1) {
                sortDropDownDialog.dismiss();
            }
            // Slot 1 opens the sort dropdown; slot 8 opens the city picker from the saved region
            // without auto first city.
            switch (bean.getId()) {
                case 1:
                    sortDropDownDialog.dragShow();
                    break;
                case 8:
                    chooseCity(null, false);
                    break;
            }
        }

        @Override
        public void onOptionClickDataClear(ListFilterBean bean) {
            // Clearing sort drops the dialog's selection; clearing the region resets the scope tab
            // to nationwide. Both then reload from page 1.
            switch (bean.getId()) {
                case 1:
                    sortDropDownDialog.clearSelect();
                    break;
                case 8:
                    mAreaScopeTab.updateCity(Region.getNationwideRegion());
                    break;
            }
            refreshWithAnim();
        }

        @Override
        public void onResetClick() {
            // Clears sort and region together, then reloads.
            sortDropDownDialog.clearSelect();
            mAreaScopeTab.updateCity(Region.getNationwideRegion());
            refreshWithAnim();
        }
    };

    /**
     * Runs when RxBus delivers code 4001: if a MemberBean was stored under
     * "user_detail_pre_login", its detail screen is opened.
     */
    @Subscribe(code = 4001)
    public void onLoginSuccess() {
        MemberBean bean = (MemberBean) ResultExtra.get("user_detail_pre_login");
        if (bean != null) {
            UserDetailActivity.start(attachActivity, bean);
        }
    }

}
