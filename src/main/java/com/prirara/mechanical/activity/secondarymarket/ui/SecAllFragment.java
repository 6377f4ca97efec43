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
import com.prirara.mechanical.activity.secondarymarket.adapter.SecAllAdapter;
import com.prirara.mechanical.activity.secondarymarket.bean.SecListData;
import com.prirara.mechanical.activity.secondarymarket.bean.SecListItem;
import com.prirara.mechanical.activity.secondarymarket.common.SecRegionHelper;
import com.prirara.mechanical.activity.secondarymarket.contract.SecAllContract;
import com.prirara.mechanical.activity.secondarymarket.presenter.SecAllPresenter;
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
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * Fragment that lists secondary-market entries for the business type ALL, filtered by region,
 * category or quick tag, search keyword and area scope, with paging driven by the refresh layout
 * and results delivered back through the contract's view callbacks.
 */
@EFragment(R.layout.sec_market_common_fragment)
public class SecAllFragment extends BaseMvpFragment<SecAllPresenter>
        implements SecAllContract.View {

    /**
     * Request code for the permission settings screen opened from the city picker;
     * onActivityResult matches it to retry location.
     */
    private static final int REQ_CODE_LOCATION_PERM = 101;

    /**
     * Used both as the key for the cached region in initView and as the business type sent with
     * quick tag requests.
     */
    public static final int BUSINESS_TYPE = SecBusinessType.ALL.getId();

    /**
     * Holds the current region and decides, via setupLevel, how a scope change maps onto a region;
     * initAreaScope and the scope listener read from it.
     */
    private final PageRegionSaver mRegionSaver = new PageRegionSaver();

    @ViewById(R.id.areaScopeTab)
    AreaScopeTab mAreaScopeTab;
    @ViewById(R.id.list_header)
    SecListHeader mListHeader;
    @ViewById(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @ViewById(R.id.rv_list)
    RecyclerView mRvList;
    @ViewById(R.id.filter_view)
    SecMarketFilterView mFilterView;

    private CityPicker mCityPicker;
    /**
     * Set by the sticky search event and cleared when the category changes; while non-null its
     * keyword is sent as searchContent.
     */
    private SecMarketOnSearch mSearchObj;
    private SecAllAdapter mAdapter;
    /**
     * Reference to the last event this fragment posted, compared by identity in the sticky
     * observer to tell its own posts from other pages' posts.
     */
    private SecPageArgsEvent mPostedArgsEvent;

    /**
     * Both callbacks rebuild the parameters at call time, so a refresh or load-more always uses
     * the filter state current at that moment; true reloads from the first page and false appends
     * the next page.
     */
    private final OnRefreshLoadMoreListener mOnRefreshLoadMoreListener =
            new OnRefreshLoadMoreListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    mPresenter.findList(true, getApiParams());
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    mPresenter.findList(false, getApiParams());
                }
            };
    /**
     * Folded entries open the card page; all others open the detail screen with the item id and
     * its own business type, so mixed-type lists route correctly.
     */
    private final BaseQuickAdapter.OnItemClickListener mOnItemClickListener = (adapter, view, position) -> {
        SecListItem item = (SecListItem) adapter.getItem(position);
        if (item == null) {
            return;
        }

        //判断是否是折叠到底部的信息，如果是就进入新卡片
        if (item.isFold()) {
            SecHelper.toCardPage(requireContext(), item);
        } else {
            Intent intent = new Intent(getContext(), SecDetailActivity.class);
            intent.putExtra("extra_id", item.getId());
            intent.putExtra("extra_business_type", item.getBusinessTypeId());
            startActivity(intent);
        }
    };
    private final BaseQuickAdapter.OnItemChildClickListener mOnItemChildClickListener = (adapter, view, position) -> {
        SecListItem item = (SecListItem) adapter.getItem(position);
        if (item == null) {
            return;
        }

        // Only the top container and the dial button react; clicks on other child views fall
        // through and do nothing.
        switch (view.getId()) {
            case R.id.fl_top_container:
                SecHelper.toCardPage(requireContext(), item);
                break;
            case R.id.iv_dial:
                dial(item, item.getBusinessTypeId());
                break;
        }
    };

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The cached region must be saved into mRegionSaver before initAreaScope runs, because
     * initAreaScope reads the region back from the saver.
     */
    private void initView() {
        initRefreshView(mRefreshLayout);
        mRefreshLayout.setOnRefreshLoadMoreListener(mOnRefreshLoadMoreListener);

        Region region = PageRegionCache.getRegion(BUSINESS_TYPE);
        mRegionSaver.saveRegion(region, true);
        mFilterView.setRegion(region);
        // Category and quick tag are mutually exclusive here: picking a category drops the search
        // keyword (locally and in the host activity) and the checked tag, then reloads the quick
        // tags for the new category's parent before refreshing.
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

        // Clearing the category is required because getApiParams prefers the category id over the
        // quick tag when both are set.
        mListHeader.setOnQuickTagClickListener(tag -> {
            mFilterView.setCategory(null);
            refreshWithAnim();
            postPageArgsChanged();
        });

        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new SecAllAdapter();
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        mAdapter.setOnItemChildClickListener(mOnItemChildClickListener);
        mRvList.setAdapter(mAdapter);
        addDivider(mRvList);

        initAreaScope();
    }

    /**
     * The presenter is created after initView but before requestQuickTag and refreshWithAnim,
     * since both reach mPresenter (the auto refresh fires onRefresh, which calls findList); event
     * observers are registered last.
     */
    @Override
    protected void initData() {
        initView();
        mListHeader.requestWechatNumber(mRegionSaver.getRegion().getSafeName());

        mPresenter = new SecAllPresenter(this);
        requestQuickTag();
        refreshWithAnim();
        initEvent();
    }

    private void initEvent() {
        // Being sticky, a search posted before this fragment existed is still delivered once it is
        // active; a search replaces any category or tag filter.
        LiveEventBus.get("SEC_MARKET_ON_SEARCH", SecMarketOnSearch.class)
                .observeSticky(this, searchObj -> {
                    mSearchObj = searchObj;
                    clearOptions();
                    refreshWithAnim();
                });

        // This fragment also receives its own posts on this channel, since it both posts and
        // observes the same key.
        LiveEventBus.get("sec_args_changed", SecPageArgsEvent.class)
                .observeSticky(this, event -> {
                    if (event != null) {
                        mFilterView.setRegion(event.getSafeRegion());
                        // Only an event posted by another page resets the scope; this page's own
                        // post keeps the scope the user chose.
                        if (event != mPostedArgsEvent) {
                            mAreaScopeTab.setScope(BusinessCityLevel.getCityLevel(5));
                        }

                        // A category in the event wins over a quick tag; the unused one is cleared
                        // so only one of them drives typeId.
                        if (event.getCategory() != null) {
                            mFilterView.setCategory(event.getCategory());
                            mListHeader.clearCheckedTag();
                        } else if (event.getQuickTag() != null) {
                            mFilterView.setCategory(null);
                            mListHeader.setQuickTag(event.getQuickTag());
                        }
                    }
                });
    }

    /**
     * The tab starts at city level 5 with the saved region's name. The listener returns true when
     * the new scope is accepted and false when a city picker is opened instead, in which case the
     * scope is left to the picker's result.
     */
    private void initAreaScope() {
        Region region = mRegionSaver.getRegion();
        mAreaScopeTab.updateCity(region.getSafeName(), BusinessCityLevel.getCityLevel(5), true);
        mAreaScopeTab.setScopeChangeListener(scope -> {
            ScopeRegionResult result = mRegionSaver.setupLevel(scope);
            // When the scope needs a region change and one matches, setupRegion is told the tab
            // already changed so it does not update the tab's city again; without a match the user
            // must pick a city.
            if (result.getApplyRegion()) {
                if (result.isMatch()) {
                    setupRegion(result.getRegion(), true, true);
                    return true;
                } else {
                    chooseCity(result.getRegion(), true);
                    return false;
                }
            } else {
                // The region stays the same, so only the scope is applied and the list reloaded.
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
        if (requestCode == REQ_CODE_LOCATION_PERM && mCityPicker != null) {
            mCityPicker.tryRequestLocation();
        }
    }

    // AreaScopeTab 切换城市
    private void chooseCity(Region region, boolean needUnion) {
        if (region == null) {
            region = mRegionSaver.getRegion();
        }
        CityPicker picker = mCityPicker = new CityPicker(requireContext(), region);
        picker.setFragment(this);
        picker.setAutoFirstCity(needUnion);
        picker.setOnPickResultListener(pickRegion -> setupRegion(pickRegion, true, false));
        // A located city becomes a level 2 region with only province and city names, then goes
        // through the same setupRegion path as a manual pick.
        picker.setOnLocationResultListener((pname, name) -> {
            Region newRegion = new Region();
            newRegion.setPname(pname);
            newRegion.setName(name);
            newRegion.setLevel(2);

            setupRegion(newRegion, true, false);
        });
        picker.setOnOpenPermissionSettingListener(() -> startActivityForResult(
                IntentUtil.getSettingForPermissionIntent(requireContext(), false),
                REQ_CODE_LOCATION_PERM));
        CityPicker.show(picker);
    }

    /**
     * A nationwide region is stored in the saver but the filter gets null, so getApiParams then
     * sends no cityName. needUnion broadcasts the change to other pages, and isScopeTabChanged
     * skips updating the tab when the tab itself caused the change.
     */
    private void setupRegion(Region region, boolean needUnion, boolean isScopeTabChanged) {
        mRegionSaver.saveRegion(region, needUnion);

        if (region.isNationwide()) {
            mFilterView.updateRegion(null);
        } else {
            mFilterView.updateRegion(region);
        }
        if (needUnion) {
            postPageArgsChanged();
        }
        if (!isScopeTabChanged) {
            mAreaScopeTab.updateCity(region);
        }

        refreshWithAnim();
    }

    private void requestQuickTag() {
        // With no category selected, 0 is sent as the category type id.
        long categoryTypeId = mFilterView.getCategory() != null ? mFilterView.getCategory().getPid() : 0;
        mPresenter.getQuickTag(BUSINESS_TYPE, categoryTypeId);
    }

    @Override
    protected void onRegionChanged(Region region, UploadAreaBean areaBean) {
        super.onRegionChanged(region, areaBean);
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
     * Scrolling to the top first keeps the refresh header visible; autoRefresh then triggers
     * onRefresh, which reloads page one.
     */
    public void refreshWithAnim() {
        mRvList.scrollToPosition(0);
        mRefreshLayout.autoRefresh();
    }

    private void addDivider(RecyclerView rv) {
        // Space-only divider, 4 dp thick, converted to pixels for the current display.
        rv.addItemDecoration(new AnoLinearDividerBuilder()
                .isSpace(true)
                .thickness(DisplayUtil.dp2px(getContext(), 4))
                .build());
    }

    /**
     * Logged-out users are sent to the login screen instead of dialing.
     */
    private void dial(SecListItem item, int businessType) {
        if (item == null) {
            return;
        }

        if (MemberHelper.isNotLogin()) {
            LoginEntryActivity.start(getContext());
            return;
        }

        DialHelper.getInstance()
                .dial(attachActivity, businessType, item.getId());
    }

    /**
     * Example: region "X", no search, category with id 7 and a checked tag gives cityName X, lat,
     * lng, typeId 7 and cityLevel; the tag's hotKeyId is used only when no category is set.
     * cityName is omitted when the filter region is null.
     */
    private ApiParams getApiParams() {
        ApiParams params = new ApiParams();
        Region region = mFilterView.getRegion();
        if (region != null) {
            params.fluentPut("cityName", region.getName());
        }
        LatLng latLng = LocationUtils.getCurLatLng();
        params.fluentPut("lat", latLng.latitude)
                .fluentPut("lng", latLng.longitude);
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

    private void clearOptions() {
        mFilterView.setCategory(null);
        mListHeader.clearCheckedTag();
    }

    /**
     * Only the host activity of this market type knows how to clear its search box; under any
     * other host nothing happens.
     */
    private void clearSearch() {
        FragmentActivity activity = getActivity();
        if (activity instanceof SecondHandMarketActivity) {
            ((SecondHandMarketActivity) activity).clearSearch();
        }
    }

    /**
     * The reference is stored before posting so the sticky observer, which can run on this post,
     * can recognize it as this fragment's own event.
     */
    private void postPageArgsChanged() {
        SecPageArgsEvent event = new SecPageArgsEvent();
        event.setCategory(mFilterView.getCategory());
        event.setQuickTag(mListHeader.getQuickTag());
        event.setRegion(mFilterView.getRegion());
        mPostedArgsEvent = event;
        LiveEventBus.get("sec_args_changed", SecPageArgsEvent.class)
                .post(event);
    }

    /**
     * A null page info yields an empty list and isLastPage false, so load-more stays enabled. A
     * refresh replaces the list and a load-more appends; both finish at once, marked successful,
     * with the no-more-data flag from the page info.
     */
    @Override
    public void findListSuccess(boolean refresh, SecListData<SecListItem> data) {
        if (data != null) {
            List<SecListItem> secInfoList;
            boolean isLastPage;
            PageInfoBean<SecListItem> pageInfo = data.getPageInfo();
            if (pageInfo != null) {
                secInfoList = pageInfo.getList();
                isLastPage = !pageInfo.isHasNextPage();
            } else {
                secInfoList = new ArrayList<>();
                isLastPage = false;
            }

            if (refresh) {
                mAdapter.setNewData(secInfoList);
                mRefreshLayout.finishRefresh(0, true, isLastPage);
            } else {
                mAdapter.addData(secInfoList);
                mRefreshLayout.finishLoadMore(0, true, isLastPage);
            }
        } else {
            finishRefresh(mRefreshLayout, refresh);
        }
    }

    @Override
    public void findListFailure(boolean refresh, HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
        finishRefresh(mRefreshLayout, refresh);
    }

    @Override
    public void getQuickTagSuccess(List<BusinessQuickTag> list) {
        mListHeader.setQuickTags(list);
    }

    @Override
    public void getQuickTagFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

}
