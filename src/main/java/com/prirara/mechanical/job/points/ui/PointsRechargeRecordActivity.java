/*
 * Lists the member's recharge records page by page under date, recharge-state and pay-method
 * filters, and lets a record be paid from its row. The three dropdowns write their choices into
 * the filter bar under keys 4, 6 and 7; any choice starts an auto refresh, which reaches
 * onRefresh, builds params from the bar and asks the presenter for a fresh page. findListSuccess
 * replaces or appends rows and tells the refresh layout whether more pages exist. A row's pay
 * button opens a pay-method dialog whose record id and pay type go to the presenter, and the
 * returned sign is paid through WeChat or Alipay, after which the list is refreshed.
 */
package com.prirara.mechanical.job.points.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.util.ClipboardUtil;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.job.common.bean.PageInfo;
import com.prirara.mechanical.job.dialog.PayMethodDialog;
import com.prirara.mechanical.job.points.adapter.PointsRechargeRecordAdapter;
import com.prirara.mechanical.job.points.bean.RechargeRecordItem;
import com.prirara.mechanical.job.points.constract.RechargeRecordContract;
import com.prirara.mechanical.job.points.presenter.PointsRechargePresenter;
import com.prirara.mechanical.job.points.presenter.RechargeRecordPresenter;
import com.prirara.mechanical.job.points.util.PointsFilterHelper;
import com.prirara.mechanical.job.widget.FilterBar;
import com.prirara.mechanical.job.widget.FilterDropDownView;
import com.prirara.mechanical.job.widget.LinearDivider;
import com.prirara.mechanical.job.widget.TitleView;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.pay.PaySign;
import com.prirara.mechanical.pay.alipay.AlipayHelper;
import com.prirara.mechanical.pay.alipay.SimpleAliPayResultListener;
import com.prirara.mechanical.pay.wxpay.SimpleWechatPayResultListener;
import com.prirara.mechanical.pay.wxpay.WeChatPay;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * 充值记录
 */
