/*
 * Shows the member's completed orders, status 3, in a list with pull-to-refresh and load-more.
 * Tapping a row opens the completed-order detail screen, and an OK result from that screen reloads
 * the list. Pages from the presenter either replace the list or are appended to it, depending on
 * the isRefresh flag that is passed back.
 */
package com.prirara.mechanical.activity.shop.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearItemDecoration;
import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearSpaceItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.shop.adapter.ShopOrderCompletedAdapter;
import com.prirara.mechanical.activity.shop.bean.ShopOrderBean;
import com.prirara.mechanical.activity.shop.bean.ShopOrderPageInfo;
import com.prirara.mechanical.activity.shop.contract.ShopOrderCompletedContact;
import com.prirara.mechanical.activity.shop.presenter.ShopOrderCompletedPresenter;
import com.prirara.mechanical.base.BaseMvpFragment;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.UserManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * 已完成订单
 */
@EFragment(R.layout.shop_fragment_order_common)
public class ShopOrderCompletedFragment extends BaseMvpFragment<ShopOrderCompletedPresenter>
        implements ShopOrderCompletedContact.View, OnRefreshLoadMoreListener {
    /**
     * This is the only request code used, and its result only triggers a reload.
     */
    private static final int RC_DETAIL = 101;

    @ViewById(R.id.list_view)
    RecyclerView mListView;
    @ViewById(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    private ShopOrderCompletedAdapter mAdapter;
    private long mMemberId;

    /**
     * Every row here is completed, so each tap opens the same detail activity with the order id
     * under "extra_id".
     */
    private BaseQuickAdapter.OnItemClickListener mOnItemClickListener = (adapter, view, position) -> {
        ShopOrderBean data = (ShopOrderBean) adapter.getItem(position);
        if (data == null) return;
        Intent intent = new Intent(getContext(), OrderCompletedDetailActivity.class);
        intent.putExtra("extra_id", data.getId());
        startActivityForResult(intent, RC_DETAIL);
    };

    @Override
    protected void initData() {
        // The member id is read once and reused for each page request, and mPresenter must exist
        // before any refresh fires.
        mMemberId = UserManager.getMember(getContext()).getId();
        mPresenter = new ShopOrderCompletedPresenter(this);
        initRefreshView(mRefreshLayout);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mListView.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerViewLinearItemDecoration itemDecoration = new RecyclerViewLinearSpaceItemDecoration.Builder(getContext())
                .margin(DisplayUtil.dp2px(getContext(), 8))
                .create();
        mListView.addItemDecoration(itemDecoration);

        mAdapter = new ShopOrderCompletedAdapter();
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK leaves the list as it is.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case RC_DETAIL:
                    // 从详情页返回，刷新页面
                    mRefreshLayout.autoRefresh();
                    break;
            }
        }
    }

    @Override
    protected void refreshData(int flag) {
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Status 3 limits the requests to completed orders; false marks the result to be appended.
        mPresenter.getOrders(mMemberId, 3, false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.getOrders(mMemberId, 3, true);
    }

    @Override
    public void getOrdersSuccess(ShopOrderPageInfo data, boolean isRefresh) {
        // A refresh with a null page clears the list through setNewData, while a load-more with a
        // null list adds nothing.
        List<ShopOrderBean> list = data == null ? null : data.getList();
        if (isRefresh) {
            mAdapter.setNewData(list);
        } else if (list != null) {
            mAdapter.addData(list);
        }
        // For example, a page whose hasNextPage is true keeps load-more enabled, while a null page
        // or hasNextPage false turns it off.
        boolean nomoreData = data == null || !data.isHasNextPage();
        finishRefresh(mRefreshLayout, isRefresh, nomoreData);
    }

    @Override
    public void getOrdersFailure(HttpException e) {
        // Stops both indicators, since the failed request may have been either a refresh or a
        // load-more.
        ToastKit.make(e.getDisplayMessage()).show();
        mRefreshLayout.finishRefresh(false);
        mRefreshLayout.finishLoadMore(false);
    }
}
