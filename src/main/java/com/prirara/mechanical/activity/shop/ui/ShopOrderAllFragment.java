/*
 * Shows the signed-in member's shop orders of every status in a list with pull-to-refresh and
 * load-more, fed by ShopOrderAllPresenter through the View callbacks below. Refresh and load-more
 * both request status 0, and the isRefresh flag decides whether a returned page replaces the list
 * or is appended to it. Tapping a row opens the detail screen that matches the order's status, and
 * row buttons delete, cancel or pay. Presenter callbacks get back the row position captured at
 * click time and update that row in place. Payment keeps its row in mLastPayPosition until
 * PaymentActivity returns. initData must run first, because it creates mPresenter and mAdapter.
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
import com.prirara.mechanical.activity.common.PaymentActivity;
import com.prirara.mechanical.activity.shop.adapter.ShopOrderAllAdapter;
import com.prirara.mechanical.activity.shop.adapter.ShopOrderUnpaidAdapter;
import com.prirara.mechanical.activity.shop.bean.ShopOrderBean;
import com.prirara.mechanical.activity.shop.bean.ShopOrderPageInfo;
import com.prirara.mechanical.activity.shop.contract.ShopOrderAllContract;
import com.prirara.mechanical.activity.shop.presenter.ShopOrderAllPresenter;
import com.prirara.mechanical.base.BaseMvpFragment;
import com.prirara.mechanical.bean.PaymentBean;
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
 * 所有订单
 */
