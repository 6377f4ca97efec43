/*
 * Shows paged search results under a keyword bar, with a horizontal row of quick business-type
 * filters. The row has an "all" entry plus four types. Every load goes through the refresh layout:
 * refreshWithAnim starts autoRefresh, whose onRefresh calls the presenter with isRefresh true.
 * Load-more calls it with false, and both build fresh params from the keyword, the location and
 * the current filter. The presenter answers through searchSuccess or searchFailure with the same
 * flag, which picks replacing or appending. Item taps open a detail screen chosen by business type
 * id, and child taps either dial or handle the member area.
 */
package com.prirara.mechanical.activity.search;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;
import cn.renravex.machanical.libcommon.util.business.BusinessType;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearItemDecoration;
import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearSpaceItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.detail.BuyDetailActivity;
import com.prirara.mechanical.activity.detail.NeedRentDetailActivity;
import com.prirara.mechanical.activity.detail.RentDetailActivity;
import com.prirara.mechanical.activity.detail.SellDetailActivity;
import com.prirara.mechanical.activity.search.adapter.QuickBusinessTypeAdapter;
import com.prirara.mechanical.activity.search.adapter.SearchResultAdapter;
import com.prirara.mechanical.activity.search.bean.QuickBusinessType;
import com.prirara.mechanical.activity.search.bean.SearchResultItem;
import com.prirara.mechanical.activity.search.contract.SearchResultContract;
import com.prirara.mechanical.activity.search.presenter.SearchResultPresenter;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.PageInfoBean;
import com.prirara.mechanical.bean.UploadAreaBean;
import com.prirara.mechanical.globalview.SearchTitleView;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.room.BasicInfoDatabase;
import com.prirara.mechanical.room.helper.LocalSearchKeywordDaoHelper;
import com.prirara.mechanical.util.BackTopHelper;
import com.prirara.mechanical.util.DialHelper;
import com.prirara.mechanical.util.DividerUtilKt;
import com.prirara.mechanical.util.LocationUtils;
import com.prirara.mechanical.util.business.DeviceMemberTypeHelperKt;
import com.prirara.mechanical.util.business.MemberTypeInfo;
import com.prirara.mechanical.widget.BackTopView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.search_result_activity)
public class SearchResultActivity extends BaseMvpActivity<SearchResultPresenter>
        implements SearchResultContract.View {

    /**
     * With this filter value no businessTypeIds param is sent, so results are not limited by type.
     */
    private static final int ALL_QUICK_TYPE_ID = -1;
    private static final String ALL_QUICK_TYPE_NAME = "全部";

    @ViewById(R.id.refresh_layout) SmartRefreshLayout mRefreshLayout;
    @ViewById(R.id.search_view) SearchTitleView mSearchView;
    @ViewById(R.id.rv_business_type) RecyclerView mRvQuickType; //快捷业务类型
    @ViewById(R.id.rv_list) RecyclerView mRvList;//搜索结果

    @ViewById(R.id.iv_back_top) BackTopView mBackTopView;

    private QuickBusinessTypeAdapter mQuickAdapter;
    private SearchResultAdapter mAdapter;

    /**
     * The current quick-type filter. It starts as "all" to match the first checked position and is
     * changed only by quick-type taps.
     */
    private int mSelectedBusinessType = ALL_QUICK_TYPE_ID;

    private void initView() {
        initRefreshView(mRefreshLayout);
        mRefreshLayout.setOnRefreshLoadMoreListener(mOnRefreshLoadMoreListener);

        mSearchView.setCanEdit(true);
        mSearchView.setOnBackClickListener(view -> onBackPressed());
        // A search-key press records the keyword count and reloads from the first page. Clearing
        // the keyword also reloads but records nothing.
        mSearchView.setOnSearchListener(view -> {
            LocalSearchKeywordDaoHelper.incrementCount(bindAutoDispose(), mSearchView.getKeyword()); // 更新搜索计数
            refreshWithAnim();
        });
        mSearchView.setOnSearchKeyClearListener(v -> refreshWithAnim());
        List<QuickBusinessType> quickTypes = QuickBusinessType.createByBusinessType(BusinessType.SELL, BusinessType.RENT, BusinessType.NEED_RENT, BusinessType.BUY);
        // "All" is put at index 0, which setCheckedPosition(0) and the starting
        // mSelectedBusinessType both depend on.
        quickTypes.add(0, new QuickBusinessType(ALL_QUICK_TYPE_ID, ALL_QUICK_TYPE_NAME));
        mRvQuickType.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mQuickAdapter = new QuickBusinessTypeAdapter();
        mQuickAdapter.setOnItemClickListener(mOnQuickTypeItemClickListener);
        mQuickAdapter.setNewData(quickTypes);
        mRvQuickType.setAdapter(mQuickAdapter);
        mQuickAdapter.setCheckedPosition(0);//选中第一个
        // Adds 10dp spacing between the quick-type chips.
        RecyclerViewLinearItemDecoration dividerDecoration = new RecyclerViewLinearSpaceItemDecoration
                .Builder(this)
                .margin(DisplayUtil.dp2px(this, 10))
                .create();
        mRvQuickType.addItemDecoration(dividerDecoration);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SearchResultAdapter();
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        mAdapter.setOnItemChildClickListener(mOnItemChildClickListener);
        mRvList.setAdapter(mAdapter);
        mRvList.addItemDecoration(DividerUtilKt.spaceDivider(6));
        BackTopHelper.bind(mRvList, mBackTopView);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The views and the refresh listener must exist, and the presenter must be created, before
        // refreshWithAnim. That call makes onRefresh use both mPresenter and mSearchView.
        initView();
        mPresenter = new SearchResultPresenter(this);
        refreshWithAnim();
    }

    private void refreshWithAnim() {
        // Shows the refresh animation and fires onRefresh, so every first-page load goes through
        // the refresh listener.
        mRefreshLayout.autoRefresh();
    }

    /**
     * Builds the params on each call, so each request reflects the current keyword, filter and
     * location. cityName is added only when an area is known. A filter other than "all" is sent as
     * a one-element list, for example a type id of 2 becomes businessTypeIds [2].
     */
    private ApiParams getApiParams() {
        ApiParams params = new ApiParams()
                .fluentPut("lat", LocationUtils.getCurLatLng().latitude)
                .fluentPut("lng", LocationUtils.getCurLatLng().longitude)
                .fluentPut("searchContent", mSearchView.getKeyword());
        UploadAreaBean areaBean = LocationUtils.getAreaBean();
        if (areaBean != null) {
            params.put("cityName", areaBean.getCityName());
        }
        if (mSelectedBusinessType != ALL_QUICK_TYPE_ID) {
            List<Integer> wrapTypes = new ArrayList<>();
            wrapTypes.add(mSelectedBusinessType);
            params.fluentPut("businessTypeIds", wrapTypes);
        }
        return params;
    }

    private void refreshMostKeyword() {
        BasicInfoDatabase.getInstance()
                .localSearchKeywordDao()
                .queryMaxCountOne()
                .compose(RxScheduler.single_io_main())
                .as(bindAutoDispose())
                .subscribe(localSearchKeyword -> {
                    if (localSearchKeyword != null) {
                        mSearchView.setKeyword(localSearchKeyword.keyword);
                    } else {
                        mSearchView.setKeyword("旋挖钻");
                    }
                }, throwable -> {
                });
    }

    @Override
    public void searchSuccess(PageInfoBean<SearchResultItem> itemPageInfo, boolean isRefreshAction) {
        // A null page or a null list becomes an empty list, so the adapter never receives null.
        // The third argument of finishRefresh and finishLoadMore is SmartRefreshLayout's
        // no-more-data flag, so passing the negation of hasNextPage turns off load-more after the
        // last page.
        List<SearchResultItem> resultItems;
        boolean hasMore;
        if (itemPageInfo != null) {
            resultItems = itemPageInfo.getList();
            if (resultItems == null) {
                resultItems = new ArrayList<>();
            }
            hasMore = !itemPageInfo.isHasNextPage();
        } else {
            resultItems = new ArrayList<>();
            hasMore = false;
        }
        // A refresh replaces the adapter data, and a load-more appends to it.
        if (isRefreshAction) {
            mAdapter.setNewData(resultItems);
            mRefreshLayout.finishRefresh(0, true, hasMore);
        } else {
            mAdapter.addData(resultItems);
            mRefreshLayout.finishLoadMore(0, true, hasMore);
        }
    }

    @Override
    public void searchFailure(HttpException exception, boolean isRefreshAction) {
        // Shows the server's display message, then ends whichever refresh or load-more animation
        // matches the flag.
        ToastKit.make(exception.getDisplayMessage()).show();
        finishRefresh(mRefreshLayout, isRefreshAction);
    }

    /**
     * The boolean passed to search comes back as isRefreshAction, so refresh and load-more results
     * are told apart.
     */
    private OnRefreshLoadMoreListener mOnRefreshLoadMoreListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            mPresenter.search(false, getApiParams());
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            mPresenter.search(true, getApiParams());
        }
    };

    /**
     * A null item is ignored. Otherwise the tapped chip is checked, the filter is changed and the
     * list reloads from the first page.
     */
    private BaseQuickAdapter.OnItemClickListener mOnQuickTypeItemClickListener = (adapter, view, position) -> {
        QuickBusinessType quickBusinessType = (QuickBusinessType) adapter.getItem(position);
        if (quickBusinessType == null) {
            return;
        }
        mQuickAdapter.setCheckedPosition(position);
        mSelectedBusinessType = quickBusinessType.getId();
        refreshWithAnim();
    };

    /**
     * Opens a detail screen by business type id: 1 opens RentDetail, 2 NeedRentDetail, 3
     * SellDetail and 4 BuyDetail. Each is given getRealBusinessId as "id", and any other id does
     * nothing.
     */
    private BaseQuickAdapter.OnItemClickListener mOnItemClickListener = (adapter, view, position) -> {
        SearchResultItem searchResultItem = (SearchResultItem) adapter.getItem(position);
        if (searchResultItem == null) {
            return;
        }
        int businessTypeId = searchResultItem.getBusinessTypeId();
        switch (businessTypeId) {
            case 1: {
                Intent intent = new Intent(SearchResultActivity.this, RentDetailActivity.class);
                intent.putExtra("id", searchResultItem.getRealBusinessId());
                startActivity(intent);
                break;
            }
            case 3: {
                Intent intent = new Intent(SearchResultActivity.this, SellDetailActivity.class);
                intent.putExtra("id", searchResultItem.getRealBusinessId());
                startActivity(intent);
                break;
            }
            case 2: {
                Intent intent = new Intent(SearchResultActivity.this, NeedRentDetailActivity.class);
                intent.putExtra("id", searchResultItem.getRealBusinessId());
                startActivity(intent);
                break;
            }
            case 4: {
                Intent intent = new Intent(SearchResultActivity.this, BuyDetailActivity.class);
                intent.putExtra("id", searchResultItem.getRealBusinessId());
                startActivity(intent);
                break;
            }
        }
    };

    /**
     * Only two child views are handled. The dial button passes the business type and real id to
     * DialHelper. The top container passes user type, member, item, business and mechanical type
     * ids, plus the item, to the member-type click handler.
     */
    private final BaseQuickAdapter.OnItemChildClickListener mOnItemChildClickListener = (adapter, view, position) -> {
        SearchResultItem resultItem = (SearchResultItem) adapter.getItem(position);
        if (resultItem == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.btnDial) {
            DialHelper.getInstance().dial(SearchResultActivity.this, resultItem.getBusinessTypeId(), resultItem.getRealBusinessId());
        } else if (id == R.id.fl_top_container) {
            // 点击顶部用户信息区域
            DeviceMemberTypeHelperKt.onMemberTypeViewClick(SearchResultActivity.this, new MemberTypeInfo(resultItem.getUserEnumTypeId(), resultItem.getMemberId(), resultItem.getId(), resultItem.getBusinessTypeId(), resultItem.getMechanicalTypeId()), resultItem);
        }
    };

}
