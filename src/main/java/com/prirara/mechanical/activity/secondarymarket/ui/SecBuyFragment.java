/*
 * Shows a paged, pull-to-refresh list of "buy" secondary-market posts, filtered by region,
 * category or quick tag, area scope and an optional search keyword. initData builds the views,
 * creates the presenter and starts an animated refresh. Each refresh or load-more goes through the
 * refresh listener to the presenter, using parameters read from the filter view, list header and
 * scope tab, and the results come back through requestDataSuccess or requestDataFailure. Filter
 * changes are posted as a sticky "sec_args_changed" event, and this fragment observes the same
 * channel to stay in sync. A sticky search event clears the category and tag and refreshes with
 * the keyword.
 */
package com.prirara.mechanical.activity.secondarymarket.ui;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.ToastKit;
import cn.renravex.machanical.libcommon.widget.decoration.anodivider.AnoLinearDividerBuilder;

import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.activity.secondarymarket.adapter.SecAdapter;
import com.prirara.mechanical.activity.secondarymarket.bean.SecListData;
import com.prirara.mechanical.activity.secondarymarket.bean.SecListItem;
import com.prirara.mechanical.activity.secondarymarket.common.SecRegionHelper;
import com.prirara.mechanical.activity.secondarymarket.contract.SecBuyContract;
import com.prirara.mechanical.activity.secondarymarket.presenter.SecBuyPresenter;
import com.prirara.mechanical.activity.secondarymarket.util.SecHelper;
import com.prirara.mechanical.activity.secondarymarket.widget.SecListHeader;
import com.prirara.mechanical.activity.secondarymarket.widget.SecMarketFilterView;
import com.prirara.mechanical.base.BaseMvpFragment;
import com.prirara.mechanical.bean.BusinessCityLevel;
import com.prirara.mechanical.bean.BusinessQuickTag;
import com.prirara.mechanical.bean.PageInfoBean;
import com.prirara.mechanical.bean.UploadAreaBean;
import com.prirara.mechanical.event.value.SecMarketOnSearch;
import com.prirara.mechanical.event.value.SecPageArgsEvent;
import com.prirara.mechanical.job.common.bean.Region;
import com.prirara.mechanical.job.util.MemberHelper;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.DialHelper;
import com.prirara.mechanical.util.IntentUtil;
import com.prirara.mechanical.util.LocationUtils;
import com.prirara.mechanical.util.PageRegionCache;
import com.prirara.mechanical.util.PageRegionSaver;
import com.prirara.mechanical.util.ScopeRegionResult;
import com.prirara.mechanical.util.business.SecBusinessType;
import com.prirara.mechanical.widget.AreaScopeTab;
import com.prirara.mechanical.widget.citypicker.CityPicker;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * 求购列表.
 */
@EFragment(R.layout.sec_market_common_fragment)
public class SecBuyFragment extends BaseMvpFragment<SecBuyPresenter> implements SecBuyContract.View {
    /**
     * Business type id for this list. It is the key for the cached region, the adapter's type, the
     * quick-tag request type and the "classify" request parameter.
     */
    public static final int BUSINESS_TYPE = SecBusinessType.BUY.getId();
    /**
     * Request code for the permission-settings screen; onActivityResult matches it to retry
     * location in the open city picker.
     */
    private static final int REQ_CODE_LOCATION_PERM = 101;