@EFragment(R.layout.shop_fragment_order_common)
public class ShopOrderAllFragment extends BaseMvpFragment<ShopOrderAllPresenter>
        implements ShopOrderAllContract.View, OnRefreshLoadMoreListener {
    /**
     * Request codes that let onActivityResult tell a detail screen's result (reload everything)
     * from a payment result (patch one row).
     */
    private static final int RC_DETAIL = 101;
    private static final int RC_PAY = 102;

    @ViewById(R.id.list_view)
    RecyclerView mListView;
    @ViewById(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    private ShopOrderAllAdapter mAdapter;
    private long mMemberId;
    /**
     * Row whose payment screen is open, or -1 when none; it is set in orderPaySuccess and reset
     * only after an OK payment result.
     */
    private int mLastPayPosition = -1;

    /**
     * Statuses 1 to 4 each open their own detail activity with the order id under "extra_id"; any
     * other status does nothing. RC_DETAIL makes an OK result reload the list.
     */
    private BaseQuickAdapter.OnItemClickListener mOnItemClickListener = (adapter, view, position) -> {
        ShopOrderBean data = (ShopOrderBean) adapter.getItem(position);
        if (data == null) return;
        Intent intent;
        // 按订单状态进入对应的详情页
        switch (data.getOrderStatus()) {
            case 1:
                // 未支付订单页
                intent = new Intent(getContext(), OrderUnpaidDetailActivity.class);
                intent.putExtra("extra_id", data.getId());
                startActivityForResult(intent, RC_DETAIL);
                break;
            case 2:
                // 已支付订单
                intent = new Intent(getContext(), OrderPaidDetailActivity.class);
                intent.putExtra("extra_id", data.getId());
                startActivityForResult(intent, RC_DETAIL);
                break;
            case 3:
                // 已完成
                intent = new Intent(getContext(), OrderCompletedDetailActivity.class);
                intent.putExtra("extra_id", data.getId());
                startActivityForResult(intent, RC_DETAIL);
                break;
            case 4:
                // 已取消
                intent = new Intent(getContext(), OrderCanceledDetailActivity.class);
                intent.putExtra("extra_id", data.getId());
                startActivityForResult(intent, RC_DETAIL);
                break;
        }
    };

    /**
     * Delete and cancel go through a confirm dialog first, while pay calls the presenter at once;
     * each passes the position on so the success callback can update that row.
     */
    private BaseQuickAdapter.OnItemChildClickListener mOnItemChildClickListener = (adapter, view, position) -> {
        ShopOrderBean data = (ShopOrderBean) adapter.getItem(position);
        if (data == null) return;
        switch (view.getId()) {
            case R.id.delete_order_btn:
                showDeleteDialog(data.getId(), position);
                break;
            case R.id.cancel_order_btn:
                showCancelDialog(data.getId(), position);
                break;
            case R.id.go_pay_btn:
                mPresenter.orderPay(data.getId(), position);
                break;
        }
    };

    /**
     * When a row's countdown ends, the row is switched to status 4 locally with no server reload,
     * so a later tap opens the canceled detail screen.
     */
    private ShopOrderUnpaidAdapter.OnCountDownFinishListener mOnCountDownFinishListener = position -> {
        ShopOrderBean data = mAdapter.getItem(position);
        if (data == null) return;
        // 倒计时结束，变为已取消
        data.setOrderStatus(4);
        mAdapter.notifyItemChanged(position);
    };

    /**
     * Stops the unpaid rows' countdowns; the adapter is null when initData never ran.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAdapter != null) {
            mAdapter.cancelCountDowns();
        }
    }

    @Override
    protected void initData() {
        // The member id is read once here and reused for every page request.
        mMemberId = UserManager.getMember(getContext()).getId();
        mPresenter = new ShopOrderAllPresenter(this);
        initRefreshView(mRefreshLayout);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mListView.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerViewLinearItemDecoration itemDecoration = new RecyclerViewLinearSpaceItemDecoration.Builder(getContext())
                .margin(DisplayUtil.dp2px(getContext(), 8))
                .create();
        mListView.addItemDecoration(itemDecoration);

        // The countdown listener is set before the adapter is attached, so unpaid rows can report
        // finished countdowns as soon as they are bound.
        mAdapter = new ShopOrderAllAdapter();
        // 未支付订单需要监听倒计时完成
        mAdapter.setOnCountDownFinishListener(mOnCountDownFinishListener);
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        mAdapter.setOnItemChildClickListener(mOnItemChildClickListener);
        mListView.setAdapter(mAdapter);
    }

    private void showDeleteDialog(long id, int position) {
        // With no fragment manager the dialog cannot be shown, so the tap is ignored.
        if (getFragmentManager() == null) return;
        ConfirmDialog dialog = ConfirmDialog.newInstance(
                getString(R.string.order_delete_dialog_content),
                getString(R.string.szjx_confirm),
                ""
        );
        // The presenter is called only from the positive button; closing the dialog any other way
        // leaves the order unchanged.
        dialog.setOnPositiveListener(dialog1 -> {
            dialog1.dismiss();
            mPresenter.deleteOrder(id, position);
        });
        dialog.show(getFragmentManager(), "");
    }

    private void showCancelDialog(long id, int position) {
        if (getFragmentManager() == null) return;
        ConfirmDialog dialog = ConfirmDialog.newInstance(
                getString(R.string.order_cancel_dialog_content),
                getString(R.string.szjx_confirm),
                ""
        );
        dialog.setOnPositiveListener(dialog1 -> {
            dialog1.dismiss();
            mPresenter.cancelOrder(id, position);
        });
        dialog.show(getFragmentManager(), "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a user backing out, leave the list unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case RC_DETAIL:
                    // 从详情页返回，刷新页面
                    mRefreshLayout.autoRefresh();
                    break;
                case RC_PAY:
                    // 支付页面返回
                    ShopOrderBean order = mAdapter.getItem(mLastPayPosition);
                    if (order == null) return;
                    // 已支付
                    order.setOrderStatus(2);
                    mAdapter.notifyItemChanged(mLastPayPosition);
                    mLastPayPosition = -1;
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
        // Load-more and refresh send the same member id and status; only the flag differs, and it
        // is handed back to getOrdersSuccess to choose between replacing and appending.
        mPresenter.getOrders(mMemberId, 0, false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.getOrders(mMemberId, 0, true);
    }

    @Override
    public void getOrdersSuccess(ShopOrderPageInfo data, boolean isRefresh) {
        // On refresh a null page still goes to setNewData, which clears the rows. On load-more a
        // null list adds nothing.
        List<ShopOrderBean> list = data == null ? null : data.getList();
        if (isRefresh) {
            mAdapter.setNewData(list);
        } else if (list != null) {
            mAdapter.addData(list);
        }
        // For example, a page with hasNextPage false, or no page at all, ends loading with no more
        // data; a page with hasNextPage true keeps load-more enabled.
        boolean nomoreData = data == null || !data.isHasNextPage();
        finishRefresh(mRefreshLayout, isRefresh, nomoreData);
    }

    @Override
    public void getOrdersFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
        // Both indicators are stopped because the failed request may have come from either a
        // refresh or a load-more.
        mRefreshLayout.finishRefresh(false);
        mRefreshLayout.finishLoadMore(false);
    }

    @Override
    public void deleteOrderSuccess(int position) {
        // The position is the one captured at click time, so the row that was tapped is the one
        // removed.
        mAdapter.remove(position);
    }

    @Override
    public void deleteOrderFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }

    @Override
    public void cancelOrderSuccess(int position) {
        ShopOrderBean data = mAdapter.getItem(position);
        if (data == null) return;
        // 未支付变成已取消
        data.setOrderStatus(4);
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void cancelOrderFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }

    @Override
    public void orderPaySuccess(PaymentBean data, int position) {
        // Without payment data there is nothing to pass to the payment screen, so a toast is shown
        // and the flow stops.
        if (data == null) {
            ToastKit.make(R.string.szjx_pay_failed_no_sign).show();
            return;
        }
        ShopOrderBean order = mAdapter.getItem(position);
        if (order == null) return;
        // Stored before launching so the RC_PAY result can find which row to mark as paid.
        mLastPayPosition = position;
        Intent intent = new Intent(getActivity(), PaymentActivity.class);
        // The pay type comes from the order row, and the payment data comes from the presenter's
        // response.
        intent.putExtra("extra_type", order.getPayType());
        intent.putExtra("extra_sign", data);
        startActivityForResult(intent, RC_PAY);
    }

    @Override
    public void orderPayFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }
}
