/*
 * Shows the sell listings of the second-hand market as a paged list with pull-to-refresh and
 * load-more, filtered by category, quick tag, region, city scope and search keyword. The filter
 * view, list header and scope tab hold the current criteria. getApiParams reads them again on
 * every refresh or load-more, and the presenter answers through the SecSellContract.View
 * callbacks. Filter changes are posted as a sticky SecPageArgsEvent on "sec_args_changed", and
 * this fragment observes the same key, so region, category and quick tag follow whichever poster
 * changed them last. initData must create the presenter before anything requests tags or data.
 */
package com.prirara.mechanical.activity.secondarymarket.ui;

import android.content.Intent;

import androidx.annotation.NonNull;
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
import com.prirara.mechanical.activity.secondarymarket.contract.SecSellContract;
import com.prirara.mechanical.activity.secondarymarket.presenter.SecSellPresenter;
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

@EFragment(R.layout.sec_market_common_fragment)
public class SecSellFragment extends BaseMvpFragment<SecSellPresenter> implements SecSellContract.View {

    /**
     * Id of the SELL business type. It is the key for the region cache, the adapter type, the
     * quick-tag request and the "classify" request parameter.
     */
    public static final int BUSINESS_TYPE = SecBusinessType.SELL.getId();

    /**
     * Request code for the permission settings screen; onActivityResult matches it to retry
     * location in the last picker.
     */
    private static final int REQ_CODE_LOCATION_PERM = 101;

    /**
     * Last search event received; while it is null, getApiParams sends no searchContent.
     */
    private SecMarketOnSearch mSearchObj;
    /**
     * Most recent picker shown by chooseCity, kept so a return from the settings screen can retry
     * location on it.
     */
    private CityPicker mCityPicker;
    /**
     * Last event this fragment posted; the args observer compares by identity to tell its own post
     * from others.
     */
    private SecPageArgsEvent mPostedArgsEvent;

    @ViewById(R.id.filter_view)
    SecMarketFilterView mFilterView;

