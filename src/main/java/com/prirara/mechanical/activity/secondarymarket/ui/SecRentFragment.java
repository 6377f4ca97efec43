/*
 * Shows a paged list of rent listings and keeps its filters (category, quick tag, region, area
 * scope and search keyword) in the filter view, list header, scope tab and mRegionSaver. Any
 * change to a filter ends in refreshWithAnim, whose auto-refresh reaches
 * mOnRefreshLoadMoreListener; that listener builds ApiParams from the current widget state and
 * asks the presenter for data. The presenter replies through requestDataSuccess or
 * requestDataFailure, and quick tags through getQuickTagSuccess or getQuickTagFailure. Filter
 * changes are also posted on the sticky "sec_args_changed" bus key, which this fragment observes
 * too, so its own posts come back to it. initData must run initView before creating the presenter,
 * and create the presenter before requesting tags or data.
 */
package com.prirara.mechanical.activity.secondarymarket.ui;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.ToastKit;
import cn.renravex.machanical.libcommon.widget.decoration.anodivider.AnoLinearDivider;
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
import com.prirara.mechanical.activity.secondarymarket.contract.SecRentContract;
import com.prirara.mechanical.activity.secondarymarket.presenter.SecRentPresenter;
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
 * 二手 - 租赁
 */
@EFragment(R.layout.sec_market_common_fragment)
public class SecRentFragment extends BaseMvpFragment<SecRentPresenter> implements SecRentContract.View {

    /**
     * Used in four places: the PageRegionCache key, the adapter's type, the quick-tag request and
     * the "classify" request parameter.
     */
    public static final int BUSINESS_TYPE = SecBusinessType.RENT.getId(); // 租赁

    @ViewById(R.id.areaScopeTab) AreaScopeTab mAreaScopeTab; // 范围切换
    @ViewById(R.id.filter_view) SecMarketFilterView mFilterView; // 过滤(类别, 地区)
    @ViewById(R.id.list_header) SecListHeader mListHeader; // 列表头部
    @ViewById(R.id.refresh_layout) SmartRefreshLayout mRefreshLayout; // 刷新加载
    @ViewById(R.id.rv) RecyclerView mRv; // 列表

    private SecAdapter mAdapter;
    /**
     * Holds the current region. It also turns a scope tab choice into a ScopeRegionResult that
     * initAreaScope uses to decide between applying the scope and opening the city picker.
     */
    private final PageRegionSaver mRegionSaver = new PageRegionSaver();
    /**
     * Set to the newest picker on each chooseCity call and null before the first one.
     * onActivityResult uses it to retry location after the user comes back from permission
     * settings.
     */
    private CityPicker mCityPicker;

    /**
     * Request code for the permission settings screen, checked in onActivityResult.
     */
    private static final int REQ_CODE_LOCATION_PERM = 101;

    /**
     * Filled by the sticky search event and cleared when the category changes.
     */
    private SecMarketOnSearch mSearchObj;

    /**
     * The last args event posted by this fragment, so its own post does not reset the scope tab.
     */
    private SecPageArgsEvent mPostedArgsEvent;

