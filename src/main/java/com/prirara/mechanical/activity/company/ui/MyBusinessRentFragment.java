/*
 * Lists the logged-in member's RentCardItem cards in pages, with pull-to-refresh and load-more,
 * filtered by the current location and the machine type checked in a horizontal chip strip. Setup
 * in initData prepares the views, listens on the refresh bus, builds the presenter and triggers
 * autoRefresh; the resulting onRefresh requests page one and onLoadMore requests the next. Results
 * return through queryDataSuccess or queryDataFailure, which fill the adapter and end the pending
 * refresh or load-more. A chip change, a bus event for business type 1, or a successful per-card
 * refresh each restart the list through autoRefresh.
 */
package com.prirara.mechanical.activity.company.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.prirara.mechanical.activity.company.adapter.MyBusinessRentAdapter;
import com.prirara.mechanical.activity.company.adapter.QuickModelAdapter;
import com.prirara.mechanical.activity.company.bean.CompanyQuickMap;
import com.prirara.mechanical.activity.company.bean.RentCardItem;
import com.prirara.mechanical.activity.company.contract.MyBusinessRentContract;
import com.prirara.mechanical.activity.company.presenter.MyBusinessRentPresenter;
import com.prirara.mechanical.activity.detail.RentDetailActivity;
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