    @ViewById(R.id.list_header)
    SecListHeader mListHeader;
    @ViewById(R.id.rv)
    RecyclerView mRv;
    @ViewById(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @ViewById(R.id.areaScopeTab)
    AreaScopeTab mAreaScopeTab;


    private SecAdapter mAdapter;

    private void initView() {
        initRefreshView(mRefreshLayout);
        mRefreshLayout.setOnRefreshLoadMoreListener(mOnRefreshLoadMoreListener);

        // The region restored from the per-type cache seeds both the saver and the filter view, so
        // the first request and the scope tab start from the same city.
        Region region = PageRegionCache.getRegion(BUSINESS_TYPE);
        mRegionSaver.saveRegion(region, true);
        mFilterView.setRegion(region);
        // 分类筛选
        mFilterView.setOnCategoryChangeListener(category -> {
            // 1. 清空搜索
            mSearchObj = null;
            // Empties the hosting activity's search box, so the keyword shown matches the cleared
            // mSearchObj.
            clearSearch();
            // 2. 热门搜索置为无
            mListHeader.clearCheckedTag();
            // 3. 请求热门搜索标签
            requestQuickTag();
            // 4. 列表回顶并刷新
            refreshWithAnim();
            // 5. 广播页面参数变化
            postPageArgsChanged();
        });
        // 区域筛选
        mFilterView.setOnRegionClickListener(region1 -> {
            // 1. 选择城市，并广播页面参数变化
            chooseCity(region1, true);
            // The picked region reaches setupRegion, which posts again with the new region.
            postPageArgsChanged();
        });
        // listHeader 快捷搜索
        mListHeader.setOnQuickTagClickListener(tag -> {
            // 1. 分类筛选置为无
            mFilterView.setCategory(null);
            // 2. 列表回顶并刷新
            refreshWithAnim();
            // 3. 广播页面参数变化
            postPageArgsChanged();
        });

        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new SecAdapter(BUSINESS_TYPE);
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        mAdapter.setOnItemChildClickListener(mOnItemChildClickListener);
        mRv.setAdapter(mAdapter);
        mRv.addItemDecoration(new AnoLinearDividerBuilder()
                .isSpace(true)
                .thickness(DisplayUtil.dp2px(getContext(), 4))
                .lastEndVisible(true)
                .build());
        // Must follow the saveRegion call above, because initAreaScope reads the saver's region
        // for the tab label.
        initAreaScope();
    }

    @Override
    protected void initData() {
        initView();
        mListHeader.requestWechatNumber(mRegionSaver.getRegion().getSafeName());
        // Created after initView but before requestQuickTag, which calls mPresenter directly. The
        // refresh listener also needs it once autoRefresh fires.
        mPresenter = new SecSellPresenter(this);
        // 1. 请求热门搜索标签
        requestQuickTag();
        // 2. 初始化事件
        initEvent();
        // 3. 刷新
        if (mRefreshLayout.getState() == RefreshState.None) {
            // Runs only while the layout is idle. If a replayed sticky event has already started
            // autoRefresh, the state is no longer None and a second refresh is skipped.
            refreshWithAnim();
        }
    }

    private void initEvent() {
        // Sticky, so a search posted before this page existed is replayed to it. mSearchObj keeps
        // the keyword until the next search event or a category change; clearing the box posts an
        // empty keyword.
        LiveEventBus.get("SEC_MARKET_ON_SEARCH", SecMarketOnSearch.class).observeSticky(this, onSearchEvent -> {
            mSearchObj = onSearchEvent;
            // 去掉分类筛选和热搜标签，再进行搜索查询
            clearOptions();
            // 刷新 list
            refreshWithAnim();
        });

        LiveEventBus.get("sec_args_changed", SecPageArgsEvent.class).observeSticky(this, event -> {
            // A null sticky value is ignored, so nothing is reset.
            if (event == null) {
                return;
            }

            mFilterView.setRegion(event.getSafeRegion());
            // An event from another page sets the scope back to the same level that initAreaScope
            // starts with; this page's own post keeps the chosen scope.
            if (event != mPostedArgsEvent) {
                // BusinessCityLevel.getCityLevel(5) matches the scope that initAreaScope starts
                // with.
                mAreaScopeTab.setScope(BusinessCityLevel.getCityLevel(5));
            }
            // Category wins over quick tag, the same precedence getApiParams uses. When both are
            // null, only the region is applied. This observer neither refreshes nor reposts.
            if (event.getCategory() != null) {
                mFilterView.setCategory(event.getCategory());
                mListHeader.clearCheckedTag();
            } else if (event.getQuickTag() != null) {
                mFilterView.setCategory(null);
                mListHeader.setQuickTag(event.getQuickTag());
            }
        });
    }


    /**
     * Holds the page's region and scope level. setupLevel uses it to decide whether a chosen scope
     * fits the region.
     */
    private final PageRegionSaver mRegionSaver = new PageRegionSaver();

    private void initAreaScope() {
        Region region = mRegionSaver.getRegion();
        mAreaScopeTab.updateCity(region.getSafeName(), BusinessCityLevel.getCityLevel(5), true);
        // Returning true accepts the scope. Returning false means a city picker was opened
        // instead. With applyRegion and a match, the result's region is applied, posted and
        // refreshed. With a match only, just the scope changes and the list refreshes, with no
        // post. Without a match, the picker opens seeded with the result's region.
        mAreaScopeTab.setScopeChangeListener(scope -> {
            ScopeRegionResult result = mRegionSaver.setupLevel(scope);
            if (result.getApplyRegion()) {
                if (result.isMatch()) {
                    // isScopeChange is true so setupRegion does not overwrite the tab's city,
                    // since the tab itself started this change.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode and data are not checked, so any return from the settings screen retries
        // location on the last picker.
        if (requestCode == REQ_CODE_LOCATION_PERM) {
            if (mCityPicker != null) {
                mCityPicker.tryRequestLocation();
            }
        }
    }

    private void chooseCity(Region region, boolean autoChooseFirst) {
        // A null region falls back to the saver's current region as the picker's starting point.
        if (region == null) {
            region = mRegionSaver.getRegion();
        }

        // Each call builds a new picker and replaces mCityPicker, so only the latest one is
        // retried after the settings screen.
        CityPicker picker = new CityPicker(requireContext(), region);
        mCityPicker = picker;
        picker.setFragment(this);
        picker.setAutoFirstCity(autoChooseFirst);

        picker.setOnPickResultListener(region1 -> setupRegion(region1, true, false));
        picker.setOnLocationResultListener((pname, name) -> {
            Region mapRegion = new Region();
            mapRegion.setPname(pname);
            mapRegion.setName(name);
            // A located city is built from province and city name at level 2. It goes through
            // setupRegion the same way as a manual pick.
            mapRegion.setLevel(2);
            setupRegion(mapRegion, true, false);
        });
        picker.setOnOpenPermissionSettingListener(() -> {
            startActivityForResult(IntentUtil.getSettingForPermissionIntent(requireContext(), false), REQ_CODE_LOCATION_PERM);
        });

        CityPicker.show(picker);
    }

    private void setupRegion(Region region, boolean isFilter, boolean isScopeChange) {
        mRegionSaver.saveRegion(region, isFilter);
        // A nationwide region is handed to the filter view as null.
        if (region.isNationwide()) {
            mFilterView.updateRegion(null);
        } else {
            mFilterView.updateRegion(region);
        }

        // Posts before refreshWithAnim, so other observers get the new region as this list
        // reloads.
        if (isFilter) {
            postPageArgsChanged();
        }

        // Updates the tab's city only when the change did not come from the scope tab.
        if (!isScopeChange) {
            mAreaScopeTab.updateCity(region);
        }

        refreshWithAnim();
    }

    /**
     * 请求接口获取热门搜索标签
     */
    private void requestQuickTag() {
        // 0 stands for no category. With a category whose pid is 7, the call becomes
        // getQuickTag(BUSINESS_TYPE, 7).
        long categoryId = 0;
        if (mFilterView.getCategory() != null) {
            categoryId = mFilterView.getCategory().getPid();
        }
        mPresenter.getQuickTag(BUSINESS_TYPE, categoryId);
    }

    @Override
    protected void onRegionChanged(Region region, UploadAreaBean areaBean) {
        // Applies the new region to the filter view and reloads the list and the WeChat number.
        // mRegionSaver and the scope tab are left unchanged here.
        super.onRegionChanged(region, areaBean);

        mFilterView.setRegion(region);

        refreshWithAnim();
        mListHeader.requestWechatNumber(region.getName());
    }

    /**
     * 清空查询条件，并刷新
     */
    private void resetAndRefresh() {
        // 1. 清除筛选条件
        clearOptions();
        // 3. 请求热门搜索标签
        requestQuickTag();
        // 4. 刷新区域
        mFilterView.setRegion(SecRegionHelper.getRegion());
        refreshWithAnim();
    }

    public void refreshWithAnim() {
        // Scrolling first brings the list to the top before reloading. autoRefresh then fires
        // onRefresh, which calls requestData(true, ...).
        mRv.scrollToPosition(0);
        mRefreshLayout.autoRefresh();
    }

    private void dial(SecListItem data, int listItemType) {
        if (data == null) {
            return;
        }

        // Dialing needs a logged-in member; otherwise the login entry opens and nothing is dialed.
        if (MemberHelper.isNotLogin()) {
            LoginEntryActivity.start(getContext());
            return;
        }

        DialHelper.getInstance().dial(attachActivity, listItemType, data.getId());
    }

    /**
     * Every criterion is read again from the widgets on each call. For a region named X, no
     * search, a quick tag with hotKeyId 3 and no category, the params are cityName X, lat, lng,
     * classify BUSINESS_TYPE, typeId 3 and cityLevel set to the tab scope.
     */
    private ApiParams getApiParams() {
        ApiParams params = new ApiParams();
        // 1. 区域
        Region region = mFilterView.getRegion();
        if (region != null) {
            params.fluentPut("cityName", region.getName());
        }
        // 2. 经纬度
        LatLng latLng = LocationUtils.getCurLatLng();
        params.fluentPut("lat", latLng.latitude)
                .fluentPut("lng", latLng.longitude);

        params.fluentPut("classify", BUSINESS_TYPE);

        // 1. 关键字搜索
        if (mSearchObj != null) {
            // Clearing the search box posts an empty keyword, so searchContent is then sent as an
            // empty string and not left out.
            params.put("searchContent", mSearchObj.searchKeyword);
        }
        // 2. 分类筛选
        if (mFilterView.getCategory() != null) {
            // Category id wins over the quick tag. Note that requestQuickTag sends the category's
            // pid, while this line sends its id.
            params.put("typeId", mFilterView.getCategory().getId());
        }
        // 3. 快捷搜索
        else if (mListHeader.getQuickTag() != null) {
            params.put("typeId", mListHeader.getQuickTag().getHotKeyId());
        }
        //4. 城市等级
        params.put("cityLevel", mAreaScopeTab.getScope());

        return params;
    }

    /**
     * 清除所有筛选条件
     */
    private void clearOptions() {
        // 2. 分类筛选
        mFilterView.setCategory(null);
        // 3. 热门搜索
        mListHeader.clearCheckedTag();
    }

    private void clearSearch() {
        FragmentActivity activity = getActivity();
        // Does nothing when the fragment is hosted by any other activity.
        if (activity instanceof SecondHandMarketActivity) {
            ((SecondHandMarketActivity) activity).clearSearch();
        }
    }

    private final OnRefreshLoadMoreListener mOnRefreshLoadMoreListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            // Both callbacks build params at call time, so load-more pages use the filters current
            // at that moment.
            mPresenter.requestData(false, getApiParams());
        }

        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            mPresenter.requestData(true, getApiParams());
        }
    };

    // region 广播页面参数变化

    private void postPageArgsChanged() {
        // A snapshot of the current category, quick tag and filter region.
        SecPageArgsEvent event = new SecPageArgsEvent();
        event.setCategory(mFilterView.getCategory());
        event.setQuickTag(mListHeader.getQuickTag());
        event.setRegion(mFilterView.getRegion());
        // Stored before posting, because this fragment's own sticky observer also receives the
        // event and must recognise it so it keeps the chosen scope.
        mPostedArgsEvent = event;
        LiveEventBus.get("sec_args_changed", SecPageArgsEvent.class).post(event);
    }

    // endregion

    // region SecSellContract.View


    @Override
    public void getQuickTagSuccess(List<BusinessQuickTag> data) {
        mListHeader.setQuickTags(data);
    }

    @Override
    public void getQuickTagFailure(HttpException ex) {
        // The list still refreshes; only a toast with the server's message is shown.
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void requestDataSuccess(boolean isRefresh, SecListData<SecListItem> data) {
        // A null body only ends the refresh or load-more animation, and the adapter data stays as
        // it was.
        if (data == null) {
            finishRefresh(mRefreshLayout, isRefresh);
            return;
        }

        PageInfoBean<SecListItem> pageInfo = data.getPageInfo();
        List<SecListItem> list;
        boolean hasNoNextPage;

        if (pageInfo != null) {
            list = pageInfo.getList();
            hasNoNextPage = !pageInfo.isHasNextPage();
        } else {
            // A missing pageInfo gives an empty page and keeps load-more enabled, because
            // hasNoNextPage stays false.
            list = new ArrayList<>();
            hasNoNextPage = false;
        }

        // Refresh replaces the adapter data; load-more appends to it. The third argument to finish
        // marks whether more data remains.
        if (isRefresh) {
            mAdapter.setNewData(list);
            mRefreshLayout.finishRefresh(0, true, hasNoNextPage);
        } else {
            mAdapter.addData(list);
            mRefreshLayout.finishLoadMore(0, true, hasNoNextPage);
        }
    }

    @Override
    public void requestDataFailure(boolean isRefresh, HttpException ex) {
        // The base class ends the matching animation, the list keeps its data, and no message is
        // shown.
        finishRefresh(mRefreshLayout, isRefresh);
    }

    // endregion

    private final BaseQuickAdapter.OnItemClickListener mOnItemClickListener = (adapter, view, position) -> {
        // Folded items open the card page. Others open SecDetailActivity with the item's id and
        // business type.
        SecListItem data = (SecListItem) adapter.getItem(position);
        if (data == null) {
            return;
        }

        if (data.isFold()) {
            SecHelper.toCardPage(requireContext(), data);
        } else {
            Intent intent = new Intent(getContext(), SecDetailActivity.class);
            intent.putExtra("extra_id", data.getId());
            intent.putExtra("extra_business_type", data.getBusinessTypeId());
            startActivity(intent);
        }
    };

    private final BaseQuickAdapter.OnItemChildClickListener mOnItemChildClickListener = (adapter, view, position) -> {
        SecListItem data = (SecListItem) adapter.getItem(position);
        if (data == null) {
            return;
        }

        // Only the dial icon and the top container react; clicks on other child views are ignored.
        switch (view.getId()) {
            case R.id.iv_dial: {
                dial(data, data.getBusinessTypeId());
                break;
            }

            case R.id.fl_top_container: {
                SecHelper.toCardPage(requireContext(), data);
                break;
            }
        }
    };
}