    /**
     * Both callbacks read the widgets when they fire, so a load-more after a filter change already
     * uses the new filters. The boolean tells requestDataSuccess whether to replace the list or
     * append to it.
     */
    private final OnRefreshLoadMoreListener mOnRefreshLoadMoreListener = new OnRefreshLoadMoreListener() {

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            mPresenter.requestData(true, getApiParams());
        }

        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            mPresenter.requestData(false, getApiParams());
        }
    };

    /**
     * Folded items open the card page. Any other item opens the detail screen with its id and its
     * own business type as extras.
     */
    private final BaseQuickAdapter.OnItemClickListener mOnItemClickListener = (adapter, view, position) -> {
        SecListItem item = (SecListItem) adapter.getItem(position);
        if (item == null) {
            return;
        }

        if (item.isFold()) {
            SecHelper.toCardPage(requireContext(), item);
        } else {
            Intent intent = new Intent(getContext(), SecDetailActivity.class);
            intent.putExtra("extra_id", item.getId());
            intent.putExtra("extra_business_type", item.getBusinessTypeId());
            startActivity(intent);
        }
    };

    /**
     * The top container always opens the card page, even for unfolded items. The dial button uses
     * the item's business type, not BUSINESS_TYPE.
     */
    private final BaseQuickAdapter.OnItemChildClickListener mOnItemChildClickListener = (adapter, view, position) -> {
        SecListItem item = (SecListItem) adapter.getItem(position);
        if (item == null) {
            return;
        }

        switch (view.getId()) {
            case R.id.fl_top_container:
                SecHelper.toCardPage(requireContext(), item);
                break;
            case R.id.iv_dial:
                dial(item, item.getBusinessTypeId());
                break;
        }
    };

    private void initView() {
        initRefreshView(mRefreshLayout);
        mRefreshLayout.setOnRefreshLoadMoreListener(mOnRefreshLoadMoreListener);

        // The region saved for this business type is stored as a manual choice before
        // initAreaScope runs, because initAreaScope reads it from mRegionSaver.
        int businessType = BUSINESS_TYPE;
        Region region = PageRegionCache.getRegion(businessType);
        mRegionSaver.saveRegion(region, true);
        mFilterView.setRegion(region);
        // A new category drops the local and the host's search keyword and unchecks the quick tag,
        // since both set typeId. It then reloads the tags for the new category's pid, refreshes
        // and broadcasts the new state.
        mFilterView.setOnCategoryChangeListener(c -> {
            mSearchObj = null;
            clearSearch();
            mListHeader.clearCheckedTag();
            requestQuickTag();
            refreshWithAnim();
            postPageArgsChanged();
        });
        mFilterView.setOnRegionClickListener(r -> {
            chooseCity(r, true);
            postPageArgsChanged();
        });

        // Clearing the category is needed because getApiParams prefers the category id over the
        // tag's hot key id.
        mListHeader.setOnQuickTagClickListener(r -> {
            mFilterView.setCategory(null);
            refreshWithAnim();
            postPageArgsChanged();
        });

        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new SecAdapter(businessType);
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        mAdapter.setOnItemChildClickListener(mOnItemChildClickListener);
        mRv.setAdapter(mAdapter);
        AnoLinearDivider decor = new AnoLinearDividerBuilder()
                .isSpace(true)
                .thickness(DisplayUtil.dp2px(getContext(), 4F))
                .lastEndVisible(true)
                .build();
        mRv.addItemDecoration(decor);

        initAreaScope();
    }

    @Override
    protected void initData() {
        // initView registers listeners that call mPresenter, but these only fire later, after the
        // presenter below exists.
        initView();

        mListHeader.requestWechatNumber(mRegionSaver.getRegion().getSafeName());

        mPresenter = new SecRentPresenter(this);
        // Needs mPresenter, so it has to follow the presenter's creation.
        requestQuickTag();
        initEvent();
        // Skips the first refresh if one is already running, for instance one started by a sticky
        // event delivered in initEvent, so that it does not start twice.
        if (mRefreshLayout.getState() == RefreshState.None) {
            refreshWithAnim();
        }
    }

    private void initEvent() {
        // Sticky, so the latest search posted before this fragment subscribed is applied too. A
        // search clears category and quick tag but keeps the region and scope.
        LiveEventBus.get("SEC_MARKET_ON_SEARCH", SecMarketOnSearch.class)
                .observeSticky(this, searchObj -> {
                    this.mSearchObj = searchObj;
                    clearOptions();
                    refreshWithAnim();
                });

        LiveEventBus.get("sec_args_changed", SecPageArgsEvent.class)
                .observeSticky(this, e -> {
                    if (e != null) {
                        mFilterView.setRegion(e.getSafeRegion());
                        // An args event from elsewhere resets the scope tab to level 5. The event
                        // this fragment posted itself keeps the selected scope.
                        if (e != mPostedArgsEvent) {
                            mAreaScopeTab.setScope(BusinessCityLevel.getCityLevel(5));
                        }
                        // A category takes priority. The quick tag is applied only when the event
                        // has no category, and applying it clears the category.
                        if (e.getCategory() != null) { // 更新类目
                            mFilterView.setCategory(e.getCategory());
                            mListHeader.clearCheckedTag();
                        } else if (e.getQuickTag() != null) { // 更新快捷标签
                            mFilterView.setCategory(null);
                            mListHeader.setQuickTag(e.getQuickTag());
                        }
                    }
                });
    }

    /**
     * 切换地区/区域按钮
     */
    private void initAreaScope() {
        Region region = mRegionSaver.getRegion();
        mAreaScopeTab.updateCity(region.getSafeName(), BusinessCityLevel.getCityLevel(5), true);
        // The listener returns true only where the new scope is applied at once; every path that
        // opens the city picker returns false.
        mAreaScopeTab.setScopeChangeListener(scope -> {
            ScopeRegionResult scopeRegionResult = mRegionSaver.setupLevel(scope);
            if (scopeRegionResult.getApplyRegion()) {
                // 如果在本市, 直接切换
                if (scopeRegionResult.isMatch()) {
                    // Passes onScopeTabChanged as true so setupRegion leaves the tab's city alone.
                    setupRegion(scopeRegionResult.getRegion(), true, true);
                    return true;
                } else {
                    // 直接弹出选城的窗口
                    chooseCity(scopeRegionResult.getRegion(), true);
                }

                return false;
            } else {
                // 本市
                if (scopeRegionResult.isMatch()) {
                    // The region stays as it is: only the scope is set and the list refreshed, and
                    // no args event is posted.
                    mAreaScopeTab.setScope(scope);
                    refreshWithAnim();
                    return true;
                }

                // 非本市, 但是点了定位
                chooseCity(scopeRegionResult.getRegion(), true);
            }

            return false;
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are only handed to the superclass.
        if (requestCode == REQ_CODE_LOCATION_PERM) {
            // 用户有可能在设置里更改了定位权限
            if (mCityPicker != null) {
                mCityPicker.tryRequestLocation();
            }
        }
    }

    /**
     * 打开选城弹窗
     *
     * @param firstCity 默认打开城市的tab
     */
    private void chooseCity(Region chooseCity, boolean firstCity) {
        // A null region falls back to the saved one. A new picker is built on each call and
        // replaces mCityPicker.
        Region region = chooseCity == null ? mRegionSaver.getRegion() : chooseCity;
        CityPicker cityPicker = new CityPicker(requireContext(), region);
        mCityPicker = cityPicker;
        cityPicker.setFragment(this);

        cityPicker.setAutoFirstCity(firstCity);

        cityPicker.setOnPickResultListener(r -> {
            setupRegion(r, true, false);
        });

        // A location result becomes a Region with the province as pname, the city as name and
        // level 2, and is applied like a manual pick.
        cityPicker.setOnLocationResultListener((province, city) -> {
            Region locationRegion = new Region();
            locationRegion.setPname(province);
            locationRegion.setName(city);
            locationRegion.setLevel(2);
            setupRegion(locationRegion, true, false);
        });

        // Started for a result so that onActivityResult can retry location on return.
        cityPicker.setOnOpenPermissionSettingListener(() -> {
            startActivityForResult(
                    IntentUtil.getSettingForPermissionIntent(requireContext(), false), REQ_CODE_LOCATION_PERM);
        });

        CityPicker.show(cityPicker);
    }

    /**
     * 添加默认地区
     *
     * @param manual            是否是手动选择的
     * @param onScopeTabChanged 切换scopeTab引起的
     */
    private void setupRegion(Region region, boolean manual, boolean onScopeTabChanged) {
        // Every call site in this fragment passes manual as true, so each one also posts an args
        // event.
        mRegionSaver.saveRegion(region, manual);
        // A nationwide region goes to the filter view as null instead of as a region.
        if (region.isNationwide()) {
            mFilterView.updateRegion(null);
        } else {
            mFilterView.updateRegion(region);
        }
        if (manual) {
            postPageArgsChanged();
        }

        // Only picker results update the tab's city. Scope tab changes skip this step.
        if (!onScopeTabChanged) {
            mAreaScopeTab.updateCity(region);
        }

        refreshWithAnim();
    }

    /**
     * 快捷标签
     */
    private void requestQuickTag() {
        // 0 means no category. With a category whose pid is 7 the call is
        // getQuickTag(BUSINESS_TYPE, 7); the pid is used here, while getApiParams sends the
        // category's id.
        long categoryId = 0;
        if (mFilterView.getCategory() != null) {
            categoryId = mFilterView.getCategory().getPid();
        }
        mPresenter.getQuickTag(BUSINESS_TYPE, categoryId);
    }

    @Override
    protected void onRegionChanged(Region region, UploadAreaBean areaBean) {
        super.onRegionChanged(region, areaBean);

        // Also refreshes the WeChat number in the list header for the new region's name.
        mFilterView.setRegion(region);
        refreshWithAnim();

        mListHeader.requestWechatNumber(region.getName());
    }

    /**
     * 数据重置, 刷新
     */
    private void resetAndRefresh() {
        // Takes the region from SecRegionHelper, not from mRegionSaver.
        clearOptions();
        requestQuickTag();
        mFilterView.setRegion(SecRegionHelper.getRegion());
        refreshWithAnim();
    }

    /**
     * 刷新
     */
    public void refreshWithAnim() {
        // Scrolls to the top first so the refreshed list is shown from its first item. autoRefresh
        // then reaches onRefresh.
        mRv.scrollToPosition(0);
        mRefreshLayout.autoRefresh();
    }

    /**
     * 拨号
     *
     * @param item         被拨号的item
     * @param businessType 业务类型
     */
    private void dial(SecListItem item, int businessType) {
        if (item == null) {
            return;
        }

        // A logged-out user is sent to the login screen and nothing is dialled.
        if (MemberHelper.isNotLogin()) {
            LoginEntryActivity.start(getContext());
            return;
        }

        DialHelper.getInstance().dial(attachActivity, businessType, item.getId());
    }

    /**
     * 获取接口参数
     */
    private ApiParams getApiParams() {
        ApiParams params = new ApiParams();
        // cityName is sent only when the filter view has a region.
        Region region = mFilterView.getRegion();
        if (region != null) {
            params.fluentPut("cityName", region.getName());
        }

        LatLng location = LocationUtils.getCurLatLng();
        params.fluentPut("lat", location.latitude)
                .fluentPut("lng", location.longitude);

        // Example: a keyword search in a category, at scope S, sends cityName, lat, lng, classify
        // = BUSINESS_TYPE, searchContent, typeId = the category id and cityLevel = S.
        params.fluentPut("classify", BUSINESS_TYPE);

        SecMarketOnSearch searchObj = mSearchObj;
        // mSearchObj is null until a search event arrives and again after a category change.
        // Then no searchContent is sent.
        if (searchObj != null) {
            params.put("searchContent", searchObj.searchKeyword);
        }

        // At most one typeId is sent: the category id wins over the quick tag's hot key id.
        if (mFilterView.getCategory() != null) {
            params.put("typeId", mFilterView.getCategory().getId());
        } else if (mListHeader.getQuickTag() != null) {
            params.put("typeId", mListHeader.getQuickTag().getHotKeyId());
        }

        // The scope tab's current scope is always sent, whatever the region.
        params.put("cityLevel", mAreaScopeTab.getScope());

        return params;
    }

    /**
     * 重置分类和快捷标签
     */
    private void clearOptions() {
        // Used when a search arrives, because a search replaces the category and tag filters.
        mFilterView.setCategory(null);
        mListHeader.clearCheckedTag();
    }

    /**
     * 清除搜索字段
     */
    private void clearSearch() {
        FragmentActivity context = getActivity();
        // Only a SecondHandMarketActivity host has its search cleared; with any other host this
        // does nothing.
        if (context instanceof SecondHandMarketActivity) {
            ((SecondHandMarketActivity) context).clearSearch();
        }
    }

    /**
     * 地区, 区域范围等页面参数变化通知
     */
    private void postPageArgsChanged() {
        // A snapshot of the current category, quick tag and filter region, built at the time of
        // the call.
        SecPageArgsEvent event = new SecPageArgsEvent();

        event.setCategory(mFilterView.getCategory());
        event.setQuickTag(mListHeader.getQuickTag());
        event.setRegion(mFilterView.getRegion());
        // This fragment observes the same key in initEvent, so its own post comes back to it. That
        // sets the filter region again and re-applies the category or quick tag, keeping the scope.
        mPostedArgsEvent = event;
        LiveEventBus.get("sec_args_changed", SecPageArgsEvent.class).post(event);
    }

    @Override
    public void getQuickTagSuccess(List<BusinessQuickTag> list) {
        // The tags are shown by the list header; on failure the old tags stay and a toast shows
        // the error.
        mListHeader.setQuickTags(list);
    }

    @Override
    public void getQuickTagFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }

    @Override
    public void requestDataSuccess(boolean refresh, SecListData<SecListItem> data) {
        // Null data ends the refresh or load-more without changing the list. A null page info
        // gives an empty list with noMore false.
        if (data != null) {
            PageInfoBean<SecListItem> pageInfo = data.getPageInfo();
            List<SecListItem> items = new ArrayList<>();
            boolean noMore = false;

            if (pageInfo != null) {
                items = pageInfo.getList();
                // Example: a page with hasNextPage false makes noMore true, so the layout stops
                // offering load-more.
                noMore = !pageInfo.isHasNextPage();
            }
            if (refresh) {
                // A refresh replaces the list, and a load-more appends to it. Each is ended with
                // no delay and marked as successful.
                mAdapter.setNewData(items);
                mRefreshLayout.finishRefresh(0, true, noMore);
            } else {
                mAdapter.addData(items);
                mRefreshLayout.finishLoadMore(0, true, noMore);
            }
        } else {
            finishRefresh(mRefreshLayout, refresh);
        }
    }

    @Override
    public void requestDataFailure(boolean refresh, HttpException e) {
        // A failure leaves the current list unchanged and only ends the pending refresh or
        // load-more.
        finishRefresh(mRefreshLayout, refresh);
    }
}
