/*
 * Shows a paged, pull-to-refresh list of repair stores whose query is built from the filter view,
 * the saved region, an area scope tab, a quick-tag header and a search keyword received over the
 * event bus. initData sets up the views, creates the presenter, subscribes to bus events, asks for
 * quick tags and starts the first refresh. Every later change to filters, region, scope or keyword
 * ends in refreshWithAnim, whose refresh callback asks the presenter for the list using
 * getApiParams. The filter view holds the shared state, with slot 5 carrying the chosen type and
 * slot 8 the region, and user-driven changes are posted on the bus through postPageArgsChanged.
 */
package com.prirara.mechanical.activity.maintenance.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.bean.ListFilterBean;
import cn.renravex.machanical.libcommon.interf.IListFilterData;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.util.business.ListFilterHelper;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.ChooseTypeActivity;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.activity.maintenance.adapter.RepairStoreAdapter;
import com.prirara.mechanical.activity.maintenance.bean.RepairStoreItem;
import com.prirara.mechanical.activity.maintenance.constant.MaintenanceType;
import com.prirara.mechanical.activity.maintenance.contract.RepairStoreListContract;
import com.prirara.mechanical.activity.maintenance.presenter.RepairStoreListPresenter;
import com.prirara.mechanical.base.BaseMvpFragment;
import com.prirara.mechanical.bean.BusinessCityLevel;
import com.prirara.mechanical.bean.BusinessQuickTag;
import com.prirara.mechanical.bean.MerchantTypeChildBean;
import com.prirara.mechanical.bean.PageInfoBean;
import com.prirara.mechanical.bean.UploadAreaBean;
import com.prirara.mechanical.event.value.ChildSearchEvent;
import com.prirara.mechanical.event.value.ClearSearchEvent;
import com.prirara.mechanical.event.value.PageArgsEvent;
import com.prirara.mechanical.ext.FilterDataExt;
import com.prirara.mechanical.interf.BusinessListShareable;
import com.prirara.mechanical.job.common.bean.Region;
import com.prirara.mechanical.job.util.MemberHelper;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.BackTopHelper;
import com.prirara.mechanical.util.DialHelper;
import com.prirara.mechanical.util.DividerUtilKt;
import com.prirara.mechanical.util.IntentUtil;
import com.prirara.mechanical.util.LocationSaveHelper;
import com.prirara.mechanical.util.MerchantTypeCacheHelper;
import com.prirara.mechanical.util.PageRegionCache;
import com.prirara.mechanical.util.PageRegionSaver;
import com.prirara.mechanical.util.ScopeRegionResult;
import com.prirara.mechanical.util.business.DeviceMemberTypeHelperKt;
import com.prirara.mechanical.util.business.MemberTypeInfo;
import com.prirara.mechanical.widget.AreaScopeTab;
import com.prirara.mechanical.widget.BackTopView;
import com.prirara.mechanical.widget.BusinessQuickTagHeader;
import com.prirara.mechanical.widget.ListFilterView;
import com.prirara.mechanical.widget.citypicker.CityPicker;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EFragment(R.layout.mantenance_data_list_fragment)
public class RepairStoreFragment extends BaseMvpFragment<RepairStoreListPresenter>
        implements RepairStoreListContract.View, BusinessListShareable {

    /**
     * Page key passed to ListFilterHelper, PageRegionCache, BusinessCityLevel,
     * MerchantTypeCacheHelper, the quick-tag request, member info and the dial helper, so it
     * decides which cached filters, region and default scope this list reads.
     */
    private static final int TYPE = 39;
    /**
     * Request code for the permission settings screen opened from the city picker;
     * onActivityResult accepts it whatever the result code.
     */
    private static final int REQ_CODE_LOCATION_PERM = 101;

    @ViewById(R.id.mRefreshView) SmartRefreshLayout mRefreshLayout;
    @ViewById(R.id.mDataList) RecyclerView mDataList;
    @ViewById(R.id.iv_back_top) BackTopView mBackTopView;
    @ViewById(R.id.list_filter_view) ListFilterView mFilterView;
    @ViewById(R.id.areaScopeTab) AreaScopeTab mAreaScopeTab;
    @ViewById(R.id.quickTag) BusinessQuickTagHeader mQuickTagHeader;

    private RepairStoreAdapter mAdapter;
    private CityPicker mCityPicker;
    /**
     * Current region of this page, seeded in initView from PageRegionCache and updated by
     * setupRegion and the args event; chooseCity and the scope tab read it back.
     */
    private final PageRegionSaver mRegionSaver = new PageRegionSaver();

    /**
     * Null until the first search event, set to an empty string by clearSearchKeyword;
     * getApiParams sends it only when non-empty.
     */
    private @Nullable String mSearchKeyword;

    private void initView() {
        initRefreshView(mRefreshLayout);
        mRefreshLayout.setOnRefreshLoadMoreListener(mOnRefreshLoadMoreListener);

        mFilterView.setData(ListFilterHelper.getByType(TYPE), null);
        mFilterView.setOnFilterOptionClickListener(mFilterOptionClickListener);

        Region region = PageRegionCache.getRegion(TYPE);
        // Passes the same flag setupRegion uses for a manual pick, so the cached region counts as
        // a manual one.
        mRegionSaver.saveRegion(region, true);
        mFilterView.putFilterRegion(region);

        // 头部之后的条目才加间距
        mDataList.addItemDecoration(DividerUtilKt.spaceDivider(6, position -> position >= mAdapter.getHeaderLayoutCount()));
        mDataList.setLayoutManager(new LinearLayoutManager(requireContext()));

        mAdapter = new RepairStoreAdapter();
        // Lets the header stay visible together with the empty view when a refresh returns no
        // items.
        mAdapter.setHeaderAndEmpty(true);
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        mAdapter.setOnItemChildClickListener(mOnItemChildClickListener);
        mDataList.setAdapter(mAdapter);

        BackTopHelper.bind(mDataList, mBackTopView);

        // Both headers read state set up above: initAreaScopeHeader takes its city from
        // mRegionSaver, which must already hold the cached region.
        initQuickTagHeader();
        initAreaScopeHeader();
    }

    @Override
    protected void initData() {
        // Views come first because the event observers and presenter callbacks touch them.
        initView();
        // The presenter must exist before refreshWithAnim, because autoRefresh triggers onRefresh,
        // which calls mPresenter.queryList.
        mPresenter = new RepairStoreListPresenter(this);
        // The sticky observer can fire with the last posted event as soon as it subscribes, so it
        // can already change the region, type and scope before the first refresh below.
        initEvent();
        updateQuickTag();
        mPresenter.quickTag(TYPE);
        refreshWithAnim();
    }

    private void initEvent() {
        // 子页面搜索
        LiveEventBus.get("CHILD_SEARCH", ChildSearchEvent.class).observe(this, event -> {
            // A new keyword search drops the type filter and quick-tag selection, while region,
            // scope and other filters stay as they are.
            mSearchKeyword = event.getSearchKeyword();
            clearFilterAndQuickTag();
            refreshWithAnim();
        });

        // 接收地区类型改变通知
        LiveEventBus.get("maintenance_args_changed", PageArgsEvent.class).observeSticky(this, event -> {
            if (event == null) return;
            Region region = event.getSafeRegion();
            // Saved through the one-argument overload, unlike the manual picks in setupRegion, and
            // no event is posted back from here.
            mRegionSaver.saveRegion(region);
            mFilterView.putFilterRegion(region);

            MerchantTypeChildBean type = event.getType();
            mFilterView.putFilterData(5, type);
            // With a type, the scope comes from the cache entry for that type id; without one, it
            // falls back to the page's default city level.
            if (type != null) {
                int scope = MerchantTypeCacheHelper.getScope(TYPE, type.getId());
                mAreaScopeTab.setScope(scope);
            } else {
                mAreaScopeTab.setScope(BusinessCityLevel.getCityLevel(TYPE));
            }

            updateQuickTag();
            refreshWithAnim();
        });
    }

    @Override
    protected void onRegionChanged(@NonNull Region region, @Nullable UploadAreaBean areaBean) {
        // Routed as a non-manual change, so the region is saved and the scope tab's city updated,
        // but nothing is posted on the bus.
        super.onRegionChanged(region, areaBean);
        setupRegion(region);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The permission settings screen reports a cancelled result, so its return is handled too.
        if (resultCode == Activity.RESULT_OK || requestCode == REQ_CODE_LOCATION_PERM) {
            // 1001 is the code used by goChoseType; the type is applied only when the result
            // carries typeData, and the return keeps this branch away from the permission
            // handling.
            if (requestCode == 1001) {
                if (data != null && data.hasExtra("typeData")) {
                    MerchantTypeChildBean type = data.getParcelableExtra("typeData");
                    choseTypeAfter(type);
                    refreshWithAnim();
                    postPageArgsChanged();
                }
                return;
            }
            // Reached for both OK and cancelled returns from settings, so location is retried
            // whenever the user comes back from that screen.
            if (requestCode == REQ_CODE_LOCATION_PERM) {
                if (mCityPicker != null) {
                    mCityPicker.tryRequestLocation();
                }
            }
        }
    }

    private void chooseCity(@Nullable Region region, boolean autoFirstCity) {
        // A null region, as sent from the filter option click, falls back to the saved region so
        // the picker opens on the current city.
        if (region == null) {
            region = mRegionSaver.getRegion();
        }
        mCityPicker = new CityPicker(requireContext(), region);
        mCityPicker.setFragment(this);
        mCityPicker.setAutoFirstCity(autoFirstCity);
        // Picked and located cities both count as manual and not as scope changes, so they are
        // posted on the bus and the scope tab shows the new city.
        mCityPicker.setOnPickResultListener(newRegion -> {
            setupRegion(newRegion, true, false);
        });
        mCityPicker.setOnLocationResultListener((provinceName, cityName) -> {
            // A located city has only names, so a level-2 region is built from the province and
            // city names.
            Region newRegion = new Region();
            newRegion.setPname(provinceName);
            newRegion.setName(cityName);
            newRegion.setLevel(2);
            setupRegion(newRegion, true, false);
        });
        mCityPicker.setOnOpenPermissionSettingListener(() -> {
            Intent intent = IntentUtil.getSettingForPermissionIntent(requireContext(), false);
            startActivityForResult(intent, REQ_CODE_LOCATION_PERM);
        });
        CityPicker.show(mCityPicker);
    }

    private void setupRegion(@NonNull Region region) {
        setupRegion(region, false, false);
    }

    /**
     * isManual marks the region as user-chosen and posts the page args; isScopeTabChanged skips
     * updateCity because the tab already shows the scope that caused this call.
     */
    private void setupRegion(@NonNull Region region, boolean isManual, boolean isScopeTabChanged) {
        mRegionSaver.saveRegion(region, isManual);
        // A nationwide region is removed from filter slot 8 rather than stored in it.
        if (region.isNationwide()) {
            mFilterView.removeFilterData(8);
        } else {
            mFilterView.putFilterData(8, region);
        }
        if (isManual) {
            postPageArgsChanged();
        }
        if (!isScopeTabChanged) {
            mAreaScopeTab.updateCity(region);
        }
        refreshWithAnim();
    }

    /**
     * Both callbacks rebuild the params from the current state; the flag is true for
     * pull-to-refresh and false for loading the next page.
     */
    private final OnRefreshLoadMoreListener mOnRefreshLoadMoreListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            mPresenter.queryList(getApiParams(), false);
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            mPresenter.queryList(getApiParams(), true);
        }
    };

    public void refreshWithAnim() {
        // Scrolling to the top first lets the refresh header show; autoRefresh then fires
        // onRefresh, the path used for every full reload.
        mDataList.scrollToPosition(0);
        mRefreshLayout.autoRefresh();
    }

    private void goChoseType() {
        Intent intent = new Intent(requireContext(), ChooseTypeActivity.class);
        // Sends the current type under typeData, the same key read back in onActivityResult.
        intent.putExtra("typeData", getFilterType());
        startActivityForResult(intent, 1001);
    }

    /**
     * Applies a type from the chooser or a quick tag: stores it in slot 5, drops any keyword,
     * checks the matching quick tag and gives the scope tab the type's scope for the current city.
     */
    private void choseTypeAfter(MerchantTypeChildBean type) {
        mFilterView.putFilterData(5, type);
        clearSearchKeyword();
        if (type != null) {
            mQuickTagHeader.setCheckedById(type.getId());

            Region region = mRegionSaver.getRegion();
            mAreaScopeTab.updateCity(region.getSafeName(), type.getScope(), true);
        }
    }

    @Override
    public MerchantTypeChildBean getMechanicalType() {
        return getFilterType();
    }

    /**
     * Returns null when slot 5 is empty or holds data that is not a type.
     */
    private @Nullable MerchantTypeChildBean getFilterType() {
        ListFilterBean filterBean = mFilterView.getFilterBean(5);
        if (filterBean == null)
            return null;
        IListFilterData object = filterBean.getData();
        if (object instanceof MerchantTypeChildBean)
            return (MerchantTypeChildBean) object;
        return null;
    }

    private ApiParams getApiParams() {
        ApiParams params = new ApiParams();
        params.putAll(mFilterView.getFilterApiParams());

        // The geo position comes from LocationSaveHelper, not from mRegionSaver, so it is sent
        // apart from the region filter the user picked.
        Region region = LocationSaveHelper.getMixRegion();
        if (region != null) {
            params.fluentPut("geoCityName", region.getSafeName())
                    .fluentPut("lat", region.getLat())
                    .fluentPut("lng", region.getLng());
        }

        // An empty keyword left by clearSearchKeyword is skipped here, so for example a cleared
        // search sends no searchContent at all.
        if (StrUtil.isNotEmpty(mSearchKeyword)) {
            params.fluentPut("searchContent", mSearchKeyword);
        }

        MerchantTypeChildBean type = (MerchantTypeChildBean) mFilterView.getFilterData(5);
        if (type != null) {
            params.fluentPut("mechanicalTypeId", type.getId());
        }

        // Sent on every request, taken from the scope tab whether or not a type is chosen.
        params.fluentPut("cityLevel", mAreaScopeTab.getScope());

        return params;
    }

    private final BaseQuickAdapter.OnItemClickListener mOnItemClickListener = (adapter, view, position) -> {
        // A null item, from a position that maps to no data, is ignored.
        RepairStoreItem item = (RepairStoreItem) adapter.getItem(position);
        if (item == null)
            return;

        Intent intent = new Intent(requireContext(), RepairStoreDetailActivity.class);
        intent.putExtra("extra_id", item.getId());
        startActivity(intent);
    };

    private final BaseQuickAdapter.OnItemChildClickListener mOnItemChildClickListener = (adapter, view, position) -> {
        RepairStoreItem item = (RepairStoreItem) adapter.getItem(position);
        if (null == item)
            return;

        int viewId = view.getId();
        if (viewId == R.id.fl_top_container) {
            // 点击会员标识
            MemberTypeInfo info = new MemberTypeInfo(item.getUserEnumTypeId(), item.getMemberId(), item.getId(), TYPE, -1L);
            DeviceMemberTypeHelperKt.onMemberTypeViewClick(requireContext(), info);

        } else if (viewId == R.id.iv_dial) {
            // Dialing needs a signed-in member; otherwise the login entry screen opens and nothing
            // is dialed.
            if (MemberHelper.isNotLogin()) {
                LoginEntryActivity.start(requireContext());
            } else {
                DialHelper.getInstance().dial(requireContext(), TYPE, item.getId());
            }

        }
    };

    @Override
    public void queryListSuccess(PageInfoBean<RepairStoreItem> data, boolean isRefresh) {
        // Null data is handled as an empty list with noMore left false, so more can still be
        // loaded after it.
        boolean noMore = false;
        List<RepairStoreItem> list;
        if (data != null) {
            list = data.getList();
            noMore = !data.isHasNextPage();
        } else {
            list = new ArrayList<>();
        }

        if (isRefresh) {
            // A refresh replaces the list and a load appends to it; finishing with zero delay and
            // noMore true, for example when hasNextPage is false, stops further loading.
            mAdapter.setNewData(list);
            mRefreshLayout.finishRefresh(0, true, noMore);
        } else {
            mAdapter.addData(list);
            mRefreshLayout.finishLoadMore(0, true, noMore);
        }
    }

    @Override
    public void queryListFailure(HttpException exception, boolean isRefresh) {
        // The list keeps its old rows; only the running refresh or load is ended and marked as
        // failed.
        ToastKit.make(exception.getDisplayMessage()).show();
        if (isRefresh) {
            mRefreshLayout.finishRefresh(false);
        } else {
            mRefreshLayout.finishLoadMore(false);
        }
    }

    private void clearSearchKeyword() {
        // Empty rather than null, which getApiParams treats the same way; the CLEAR_SEARCH post
        // tells subscribers the keyword was dropped.
        mSearchKeyword = StrUtil.EMPTY;
        LiveEventBus.get("CLEAR_SEARCH", ClearSearchEvent.class).post(new ClearSearchEvent());
    }

    // region 快捷标签和地区选择

    private void updateQuickTag() {
        // Only clears the check when no type is set; checking a tag happens in choseTypeAfter.
        Object filterData = mFilterView.getFilterData(5);
        if (filterData == null) {
            mQuickTagHeader.clearChecked();
        }
    }

    private void clearFilterAndQuickTag() {
        mFilterView.removeFilterData(5);
        mQuickTagHeader.clearChecked();
    }

    @Override
    public void quickTagSuccess(@Nullable List<BusinessQuickTag> data) {
        if (mQuickTagHeader == null) return;
        mQuickTagHeader.setData(data);
    }

    @Override
    public void quickTagFailure(HttpException exception) {
        ToastKit.make(exception.getDisplayMessage()).show();
    }

    private void initQuickTagHeader() {
        // A null item means the tag was deselected, which removes the type; otherwise a type is
        // built from the tag's hot-key id, name and scope and applied like one from the chooser.
        mQuickTagHeader.setOnItemClickListener(item -> {
            clearSearchKeyword();
            if (item == null) {
                mFilterView.removeFilterData(5);
            } else {
                MerchantTypeChildBean type = new MerchantTypeChildBean();
                type.setId(item.getHotKeyId());
                type.setName(item.getHotKeyName());
                type.setScope(item.getScope());
                choseTypeAfter(type);
            }
            updateQuickTag();
            refreshWithAnim();
            postPageArgsChanged();
        });
    }

    private void initAreaScopeHeader() {
        // The tab starts with the saved city and the page's default city level.
        Region region = mRegionSaver.getRegion();
        mAreaScopeTab.updateCity(region.getSafeName(), BusinessCityLevel.getCityLevel(TYPE), true);
        // The listener returns false when it opens the city picker instead of applying the scope,
        // and true otherwise.
        mAreaScopeTab.setScopeChangeListener(newScope -> {
            // Four cases: apply and match sets the region without touching the tab's city; match
            // alone sets the scope and refreshes with the region unchanged; no match in either
            // case opens the picker with autoFirstCity on.
            ScopeRegionResult result = mRegionSaver.setupLevel(newScope);
            if (result.getApplyRegion()) {
                if (result.isMatch()) {
                    setupRegion(result.getRegion(), true, true);
                } else {
                    chooseCity(result.getRegion(), true);
                    return false;
                }
            } else {
                if (result.isMatch()) {
                    mAreaScopeTab.setScope(newScope);
                    refreshWithAnim();
                } else {
                    chooseCity(result.getRegion(), true);
                    return false;
                }
            }
            return true;
        });
    }

    private void postPageArgsChanged() {
        PageArgsEvent event = new PageArgsEvent();
        // Copies the common arguments from the filter view into the event; this fragment posts on
        // repair_store_args_changed while it listens on maintenance_args_changed.
        FilterDataExt.setupCommonArgs(mFilterView, event);
        LiveEventBus.get("repair_store_args_changed", PageArgsEvent.class).post(event);
    }

    private final ListFilterView.OnFilterOptionClickListener mFilterOptionClickListener = new ListFilterView.OnFilterOptionClickListener() {
        @Override
        public void onOptionClickDataSet(ListFilterBean bean) {
            if (bean == null) return;

            // Slots 8 and 5 open the city picker and type chooser and refresh once a result
            // arrives, slots 20 and 21 set fixed maintenance dictionary values and refresh at
            // once, and other ids do nothing.
            switch (bean.getId()) {
                case 8:
                    chooseCity(null, false);
                    break;

                case 5:
                    goChoseType();
                    break;

                case 20:
                    mFilterView.putFilterData(20, MaintenanceType.newDict(1));
                    refreshWithAnim();
                    break;

                case 21:
                    mFilterView.putFilterData(21, MaintenanceType.newDict(2));
                    refreshWithAnim();
                    break;
            }
        }

        @Override
        public void onOptionClickDataClear(ListFilterBean item) {
            // Clearing the type resyncs the quick tag and posts the args, clearing the region
            // resets the tab to nationwide and posts, and every clear ends in a refresh.
            switch (item.getId()) {
                case 5:
                    updateQuickTag();
                    postPageArgsChanged();
                    break;

                case 8:
                    mAreaScopeTab.updateCity(Region.getNationwideRegion());
                    postPageArgsChanged();
                    break;
            }
            refreshWithAnim();
        }

        @Override
        public void onResetClick() {
            // After a reset the tab shows nationwide, the quick tag is unchecked once slot 5 is
            // empty, and the list reloads before the args are posted.
            mAreaScopeTab.updateCity(Region.getNationwideRegion());
            updateQuickTag();
            refreshWithAnim();
            postPageArgsChanged();
        }
    };
    // endregion
}
