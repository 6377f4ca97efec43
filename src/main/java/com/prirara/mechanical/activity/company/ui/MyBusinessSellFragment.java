/*
 * Shows a paged list of SellCardItem rows for the current member, narrowed by a horizontal row of
 * machine-type chips. Refresh and load-more send the member id and getApiParams, which holds the
 * location and the checked chip's id, to the presenter. Its callbacks hand back a page bean
 * directly; a refresh replaces the rows and a load-more appends them. Reloads are started by chip
 * taps, by bus events for business type 3, and by a successful item refresh or push, each going
 * through autoRefresh. The chip adapter's checked item is the filter state shared by the tap
 * handler and the query builder.
 */
package com.prirara.mechanical.activity.company.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.CenterLinearLayoutManager;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.amap.api.maps.model.LatLng;
import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearItemDecoration;
import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearSpaceItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.company.adapter.MyBusinessSellAdapter;
import com.prirara.mechanical.activity.company.adapter.QuickModelAdapter;
import com.prirara.mechanical.activity.company.bean.CompanyQuickMap;
import com.prirara.mechanical.activity.company.bean.SellCardItem;
import com.prirara.mechanical.activity.company.contract.MyBusinessSellContract;
import com.prirara.mechanical.activity.company.presenter.MyBusinessSellPresenter;
import com.prirara.mechanical.activity.detail.SellDetailActivity;
import com.prirara.mechanical.base.BaseMvpFragment;
import com.prirara.mechanical.bean.PageInfoBean;
import com.prirara.mechanical.event.value.CompanyBusinessRefreshNotifyEvent;
import com.prirara.mechanical.job.util.MemberHelper;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.LocationUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragmentArg;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * Uses the same layout as MyBusinessSecFragment, and its views are bound by id.
 */
