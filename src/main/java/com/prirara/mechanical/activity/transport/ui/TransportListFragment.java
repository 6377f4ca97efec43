/*
 * Shows a paged list of transport items that the user narrows by city, area scope, classify and a
 * search keyword. Each change to these inputs ends in refreshWithAnim, which scrolls to the top
 * and starts the refresh layout's auto-refresh. The refresh listener then builds request
 * parameters from the current fields and views and passes them to the presenter. The presenter
 * answers through queryListSuccess or queryListFailure. initData fixes the setup order: views
 * first, then the search-event observer, then the presenter, then the first refresh.
 */
package com.prirara.mechanical.activity.transport.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.bean.ListFilterBean;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.util.business.ListFilterHelper;
import cn.renravex.machanical.libcommon.util.lang.StrUtil;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.activity.transport.adapter.TransportAdapter;
import com.prirara.mechanical.activity.transport.bean.TransportItem;
import com.prirara.mechanical.activity.transport.constant.TransportType;
import com.prirara.mechanical.activity.transport.contract.TransportListContract;
import com.prirara.mechanical.activity.transport.presenter.TransportListPresenter;
import com.prirara.mechanical.base.BaseMvpFragment;
import com.prirara.mechanical.bean.BusinessCityLevel;
import com.prirara.mechanical.bean.PageInfoBean;
import com.prirara.mechanical.bean.UploadAreaBean;
import com.prirara.mechanical.event.value.TransportSearchEvent;
import com.prirara.mechanical.job.common.bean.Region;
import com.prirara.mechanical.job.util.MemberHelper;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.BackTopHelper;
import com.prirara.mechanical.util.DialHelper;
import com.prirara.mechanical.util.DividerUtilKt;
import com.prirara.mechanical.util.GlobalRegionHelper;
import com.prirara.mechanical.util.IntentUtil;
import com.prirara.mechanical.util.LocationSaveHelper;
import com.prirara.mechanical.util.PageRegionCache;
import com.prirara.mechanical.util.PageRegionSaver;
import com.prirara.mechanical.util.ScopeRegionResult;
import com.prirara.mechanical.widget.AreaScopeTab;
import com.prirara.mechanical.widget.BackTopView;
import com.prirara.mechanical.widget.ListFilterView;
import com.prirara.mechanical.widget.SimpleDropdownView;
import com.prirara.mechanical.widget.citypicker.CityPicker;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EFragment(R.layout.transport_data_list_fragment)
public class TransportListFragment extends BaseMvpFragment<TransportListPresenter> implements TransportListContract.View {
    /**
     * The same key is passed to ListFilterHelper, BusinessCityLevel and DialHelper, so the filter
     * options, city level and dial requests all refer to one list type.
     */
    private static final int TYPE = 31;
    /**
     * Used when opening the permission settings screen, and matched in onActivityResult to retry
     * location.
     */
    private static final int REQ_CODE_LOCATION_PERM = 101;

    @ViewById(R.id.mRefreshView)
    SmartRefreshLayout mRefreshLayout;

    @ViewById(R.id.mDataList)
    RecyclerView mDataList;

    @ViewById(R.id.list_filter_view)
    ListFilterView mFilterView;

    @ViewById(R.id.areaScopeTab)
    AreaScopeTab mAreaScopeTab;

    @ViewById(R.id.iv_back_top)
    BackTopView mBackTopView;

    /**
     * Holds this page's region; chooseCity falls back to it, and the scope tab reads its level
     * result from it.
     */
    private final PageRegionSaver mRegionSaver = new PageRegionSaver();

    private TransportAdapter mAdapter;

    /**
     * Set only by the search event; sent as searchContent only when it is not empty.
     */
    private String mSearchKeyword;

    /**
     * The most recently created picker, kept so a return from the settings screen can retry
     * location on it.
     */
    private CityPicker mCityPicker;

    /**
     * Current classify choice; null means no classify parameter is sent.
     */
    private DictionaryBean mClassifyDict;

    private void initView() {
        initRefreshView(mRefreshLayout);
        mRefreshLayout.setOnRefreshLoadMoreListener(mOnRefreshLoadMoreListener);

        mFilterView.setData(ListFilterHelper.getByType(TYPE), null);

        mFilterView.setOnFilterOptionClickListener(mFilterOptionClickListener);

        // The region falls back to nationwide when none is set globally, and it is saved with the
        // same flag that manual picks use.
        Region region = GlobalRegionHelper.getRegionNullToNationwide();
        PageRegionCache.init(PageRegionCache.Type.PROJECT_INFO, region);
        mRegionSaver.saveRegion(region, true);
        mFilterView.putFilterRegion(region);

        mDataList.addItemDecoration(DividerUtilKt.spaceDivider(6));
        mDataList.setLayoutManager(new LinearLayoutManager(requireContext()));
        mAdapter = new TransportAdapter();
        mAdapter.setHeaderAndEmpty(true);
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        mAdapter.setOnItemChildClickListener(mOnItemChildClickListener);
        // Must run after the region is saved above, because it reads that region from
        // mRegionSaver.
        initAreaScopeHeader();
        mDataList.setAdapter(mAdapter);

        BackTopHelper.bind(mDataList, mBackTopView);
    }