@EFragment(R.layout.company_fragment_my_business)
public class MyBusinessRentFragment
        extends BaseMvpFragment<MyBusinessRentPresenter>
        implements MyBusinessRentContract.View {
    /**
     * Business type 1: passed with each per-card refresh and matched against bus events, so events
     * with any other type leave this list alone.
     */
    private static final int TYPE = 1;
    public static final String EXTRA_TYPE_ID = "extra_type_id";
    public static final String EXTRA_QUICK_MODEL = "extra_quick_model";

    /**
     * Filled from the EXTRA_TYPE_ID argument; its only use is the initial chip selection in
     * initView.
     */
    @EFragmentArg(EXTRA_TYPE_ID)
    private long mTypeId;

    /**
     * Filled from EXTRA_QUICK_MODEL; when null, initView never calls setNewData on the chip
     * adapter.
     */
    @EFragmentArg(EXTRA_QUICK_MODEL)
    private ArrayList<CompanyQuickMap> mQuickModels;

    @ViewById(R.id.iv_model_more)
    ImageView mIvModelMore;

    @ViewById(R.id.rv_model)
    RecyclerView mRvModels;

    @ViewById(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    @ViewById(R.id.rv_list)
    RecyclerView mRvList;

    /**
     * Assigned in initData only after initView; the refresh listener uses it, so that assignment
     * must come before the first refresh callback.
     */
    private MyBusinessRentPresenter mPresenter;
    private QuickModelAdapter mQuickModelAdapter;
    private MyBusinessRentAdapter mAdapter;

    public static MyBusinessRentFragment newInstance(ArrayList<CompanyQuickMap> quickModels) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(EXTRA_QUICK_MODEL, quickModels);
        MyBusinessRentFragment fragment = new MyBusinessRentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Checks the tapped chip and reloads page one, so the next request carries its id as
     * mechanicalTypeId; taps on empty positions do nothing.
     */
    private BaseQuickAdapter.OnItemClickListener mOnQuickModelItemClickListener = (adapter, view, position) -> {
        if (adapter.getItem(position) == null) {
            return;
        }

        // The in-flight request already used the previous type, so a switch now would leave the
        // checked chip and the shown cards out of step.
        if (mRefreshLayout.getState() == RefreshState.Refreshing || mRefreshLayout.getState() == RefreshState.Loading) {
            // 刷新时不能更改选择机型
            return;
        }
        mQuickModelAdapter.setCheckedPosition(position);
        refreshWithAnim();
    };

    /**
     * Refresh passes true and load-more passes false; queryDataSuccess's isRefresh flag has the
     * same meaning, replacing on true and appending on false.
     */
    private OnRefreshLoadMoreListener mOnRefreshLoadMoreListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            mPresenter.queryData(false, MemberHelper.getMember().getId(), getApiParams());
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            mPresenter.queryData(true, MemberHelper.getMember().getId(), getApiParams());
        }
    };

    /**
     * Taps on a card open RentDetailActivity with the card id in the "id" extra.
     */
    private BaseQuickAdapter.OnItemClickListener mOnItemClickListener = (adapter, view, position) -> {
        RentCardItem data = mAdapter.getItem(position);
        if (data == null) {
            return;
        }

        Intent intent = new Intent(getContext(), RentDetailActivity.class);
        intent.putExtra("id", data.getId());
        startActivity(intent);
    };

    /**
     * Reacts only to tv_refresh, asking the presenter to refresh that card under business type 1;
     * the list reloads in refreshSuccess.
     */
    private final BaseQuickAdapter.OnItemChildClickListener mOnItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            RentCardItem data = mAdapter.getItem(position);
            if (data == null) {
                return;
            }

            final int id = view.getId();
            if (id == R.id.tv_refresh) {
                mPresenter.refresh(data.getId(), TYPE);
            }
        }
    };

    /**
     * Must run before the presenter is built and before the first autoRefresh, so the adapters and
     * listener are ready for the first result.
     */
    private void initView() {
        initRefreshView(mRefreshLayout);
        mRefreshLayout.setOnRefreshLoadMoreListener(mOnRefreshLoadMoreListener);

        mRvModels.setLayoutManager(new CenterLinearLayoutManager(getContext()
                , LinearLayoutManager.HORIZONTAL, false));
        mQuickModelAdapter = new QuickModelAdapter();
        mQuickModelAdapter.bindToRecyclerView(mRvModels);
        mQuickModelAdapter.setOnItemClickListener(mOnQuickModelItemClickListener);
        if (mQuickModels != null) {
            mQuickModelAdapter.setNewData(mQuickModels);
        }
        mRvModels.setAdapter(mQuickModelAdapter);
        // Chips are spaced 10 dp apart; cards below are split by 5 dp gray dividers.
        RecyclerViewLinearItemDecoration itemDecoration = new RecyclerViewLinearSpaceItemDecoration
                .Builder(getContext())
                .margin(DisplayUtil.dp2px(getContext(), 10))
                .create();
        mRvModels.addItemDecoration(itemDecoration);

        // Initial chip selection by mTypeId, made once the chip data is in place.
        mQuickModelAdapter.setCheckedById(mTypeId);

        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerViewLinearItemDecoration dividerDecoration = new RecyclerViewLinearItemDecoration
                .Builder(getContext())
                .color(ContextCompat.getColor(getContext(), R.color.sz_background_gray))
                .thickness(DisplayUtil.dp2px(getContext(), 5))
                .create();
        mRvList.addItemDecoration(dividerDecoration);
        mAdapter = new MyBusinessRentAdapter(MemberHelper.getMember().getId());
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        mAdapter.setOnItemChildClickListener(mOnItemChildClickListener);
        mRvList.setAdapter(mAdapter);
    }

    /**
     * Keep refreshWithAnim last: the onRefresh it fires calls mPresenter, which would still be
     * null if the presenter line moved below it.
     */
    @Override
    protected void initData() {
        initView();
        initEvent();
        this.mPresenter = new MyBusinessRentPresenter(this);
        refreshWithAnim();
    }

    private void initEvent() {
        LiveEventBus.get("COMPANY_BUSINESS_REFRESH_NOTIFY", CompanyBusinessRefreshNotifyEvent.class)
                .observe(this, event -> {
                    if (event.getBusinessType() == TYPE) {
                        refreshWithAnim();
                    }
                });
    }

    private void refreshWithAnim() {
        mRefreshLayout.autoRefresh();
    }

    /**
     * Latitude and longitude are always sent; mechanicalTypeId is added only when a chip is
     * checked, for example mechanicalTypeId=3 when the checked chip's id is 3.
     */
    private ApiParams getApiParams() {
        LatLng latLng = LocationUtils.getCurLatLng();
        ApiParams params = new ApiParams()
                .fluentPut("lat", latLng.latitude)
                .fluentPut("lng", latLng.longitude);
        CompanyQuickMap item = mQuickModelAdapter.getCheckedItem();
        if (item != null) {
            params.put("mechanicalTypeId", item.getId());
        }
        return params;
    }

    @Override
    public void majorPushSuccess() {
        refreshWithAnim();
    }

    @Override
    public void majorPushFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }

    /**
     * With a null page the list becomes empty and noMoreData stays false. For example, hasNextPage
     * false yields noMoreData true, which the finish call passes on so the layout shows its
     * no-more-data state.
     */
    @Override
    public void queryDataSuccess(boolean isRefresh, PageInfoBean<RentCardItem> data) {
        List<RentCardItem> cards = new ArrayList<>();
        boolean noMoreData = false;
        if (data != null) {
            cards = data.getList();
            noMoreData = !data.isHasNextPage();
        }
        // Refresh swaps in the new list; load-more adds to the end.
        if (isRefresh) {
            mAdapter.setNewData(cards);
            mRefreshLayout.finishRefresh(0, true, noMoreData);
        } else {
            mAdapter.addData(cards);
            mRefreshLayout.finishLoadMore(0, true, noMoreData);
        }
    }

    /**
     * Both finish calls run because the failure carries no sign of whether a refresh or a
     * load-more failed; each ends as unsuccessful.
     */
    @Override
    public void queryDataFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
        mRefreshLayout.finishRefresh(false);
        mRefreshLayout.finishLoadMore(false);
    }

    /**
     * Reloads from page one once a card refresh succeeds.
     */
    @Override
    public void refreshSuccess() {
        refreshWithAnim();
    }

    @Override
    public void refreshFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }
}
