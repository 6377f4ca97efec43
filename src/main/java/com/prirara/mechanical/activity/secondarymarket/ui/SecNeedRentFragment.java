/*
 * Shows a paged, pull-to-refresh list of secondary-market "need rent" listings, filtered by
 * region, category, quick tag, search keyword and area scope. User actions on the filter view,
 * list header, scope tab and city picker update those controls and then call refreshWithAnim. Its
 * auto refresh fires the refresh listener, which asks the presenter for data using parameters read
 * from the controls at that moment. Results return through the contract's success and failure
 * callbacks. Filter changes are posted as sticky events on a shared bus channel, and the fragment
 * also observes that channel, so changes posted elsewhere are mirrored here.
 */
package com.prirara.mechanical.activity.secondarymarket.ui;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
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
import com.prirara.mechanical.activity.secondarymarket.contract.SecNeedRentContract;
import com.prirara.mechanical.activity.secondarymarket.presenter.SecNeedRentPresenter;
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
 * 二手市场 - 求租
 */
@EFragment(R.layout.sec_market_common_fragment)
public class SecNeedRentFragment extends BaseMvpFragment<SecNeedRentPresenter> implements SecNeedRentContract.View {
    /**
     * Business type id used for the adapter, the cached-region lookup, quick tag requests and the
     * "classify" parameter of every list request.
     */
    public static final int BUSINESS_TYPE = SecBusinessType.NEED_RENT.getId();

    /**
     * Request code for returning from the system permission settings; onActivityResult matches it
     * to retry location in the current picker.
     */
    private static final int REQ_CODE_LOCATION_PERM = 101;

