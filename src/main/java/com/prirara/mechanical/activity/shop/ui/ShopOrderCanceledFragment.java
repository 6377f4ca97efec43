/*
 * Shows the member's canceled orders, status 4, in a refreshable, pageable list. Tapping a row
 * opens the canceled-order detail screen, and each row's delete button asks for confirmation
 * before calling the presenter. initData registers the fragment on RxBus and onDestroy unregisters
 * it. Between those two calls, bus event 4010 and OK results from the detail screen both trigger a
 * full reload.
 */
package com.prirara.mechanical.activity.shop.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.rxbus.RxBus;
import cn.renravex.machanical.libcommon.rxbus.Subscribe;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearItemDecoration;
import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearSpaceItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.shop.adapter.ShopOrderCanceledAdapter;
import com.prirara.mechanical.activity.shop.bean.ShopOrderBean;
import com.prirara.mechanical.activity.shop.bean.ShopOrderPageInfo;
import com.prirara.mechanical.activity.shop.contract.ShopOrderCanceledContact;
import com.prirara.mechanical.activity.shop.presenter.ShopOrderCanceledPresenter;
import com.prirara.mechanical.base.BaseMvpFragment;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.widget.dialog.ConfirmDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * 已取消订单
 */
@EFragment(R.layout.shop_fragment_order_common)
public class ShopOrderCanceledFragment extends BaseMvpFragment<ShopOrderCanceledPresenter>
        implements ShopOrderCanceledContact.View, OnRefreshLoadMoreListener {
    /**
     * Only one request code is used here, because the detail screen is the only screen started for
     * a result.
     */
    private static final int RC_DETAIL = 101;

    @ViewById(R.id.list_view)
    RecyclerView mListView;
    @ViewById(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    private ShopOrderCanceledAdapter mAdapter;
    private long mMemberId;

    private BaseQuickAdapter.OnItemClickListener mOnItemClickListener = (adapter, view, position) -> {
        ShopOrderBean data = (ShopOrderBean) adapter.getItem(position);
        if (data == null) return;
        // Every row here is canceled, so there is no status switch; the order id is passed under
        // "extra_id".
        Intent intent = new Intent(getContext(), OrderCanceledDetailActivity.class);
        intent.putExtra("extra_id", data.getId());
        startActivityForResult(intent, RC_DETAIL);
    };

    private BaseQuickAdapter.OnItemChildClickListener mOnItemChildClickListener = (adapter, view, position) -> {
        ShopOrderBean data = (ShopOrderBean) adapter.getItem(position);
        if (data == null) return;
        switch (view.getId()) {
            // Delete is the only row button handled, and other child views are ignored.
            case R.id.delete_order_btn:
                showDeleteDialog(data.getId(), position);
                break;
        }
    };

    private void showDeleteDialog(long id, int position) {
        // Without a fragment manager the dialog cannot be shown, so the delete request is dropped.
        if (getFragmentManager() == null) return;
        ConfirmDialog dialog = ConfirmDialog.newInstance(
                getString(R.string.order_delete_dialog_content),
                getString(R.string.szjx_confirm),
                ""
        );
        dialog.setOnPositiveListener(dialog1 -> {
            dialog1.dismiss();
            mPresenter.deleteOrder(id, position);
        });
        dialog.show(getFragmentManager(), "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check covers the case where initData never ran and the fragment was never
        // registered.
        if (RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void initData() {
        // Registration happens before the views are set up, but the 4010 handler uses
        // mRefreshLayout, so an event is only safe to handle once initData has finished.
        RxBus.getDefault().register(this);

        mMemberId = UserManager.getMember(getContext()).getId();
        mPresenter = new ShopOrderCanceledPresenter(this);
        initRefreshView(mRefreshLayout);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mListView.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerViewLinearItemDecoration itemDecoration = new RecyclerViewLinearSpaceItemDecoration.Builder(getContext())
                .margin(DisplayUtil.dp2px(getContext(), 8))
                .create();
        mListView.addItemDecoration(itemDecoration);

        mAdapter = new ShopOrderCanceledAdapter();
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        mAdapter.setOnItemChildClickListener(mOnItemChildClickListener);
        mListView.setAdapter(mAdapter);
    }

    /**
     * Bus event 4010 reloads the list so orders canceled elsewhere show up here.
     */
    @Subscribe(code = 4010)
    public void unpaidOrderCancel() {
        // 刷新页面
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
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
        // Status 4 limits the requests to canceled orders; the boolean picks append or replace in
        // getOrdersSuccess.
        mPresenter.getOrders(mMemberId, 4, false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.getOrders(mMemberId, 4, true);
    }

    @Override
    public void getOrdersSuccess(ShopOrderPageInfo data, boolean isRefresh) {
        // A null page on refresh empties the list, and on load-more it is skipped.
        List<ShopOrderBean> list = data == null ? null : data.getList();
        if (isRefresh) {
            mAdapter.setNewData(list);
        } else if (list != null) {
            mAdapter.addData(list);
        }
        // A missing page counts as no more data, so load-more stops instead of retrying.
        boolean nomoreData = data == null || !data.isHasNextPage();
        finishRefresh(mRefreshLayout, isRefresh, nomoreData);
    }

    @Override
    public void getOrdersFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
        // Both indicators are finished because the failed request may have been either kind.
        mRefreshLayout.finishRefresh(false);
        mRefreshLayout.finishLoadMore(false);
    }

    @Override
    public void deleteOrderSuccess(int position) {
        // Removes the row at the position captured when delete was tapped.
        mAdapter.remove(position);
    }

    @Override
    public void deleteOrderFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }
}
