/*
 * Shows a paged, pull-to-refresh list of maintenance listings that can be narrowed by a filter
 * bar, quick type tags, an area-scope tab, a search keyword from another screen and the saved
 * location. Every filter change ends in refreshWithAnim, whose auto-refresh fires the refresh
 * listener, which asks the presenter for a page built from getApiParams; the presenter answers
 * through the queryList and quickTag callbacks. The current region is kept in step across
 * mRegionSaver, mFilterView and mAreaScopeTab. Changes the user makes here are posted on
 * "maintenance_args_changed", and sticky "repair_store_args_changed" events are read back into the
 * same filters.
 */
package com.prirara.mechanical.activity.maintenance.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.bean.DictionaryBean;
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
import com.prirara.mechanical.activity.maintenance.adapter.MaintenanceAdapter;
import com.prirara.mechanical.activity.maintenance.bean.MaintenanceItem;
import com.prirara.mechanical.activity.maintenance.constant.MaintenanceType;
import com.prirara.mechanical.activity.maintenance.contract.MaintenanceListContract;
import com.prirara.mechanical.activity.maintenance.presenter.MaintenanceListPresenter;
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
public class MaintenanceListFragment extends BaseMvpFragment<MaintenanceListPresenter>
    implements
      MaintenanceListContract.View,
      BusinessListShareable {

    /**
     * Business type key passed to the filter config, region cache, default city level, scope
     * cache, quick-tag query and dial helper, so all of them work on the same listing type.
     */
    private static final int TYPE = 32;
    /**
     * Request code for the permission settings screen; onActivityResult handles it even when the
     * result is not OK.
     */
    private static final int REQ_CODE_LOCATION_PERM = 101;
    private static final int REQ_CODE_CHOOSE_TYPE = 1001;
    /**
     * Extra key used both to send the current type to the chooser and to read the chosen type back
     * from its result.
     */
    private static final String EXTRA_TYPE_DATA = "typeData";

    // filter option ids
    private static final int FILTER_KEY_TYPE = 5;
    private static final int FILTER_KEY_REGION = 8;
    /**
     * FIND and PROVIDE hold dictionary entries with values 1 and 2, matching the classify values
     * the item click listener branches on.
     */
    private static final int FILTER_KEY_FIND = 20;
    private static final int FILTER_KEY_PROVIDE = 21;

    /**
     * Holds the region used for requests and city picking; seeded in initView from the per-type
     * region cache.
     */
    private final PageRegionSaver mRegionSaver = new PageRegionSaver();
    /**
     * Opens the detail screen that matches the item's classify, 1 or 2; any other classify value
     * does nothing.
     */
    private final BaseQuickAdapter.OnItemClickListener mOnItemClickListener = (adapter, view, position) -> {
        MaintenanceItem item = (MaintenanceItem) adapter.getItem(position);
        if (item == null) {
            return;
        }
        switch (item.getClassify()) {
            case 1:
                Intent intentF = new Intent(requireContext(),MaintenanceDetailFindActivity.class);
                intentF.putExtra("extra_id",item.getId());
                startActivity(intentF);
                break;
            case 2:
                Intent intentP = new Intent(requireContext(),MaintenanceDetailProvideActivity.class);
                intentP.putExtra("extra_id",item.getId());
                startActivity(intentP);
                break;
        }
    };
    /**
     * Handles taps on views inside a row: the top container opens the member-type view, and the
     * dial icon places a call only for a logged-in user.
     */
    private final BaseQuickAdapter.OnItemChildClickListener mOnItemChildClickListener = (adapter, view, position) -> {
        MaintenanceItem item = (MaintenanceItem) adapter.getItem(position);
        if (item == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.fl_top_container:
                MemberTypeInfo memberTypeInfo = new MemberTypeInfo(
                    item.getUserEnumTypeId(),
                        item.getMemberId(),
                        item.getId(),
                    (int) item.getBusinessTypeId(),
                    -1L);
                DeviceMemberTypeHelperKt.onMemberTypeViewClick(requireContext(), memberTypeInfo);
                break;
            case R.id.iv_dial:
                if (MemberHelper.isNotLogin()){
                    LoginEntryActivity.start(requireContext());
                }else {
                    DialHelper.getInstance().dial(requireContext(), TYPE,
                            item.getId());
                }
                break;
        }
    };
    /**
     * Both callbacks build fresh params, so a load-more page uses the filters in force at that
     * moment; the boolean tells the presenter whether to replace or append.
     */
    private final OnRefreshLoadMoreListener mOnRefreshLoadMoreListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            mPresenter.queryList(getApiParams(), false);
        }

        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            mPresenter.queryList(getApiParams(), true);
        }
    };
    private final ListFilterView.OnFilterOptionClickListener mFilterOptionClickListener = new ListFilterView.OnFilterOptionClickListener() {
        @Override
        public void onOptionClickDataSet(ListFilterBean option) {
            if (option == null) {
                return;
            }
            switch (option.getId()) {
                case FILTER_KEY_TYPE:
                    goChoseType();
                    break;
                // Find and provide each set only their own key, so if both end up set,
                // getApiParams sends no classify at all.
                case FILTER_KEY_FIND:
                    mFilterView.putFilterData(FILTER_KEY_FIND, MaintenanceType.newDict(1));
                    refreshWithAnim();
                    break;
                case FILTER_KEY_PROVIDE:
                    mFilterView.putFilterData(FILTER_KEY_PROVIDE, MaintenanceType.newDict(2));
                    refreshWithAnim();
                    break;
                // Opens the picker seeded from the saved region; false means it does not
                // auto-select a first city.
                case FILTER_KEY_REGION:
                    chooseCity(null, false);
            }
        }

        @Override
        public void onOptionClickDataClear(@NonNull ListFilterBean option) {
            switch (option.getId()) {
                case FILTER_KEY_TYPE:
                    updateQuickTag();
                    postPageArgsChanged();
                    break;
                case FILTER_KEY_REGION:
                    mAreaScopeTab.updateCity(Region.getNationwideRegion());
                    postPageArgsChanged();
                    break;
            }
            refreshWithAnim();
        }

        @Override
        public void onResetClick() {
            mAreaScopeTab.updateCity(Region.getNationwideRegion());
            updateQuickTag();
            refreshWithAnim();
            postPageArgsChanged();
        }
    };
    private MaintenanceAdapter mAdapter;
    /**
     * Kept so the return from the permission settings screen can ask the last opened picker to
     * retry location.
     */
    private CityPicker mCityPicker;
    /**
     * Set from CHILD_SEARCH events and reset to "" whenever a type is chosen, so search text and a
     * type filter are not sent together.
     */
    private String mSearchKeyword;

    @ViewById(R.id.mDataList)
    RecyclerView mDataList;
    @ViewById(R.id.mRefreshView)
    SmartRefreshLayout mRefreshLayout;
    @ViewById(R.id.list_filter_view)
    ListFilterView mFilterView;
    @ViewById(R.id.quickTag)
    BusinessQuickTagHeader mQuickTagHeader;
    @ViewById(R.id.areaScopeTab)
    AreaScopeTab mAreaScopeTab;
    @ViewById(R.id.iv_back_top)
    BackTopView mBackTopView;

    /**
     * The region must be saved here before initAreaScopeHeader reads it.
     */
    private void initView() {
        initRefreshView(mRefreshLayout);
        mRefreshLayout.setOnRefreshLoadMoreListener(mOnRefreshLoadMoreListener);

        mFilterView.setData(ListFilterHelper.getByType(TYPE), null);
        mFilterView.setOnFilterOptionClickListener(mFilterOptionClickListener);
        Region requestRegion = PageRegionCache.getRegion(TYPE);
        mRegionSaver.saveRegion(requestRegion, true);
        mFilterView.putFilterRegion(requestRegion);
        // The lambda reads mAdapter lazily, so assigning the adapter a few lines later is fine;
        // spacing is added only at or after the header count, i.e. between data rows.
        mDataList.addItemDecoration(DividerUtilKt.spaceDivider(6, pos -> pos >= mAdapter.getHeaderLayoutCount()));
        mDataList.setLayoutManager(new LinearLayoutManager(requireContext()));
        mAdapter = new MaintenanceAdapter();
        mAdapter.setHeaderAndEmpty(true);
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        mAdapter.setOnItemChildClickListener(mOnItemChildClickListener);
        mDataList.setAdapter(mAdapter);
        BackTopHelper.bind(mDataList, mBackTopView);

        initQuickTagHeader();
        initAreaScopeHeader();
    }

    /**
     * Order matters: views and the region come first because the sticky observer touches them, and
     * the presenter must exist before refreshWithAnim fires onRefresh, which calls mPresenter.
     */
    @Override
    protected void initData() {
        initView();

        mPresenter = new MaintenanceListPresenter(this);

        initEvent();

        updateQuickTag();
        mPresenter.quickTag(TYPE);

        refreshWithAnim();
    }

    private void initEvent() {
        // A new search drops the type filter and quick tag, so the keyword alone narrows the list.
        LiveEventBus.get("CHILD_SEARCH", ChildSearchEvent.class)
            .observe(this, event -> {
                mSearchKeyword = event.getSearchKeyword();
                clearFilterAndQuickTag();
                refreshWithAnim();
            });

        // Sticky observation delivers the last posted event when observing starts, so args set on
        // the other page are applied on entry as well as later.
        LiveEventBus.get("repair_store_args_changed", PageArgsEvent.class)
            .observeSticky(this, event -> {
                if (event != null) {
                    Region region = event.getSafeRegion();
                    mRegionSaver.saveRegion(region);
                    mFilterView.putFilterRegion(region);
                    MerchantTypeChildBean type = event.getType();
                    mFilterView.putFilterData(FILTER_KEY_TYPE, type);
                    // A chosen type uses its cached scope; with no type the scope falls back to
                    // the default city level for this page.
                    if (type != null) {
                        int scope = MerchantTypeCacheHelper.getScope(TYPE, type.getId());
                        mAreaScopeTab.setScope(scope);
                    } else {
                        mAreaScopeTab.setScope(BusinessCityLevel.getCityLevel(TYPE));
                    }
                    updateQuickTag();
                    refreshWithAnim();
                }
            });
    }

    @Override
    protected void onRegionChanged(Region region, UploadAreaBean areaBean) {
        super.onRegionChanged(region, areaBean);
        setupRegion(region);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled, except the return from the permission settings screen,
        // which reports a cancelled result. A cancelled type choice keeps the current filter.
        if (resultCode == Activity.RESULT_OK || requestCode == REQ_CODE_LOCATION_PERM) {
            if (requestCode == REQ_CODE_CHOOSE_TYPE) {
                if (data != null && data.hasExtra(EXTRA_TYPE_DATA)) {
                    choseTypeAfter((MerchantTypeChildBean) data.getParcelableExtra(EXTRA_TYPE_DATA));
                    refreshWithAnim();
                    postPageArgsChanged();
                }
            }else if (requestCode == REQ_CODE_LOCATION_PERM) {
                if (mCityPicker != null) {
                    mCityPicker.tryRequestLocation();
                }
            }
        }
    }

    /**
     * When opened from the scope tab, the picker is seeded with the region the tab asked for and
     * auto-selects the first city.
     */
    private void chooseCity(@Nullable Region pickRegion, boolean isScopeTabPick) {
        Region region = pickRegion == null ? mRegionSaver.getRegion() : pickRegion;
        CityPicker cityPicker = new CityPicker(requireContext(), region);
        mCityPicker = cityPicker;
        cityPicker.setFragment(this);
        cityPicker.setAutoFirstCity(isScopeTabPick);
        cityPicker.setOnPickResultListener(pickedRegion -> {
            setupRegion(pickedRegion, true, false);
        });
        // A located city becomes a city-level region built only from the province and city names,
        // then is applied like a manual pick.
        cityPicker.setOnLocationResultListener((province, city) -> {
            Region r = new Region();
            r.setPname(province);
            r.setName(city);
            // city level
            r.setLevel(2);
            setupRegion(r, true, false);
        });
        // Opening settings goes through startActivityForResult so that returning lands in
        // onActivityResult under REQ_CODE_LOCATION_PERM.
        cityPicker.setOnOpenPermissionSettingListener(() -> {
            Intent i = IntentUtil.getSettingForPermissionIntent(requireContext(), false);
            startActivityForResult(i, REQ_CODE_LOCATION_PERM);
        });
        CityPicker.show(cityPicker);
    }

    private void setupRegion(Region pickedRegion) {
        setupRegion(pickedRegion, false, false);
    }

    /**
     * A nationwide region removes the region filter rather than storing it. Manual picks are saved
     * as manual and broadcast; picks coming from the scope tab do not push a city back into the
     * tab.
     */
    private void setupRegion(Region pickedRegion, boolean isManuPick, boolean isScopeTabPick) {
        mRegionSaver.saveRegion(pickedRegion, isManuPick);
        if (pickedRegion.isNationwide()) {
            mFilterView.removeFilterData(FILTER_KEY_REGION);
        } else {
            mFilterView.putFilterData(FILTER_KEY_REGION, pickedRegion);
        }
        if (isManuPick) {
            postPageArgsChanged();
        }
        if (!isScopeTabPick) {
            mAreaScopeTab.updateCity(pickedRegion);
        }
        refreshWithAnim();
    }

    /**
     * Scrolling to the top first keeps the refresh header visible; autoRefresh then triggers
     * onRefresh, which queries with refresh set to true.
     */
    public void refreshWithAnim() {
        mDataList.scrollToPosition(0);
        mRefreshLayout.autoRefresh();
    }

    /**
     * Sends the current type, which may be null, so the chooser can show it.
     */
    private void goChoseType() {
        Intent intent = new Intent(requireContext(), ChooseTypeActivity.class);
        intent.putExtra(EXTRA_TYPE_DATA, getFilterType());
        startActivityForResult(intent, REQ_CODE_CHOOSE_TYPE);
    }

    /**
     * A null type clears the type filter but leaves quick tags and the scope tab unchanged. A real
     * type checks the matching quick tag and sets the tab to the saved region's name with the
     * type's own scope.
     */
    private void choseTypeAfter(@Nullable MerchantTypeChildBean typeChildBean) {
        mFilterView.putFilterData(FILTER_KEY_TYPE, typeChildBean);
        clearSearchKeyword();
        if (typeChildBean != null) {
            mQuickTagHeader.setCheckedById(typeChildBean.getId());
            Region region = mRegionSaver.getRegion();
            mAreaScopeTab.updateCity(region.getSafeName(), typeChildBean.getScope(), true);
        }
    }

    /**
     * Returns null when no type filter is set or its data is not a type bean.
     */
    private MerchantTypeChildBean getFilterType() {
        ListFilterBean bean = mFilterView.getFilterBean(FILTER_KEY_TYPE);
        if (bean == null) {
            return null;
        }
        IListFilterData data = bean.getData();
        if (data instanceof MerchantTypeChildBean) {
            return (MerchantTypeChildBean) data;
        }
        return null;
    }

    /**
     * Merges filter params, the saved location, classify, the search keyword, the type id and the
     * scope level into a new parameter map for each request.
     */
    private ApiParams getApiParams() {
        ApiParams params = new ApiParams();
        params.putAll(mFilterView.getFilterApiParams());
        Region mixRegion = LocationSaveHelper.getMixRegion();
        if (mixRegion != null) {
            params.fluentPut("geoCityName", mixRegion.getSafeName())
                .fluentPut("lat", mixRegion.getLat())
                .fluentPut("lng", mixRegion.getLng());
        }
        DictionaryBean provideDict = mFilterView.getFilterDictData(FILTER_KEY_PROVIDE);
        DictionaryBean findDict = mFilterView.getFilterDictData(FILTER_KEY_FIND);
        //二选一，不需要传null
        DictionaryBean dict = null;
        // Since && binds tighter than ||, this is an exclusive or: provide alone sends 2, find
        // alone sends 1, and both or neither send no classify.
        if (provideDict != null && findDict == null || provideDict == null && findDict != null) {
            dict = provideDict != null ? provideDict : findDict;
        }
        if (dict != null) {
            params.put("classify", dict.getValue());
        }
        // The empty string set by clearSearchKeyword fails this check, so no search content is
        // sent after a type is chosen.
        if (StrUtil.isNotEmpty(mSearchKeyword)) {
            params.fluentPut("searchContent", mSearchKeyword);
        }

        MerchantTypeChildBean typeData = (MerchantTypeChildBean) mFilterView.getFilterData(FILTER_KEY_TYPE);
        if (typeData != null) {
            params.fluentPut("mechanicalTypeId", typeData.getId());
        }
        // The scope level is sent on every request, even with no region filter.
        params.fluentPut("cityLevel", mAreaScopeTab.getScope());
        return params;
    }

    /**
     * Only unchecks tags when the type filter is empty; checking a tag for a set type is done in
     * choseTypeAfter.
     */
    private void updateQuickTag() {
        if (mFilterView.getFilterData(FILTER_KEY_TYPE) == null) {
            mQuickTagHeader.clearChecked();
        }
    }

    /**
     * A null tag means no type: the type filter is removed. Otherwise a type bean is built from
     * the tag's id, name and scope and applied like a chooser result.
     */
    private void initQuickTagHeader() {
        mQuickTagHeader.setOnItemClickListener(quickTag -> {
            clearSearchKeyword();
            if (quickTag == null) {
                mFilterView.removeFilterData(FILTER_KEY_TYPE);
            } else {
                MerchantTypeChildBean merchantTypeChildBean = new MerchantTypeChildBean();
                merchantTypeChildBean.setId(quickTag.getHotKeyId());
                merchantTypeChildBean.setName(quickTag.getHotKeyName());
                merchantTypeChildBean.setScope(quickTag.getScope());
                choseTypeAfter(merchantTypeChildBean);
            }
            updateQuickTag();
            refreshWithAnim();
            postPageArgsChanged();
        });
    }

    /**
     * The listener's return value tells the tab whether the new scope is applied now (true) or
     * deferred to a city picker (false).
     */
    private void initAreaScopeHeader() {
        Region requestRegion = mRegionSaver.getRegion();
        int initScope = BusinessCityLevel.getCityLevel(TYPE);
        mAreaScopeTab.updateCity(requestRegion.getSafeName(), initScope, true);
        mAreaScopeTab.setScopeChangeListener(scope -> {
            ScopeRegionResult regionResult = mRegionSaver.setupLevel(scope);
            // If the region saver says the region must change and a matching one exists, it is
            // applied as a manual scope-tab pick; with no match, the user picks a city first.
            if (regionResult.getApplyRegion()) {
                if (regionResult.isMatch()) {
                    setupRegion(regionResult.getRegion(), true, true);
                    return true;
                } else {
                    chooseCity(regionResult.getRegion(), true);
                    return false;
                }
            } else {
                // The region stays, so only the scope changes and the list reloads; nothing is
                // broadcast on this path.
                if (regionResult.isMatch()) {
                    mAreaScopeTab.setScope(scope);
                    refreshWithAnim();
                    return true;
                } else {
                    chooseCity(regionResult.getRegion(), true);
                    return false;
                }
            }
        });
    }

    /**
     * Also posts CLEAR_SEARCH so whoever shows the search text can clear it.
     */
    private void clearSearchKeyword() {
        mSearchKeyword = "";
        LiveEventBus.get("CLEAR_SEARCH", ClearSearchEvent.class).post(new ClearSearchEvent());
    }

    /**
     * Used when a search arrives; unlike the other type changes, it does not broadcast the args.
     */
    private void clearFilterAndQuickTag() {
        mFilterView.removeFilterData(FILTER_KEY_TYPE);
        mQuickTagHeader.clearChecked();
    }

    /**
     * Copies the common filter args into the event so listeners of "maintenance_args_changed" see
     * the current selection.
     */
    private void postPageArgsChanged() {
        PageArgsEvent event = new PageArgsEvent();
        FilterDataExt.setupCommonArgs(mFilterView, event);
        LiveEventBus.get("maintenance_args_changed", PageArgsEvent.class)
            .post(event);
    }

    @Override
    public MerchantTypeChildBean getMechanicalType() {
        return getFilterType();
    }

    @Override
    public void queryListSuccess(PageInfoBean<MaintenanceItem> data, boolean refresh) {
        List<MaintenanceItem> list;
        boolean noMore;
        if (data != null) {
            list = data.getList();
            noMore = !data.isHasNextPage();
        } else {
            list = new ArrayList<>();
            noMore = false;
        }

        if (refresh) {
            mAdapter.setNewData(list);
            mRefreshLayout.finishRefresh(0, true, noMore);
        } else {
            mAdapter.addData(list);
            mRefreshLayout.finishLoadMore(0, true, noMore);
        }
    }

    @Override
    public void queryListFailure(HttpException e, boolean refresh) {
        ToastKit.make(e.getDisplayMessage()).show();
        finishRefresh(mRefreshLayout, refresh);
    }

    @Override
    public void quickTagSuccess(List<BusinessQuickTag> list) {
        if (mQuickTagHeader == null) {
            return;
        }
        mQuickTagHeader.setData(list);
    }

    @Override
    public void quickTagFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }
}