    @ViewById(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @ViewById(R.id.filter_view)
    SecMarketFilterView mFilterView;
    @ViewById(R.id.areaScopeTab)
    AreaScopeTab mAreaScopeTab;

    @ViewById(R.id.rv)
    RecyclerView mRv;
    @ViewById(R.id.list_header)
    SecListHeader mListHeader;

    private SecAdapter mAdapter;
    private CityPicker mCityPicker;
    /**
     * Holds the page's current region and whether it was chosen manually. initView seeds it from
     * the cache, setupRegion overwrites it, and the scope listener resolves scope levels against
     * it.
     */
    private final PageRegionSaver mRegionSaver = new PageRegionSaver();
    /**
     * Last search event received; while it is non-null, getApiParams adds its keyword as
     * searchContent.
     */
    private SecMarketOnSearch mSearchObj;
    /**
     * Last event this fragment posted. The args observer compares by reference, so this page's own
     * echo does not reset the scope tab.
     */
    private SecPageArgsEvent mPostedArgsEvent;

    /**
     * The region must be saved into mRegionSaver before initAreaScope runs, because initAreaScope
     * and initData both read the region back from it.
     */
    private void initView() {
        initRefreshView(mRefreshLayout);
        mRefreshLayout.setOnRefreshLoadMoreListener(mOnRefreshLoadMoreListener);

        Region region = PageRegionCache.getRegion(BUSINESS_TYPE);
        mRegionSaver.saveRegion(region, true);
        mFilterView.setRegion(region);

        // Category and quick tag are alternative typeId sources. A new category drops the search
        // keyword here and in the host activity, unchecks the tag, reloads tags for the new
        // category's pid, then refreshes and broadcasts.
        mFilterView.setOnCategoryChangeListener(category -> {
            mSearchObj = null;
            clearSearch();
            mListHeader.clearCheckedTag();
            requestQuickTag();
            refreshWithAnim();
            postPageArgsChanged();
        });
        mFilterView.setOnRegionClickListener(region1 -> {
            chooseCity(region1, true);
            postPageArgsChanged();
        });

        // Clearing the category makes getApiParams fall back to this tag's hotKeyId for typeId.
        mListHeader.setOnQuickTagClickListener(newTag -> {
            mFilterView.setCategory(null);
            refreshWithAnim();
            postPageArgsChanged();
        });

        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new SecAdapter(BUSINESS_TYPE);
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        mAdapter.setOnItemChildClickListener(mOnItemChildClickListener);
        mRv.setAdapter(mAdapter);
        // Adds 4dp of blank space between items and also after the last one.
        RecyclerView.ItemDecoration divider = new AnoLinearDividerBuilder()
                .isSpace(true)
                .thickness(DisplayUtil.dp2px(getContext(), 4.0F))
                .lastEndVisible(true)
                .build();
        mRv.addItemDecoration(divider);

        initAreaScope();
    }

    @Override
    protected void initData() {
        initView();
        mListHeader.requestWechatNumber(mRegionSaver.getRegion().getSafeName());
        // The presenter is created only after initView. requestQuickTag and every refresh call
        // mPresenter, so they must come after this line.
        mPresenter = new SecBuyPresenter(this);
        requestQuickTag();
        initEvent();

        // Skips the initial refresh when the layout is already refreshing or loading, so no second
        // request is started.
        if (mRefreshLayout.getState() == RefreshState.None) {
            refreshWithAnim();
        }
    }

    private void initEvent() {
        // Sticky, so the last search is replayed on subscription. It clears the category and tag
        // locally without broadcasting, so the keyword is the only filter applied.
        LiveEventBus.get("SEC_MARKET_ON_SEARCH", SecMarketOnSearch.class)
                .observeSticky(this, e -> {
                    this.mSearchObj = e;
                    clearOptions();
                    refreshWithAnim();
                });
        LiveEventBus.get("sec_args_changed", SecPageArgsEvent.class)
                .observeSticky(this, e -> {
                    // Copies region, category and quick tag from the shared event. The category
                    // takes precedence over the tag, as in getApiParams.
                    if (e != null) {
                        mFilterView.setRegion(e.getSafeRegion());
                        // A synced change from another page resets the scope to the same level
                        // used in initAreaScope.
                        if (e != mPostedArgsEvent) {
                            mAreaScopeTab.setScope(BusinessCityLevel.getCityLevel(5));
                        }
                        if (e.getCategory() != null) {
                            mFilterView.setCategory(e.getCategory());
                            mListHeader.clearCheckedTag();
                        } else if (e.getQuickTag() != null) {
                            mFilterView.setCategory(null);
                            mListHeader.setQuickTag(e.getQuickTag());
                        }
                    }
                });
    }

    /**
     * The scope tab starts on the saved region's name at level 5. The listener returns true when
     * the chosen scope is applied directly, and false when it first opens the city picker because
     * the saved region does not match the scope.
     */
    private void initAreaScope() {
        Region region = mRegionSaver.getRegion();
        mAreaScopeTab.updateCity(region.getSafeName(), BusinessCityLevel.getCityLevel(5), true);
        mAreaScopeTab.setScopeChangeListener(scope -> {
            ScopeRegionResult result = mRegionSaver.setupLevel(scope);
            // When the result supplies a region that matches, setupRegion is called with
            // isScopeTabChanged=true so the tab keeps its new scope instead of being overwritten
            // by updateCity.
            if (result.getApplyRegion()) {
                if (result.isMatch()) {
                    setupRegion(result.getRegion(), true, true);
                    return true;
                }
                chooseCity(result.getRegion(), true);
                return false;
            }
            // No region change is needed, so only the scope is applied and the list is reloaded
            // with the new cityLevel.
            if (result.isMatch()) {
                mAreaScopeTab.setScope(scope);
                refreshWithAnim();
                return true;
            }
            chooseCity(result.getRegion(), true);
            return false;
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from the permission settings screen, location is retried in the picker opened
        // by chooseCity, if there is one.
        if (requestCode == REQ_CODE_LOCATION_PERM) {
            if (mCityPicker != null) mCityPicker.tryRequestLocation();
        }
    }

    /**
     * A null region falls back to the saved one. The picker is kept in mCityPicker for
     * onActivityResult. Both a picked city and a located city go through setupRegion as manual and
     * not tab-driven, so the scope tab's city is updated too.
     */
    private void chooseCity(Region region, boolean autoFirstCity) {
        if (region == null) {
            region = mRegionSaver.getRegion();
        }
        CityPicker cityPicker = new CityPicker(requireContext(), region);
        this.mCityPicker = cityPicker;
        cityPicker.setFragment(this);
        cityPicker.setAutoFirstCity(autoFirstCity);
        cityPicker.setOnPickResultListener(region1 -> setupRegion(region1, true, false));
        cityPicker.setOnLocationResultListener((province, city) -> {
            // Builds a level-2 region from only the located province and city names.
            Region locationRegion = new Region();
            locationRegion.setPname(province);
            locationRegion.setName(city);
            locationRegion.setLevel(2);
            setupRegion(locationRegion, true, false);
        });
        cityPicker.setOnOpenPermissionSettingListener(() ->
                startActivityForResult(
                        IntentUtil.getSettingForPermissionIntent(requireContext(), false), REQ_CODE_LOCATION_PERM
                )
        );
        CityPicker.show(cityPicker);
    }

    /**
     * Saves the region, mirrors it into the filter view and scope tab, broadcasts it when manual
     * and reloads. A nationwide region is stored in the filter view as null, so getApiParams sends
     * no cityName.
     */
    private void setupRegion(Region region, boolean isManual, boolean isScopeTabChanged) {
        mRegionSaver.saveRegion(region, isManual);

        if (region.isNationwide()) {
            mFilterView.updateRegion(null);
        } else {
            mFilterView.updateRegion(region);
        }

        if (isManual) postPageArgsChanged();
        if (!isScopeTabChanged) {
            mAreaScopeTab.updateCity(region);
        }

        refreshWithAnim();
    }

    private void requestQuickTag() {
        // A pid of 0 is sent when no category is selected.
        long categoryPid = 0;
        if (mFilterView.getCategory() != null) {
            categoryPid = mFilterView.getCategory().getPid();
        }
        mPresenter.getQuickTag(BUSINESS_TYPE, categoryPid);
    }

    @Override
    protected void onRegionChanged(Region region, UploadAreaBean uploadAreaBean) {
        super.onRegionChanged(region, uploadAreaBean);
        mFilterView.setRegion(region);
        refreshWithAnim();
        mListHeader.requestWechatNumber(region.getName());
    }

    private void resetAndRefresh() {
        clearOptions();
        requestQuickTag();
        mFilterView.setRegion(SecRegionHelper.getRegion());
        refreshWithAnim();
    }

    /**
     * Scrolls to the top first so the reloaded first page starts from position 0. autoRefresh then
     * plays the animation and triggers onRefresh.
     */
    public void refreshWithAnim() {
        // 先重置滚动位置
        mRv.scrollToPosition(0);
        mRefreshLayout.autoRefresh();
    }

    /**
     * true requests the first page and replaces the list; false requests the next page and appends
     * to it.
     */
    private final OnRefreshLoadMoreListener mOnRefreshLoadMoreListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            mPresenter.requestData(false, getApiParams());
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            mPresenter.requestData(true, getApiParams());
        }
    };


    private final BaseQuickAdapter.OnItemClickListener mOnItemClickListener = (adapter, view, position) -> {
        SecListItem item = (SecListItem) adapter.getItem(position);
        if (item == null) return;
        // Folded items open the card page instead of the detail screen.
        if (item.isFold()) {
            // 数据已折叠，跳转到折叠页
            SecHelper.toCardPage(requireContext(), item);
        } else {
            // 数据未折叠，跳转到详情页
            Intent intent = new Intent(getContext(), SecDetailActivity.class);
            intent.putExtra(SecDetailActivity.EXTRA_ID, item.getId());
            intent.putExtra(SecDetailActivity.EXTRA_BUSINESS_TYPE, item.getBusinessTypeId());
            startActivity(intent);
        }
    };

    private final BaseQuickAdapter.OnItemChildClickListener mOnItemChildClickListener = (adapter, view, position) -> {
        SecListItem item = (SecListItem) adapter.getItem(position);
        if (item == null) return;
        int viewId = view.getId();
        // The top container opens the card page and the dial icon places a call; clicks on other
        // child views do nothing.
        if (viewId == R.id.fl_top_container) {
            SecHelper.toCardPage(requireContext(), item);
        } else if (viewId == R.id.iv_dial) {
            dial(item, item.getBusinessTypeId());
        }
    };

    private void dial(SecListItem item, int businessTypeId) {
        if (item == null) {
            return;
        }
        // Calling requires login, so a guest is sent to the login entry screen instead.
        if (MemberHelper.isNotLogin()) {
            LoginEntryActivity.start(getContext());
            return;
        }
        DialHelper.getInstance().dial(attachActivity, businessTypeId, item.getId());
    }

    /**
     * Builds the list query from the current UI state. The category id wins over the quick tag's
     * hotKeyId for typeId. For example, with no search, a nationwide region and a tag checked, the
     * params are lat, lng, classify, typeId=hotKeyId and cityLevel, with no cityName or
     * searchContent.
     */
    private ApiParams getApiParams() {
        ApiParams params = new ApiParams();
        Region region = mFilterView.getRegion();
        if (region != null) {
            params.fluentPut("cityName", region.getName());
        }
        LatLng latLng = LocationUtils.getCurLatLng();
        params.fluentPut("lat", latLng.latitude).fluentPut("lng", latLng.longitude);

        params.fluentPut("classify", BUSINESS_TYPE);
        if (mSearchObj != null) {
            params.put("searchContent", mSearchObj.searchKeyword);
        }
        if (mFilterView.getCategory() != null) {
            params.put("typeId", mFilterView.getCategory().getId());
        } else if (mListHeader.getQuickTag() != null) {
            params.put("typeId", mListHeader.getQuickTag().getHotKeyId());
        }

        params.put("cityLevel", mAreaScopeTab.getScope());

        return params;
    }

    /**
     * Resets category and quick tag without broadcasting the change.
     */
    private void clearOptions() {
        mFilterView.setCategory(null);
        mListHeader.clearCheckedTag();
    }

    private void clearSearch() {
        FragmentActivity activity = getActivity();
        // Only a host of type SecondHandMarketActivity has a search box to clear; under any other
        // host this does nothing.
        if (activity instanceof SecondHandMarketActivity) {
            ((SecondHandMarketActivity) activity).clearSearch();
        }
    }

    private void postPageArgsChanged() {
        // Snapshot of the current filters. It is stored before posting so the sticky observer can
        // recognise it by identity.
        SecPageArgsEvent event = new SecPageArgsEvent();
        event.setCategory(mFilterView.getCategory());
        event.setQuickTag(mListHeader.getQuickTag());
        event.setRegion(mFilterView.getRegion());
        mPostedArgsEvent = event;
        LiveEventBus.get("sec_args_changed", SecPageArgsEvent.class).post(event);
    }

    @Override
    public void getQuickTagSuccess(List<BusinessQuickTag> tagList) {
        mListHeader.setQuickTags(tagList);
    }

    @Override
    public void getQuickTagFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }

