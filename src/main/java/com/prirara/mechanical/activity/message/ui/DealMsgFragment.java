/*
 * Shows the deal-message list with pull-to-refresh and load-more, and lets the user pay for an
 * order from a list item. initData wires the refresh layout and the adapter, then starts the first
 * load as a refresh. The presenter's callbacks then replace or append items and close the refresh
 * or load-more state. Tapping pay opens a method dialog, and the chosen method requests a
 * signature. A signed result starts WeChat Pay or Alipay, and the list refreshes whether the
 * payment succeeded or failed.
 */
package com.prirara.mechanical.activity.message.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.message.adapter.DealMsgAdapter;
import com.prirara.mechanical.activity.message.bean.SysMessage;
import com.prirara.mechanical.activity.message.contract.DealMsgContract;
import com.prirara.mechanical.activity.message.presenter.DealMsgPresenter;
import com.prirara.mechanical.base.BaseMvpFragment;
import com.prirara.mechanical.bean.PageInfoBean;
import com.prirara.mechanical.job.dialog.PayMethodDialog;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.pay.PaySign;
import com.prirara.mechanical.pay.alipay.AlipayHelper;
import com.prirara.mechanical.pay.alipay.SimpleAliPayResultListener;
import com.prirara.mechanical.pay.wxpay.SimpleWechatPayResultListener;
import com.prirara.mechanical.pay.wxpay.WeChatPay;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * 成交通知
 */
@EFragment(R.layout.message_fragment_common)
public class DealMsgFragment extends BaseMvpFragment<DealMsgPresenter> implements DealMsgContract.View {

    @ViewById(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @ViewById(R.id.rv_list)
    private RecyclerView mRvList;

    private DealMsgAdapter mAdapter;
    /**
     * Created when the field is initialised, with this fragment as its view, so it already exists
     * when initData runs.
     */
    private DealMsgPresenter mPresenter = new DealMsgPresenter(this);

    @Override
    protected void initData() {
        initRefreshView(mRefreshLayout);
        mRefreshLayout.setOnRefreshLoadMoreListener(mOnRefreshLoadMoreListener);

        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new DealMsgAdapter();
        // The listener returns Unit.INSTANCE because the adapter takes a Kotlin function type that
        // returns Unit.
        mAdapter.setOnPayListener((adapter, position) -> {
            SysMessage item = adapter.getItem(position);
            // A position with no item returns without opening any dialog.
            if (item == null) return Unit.INSTANCE;
            // businessContent is parsed as the amount. A value that is not a decimal string makes
            // new BigDecimal throw NumberFormatException before the dialog exists.
            PayMethodDialog dialog = PayMethodDialog.newInstance(item.getId(), new BigDecimal(item.getBusinessContent()));
            dialog.setOnPayClickListener((sourceId, payType) -> {
                mPresenter.getPaySign(sourceId, payType);
                // The dialog closes right after the request starts, leaving the presenter's
                // loading indicator on screen until a result arrives.
                dialog.dismiss();
            });
            dialog.show(getFragmentManager(), "");
            return Unit.INSTANCE;
        });
        mRvList.setAdapter(mAdapter);

        // The first load goes through the refresh path, so its result replaces whatever the
        // adapter holds.
        mPresenter.getMessage(true);

    }

    /**
     * Pull-down asks for a refresh, and pulling up at the end asks for the following page with
     * isRefresh false.
     */
    private OnRefreshLoadMoreListener mOnRefreshLoadMoreListener = new OnRefreshLoadMoreListener() {

        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            mPresenter.getMessage(false);
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            mPresenter.getMessage(true);
        }
    };

    @Override
    public void getMessageSuccess(boolean isRefresh, PageInfoBean<SysMessage> data) {

        List<SysMessage> list;
        boolean noNext;
        // A null page counts as an empty list with noNext false, so load-more stays enabled. For a
        // page whose hasNextPage is false, noNext is true and the layout shows its no-more-data
        // state.
        if (data != null) {
            list = data.getList();
            noNext = !data.isHasNextPage();
        } else {
            list = new ArrayList<>();
            noNext = false;
        }
        if (isRefresh) {
            mAdapter.setNewData(list);
            // Arguments are delay 0, success true and the no-more-data flag, so the animation ends
            // at once and the footer state is set in the same call.
            mRefreshLayout.finishRefresh(0, true, noNext);
        } else {
            mAdapter.addData(list);
            mRefreshLayout.finishLoadMore(0, true, noNext);
        }
    }

    @Override
    public void getMessageFailure(boolean isRefresh, HttpException e) {
        // Only the state that matches the failed request is closed, then the error's display
        // message is toasted.
        if (isRefresh) {
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }
        ToastKit.make(e.getDisplayMessage()).show();
    }

    @Override
    public void getPaySignSuccess(PaySign data, int payType) {
        // With no signature no payment can start, so the user only sees a toast.
        if (data == null) {
            ToastKit.make(R.string.pay_sign_is_null).show();
            return;
        }
        // Pay type 1 starts WeChat Pay and 2 starts Alipay. Any other value does nothing after the
        // signature arrives.
        if (payType == 1) {
            WeChatPay.getInstance()
                    .startPay(getContext(), data, new SimpleWechatPayResultListener() {

                        @Override
                        public void onPaySuccess(String msg) {
                            super.onPaySuccess(msg);
                            // Both success and failure refresh the list, so each item shows the
                            // order's state after the payment attempt.
                            mRefreshLayout.autoRefresh();
                        }

                        @Override
                        public void onPayFailed(String msg) {
                            super.onPayFailed(msg);
                            mRefreshLayout.autoRefresh();
                        }

                    });
        } else if (payType == 2) {

            // Alipay is driven by the aliBody string from the signature rather than the whole
            // PaySign object.
            AlipayHelper alipayHelper = new AlipayHelper(data.getAliBody(), new SimpleAliPayResultListener() {
                @Override
                public void onPaySuccess(String resultStatus) {
                    super.onPaySuccess(resultStatus);
                    mRefreshLayout.autoRefresh();
                }

                @Override
                public void onPayFailed(String resultStatus) {
                    super.onPayFailed(resultStatus);
                    mRefreshLayout.autoRefresh();
                }

            });
            // doPay is given attachActivity, the host activity, to launch the Alipay flow.
            alipayHelper.doPay(attachActivity);
        }
    }

    @Override
    public void getPaySignFailure(HttpException e) {
        // A failed signature request only toasts, leaving the list as it was.
        ToastKit.make(e.getDisplayMessage()).show();
    }
}