@EActivity(R.layout.points_activity_recharge_record)
public class PointsRechargeRecordActivity extends BaseMvpActivity<PointsRechargePresenter> implements RechargeRecordContract.View {
    @ViewById(R.id.title_view)
    TitleView mTitleView;
    @ViewById(R.id.filter_bar)
    FilterBar mFilterBar;
    @ViewById(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @ViewById(R.id.rv_record)
    RecyclerView mRvRecord;
    @ViewById(R.id.filter_dropdown_recharge_state)
    FilterDropDownView mRechargeStateDropDownView;
    @ViewById(R.id.filter_dropdown_pay_method)
    FilterDropDownView mPayMethodDropDownView;
    @ViewById(R.id.filter_dropdown_date)
    FilterDropDownView mDateDropDownView;

    private PointsRechargeRecordAdapter mAdapter;
    private final RechargeRecordContract.Presenter mPresenter = new RechargeRecordPresenter(this);

    /**
     * Refresh and load-more build the same filter params and differ only in the flag: true makes
     * findListSuccess replace the rows, false makes it append them.
     */
    private final OnRefreshLoadMoreListener mOnRefreshLoadMoreListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            final ApiParams params = getMyParams();
            mPresenter.findList(params, false);
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            final ApiParams params = getMyParams();
            mPresenter.findList(params, true);
        }
    };

    /**
     * Called from initData; wires refresh paging, the list adapter with its pay and copy actions,
     * and the filter bar with its three dropdowns.
     */
    protected void initView() {
        mTitleView.setTitle(R.string.points_recharge_record_title);
        mTitleView.setOnBackBtnClickListener(v -> onBackPressed());

        mRefreshLayout.setOnRefreshLoadMoreListener(mOnRefreshLoadMoreListener);
        mRefreshLayout.setEnableOverScrollBounce(false);

        mRvRecord.setLayoutManager(new LinearLayoutManager(this));
        final LinearDivider dividerItemDecoration = new LinearDivider.Builder(this)
                .dividerColorRes(R.color.sz_list_divider)
                .thickness(DisplayUtil.dp2px(this, 0.5f))
                .build();
        mRvRecord.addItemDecoration(dividerItemDecoration);
        mAdapter = new PointsRechargeRecordAdapter(this);
        mAdapter.setEmptyViewEnable(true);
        // Pay button on a row: an empty position is ignored; otherwise a dialog opens with the
        // record id and price, and its pay click sends that id and the chosen type to the
        // presenter before closing.
        mAdapter.setOnPayListener((adapter, position) -> {
            final RechargeRecordItem item = adapter.getItem(position);
            if (item == null) {
                return;
            }

            final PayMethodDialog dialog = PayMethodDialog.newInstance(
                    item.getId(),
                    item.getRechargePrice());
            dialog.setOnPayClickListener((rechargeId, payType) -> {
                mPresenter.getPaySign(rechargeId, payType);
                dialog.dismiss();
            });
            dialog.show(getSupportFragmentManager(), "");
        });
        // Copy button puts the record's pay order number on the clipboard and confirms with a
        // toast; other child views are ignored.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            final RechargeRecordItem item = (RechargeRecordItem) adapter.getItem(position);
            if (item == null) {
                return;
            }
            switch (view.getId()) {
                case R.id.tv_copy:
                    ClipboardUtil.copyTextToClipboard(item.getPayOrderNumber());
                    ToastKit.make(R.string.points_recharge_order_no_copy).show();
                    break;
            }

        });
        mRvRecord.setAdapter(mAdapter);

        // filter bar
        mFilterBar.addItem(PointsFilterHelper.pointsRechargeRecordFilter());
        // The keys 4, 6 and 7 given here are the ones getMyParams reads, so a key changed in one
        // place must change in the other.
        mFilterBar.addDropDownView(mDateDropDownView, 4L);
        mFilterBar.addDropDownView(mRechargeStateDropDownView, 6L);
        mFilterBar.addDropDownView(mPayMethodDropDownView, 7L);
        mDateDropDownView.setOnFilterResultListener(mFilterBar);
        mDateDropDownView.setData(PointsFilterHelper.getDateRangeFilters());
        // Each dropdown choice restarts from the first page through autoRefresh, so the list never
        // mixes rows from different filter settings.
        mDateDropDownView.setOnItemCheckedListener((position, item) -> mRefreshLayout.autoRefresh());
        mRechargeStateDropDownView.setOnFilterResultListener(mFilterBar);
        mRechargeStateDropDownView.setData(PointsFilterHelper.getRechargeStateFilters());
        mRechargeStateDropDownView.setOnItemCheckedListener((position, item) -> mRefreshLayout.autoRefresh());
        mPayMethodDropDownView.setOnFilterResultListener(mFilterBar);
        mPayMethodDropDownView.setData(PointsFilterHelper.getPayMethodFilters());
        mPayMethodDropDownView.setOnItemCheckedListener((position, item) -> mRefreshLayout.autoRefresh());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initView();

        // The first load also goes through autoRefresh, so it follows the same onRefresh path and
        // shows the pull indicator.
        mRefreshLayout.autoRefresh();
    }

    /**
     * Only non-empty filter values become params: pay method as "type", state as "payStatus", date
     * as "timeType"; e.g. with only a state chosen, the params hold just "payStatus".
     */
    private ApiParams getMyParams() {
        final ApiParams params = new ApiParams();
        String queryData = (String) mFilterBar.getFilterData(7L);
        if (StrUtil.isNotEmpty(queryData)) {
            params.fluentPut("type", queryData);
        }
        queryData = (String) mFilterBar.getFilterData(6L);
        if (StrUtil.isNotEmpty(queryData)) {
            params.fluentPut("payStatus", queryData);
        }
        queryData = (String) mFilterBar.getFilterData(4L);
        if (StrUtil.isNotEmpty(queryData)) {
            params.fluentPut("timeType", queryData);
        }

        return params;
    }

    //region: MVP callbacks


    @Override
    public void findListSuccess(PageInfo<RechargeRecordItem> result, boolean isRefresh) {
        List<RechargeRecordItem> list;
        boolean noMoreData;
        if (result != null) {
            list = result.getList();
            noMoreData = !result.isHasNextPage();
        } else {
            list = new ArrayList<>();
            noMoreData = false;
        }
        if (isRefresh) {
            mAdapter.setNewData(list);
            mRefreshLayout.finishRefresh(0, true, noMoreData);
        } else {
            mAdapter.addData(list);
            mRefreshLayout.finishLoadMore(0, true, noMoreData);
        }
    }

    @Override
    public void findListFailure(HttpException throwable) {
        // Both finish calls are made because the failing request may have come from either a
        // refresh or a load-more.
        ToastKit.make(throwable.getDisplayMessage()).show();
        mRefreshLayout.finishRefresh(false);
        mRefreshLayout.finishLoadMore(false);
    }

    @Override
    public void getPaySignSuccess(PaySign result, final int payType) {
        if (result == null) {
            ToastKit.make(R.string.pay_sign_is_null).show();
            return;
        }

        if (payType == 1) {
            WeChatPay.getInstance().startPay(this, result, new SimpleWechatPayResultListener() {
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
        } else if (payType == 2) {
            final AlipayHelper alipayHelper = new AlipayHelper(result.getAliBody(), new SimpleAliPayResultListener() {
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
            alipayHelper.doPay(this);
        }
    }

    @Override
    public void getPaySignFailure(HttpException throwable) {
        ToastKit.make(throwable.getDisplayMessage()).show();

    }
    //endregion
}