    @Override
    public void requestDataSuccess(boolean isRefresh, SecListData<SecListItem> listData) {
        // When pageInfo is missing, an empty list is used and more data is still allowed. A
        // refresh replaces the adapter data and a load-more appends to it; both finish immediately
        // and pass the no-more-data flag. A null listData just stops the indicator.
        if (listData != null) {
            PageInfoBean<SecListItem> pageInfo = listData.getPageInfo();
            List<SecListItem> list;
            boolean isNoMoreData;
            if (pageInfo != null) {
                list = pageInfo.getList();
                isNoMoreData = !pageInfo.isHasNextPage();
            } else {
                list = new ArrayList<>();
                isNoMoreData = false;
            }
            if (isRefresh) {
                mAdapter.setNewData(list);
                mRefreshLayout.finishRefresh(0, true, isNoMoreData);
            } else {
                mAdapter.addData(list);
                mRefreshLayout.finishLoadMore(0, true, isNoMoreData);
            }
        } else {
            finishRefresh(mRefreshLayout, isRefresh);
        }
    }

    @Override
    public void requestDataFailure(boolean isRefresh, HttpException e) {
        // Failure only stops the refresh or load-more indicator, leaving the list as it was.
        finishRefresh(mRefreshLayout, isRefresh);
    }
}