    @ViewById(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    @ViewById(R.id.list_header)
    SecListHeader mListHeader;

    @ViewById(R.id.areaScopeTab)
    AreaScopeTab mAreaScopeTab;

    @ViewById(R.id.filter_view)
    SecMarketFilterView mFilterView;

    @ViewById(R.id.rv)
    RecyclerView mRv;

    private SecAdapter mAdapter;
    /**
     * Latest keyword from the search event; null means no keyword. A category change sets it back
     * to null.
     */
    private SecMarketOnSearch mSearchObj;

    /**
     * Most recently created picker, kept so a return from permission settings can retry location
     * on it; each chooseCity call replaces it.
     */
    private CityPicker mCityPicker;
    private final PageRegionSaver mRegionSaver = new PageRegionSaver();
    /**
     * Last event this fragment posted, compared by identity in the observer to tell its own posts
     * apart from those of other pages.
     */
    private SecPageArgsEvent mPostedArgsEvent;

    @Override
    protected void initData() {
        // Views are set up first so the region saver already holds the cached region when the
        // header reads its name.
        initView();

        mListHeader.requestWechatNumber(mRegionSaver.getRegion().getSafeName());

        // The presenter must exist before requestQuickTag, and before any refresh or filter
        // callback, since those call it.
        mPresenter = new SecNeedRentPresenter(this);
        requestQuickTag();
        initEvent();
        // Skips the initial animated refresh when the layout is already busy refreshing or
        // loading.
        if (mRefreshLayout.getState() == RefreshState.None) {
            refreshWithAnim();
        }
    }

    private void initEvent() {
        // Sticky observation also delivers a search posted before this fragment existed; a new
        // keyword drops category and quick tag, then reloads.
        LiveEventBus.get("SEC_MARKET_ON_SEARCH", SecMarketOnSearch.class).observeSticky(this, data -> {
            mSearchObj = data;
            clearOptions();
            refreshWithAnim();
        });
        // This channel receives this fragment's own posts as well as other pages' posts, which is
        // why the identity check below is needed.
        LiveEventBus.get("sec_args_changed", SecPageArgsEvent.class).observeSticky(this, new Observer<SecPageArgsEvent>() {
            @Override
            public void onChanged(SecPageArgsEvent event) {
                if (event == null) {
                    return;
                }
                mFilterView.setRegion(event.getSafeRegion());
                // A page args change posted elsewhere resets the scope tab to level 5.
                if (event != mPostedArgsEvent) {
                    mAreaScopeTab.setScope(BusinessCityLevel.getCityLevel(5));
                }
                // Category takes precedence over quick tag; when both are null, only the region is
                // applied.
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

    private void initView() {
        initRefreshView(mRefreshLayout);
        mRefreshLayout.setOnRefreshLoadMoreListener(mOnRefreshLoadMoreListener);

        Region region = PageRegionCache.getRegion(BUSINESS_TYPE);
        mRegionSaver.saveRegion(region, true);

        mFilterView.setRegion(region);
        // Picking a category drops the keyword both here and in the host activity. It unchecks the
        // quick tag, reloads tags for the new category's parent id, then refreshes and broadcasts.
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

        // getApiParams prefers category over quick tag, so the category is cleared to let the
        // tapped tag drive the "typeId" filter.
        mListHeader.setOnQuickTagClickListener(data -> {
            mFilterView.setCategory(null);
            refreshWithAnim();
            postPageArgsChanged();
        });

        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new SecAdapter(BUSINESS_TYPE);
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        mAdapter.setOnItemChildClickListener(mOnItemChildClickListener);
        mRv.setAdapter(mAdapter);

        // Adds 4dp of empty space between items, including after the last one.
        AnoLinearDivider divider = new AnoLinearDividerBuilder()
                .isSpace(true)
                .thickness(DisplayUtil.dp2px(getContext(), 4f))
                .lastEndVisible(true)
                .build();
        mRv.addItemDecoration(divider);

        initAreaScope();
    }

    private void initAreaScope() {
        Region region = mRegionSaver.getRegion();
        // The tab starts at scope level 5, showing the saved region's name.
        mAreaScopeTab.updateCity(region.getSafeName(), BusinessCityLevel.getCityLevel(5), true);

        // Returns true when the scope was handled here and false when the city picker was opened
        // instead. With a region to apply that matches, setupRegion runs with isScopeTabChanged
        // true, so the tab is not updated a second time. With no region to apply but a match, only
        // the scope is set and the list refreshed. In both non-matching cases the picker opens,
        // starting from the region the saver returned.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code retries location, since the user may have granted permission in
        // settings.
        if (requestCode == REQ_CODE_LOCATION_PERM) {
            if (mCityPicker != null) {
                mCityPicker.tryRequestLocation();
            }
        }
    }

    private void chooseCity(@Nullable Region region, boolean autoFirstCity) {
        // A null region falls back to the saved region, so the picker always gets a starting
        // point.
        if (region == null) {
            region = mRegionSaver.getRegion();
        }

        mCityPicker = new CityPicker(requireContext(), region);
        mCityPicker.setFragment(this);
        mCityPicker.setAutoFirstCity(autoFirstCity);
        mCityPicker.setOnPickResultListener(result -> setupRegion(result, true, false));
        // A location result becomes a level-2 region carrying only province and city names, and is
        // applied as a manual choice.
        mCityPicker.setOnLocationResultListener((province, city) -> {
            Region region1 = new Region();
            region1.setPname(province);
            region1.setName(city);
            region1.setLevel(2);
            setupRegion(region1, true, false);
        });
        mCityPicker.setOnOpenPermissionSettingListener(() -> {
            Intent intent = IntentUtil.getSettingForPermissionIntent(requireContext(), false);
            startActivityForResult(intent, REQ_CODE_LOCATION_PERM);
        });
        CityPicker.show(mCityPicker);
    }

    /**
     * isManual is passed to the saver and also decides whether a page args event is posted.
     * isScopeTabChanged is true when the scope tab itself started the change, so the tab is not
     * overwritten.
     */
    private void setupRegion(@NonNull Region region, boolean isManual, boolean isScopeTabChanged) {
        mRegionSaver.saveRegion(region, isManual);

        // A nationwide region leaves the filter view without a region, so getApiParams sends no
        // "cityName".
        if (region.isNationwide()) {
            mFilterView.updateRegion(null);
        } else {
            mFilterView.updateRegion(region);
        }
        if (isManual) {
            postPageArgsChanged();
        }
        if (!isScopeTabChanged) {
            mAreaScopeTab.updateCity(region);
        }
        refreshWithAnim();
    }

    private void requestQuickTag() {
        // Zero is sent as parent id when no category is selected.
        long pid = 0;
        if (mFilterView.getCategory() != null) {
            pid = mFilterView.getCategory().getPid();
        }
        mPresenter.getQuickTag(BUSINESS_TYPE, pid);
    }

    @Override
    protected void onRegionChanged(Region region, UploadAreaBean uploadArealBean) {
        super.onRegionChanged(region, uploadArealBean);
        mFilterView.setRegion(region);
        refreshWithAnim();

        mListHeader.requestWechatNumber(region.getName());
    }

    /**
     * Clears category and tag first, so requestQuickTag sends parent id 0, then resets the region
     * from SecRegionHelper before refreshing.
     */
    private void resetAndRefresh() {
        clearOptions();
        requestQuickTag();
        mFilterView.setRegion(SecRegionHelper.getRegion());
        refreshWithAnim();
    }

    public void refreshWithAnim() {
        // Scrolls to the top first so the refresh header is visible; autoRefresh then animates and
        // fires onRefresh.
        mRv.scrollToPosition(0);
        mRefreshLayout.autoRefresh();
    }

    //====================================================================================================
    private final OnRefreshLoadMoreListener mOnRefreshLoadMoreListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // Both callbacks build parameters at call time, so a load-more after a filter change
            // uses the new filters.
            mPresenter.requestData(false, getApiParams());
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            mPresenter.requestData(true, getApiParams());
        }
    };

    private final BaseQuickAdapter.OnItemClickListener mOnItemClickListener = (adapter, view, position) -> {
        SecListItem item = (SecListItem) adapter.getItem(position);
        if (item == null) {
            return;
        }
        // Folded items open the card page; others open the detail screen with their id and
        // business type.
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
        int viewId = view.getId();
        // Tapping the top container opens the card page, and the dial icon starts a call; other
        // child views are ignored.
        if (viewId == R.id.fl_top_container) {
            SecHelper.toCardPage(requireContext(), item);
        } else if (viewId == R.id.iv_dial) {
            dial(item, item.getBusinessTypeId());
        }
    };

    private void dial(SecListItem item, int businessType) {
        if (item == null) {
            return;
        }

        // Calling requires login; a guest is sent to the login entry screen and no call is made.
        if (MemberHelper.isNotLogin()) {
            LoginEntryActivity.start(getContext());
            return;
        }
        DialHelper.getInstance().dial(attachActivity, businessType, item.getId());
    }

    /**
     * Region, scope and location are added on every request, while keyword and type are optional.
     * For example, with category id 12 selected and a quick tag checked, "typeId" is 12 and the
     * tag is ignored.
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

        params.fluentPut("classify", BUSINESS_TYPE);

        if (mSearchObj != null) {
            // The keyword is sent whenever a search event is held, even alongside a category or
            // tag.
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

    private void clearSearch() {
        FragmentActivity activity = getActivity();
        // Only a SecondHandMarketActivity host has a search box to clear; under any other host
        // this does nothing.
        if (activity instanceof SecondHandMarketActivity) {
            ((SecondHandMarketActivity) activity).clearSearch();
        }
    }

    private void postPageArgsChanged() {
        // Snapshots the current category, quick tag and region. The event is stored before posting
        // so the observer can recognise it when it comes back; being sticky, it also reaches later
        // subscribers.
        SecPageArgsEvent event = new SecPageArgsEvent();
        event.setCategory(mFilterView.getCategory());
        event.setQuickTag(mListHeader.getQuickTag());
        event.setRegion(mFilterView.getRegion());
        mPostedArgsEvent = event;
        LiveEventBus.get("sec_args_changed", SecPageArgsEvent.class)
                .post(event);
    }

    //====================================================================================================
    @Override
    public void getQuickTagSuccess(List<BusinessQuickTag> data) {
        mListHeader.setQuickTags(data);
    }

    @Override
    public void getQuickTagFailure(HttpException e) {
        // Tag failures show a toast but keep the tags already displayed.
        ToastKit.make(e.getDisplayMessage()).show();
    }

    @Override
    public void requestDataSuccess(boolean isRefresh, SecListData<SecListItem> data) {
        if (data != null) {
            List<SecListItem> dataList;
            boolean hasNextPage;
            PageInfoBean<SecListItem> pageInfo = data.getPageInfo();
            // With page info, the list and the next-page flag come from it. Without it, an empty
            // list is used.
            if (pageInfo != null) {
                dataList = pageInfo.getList();
                hasNextPage = pageInfo.isHasNextPage();
            } else {
                dataList = new ArrayList<>();
                // without page info the list is not marked as finished
                hasNextPage = true;
            }

            // A refresh replaces the data and a load-more appends it. The last argument of finish
            // is "no more data", so hasNextPage false disables further loading.
            if (isRefresh) {
                mAdapter.setNewData(dataList);
                mRefreshLayout.finishRefresh(0, true, !hasNextPage);
            } else {
                mAdapter.addData(dataList);
                mRefreshLayout.finishLoadMore(0, true, !hasNextPage);
            }
        } else {
            // A null body only ends the running animation, leaving the current list unchanged.
            finishRefresh(mRefreshLayout, isRefresh);
        }
    }

    @Override
    public void requestDataFailure(boolean isRefresh, HttpException e) {
        // Failure ends whichever animation is running, refresh or load-more, and keeps the loaded
        // items.
        finishRefresh(mRefreshLayout, isRefresh);
    }
}
