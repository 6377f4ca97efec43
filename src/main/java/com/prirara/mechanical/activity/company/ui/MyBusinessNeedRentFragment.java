/*
 * Shows a paged, pull-to-refresh list of NeedRentCardItem cards for the logged-in member, filtered
 * by the current location and by the machine type checked in a horizontal strip of quick-model
 * chips. initData builds the views, subscribes to the refresh bus, creates the presenter and then
 * calls autoRefresh; the onRefresh callback that follows asks the presenter for page one, and
 * load-more asks for the following page. The presenter replies through queryDataSuccess or
 * queryDataFailure, which replace or append cards and close the pending state. Chip taps, matching
 * bus events and successful card refreshes all reload through autoRefresh.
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
import com.prirara.mechanical.activity.company.adapter.MyBusinessNeedRentAdapter;
import com.prirara.mechanical.activity.company.adapter.QuickModelAdapter;
import com.prirara.mechanical.activity.company.bean.CompanyQuickMap;
import com.prirara.mechanical.activity.company.bean.NeedRentCardItem;
import com.prirara.mechanical.activity.company.contract.MyBusinessNeedRentContract;
import com.prirara.mechanical.activity.company.presenter.MyBusinessNeedRentPresenter;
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
public class MyBusinessNeedRentFragment
        extends BaseMvpFragment<MyBusinessNeedRentPresenter>
        implements MyBusinessNeedRentContract.View {
    /**
     * Business type 2 is sent with per-card refresh requests and compared with incoming bus
     * events, so only events carrying 2 reload this list.
     */
    private static final int TYPE = 2;
    public static final String EXTRA_TYPE_ID = "extra_type_id";
    public static final String EXTRA_QUICK_MODEL = "extra_quick_model";

    /**
     * Read from the EXTRA_TYPE_ID argument; initView uses it once to preselect a quick model by
     * id.
     */
    @EFragmentArg(EXTRA_TYPE_ID)
    private long mTypeId;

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
     * Created in initData after initView; the refresh listener calls it, so it has to exist before
     * the first onRefresh fires.
     */
    private MyBusinessNeedRentPresenter mPresenter;
    private QuickModelAdapter mQuickModelAdapter;
    private MyBusinessNeedRentAdapter mAdapter;

    /**
     * Stores the quick-model list under EXTRA_QUICK_MODEL, where the annotated mQuickModels field
     * reads it back.
     */
    public static MyBusinessNeedRentFragment newInstance(ArrayList<CompanyQuickMap> quickModels) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(EXTRA_QUICK_MODEL, quickModels);
        MyBusinessNeedRentFragment fragment = new MyBusinessNeedRentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Ignores taps on positions with no item, then moves the check and reloads from page one so
     * getApiParams sends the newly checked type.
     */
    private BaseQuickAdapter.OnItemClickListener mOnQuickModelItemClickListener = (adapter, view, position) -> {
        if (adapter.getItem(position) == null) {
            return;
        }

        // A pending query was built with the old selection, so switching mid-request would show
        // cards that do not match the checked chip.
        if (mRefreshLayout.getState() == RefreshState.Refreshing || mRefreshLayout.getState() == RefreshState.Loading) {
            // 刷新时不能更改选择机型
            return;
        }
        mQuickModelAdapter.setCheckedPosition(position);
        refreshWithAnim();
    };

    /**
     * The boolean tells the presenter whether this is page one (true) or a following page (false);
     * both callbacks send the same member id and params.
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

    private BaseQuickAdapter.OnItemClickListener mOnItemClickListener = (adapter, view, position) -> {
        NeedRentCardItem data = mAdapter.getItem(position);
        if (data == null) {
            return;
        }

        Intent intent = new Intent(getContext(), RentDetailActivity.class);
        intent.putExtra("id", data.getId());
        startActivity(intent);
    };

    /**
     * Only tv_refresh is handled: it asks the presenter to refresh that one card under TYPE, and
     * refreshSuccess reloads the list.
     */
    private final BaseQuickAdapter.OnItemChildClickListener mOnItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            NeedRentCardItem data = mAdapter.getItem(position);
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
     * Runs before the presenter exists and before the first autoRefresh, so both adapters and the
     * refresh listener are in place when the first result arrives.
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
        RecyclerViewLinearItemDecoration itemDecoration = new RecyclerViewLinearSpaceItemDecoration
                .Builder(getContext())
                .margin(DisplayUtil.dp2px(getContext(), 10))
                .create();
        mRvModels.addItemDecoration(itemDecoration);

        // Preselects the chip whose id equals mTypeId; placed after the chip data is set.
        mQuickModelAdapter.setCheckedById(mTypeId);

        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerViewLinearItemDecoration dividerDecoration = new RecyclerViewLinearItemDecoration
                .Builder(getContext())
                .color(ContextCompat.getColor(getContext(), R.color.sz_background_gray))
                .thickness(DisplayUtil.dp2px(getContext(), 5))
                .create();
        mRvList.addItemDecoration(dividerDecoration);
        mAdapter = new MyBusinessNeedRentAdapter(MemberHelper.getMember().getId());
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        mAdapter.setOnItemChildClickListener(mOnItemChildClickListener);
        mRvList.setAdapter(mAdapter);
    }

    /**
     * Order counts: moving refreshWithAnim above the presenter line could let onRefresh run while
     * mPresenter is still null.
     */
    @Override
    protected void initData() {
        initView();
        initEvent();
        mPresenter = new MyBusinessNeedRentPresenter(this);
        refreshWithAnim();
    }

    /**
     * observe(this, ...) ties the subscription to this fragment's lifecycle; events with another
     * business type are ignored.
     */
    private void initEvent() {
        LiveEventBus.get("COMPANY_BUSINESS_REFRESH_NOTIFY", CompanyBusinessRefreshNotifyEvent.class)
                .observe(this, event -> {
                    if (event.getBusinessType() == TYPE) {
                        refreshWithAnim();
                    }
                });
    }

    /**
     * autoRefresh plays the pull animation and fires onRefresh, so every reload here goes through
     * queryData(true, ...).
     */
    private void refreshWithAnim() {
        mRefreshLayout.autoRefresh();
    }

    /**
     * Example: with a chip of id 7 checked the params hold lat, lng and mechanicalTypeId=7; with
     * nothing checked only lat and lng are sent.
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
     * A null page counts as an empty list with noMoreData false. Example: a page whose hasNextPage
     * is false gives noMoreData true, and the finish call hands that to the layout so it stops
     * offering load-more.
     */
    @Override
    public void queryDataSuccess(boolean isRefresh, PageInfoBean<NeedRentCardItem> data) {
        List<NeedRentCardItem> cards = new ArrayList<>();
        boolean noMoreData = false;
        if (data != null) {
            cards = data.getList();
            noMoreData = !data.isHasNextPage();
        }
        // Refresh replaces the adapter's data; load-more appends to it.
        if (isRefresh) {
            mAdapter.setNewData(cards);
            mRefreshLayout.finishRefresh(0, true, noMoreData);
        } else {
            mAdapter.addData(cards);
            mRefreshLayout.finishLoadMore(0, true, noMoreData);
        }
    }

    /**
     * The failure does not say which request it was, so both the refresh and the load-more states
     * are closed as unsuccessful.
     */
    @Override
    public void queryDataFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
        mRefreshLayout.finishRefresh(false);
        mRefreshLayout.finishLoadMore(false);
    }

    /**
     * Reloads from page one when the presenter reports a successful card refresh.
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
