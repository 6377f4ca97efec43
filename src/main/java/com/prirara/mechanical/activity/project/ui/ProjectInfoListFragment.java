/*
 * Shows the paged list of project items and rebuilds its request from the filter view, the saved
 * location region, the search keyword and the area-scope tab. Pull-to-refresh and load-more call
 * the presenter's queryList with a refresh flag, and queryListSuccess either replaces the list or
 * appends a page. The current region lives in mRegionSaver and is mirrored into filter entry 8 and
 * the scope tab by setupRegion, which then reloads. Keywords arrive from the host activity over
 * LiveEventBus, and a CityPicker opens from filter option 8 or when a chosen scope has no matching
 * region.
 */
package com.prirara.mechanical.activity.project.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.bean.ListFilterBean;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.util.business.ListFilterHelper;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.activity.project.adapter.ProjectInfoAdapter;
import com.prirara.mechanical.activity.project.bean.ProjectInfoItem;
import com.prirara.mechanical.activity.project.contract.ProjectInfoListContract;
import com.prirara.mechanical.activity.project.presenter.ProjectInfoListPresenter;
import com.prirara.mechanical.base.BaseMvpFragment;
import com.prirara.mechanical.bean.BusinessCityLevel;
import com.prirara.mechanical.bean.PageInfoBean;
import com.prirara.mechanical.bean.UploadAreaBean;
import com.prirara.mechanical.event.value.ProjectInfoSearchEvent;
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
import com.prirara.mechanical.widget.citypicker.CityPicker;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * 项目信息 主页列表
 */