@EFragment(R.layout.company_fragment_my_business)
public class MyBusinessSellFragment extends BaseMvpFragment<MyBusinessSellPresenter> implements
        MyBusinessSellContract.View {

    /**
     * Business type matched against incoming bus events and sent with each item refresh.
     */
    private static final int TYPE = 3;
    public static final String EXTRA_QUICK_MODEL = "extra_quick_model";
    public static final String EXTRA_TYPE_ID = "extra_type_id";

    /**
     * Filter chips; when null, the chip row gets no data.
     */
    @EFragmentArg(EXTRA_QUICK_MODEL)
    private ArrayList<CompanyQuickMap> mQuickModels;

    /**
     * Preselected chip id; as a long field it is 0 until injected.
     */
    @EFragmentArg(EXTRA_TYPE_ID)
    private long mTypeId;

    @ViewById(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    @ViewById(R.id.rv_model)
    RecyclerView mRvModels;
    @ViewById(R.id.rv_list)
    RecyclerView mRvList;

    @ViewById(R.id.iv_model_more)
    ImageView mIvModelMore;

    private MyBusinessSellPresenter mPresenter;
    private MyBusinessSellAdapter mAdapter;
    private QuickModelAdapter mQuickModelAdapter;

    /**
     * Only the chip list is written into the arguments; EXTRA_TYPE_ID is not set by this factory.
     */
    public static MyBusinessSellFragment newInstance(ArrayList<CompanyQuickMap> quickModels) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(EXTRA_QUICK_MODEL, quickModels);
        MyBusinessSellFragment fragment = new MyBusinessSellFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initView() {
        initRefreshView(mRefreshLayout);
        mRefreshLayout.setOnRefreshLoadMoreListener(mOnRefreshLoadMoreListener);

        mRvModels.setLayoutManager(new CenterLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mQuickModelAdapter = new QuickModelAdapter();
        mQuickModelAdapter.bindToRecyclerView(mRvModels);
        mQuickModelAdapter.setOnItemClickListener(mOnQuickModelItemClickListener);

        if (mQuickModels != null) {
            mQuickModelAdapter.setNewData(mQuickModels);
        }
        mRvModels.setAdapter(mQuickModelAdapter);
        RecyclerViewLinearItemDecoration itemDecoration = new RecyclerViewLinearSpaceItemDecoration.Builder(getContext())
                .margin(DisplayUtil.dp2px(getContext(), 10))
                .create();
        mRvModels.addItemDecoration(itemDecoration);
        // Called after the chips are loaded, so there are items to match the id against.
        mQuickModelAdapter.setCheckedById(mTypeId);

        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerViewLinearItemDecoration dividerDecor = new RecyclerViewLinearItemDecoration.Builder(getContext())
                .color(ContextCompat.getColor(getContext(), R.color.sz_background_gray))
                .thickness(DisplayUtil.dp2px(getContext(), 5))
                .create();
        mRvList.addItemDecoration(dividerDecor);
        // The member id goes to the list adapter; MemberHelper.getMember() must be non-null here
        // and in every query.
        mAdapter = new MyBusinessSellAdapter(MemberHelper.getMember().getId());
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        mAdapter.setOnItemChildClickListener(mOnItemChildClickListener);
        mRvList.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // Views are set up before the observer and the presenter, because both the refresh
        // listener and the event handler use them.
        initView();
        initEvent();
        // Created before refreshWithAnim, because the refresh it starts calls
        // mPresenter.queryData.
        mPresenter = new MyBusinessSellPresenter(this);
        refreshWithAnim();
    }

    private void initEvent() {
        LiveEventBus
                .get("COMPANY_BUSINESS_REFRESH_NOTIFY", CompanyBusinessRefreshNotifyEvent.class)
                .observe(this, companyBusinessRefreshNotifyEvent -> {
                    if (companyBusinessRefreshNotifyEvent.getBusinessType() == TYPE) {
                        refreshWithAnim();
                    }
                });
    }

    private void refreshWithAnim() {
        mRefreshLayout.autoRefresh();
    }

    /**
     * lat and lng are always added; mechanicalTypeId is added only when a chip is checked,
     * otherwise types are not filtered. getCurLatLng must not return null, since its fields are
     * read without a check.
     */
    private ApiParams getApiParams() {
        LatLng latLng = LocationUtils.getCurLatLng();
        ApiParams params = new ApiParams()
                .fluentPut("lat", latLng.latitude)
                .fluentPut("lng", latLng.longitude);
        CompanyQuickMap checkedItem = mQuickModelAdapter.getCheckedItem();
        if (checkedItem != null) {
            params.put("mechanicalTypeId", checkedItem.getId());
        }
        return params;
    }

    private BaseQuickAdapter.OnItemClickListener mOnQuickModelItemClickListener =
            (adapter, view, position) -> {
                CompanyQuickMap item = (CompanyQuickMap) adapter.getItem(position);
                if (item == null) {
                    return;
                }
                // A tap is ignored while a request is running, so the filter cannot change under a
                // page fetched with the old one.
                if (mRefreshLayout.getState() == RefreshState.Refreshing
                        || mRefreshLayout.getState() == RefreshState.Loading) {
                    return;
                }
                mQuickModelAdapter.setCheckedPosition(position);
                mRefreshLayout.autoRefresh();
            };

    /**
     * Load-more and refresh send identical params and differ only in the first argument, which
     * queryDataSuccess gets back to choose between replacing and appending.
     */
    private OnRefreshLoadMoreListener mOnRefreshLoadMoreListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            mPresenter.queryData(false, MemberHelper.getMember().getId(), getApiParams());
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            LocationUtils.getCurLatLng();
            mPresenter.queryData(true, MemberHelper.getMember().getId(), getApiParams());
        }
    };

    /**
     * Opens the sell detail screen, passing the item id under the key id.
     */
    private BaseQuickAdapter.OnItemClickListener mOnItemClickListener = (adapter, view, position) -> {
        SellCardItem item = (SellCardItem) adapter.getItem(position);
        if (item == null) {
            return;
        }

        Intent intent = new Intent(getContext(), SellDetailActivity.class);
        intent.putExtra("id", item.getId());
        startActivity(intent);
    };

    private final BaseQuickAdapter.OnItemChildClickListener mOnItemChildClickListener =
            (adapter, view, position) -> {
                SellCardItem item = (SellCardItem) adapter.getItem(position);
                if (item == null) {
                    return;
                }
                int viewId = view.getId();

                // Only tv_refresh reacts: the presenter refreshes this item under TYPE, and
                // refreshSuccess then reloads the list.
                if (viewId == R.id.tv_refresh) {
                    mPresenter.refresh(item.getId(), TYPE);
                }
            };

    @Override
    public void majorPushSuccess() {
        // A successful push restarts the list from page one.
        refreshWithAnim();
    }

    @Override
    public void majorPushFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }

    @Override
    public void queryDataSuccess(boolean refresh, PageInfoBean<SellCardItem> pageInfo) {
        List<SellCardItem> list;
        boolean isLastPage = false;
        // A null page bean is handled as an empty page with isLastPage false, so load-more stays
        // enabled.
        if (pageInfo != null) {
            list = pageInfo.getList();
            // For example, a page whose hasNextPage is false gives isLastPage true, and the finish
            // call below marks no more data.
            isLastPage = !pageInfo.isHasNextPage();
        } else {
            list = new ArrayList<>();
        }
        // A refresh discards the old rows and a load-more keeps them and appends the new page.
        if (refresh) {
            mAdapter.setNewData(list);
            mRefreshLayout.finishRefresh(0, true, isLastPage);
        } else {
            mAdapter.addData(list);
            mRefreshLayout.finishLoadMore(0, true, isLastPage);
        }
    }

    @Override
    public void queryDataFailure(HttpException e) {
        // With no flag telling which request failed, both refresh and load-more are finished as
        // failed, which stops whichever one is running.
        ToastKit.make(e.getDisplayMessage()).show();
        mRefreshLayout.finishRefresh(false);
        mRefreshLayout.finishLoadMore(false);
    }

    @Override
    public void refreshSuccess() {
        // After an item refresh succeeds, the list reloads so the row shows its updated state.
        refreshWithAnim();
    }

    @Override
    public void refreshFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }
}