    @Override
    protected void initData() {
        // Views and listeners must exist before the observer or the first refresh can touch them.
        initView();
        LiveEventBus.get("TRANSPORT_LIST_SEARCH", TransportSearchEvent.class)
                .observe(this, event -> {
                    mSearchKeyword = event.getSearchKeyword();
                    refreshWithAnim();
                });
        // Created before the first refresh, because the refresh listener calls
        // mPresenter.queryList.
        mPresenter = new TransportListPresenter(this);
        refreshWithAnim();
    }

    @Override
    protected void onRegionChanged(Region region, UploadAreaBean areaBean) {
        super.onRegionChanged(region, areaBean);
        // Regions pushed from the base class go through setupRegion as non-manual, and they also
        // update the scope tab.
        setupRegion(region);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Location is retried whenever the permission settings screen, opened from the city
        // picker, returns, whatever its result. The picker is null if no picker has been shown yet.
        if (resultCode == Activity.RESULT_OK || requestCode == REQ_CODE_LOCATION_PERM) {
            switch (requestCode) {
                case REQ_CODE_LOCATION_PERM:
                    if (mCityPicker != null) {
                        mCityPicker.tryRequestLocation();
                    }
                    break;
            }
        }
    }

    /**
     * A null page gives an empty list with lastPage false, so loading more stays enabled. A
     * refresh replaces the adapter data and an append adds to it. For example, hasNextPage false
     * gives lastPage true, so the layout marks no more data.
     */
    @Override
    public void queryListSuccess(PageInfoBean<TransportItem> item, boolean refresh) {
        List<TransportItem> data;
        boolean lastPage;
        if (item != null) {
            data = item.getList();
            lastPage = !item.isHasNextPage();
        } else {
            data = new ArrayList<>();
            lastPage = false;
        }

        if (refresh) {
            mAdapter.setNewData(data);
            mRefreshLayout.finishRefresh(0, true, lastPage);
        } else {
            mAdapter.addData(data);
            mRefreshLayout.finishLoadMore(0, true, lastPage);
        }
    }

    @Override
    public void queryListFailure(HttpException ex, boolean refresh) {
        // Shows the server message and ends whichever refresh or load-more is in progress, using
        // the same refresh flag.
        ToastKit.make(ex.getDisplayMessage()).show();
        finishRefresh(mRefreshLayout, refresh);
    }

    /**
     * A null region opens the picker on the saved page region. Both a picked region and a located
     * city are applied as manual, with isScopeTabChanged false, so the scope tab's city is updated
     * too.
     */
    private void chooseCity(Region selectedRegion, boolean autoFirstCity) {
        if (selectedRegion == null) {
            selectedRegion = mRegionSaver.getRegion();
        }
        mCityPicker = new CityPicker(requireContext(), selectedRegion);
        mCityPicker.setFragment(this);
        mCityPicker.setAutoFirstCity(autoFirstCity);
        mCityPicker.setOnPickResultListener((region) -> setupRegion(region, true, false));
        mCityPicker.setOnLocationResultListener((province, city) -> {
            // A located result becomes a level-2 region built only from the province and city
            // names.
            Region region = new Region();
            region.setPname(province);
            region.setName(city);
            region.setLevel(2);
            setupRegion(region, true, false);
        });
        mCityPicker.setOnOpenPermissionSettingListener(() -> {
            Intent intent = IntentUtil.getSettingForPermissionIntent(requireContext(), false);
            // This request code routes the return to onActivityResult, which calls
            // tryRequestLocation on this same picker.
            startActivityForResult(intent, REQ_CODE_LOCATION_PERM);
        });
        CityPicker.show(mCityPicker);
    }

    private void setupRegion(Region region) {
        setupRegion(region, false, false);
    }

    /**
     * Saves the region and then syncs filter option 8: a nationwide region removes it, and any
     * other region sets it. When the scope tab caused the change, the tab is left as it is. Every
     * path ends in a refresh.
     */
    private void setupRegion(Region region, boolean isManual, boolean isScopeTabChanged) {
        mRegionSaver.saveRegion(region, isManual);
        // 8: city filter option
        if (region.isNationwide()) {
            mFilterView.removeFilterData(8);
        } else {
            mFilterView.putFilterData(8, region);
        }
        if (!isScopeTabChanged) {
            mAreaScopeTab.updateCity(region);
        }

        refreshWithAnim();
    }

    /**
     * Scrolls to the top before the refresh so the new first page shows from its start.
     * autoRefresh fires onRefresh, which queries with refresh set to true.
     */
    public void refreshWithAnim() {
        mDataList.scrollToPosition(0);
        mRefreshLayout.autoRefresh();
    }

    //
    //  EVENTS
    //

    private final BaseQuickAdapter.OnItemClickListener mOnItemClickListener = (adapter, view, position) -> {
        // The position may have no item, so nothing opens in that case.
        TransportItem item = mAdapter.getItem(position);
        if (item == null) return;
        Intent intent = new Intent(requireContext(), TransportDetailActivity.class);
        intent.putExtra("extra_id", item.getId());
        startActivity(intent);
    };

