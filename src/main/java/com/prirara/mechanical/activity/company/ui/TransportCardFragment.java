/*
 * Shows a paged list of transport items for one owner, filtered by a horizontal row of model chips
 * whose checked chip is the current filter. initData builds the views, creates the presenter, then
 * calls autoRefresh. The refresh layout's listener calls queryList, which reads the checked chip
 * and current location and asks the presenter for a page. The presenter answers through
 * queryListSuccess or queryListFailure, which fill the adapter and end the refresh or load-more
 * state. Chip taps, popup picks and a later resume change the checked chip and reload page one,
 * and row taps open details or dial.
 */
package com.prirara.mechanical.activity.company.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.CenterLinearLayoutManager;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.amap.api.maps.model.LatLng;
import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearItemDecoration;
import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearSpaceItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.company.adapter.QuickModelAdapter;
import com.prirara.mechanical.activity.company.adapter.TransportCardListAdapter;
import com.prirara.mechanical.activity.company.bean.CompanyQuickMap;
import com.prirara.mechanical.activity.company.contract.TransportCardContract;
import com.prirara.mechanical.activity.company.presenter.TransportCardPresenter;
import com.prirara.mechanical.activity.company.widget.QuickModelPopup;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.activity.transport.bean.TransportItem;
import com.prirara.mechanical.activity.transport.ui.TransportDetailActivity;
import com.prirara.mechanical.base.BaseMvpFragment;
import com.prirara.mechanical.bean.PageInfoBean;
import com.prirara.mechanical.job.util.MemberHelper;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.DialHelper;
import com.prirara.mechanical.util.LocationUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragmentArg;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * 运输卡片
 */
