/*
 * Lists the member's orders for one status with paging, a countdown on each row, and per-row
 * cancel and pay buttons. The fragment registers on RxBus in initData and unregisters in
 * onDestroy. Paying runs presenter.orderPay, then orderPaySuccess, which stores the row position
 * and opens PaymentActivity for a result, and on RESULT_OK that row's status is set to 2 in place.
 * Cancelling asks for confirmation, then calls presenter.cancelOrder, whose success removes the
 * row and posts an event on the bus.
 */
package com.prirara.mechanical.activity.shop.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.rxbus.RxBus;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearItemDecoration;
import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearSpaceItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.PaymentActivity;
import com.prirara.mechanical.activity.shop.adapter.ShopOrderUnpaidAdapter;
import com.prirara.mechanical.activity.shop.bean.ShopOrderBean;
import com.prirara.mechanical.activity.shop.bean.ShopOrderPageInfo;
import com.prirara.mechanical.activity.shop.contract.ShopOrderUnpaidContact;
import com.prirara.mechanical.activity.shop.presenter.ShopOrderUnpaidPresenter;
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

@EFragment(R.layout.shop_fragment_order_common)
public class ShopOrderUnpaidFragment extends BaseMvpFragment<ShopOrderUnpaidPresenter>
        implements ShopOrderUnpaidContact.View,
        OnRefreshLoadMoreListener {

    /**
     * Request codes that let onActivityResult tell a detail-screen return from a payment-screen
     * return.
     */
    private static final int RC_DETAIL = 101;
    private static final int RC_PAY = 102;

    @ViewById(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @ViewById(R.id.list_view)
    RecyclerView mListView;

    private ShopOrderUnpaidAdapter mAdapter;
    private long mMemberId;
    /**
     * Row index kept from starting a payment until its result arrives; it is reset to NO_POSITION
     * after a successful payment is applied.
     */
    private int mLastPayPosition = RecyclerView.NO_POSITION;

    /**
     * A null item is ignored; otherwise the order id goes to the detail screen, whose OK result
     * reloads the whole list.
     */
    private BaseQuickAdapter.OnItemClickListener mOnItemClickListener = (adapter, view, position) -> {
        ShopOrderBean order = (ShopOrderBean) adapter.getItem(position);
        if (order == null) {
            return;
        }
        Intent intent = new Intent(getContext(), OrderUnpaidDetailActivity.class);
        intent.putExtra("extra_id", order.getId());
        startActivityForResult(intent, RC_DETAIL);
    };

    /**
     * Dispatches on the clicked child view's id. Cancel asks for confirmation first, while pay
     * calls the presenter at once, and both pass the row position so the success callbacks know
     * which row to touch.
     */
    private BaseQuickAdapter.OnItemChildClickListener mOnItemChildClickListener = (adapter, view, position) -> {
        ShopOrderBean order = (ShopOrderBean) adapter.getItem(position);
        if (order == null) {
            return;
        }

        int id = view.getId();
        if (id == R.id.cancel_order_btn) {
            showCancelDialog(order.getId(), position);
        } else if (id == R.id.go_pay_btn) {
            mPresenter.orderPay(order.getId(), position);
        }
    };

    /**
     * Called by the adapter when a row's countdown ends, and redraws only that row. A null item is
     * skipped.
     */
    private ShopOrderUnpaidAdapter.OnCountDownFinishListener mOnCountDownFinishListener = position -> {
        ShopOrderBean order = mAdapter.getItem(position);
        if (order == null) {
            return;
        }
        mAdapter.notifyItemChanged(position);
    };

    /**
     * Unregisters only when registered, and stops the rows' countdowns only when the adapter
     * exists, because initData may never have run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().unregister(this);
        }
        if (mAdapter != null) {
            mAdapter.cancelCountDowns();
        }
    }

    @Override
    protected void initData() {
        // Registered at the start of initData and paired with the guarded unregister in onDestroy.
        RxBus.getDefault().register(this);

        mMemberId = UserManager.getMember(getContext()).getId();

        mPresenter = new ShopOrderUnpaidPresenter(this);

        initRefreshView(mRefreshLayout);

        mRefreshLayout.setOnRefreshLoadMoreListener(this);

        mListView.setLayoutManager(new LinearLayoutManager(getContext()));

        RecyclerViewLinearItemDecoration itemDecoration = new RecyclerViewLinearSpaceItemDecoration.Builder(getContext())
                .margin(DisplayUtil.dp2px(getContext(), 8))
                .create();
        mListView.addItemDecoration(itemDecoration);

        // Listeners are set on the adapter before it is attached to the RecyclerView.
        mAdapter = new ShopOrderUnpaidAdapter();
        mAdapter.setOnCountDownFinishListener(mOnCountDownFinishListener);
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        mAdapter.setOnItemChildClickListener(mOnItemChildClickListener);
        mListView.setAdapter(mAdapter);
    }

    /**
     * Does nothing when no fragment manager is available. Only the positive button cancels, and it
     * dismisses the dialog before calling the presenter with the order id and row position.
     */
    private void showCancelDialog(long orderId, final int position) {
        if (getFragmentManager() == null) {
            return;
        }
        ConfirmDialog dialog = ConfirmDialog.newInstance(
                getString(R.string.order_cancel_dialog_content),
                getString(R.string.szjx_confirm), ""
        );
        dialog.setOnPositiveListener(dialog12 -> {
            dialog12.dismiss();
            mPresenter.cancelOrder(orderId, position);
        });
        dialog.show(getFragmentManager(), "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result other than RESULT_OK is ignored for both request codes.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case RC_DETAIL: {  //订单详情
                mRefreshLayout.autoRefresh();
                break;
            }
            // The paid row is updated in place instead of reloading the list, using the position
            // saved in orderPaySuccess; a null item ends handling there.
            case RC_PAY: {
                ShopOrderBean order = mAdapter.getItem(mLastPayPosition);
                if (order == null) {
                    return;
                }
                // The status is changed on the local bean only, and notifyItemChanged redraws the
                // row from it.
                order.setOrderStatus(2);
                mAdapter.notifyItemChanged(mLastPayPosition);
                mLastPayPosition = RecyclerView.NO_POSITION;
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
        // Passes the fixed status argument 1; a false flag asks for the following page, which
        // getOrdersSuccess appends.
        mPresenter.getOrders(mMemberId, 1, false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.getOrders(mMemberId, 1, true);
    }

    @Override
    public void getOrdersSuccess(ShopOrderPageInfo data, boolean refresh) {
        List<ShopOrderBean> list = (data == null) ? null : data.getList();

        // A refresh replaces all rows even with a null list; a load-more with a null list keeps
        // the current rows. Paging ends when the page is null or has no next page.
        if (refresh) {
            mAdapter.setNewData(list);
        } else if (list != null) {
            mAdapter.addData(list);
        }
        boolean noMoreData = (data == null) || !data.isHasNextPage();
        finishRefresh(mRefreshLayout, refresh, noMoreData);
    }

    @Override
    public void getOrdersFailure(HttpException e) {
        // Both gesture states are ended as failed because the view does not know which one was
        // running.
        mRefreshLayout.finishRefresh(false);
        mRefreshLayout.finishLoadMore(false);
        ToastKit.make(e.getDisplayMessage()).show();
    }

    /**
     * Removes the row by the position the presenter passed back, without reloading from the
     * server.
     */
    @Override
    public void deleteOrderSuccess(int position) {
        mAdapter.remove(position);
    }

    @Override
    public void deleteOrderFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }

    @Override
    public void cancelOrderSuccess(int position) {
        // After the row is removed, the integer event 4010 is sent on RxBus for other subscribers.
        mAdapter.remove(position);
        RxBus.getDefault().send(4010);
    }

    @Override
    public void cancelOrderFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }

    /**
     * Null payment data shows a failure toast and opens no payment screen. A null item stops
     * silently. Otherwise the position is saved for the RC_PAY result, and the order's pay type
     * and the payment data are passed to PaymentActivity.
     */
    @Override
    public void orderPaySuccess(PaymentBean data, int position) {
        if (data == null) {
            ToastKit.make(R.string.szjx_pay_failed_no_sign).show();
            return;
        }

        ShopOrderBean order = mAdapter.getItem(position);
        if (order == null) {
            return;
        }

        mLastPayPosition = position;

        Intent intent = new Intent(getActivity(), PaymentActivity.class);
        intent.putExtra("extra_type", order.getPayType());
        intent.putExtra("extra_sign", data);
        startActivityForResult(intent, RC_PAY);
    }

    @Override
    public void orderPayFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }
}