    private final BaseQuickAdapter.OnItemChildClickListener mOnItemChildClickListener = (adapter, view, position) -> {
        @SuppressWarnings("unchecked")
        TransportItem item = (TransportItem) adapter.getItem(position);
        if (item == null) return;
        int id = view.getId();
        // 拨打电话
        if (id == R.id.iv_dial) {
            // A user who is not logged in is sent to the login screen, and no dial request is
            // made.
            if (MemberHelper.isNotLogin()) {
                LoginEntryActivity.start(requireContext());
                return;
            }

            DialHelper.getInstance().dial(requireContext(), TYPE, item.getId());
        }
    };

    // Filter option ids: 8 = city, 19 = transport classify
    private final ListFilterView.OnFilterOptionClickListener mFilterOptionClickListener = new ListFilterView.OnFilterOptionClickListener() {

        @Override
        public void onResetClick() {
            mClassifyDict = null;
            mAreaScopeTab.updateCity(Region.getNationwideRegion());
            refreshWithAnim();
        }

        @Override
        public void onOptionClickDataSet(ListFilterBean bean) {
            if (bean == null) return;

            // City opens the picker without auto-selecting a first city. Classify opens a dropdown
            // with the current choice checked.
            switch (bean.getId()) {
                case 8:
                    chooseCity(null, false);
                    break;
                case 19:
                    showDropdown(bean.getId(), TransportType.getFilterData(), mClassifyDict);
                    break;
            }
        }

        @Override
        public void onOptionClickDataClear(ListFilterBean bean) {
            // Clearing city only sets the tab back to nationwide, and clearing classify drops its
            // value. Both then refresh so the request is rebuilt.
            switch (bean.getId()) {
                case 8:
                    mAreaScopeTab.updateCity(Region.getNationwideRegion());
                    break;
                case 19:
                    mClassifyDict = null;
                    break;
            }
            refreshWithAnim();
        }
    };

    private final OnRefreshLoadMoreListener mOnRefreshLoadMoreListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // Refresh and load-more build their parameters fresh from the current state. Only the
            // refresh flag tells the presenter whether to replace or append.
            mPresenter.queryList(getApiPrams(), false);
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            mPresenter.queryList(getApiPrams(), true);
        }
    };

    private void initAreaScopeHeader() {
        Region region = mRegionSaver.getRegion();
        mAreaScopeTab.updateCity(region.getSafeName(), BusinessCityLevel.getCityLevel(TYPE), true);
        // The result decides among four cases. With applyRegion and a match, the region is applied
        // as a scope-tab change. With a match but no applyRegion, only the scope is set and the
        // list refreshed. Without a match, in either case, the picker opens with auto-first-city
        // on. The listener returns true to accept the new scope and false when the picker must
        // settle it first.
        mAreaScopeTab.setScopeChangeListener(scope -> {
            ScopeRegionResult result = mRegionSaver.setupLevel(scope);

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
                    mAreaScopeTab.setScope(scope);
                    refreshWithAnim();
                    return true;
                } else {
                    chooseCity(result.getRegion(), true);
                    return false;
                }
            }
        });
    }

    /**
     * Filter view parameters go in first, then the rest are added. The geo fields come from
     * LocationSaveHelper's region, not the page region, and are skipped when it is null. cityLevel
     * is always sent from the tab's current scope.
     */
    private ApiParams getApiPrams() {
        ApiParams params = new ApiParams();
        params.putAll(mFilterView.getFilterApiParams());

        Region region = LocationSaveHelper.getMixRegion();
        if (region != null) {
            params.fluentPut("geoCityName", region.getSafeName())
                    .fluentPut("lat", region.getLat())
                    .fluentPut("lng", region.getLng());
        }

        if (mClassifyDict != null) {
            params.fluentPut("classify", mClassifyDict.getValue());
        }

        if (StrUtil.isNotEmpty(mSearchKeyword)) {
            params.fluentPut("searchContent", mSearchKeyword);
        }

        params.fluentPut("cityLevel", mAreaScopeTab.getScope());
        return params;
    }


    private void showDropdown(int type, List<DictionaryBean> dataList,
                              DictionaryBean checkedItem) {
        // A null list means the options are not loaded yet, so a toast asks the user to retry and
        // no dropdown opens.
        if (dataList == null) {
            ToastKit.make(R.string.data_unloaded_please_try_again).show();
            return;
        }

        SimpleDropdownView dropdown = new SimpleDropdownView(requireContext(), dataList, checkedItem);
        dropdown.setOnItemClickListener(bean -> {
            // Only type 19 is stored in a field, but any type is written into the filter view and
            // triggers a refresh.
            switch (type) {
                case 19:
                    mClassifyDict = bean;
                    break;
            }
            mFilterView.putFilterData(type, bean);
            refreshWithAnim();
            // The listener is a Kotlin function type, so it must return Unit.
            return Unit.INSTANCE;
        });

        // Opens the dropdown as a popup anchored to the filter view.
        new XPopup.Builder(requireContext()).atView(mFilterView).asCustom(dropdown).show();
    }
}