@EFragment(R.layout.company_card_common_fragment)
public class TransportCardFragment extends BaseMvpFragment<TransportCardPresenter>
        implements TransportCardContract.View {

    public static final String EXTRA_QUICK_MODEL = "extra_quick_model";
    public static final String EXTRA_OWNER_ID = "extra_owner_id";
    public static final String EXTRA_TYPE_ID = "extra_type_id";
    public static final String EXTRA_BUSINESS_TYPE_FROM = "extra_business_type_from";

    private static final int TYPE = 31;// 调用 DialHelper 时需要

    /**
     * Chip data from the arguments; it may be null, and then the chip row stays empty.
     */
    @EFragmentArg(EXTRA_QUICK_MODEL)
    private ArrayList<CompanyQuickMap> mQuickModels;
    @EFragmentArg(EXTRA_OWNER_ID)
    private long mOwnerId;
    @EFragmentArg(EXTRA_TYPE_ID)
    private long mTypeId;
    @EFragmentArg(EXTRA_BUSINESS_TYPE_FROM)
    private int mBusinessTypeFrom;

    @ViewById(R.id.iv_model_more) ImageView mIvModelMore;
    @ViewById(R.id.rv_model) RecyclerView mRvModels;
    @ViewById(R.id.refresh_layout) SmartRefreshLayout mRefreshLayout;
    @ViewById(R.id.rv_list) RecyclerView mRvList;
    private TransportCardPresenter mPresenter;
    private TransportCardListAdapter mAdapter;
    private QuickModelAdapter mQuickModelAdapter;

    public static TransportCardFragment newInstance(ArrayList<CompanyQuickMap> quickModels,
                                                    long ownerId,
                                                    long typeId,
                                                    int businessTypeFrom) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(EXTRA_QUICK_MODEL, quickModels);
        args.putLong(EXTRA_OWNER_ID, ownerId);
        args.putLong(EXTRA_TYPE_ID, typeId);
        args.putInt(EXTRA_BUSINESS_TYPE_FROM, businessTypeFrom);
        TransportCardFragment fragment = new TransportCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        // On each resume after the first, a checked chip other than the first is reset to position
        // 0 and the list reloaded. If the first chip is already checked, nothing is reloaded.
        // mQuickModelAdapter is created in initView, so that must have run before any later resume
        // reaches this line.
        if (isNotFirstResume()) {
            int checkedPosition = mQuickModelAdapter.getCheckedPosition();
            if (checkedPosition != 0) {
                mQuickModelAdapter.setCheckedPosition(0);
                mRefreshLayout.autoRefresh();
            }
        }
        super.onResume();
    }

    private void initView() {
        initRefreshView(mRefreshLayout);

        mRefreshLayout.setOnRefreshLoadMoreListener(mOnRefreshLoadMoreListener);

        mRvModels.setLayoutManager(new CenterLinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL,
                false));
        mQuickModelAdapter = new QuickModelAdapter();
        mQuickModelAdapter.bindToRecyclerView(mRvModels);
        mQuickModelAdapter.setOnItemClickListener(mOnQuickModelItemClickListener);
        // Without chip data the adapter keeps its empty list, so getCheckedItem later gives
        // nothing and queryList sends model id 0.
        if (mQuickModels != null) {
            mQuickModelAdapter.setNewData(mQuickModels);
        }
        mRvModels.setAdapter(mQuickModelAdapter);
        RecyclerViewLinearItemDecoration space = new RecyclerViewLinearSpaceItemDecoration.Builder(getContext())
                .margin(DisplayUtil.dp2px(getContext(), 10)).create();
        mRvModels.addItemDecoration(space);
        // setCheckedById returns false when no chip carries mTypeId. For example, typeId 5 with
        // chips of ids 1, 2 and 3 falls back to the first chip.
        if (!mQuickModelAdapter.setCheckedById(mTypeId)) {
            // 没有找到，就选第一个
            mQuickModelAdapter.setCheckedPosition(0);
        }

        mRvList.setPadding(0, 0,0, 0);
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerViewLinearItemDecoration itemDecoration = new RecyclerViewLinearItemDecoration.Builder(getContext())
                .thickness(DisplayUtil.dp2px(getContext(), 6))
                .color(ContextCompat.getColor(requireContext(), R.color.sz_background_gray)).create();
        mRvList.addItemDecoration(itemDecoration);
        // The list adapter is given the owner id here, at construction.
        mAdapter = new TransportCardListAdapter(mOwnerId);
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        mAdapter.setOnItemChildClickListener(mOnItemChildClickListener);
        mRvList.setAdapter(mAdapter);
    }

    /**
     * A chip tap is dropped while a refresh or load-more is running, so the checked chip always
     * matches the request in flight. autoRefresh then reaches onRefresh and queryList(true).
     */
    private final BaseQuickAdapter.OnItemClickListener mOnQuickModelItemClickListener = (adapter, view, position) -> {
        CompanyQuickMap item = (CompanyQuickMap) adapter.getItem(position);
        if (item == null) {
            return;
        }
        if (mRefreshLayout.getState() == RefreshState.Refreshing
                || mRefreshLayout.getState() == RefreshState.Loading) {
            return;
        }
        mQuickModelAdapter.setCheckedPosition(position);
        mRefreshLayout.autoRefresh();
    };

    @Override
    protected void initData() {
        initView();

        // The presenter must exist before autoRefresh, because the refresh callback calls
        // queryList, which uses mPresenter.
        mPresenter = new TransportCardPresenter(this);

        mRefreshLayout.autoRefresh();
    }

    /**
     * The model id is 0 when no chip is checked. Location and the owner and business-type
     * arguments are sent on every page request, both refresh and load-more.
     */
    private void queryList(boolean refresh) {
        LatLng curLatLng = LocationUtils.getCurLatLng();
        CompanyQuickMap checkItem = mQuickModelAdapter.getCheckedItem();

        long modelId = checkItem != null ? checkItem.getId() : 0;
        mPresenter.queryList(refresh, mOwnerId, modelId, mBusinessTypeFrom,
                curLatLng.latitude, curLatLng.longitude);
    }

    @Click(R.id.iv_model_more)
    void onModelMoreClick() {
        QuickModelPopup popup = new QuickModelPopup(requireContext());
        // The popup gets its own copy of the chip list, so changes made inside it do not reach the
        // adapter's data.
        popup.setData(new ArrayList<>(mQuickModelAdapter.getData()));
        popup.setChecked(mQuickModelAdapter.getCheckedItem());
        // A popup pick queries directly, without autoRefresh; like a chip tap, it is ignored while
        // a refresh or load-more is running.
        popup.setOnItemClickListener((map, position, originView) -> {
            if (mRefreshLayout.getState() == RefreshState.Refreshing
                    || mRefreshLayout.getState() == RefreshState.Loading) {
                return;
            }
            // The popup position is used directly as the chip position, which holds because the
            // popup was filled with a copy of the adapter's data in the same order.
            mQuickModelAdapter.setCheckedPosition(position);
            queryList(true);
        });

        new XPopup.Builder(getContext())
                .atView(mIvModelMore)
                .asCustom(popup)
                .show();
    }

    /**
     * A pull-to-refresh asks for the first page and load-more asks for the next; which page is
     * sent is left to the presenter, keyed by the refresh flag.
     */
    private final OnRefreshLoadMoreListener mOnRefreshLoadMoreListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            queryList(false);
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            queryList(true);
        }
    };

    /**
     * A null response counts as an empty page with more data still possible. Otherwise noMoreData
     * is the inverse of hasNextPage. A response with hasNextPage false therefore finishes the
     * layout with the no-more-data footer, and load-more stops.
     */
    @Override
    public void queryListSuccess(boolean refresh, PageInfoBean<TransportItem> response) {
        List<TransportItem> list = new ArrayList<>();
        boolean finishWithNoMoreData = false;
        if (response != null) {
            list = response.getList();
            finishWithNoMoreData = !response.isHasNextPage();
        }
        // A refresh replaces the adapter's rows and a load-more appends them. Both finish with
        // zero delay and success true.
        if (refresh) {
            mAdapter.setNewData(list);
            mRefreshLayout.finishRefresh(0, true, finishWithNoMoreData);
        } else {
            mAdapter.addData(list);
            mRefreshLayout.finishLoadMore(0, true, finishWithNoMoreData);
        }
    }

    @Override
    public void queryListFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
        // The failure callback carries no refresh flag, so both states are finished as failed.
        mRefreshLayout.finishRefresh(false);
        mRefreshLayout.finishLoadMore(false);
    }

    @Override
    public void majorPushSuccess() {
        // After a successful push, page one is reloaded with the current chip.
        queryList(true);
    }

    @Override
    public void majorPushFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }

    /**
     * The detail screen receives only the item id under "extra_id".
     */
    private final BaseQuickAdapter.OnItemClickListener mOnItemClickListener = (adapter, view, position) -> {
        TransportItem item = (TransportItem) adapter.getItem(position);
        if (item == null) {
            return;
        }
        Intent intent = new Intent(getContext(), TransportDetailActivity.class);
        intent.putExtra("extra_id", item.getId());
        startActivity(intent);
    };

    private final BaseQuickAdapter.OnItemChildClickListener mOnItemChildClickListener = (adapter, view, position) -> {
        TransportItem item = (TransportItem) adapter.getItem(position);
        if (item == null) {
            return;
        }
        // Only the dial icon is handled among child clicks. A guest is sent to login instead, and
        // TYPE tells DialHelper which kind of record the id belongs to.
        if (view.getId() == R.id.iv_dial) {
            if (MemberHelper.isNotLogin()) {
                LoginEntryActivity.start(getContext());
                return;
            }

            DialHelper.getInstance().dial(getContext(), TYPE, item.getId());
        }
    };
}