@EFragment(R.layout.project_info_data_list_fragment)
public class ProjectInfoListFragment
        extends BaseMvpFragment<ProjectInfoListPresenter>
        implements ProjectInfoListContract.View {
    /**
     * Business type code 13: it picks the filter options and the city level, and is passed as the
     * dial type; ProjectInfoDetailActivity uses the same value.
     */
    private final static int TYPE = 13;
    /**
     * Request code for the permission settings screen, checked in onActivityResult to retry
     * location.
     */
    private static final int REQ_CODE_LOCATION_PERM = 101;

    /**
     * Holds the page's current region; every region change passes through saveRegion, and the
     * scope tab asks it for matches.
     */
    private final PageRegionSaver mRegionSaver = new PageRegionSaver();

    @ViewById(R.id.mRefreshView)
    SmartRefreshLayout mRefreshLayout;
    @ViewById(R.id.mDataList)
    RecyclerView mDataList;
    @ViewById(R.id.areaScopeTab)
    AreaScopeTab mAreaScopeTab;
    @ViewById(R.id.list_filter_view)
    ListFilterView mFilterView;
    @ViewById(R.id.iv_back_top)
    BackTopView mBackTopView;

    private ProjectInfoAdapter mAdapter;
    private CityPicker mCityPicker;
    /**
     * Null until the first search event; a null or empty keyword is left out of the request.
     */
    private String mSearchKeyword;

    private final BaseQuickAdapter.OnItemClickListener mOnItemClickListener = (adapter, view, position) -> {
        ProjectInfoItem item = (ProjectInfoItem) adapter.getItem(position);
        if (item == null) return;

        Intent intent = new Intent(requireContext(), ProjectInfoDetailActivity.class);
        // This literal must equal ProjectInfoDetailActivity.EXTRA_ID, or the detail screen gets no
        // id.
        intent.putExtra("extra_id", item.getId());
        startActivity(intent);
    };
    private final BaseQuickAdapter.OnItemChildClickListener mOnItemChildClickListener = (adapter, view, position) -> {
        ProjectInfoItem item = (ProjectInfoItem) adapter.getItem(position);
        if (item == null) return;

        // Only the dial button is handled; a logged-out user is sent to login and no call is
        // placed.
        if (view.getId() == R.id.iv_dial) {
            if (MemberHelper.isNotLogin()) {
                LoginEntryActivity.start(requireContext());
                return;
            }
            DialHelper.getInstance().dial(requireContext(), TYPE, item.getId());
        }
    };

    private void initView() {
        initRefreshView(mRefreshLayout);
        mRefreshLayout.setOnRefreshLoadMoreListener(mOnRefreshLoadMoreListener);

        mFilterView.setData(ListFilterHelper.getByType(TYPE), null);
        mFilterView.setOnFilterOptionClickListener(mFilterOptionClickListener);
        // The starting region is the global one, or nationwide when none is set. It goes into the
        // page cache, the saver and the filter view before initAreaScopeHeader reads it back from
        // the saver, so these lines must stay above that call.
        Region desiredRegion = GlobalRegionHelper.getRegionNullToNationwide();
        PageRegionCache.init(PageRegionCache.Type.PROJECT_INFO, desiredRegion);
        mRegionSaver.saveRegion(desiredRegion, true);
        mFilterView.putFilterRegion(desiredRegion);

        mDataList.addItemDecoration(DividerUtilKt.spaceDivider(6));
        mDataList.setLayoutManager(new LinearLayoutManager(requireContext()));
        mAdapter = new ProjectInfoAdapter();
        mAdapter.setHeaderAndEmpty(true);
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        mAdapter.setOnItemChildClickListener(mOnItemChildClickListener);

        initAreaScopeHeader();
        mDataList.setAdapter(mAdapter);
        BackTopHelper.bind(mDataList, mBackTopView);
    }

    @Override
    protected void initData() {
        initView();

        // The observer follows the fragment lifecycle; each event replaces the keyword, including
        // the empty one sent on clear, and reloads from the first page.
        LiveEventBus.get("PROJECT_LIST_SEARCH", ProjectInfoSearchEvent.class)
                .observe(this, searchEvent -> {
                    mSearchKeyword = searchEvent.getSearchKeyword();
                    refreshWithAnim();
                });

        // The presenter must exist before refreshWithAnim, because autoRefresh fires onRefresh,
        // which calls mPresenter.queryList.
        mPresenter = new ProjectInfoListPresenter(this);
        refreshWithAnim();
    }

    @Override
    protected void onRegionChanged(Region region, UploadAreaBean uploadAreaBean) {
        super.onRegionChanged(region, uploadAreaBean);
        setupRegion(region);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Retries location on return from the settings screen, and only if a picker has been opened.
        if (requestCode == REQ_CODE_LOCATION_PERM) {
            if (mCityPicker != null) {
                mCityPicker.tryRequestLocation();
            }
        }
    }

    private void chooseCity(Region region, boolean isServingTooltips) {
        // Filter option 8 passes null, so the picker opens on the saved region.
        if (region == null) region = mRegionSaver.getRegion();

        CityPicker cityPicker = new CityPicker(requireContext(), region);
        // Kept so that onActivityResult can ask the latest picker to retry location.
        mCityPicker = cityPicker;
        cityPicker.setFragment(this);
        cityPicker.setAutoFirstCity(isServingTooltips);
        // A picked region counts as manual and does not come from the scope tab, so the tab text
        // is updated too.
        cityPicker.setOnPickResultListener(region1 -> setupRegion(region1, true, false));
        cityPicker.setOnLocationResultListener((provinceName, cityName) -> {
            // The located place becomes a Region with the province and city names and level 2,
            // then it is applied like a manual pick.
            Region locationRegion = new Region();
            locationRegion.setPname(provinceName);
            locationRegion.setName(cityName);
            locationRegion.setLevel(2);
            setupRegion(locationRegion, true, false);
        });
        cityPicker.setOnOpenPermissionSettingListener(() -> {
            startActivityForResult(
                    IntentUtil.getSettingForPermissionIntent(requireContext(), false),
                    REQ_CODE_LOCATION_PERM);
        });
        CityPicker.show(cityPicker);
    }

    private final ListFilterView.OnFilterOptionClickListener mFilterOptionClickListener = new ListFilterView.OnFilterOptionClickListener() {
        @Override
        public void onOptionClickDataSet(ListFilterBean option) {
            if (option == null) return;

            // Only option 8 opens the city picker; the other options need no action when set.
            if (option.getId() == 8) {
                chooseCity(null, false);
            }
        }

        @Override
        public void onOptionClickDataClear(ListFilterBean option) {
            // Clearing option 8 puts the scope tab back to nationwide; clearing any option reloads
            // the list.
            if (option.getId() == 8) {
                mAreaScopeTab.updateCity(Region.getNationwideRegion());
            }
            refreshWithAnim();
        }

        @Override
        public void onResetClick() {
            mAreaScopeTab.updateCity(Region.getNationwideRegion());
            refreshWithAnim();
        }
    };

    private void setupRegion(Region region) {
        // Regions from onRegionChanged are stored as not manually chosen and still update the tab
        // text.
        setupRegion(region, false, false);
    }

    private void setupRegion(Region region,
                             boolean isManuallySelectedRegion,
                             boolean isAreaScopeTabOperation) {
        // A nationwide region removes filter entry 8; any other region is stored under 8, so
        // getFilterApiParams includes it.
        mRegionSaver.saveRegion(region, isManuallySelectedRegion);
        if (region.isNationwide()) {
            mFilterView.removeFilterData(8);
        } else {
            mFilterView.putFilterData(8, region);
        }
        // 如果是区域选项卡触发的，不需要重新设置选项卡文本
        if (!isAreaScopeTabOperation) {
            mAreaScopeTab.updateCity(region);
        }
        refreshWithAnim();
    }

    private final OnRefreshLoadMoreListener mOnRefreshLoadMoreListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // false asks for the next page; onRefresh below passes true for the first page.
            mPresenter.queryList(getApiPrams(), false);
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            mPresenter.queryList(getApiPrams(), true);
        }
    };

    public void refreshWithAnim() {
        // Scrolls to the top first; autoRefresh then plays the header animation and fires
        // onRefresh, which queries page one.
        mDataList.scrollToPosition(0);
        mRefreshLayout.autoRefresh();
    }

    private void initAreaScopeHeader() {
        Region region = mRegionSaver.getRegion();
        mAreaScopeTab.updateCity(region.getSafeName(), BusinessCityLevel.getCityLevel(TYPE), true);
        // Returns true when the chosen scope is applied and false when the city picker opens
        // instead. With applyRegion and a match, the region is applied with the tab flag, so the
        // tab text stays as it is. With a match but no applyRegion, only the scope is set and the
        // list reloads. With no match, the picker opens on the suggested region with
        // setAutoFirstCity on.
        mAreaScopeTab.setScopeChangeListener(scope -> {
            ScopeRegionResult result = mRegionSaver.setupLevel(scope);
            if (result.getApplyRegion()) {
                if (result.isMatch()) {
                    setupRegion(result.getRegion(), true, true);
                } else {
                    chooseCity(result.getRegion(), true);
                    return false;
                }
            } else {
                if (result.isMatch()) {
                    mAreaScopeTab.setScope(scope);
                    refreshWithAnim();
                } else {
                    chooseCity(result.getRegion(), true);
                    return false;
                }
            }
            return true;
        });
    }

    private ApiParams getApiPrams() {
        ApiParams params = new ApiParams();
        // Starts from the filter view's parameters, which hold the region under entry 8, and then
        // adds the remaining fields.
        params.putAll(mFilterView.getFilterApiParams());
        Region mixRegion = LocationSaveHelper.getMixRegion();
        // Location fields are sent only when the saved mixed region has a non-empty name.
        if (mixRegion != null && !TextUtils.isEmpty(mixRegion.getSafeName())) {
            params.fluentPut("geoCityName", mixRegion.getSafeName())
                    .fluentPut("lat", mixRegion.getLat())
                    .fluentPut("lng", mixRegion.getLng());
        }
        if (StrUtil.isNotEmpty(mSearchKeyword)) {
            params.fluentPut("searchContent", mSearchKeyword);
        }
        // cityLevel is always sent, taken from the scope tab's current scope.
        params.fluentPut("cityLevel", mAreaScopeTab.getScope());
        return params;
    }

    @Override
    public void queryListSuccess(PageInfoBean<ProjectInfoItem> info, boolean refresh) {
        // A null page gives an empty list and leaves load-more open; otherwise no-more-data is set
        // when isHasNextPage is false, so a final page stops further load-more.
        List<ProjectInfoItem> dataList = new ArrayList<>();
        boolean finishLoadMoreWithNoMoreData = false;
        if (info != null) {
            dataList = info.getList();
            finishLoadMoreWithNoMoreData = !info.isHasNextPage();
        }
        if (refresh) {
            mAdapter.setNewData(dataList);
            // A refresh replaces the adapter data and a load-more appends to it; both close the
            // header or footer at once as successful and pass on the no-more-data flag.
            mRefreshLayout.finishRefresh(0, true, finishLoadMoreWithNoMoreData);
        } else {
            mAdapter.addData(dataList);
            mRefreshLayout.finishLoadMore(0, true, finishLoadMoreWithNoMoreData);
        }
    }

    @Override
    public void queryListFailure(HttpException e, boolean refresh) {
        // Failure shows the server message and closes the header or footer through the base
        // finishRefresh; the rows already shown stay.
        ToastKit.make(e.getDisplayMessage()).show();
        finishRefresh(mRefreshLayout, refresh);
    }
}
