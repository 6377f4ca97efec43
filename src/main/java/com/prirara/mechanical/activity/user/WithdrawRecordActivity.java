/*
 * Shows the withdrawal records of the member held by UserManager as a paged list with
 * pull-to-refresh and load-more. initData sets up the header, the refresh layout and the adapter,
 * then asks for the first page. onRefresh and onLoadMore both go through requestData, which passes
 * an isRefresh flag to the presenter. The success and failure callbacks get the same flag back,
 * and it decides whether rows replace or extend the adapter's data. Tapping a row opens the bill
 * detail for that record's id.
 */
package com.prirara.mechanical.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.user.contract.WithdrawRecordContract;
import com.prirara.mechanical.activity.user.presenter.WithdrawRecordPresenter;
import com.prirara.mechanical.adapter.WithdrawRecordAdapter;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.WithdrawBean;
import com.prirara.mechanical.bean.WithdrawPageInfoBean;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.widget.divider.CommonItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * description: 提现记录
 */
@EActivity(R.layout.user_activity_withdraw_history)
public class WithdrawRecordActivity extends BaseMvpActivity<WithdrawRecordPresenter>
      implements WithdrawRecordContract.View, OnRefreshLoadMoreListener {

   @ViewById(R.id.headView)
    HeadView mHeadView;
   @ViewById(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
   @ViewById(R.id.rv_history)
    RecyclerView mRvHistory;

    /**
     * Created in initData. Each page of records replaces or extends its data, and item clicks read
     * rows back from it by position.
     */
    private WithdrawRecordAdapter mAdapter;

    /**
     * Starts the screen with no extras. The user id is read from UserManager on each request, not
     * passed in.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, WithdrawRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mHeadView.setTitle(R.string.withdraw_history_title);
        mHeadView.setProgressEnabled(false);
        mHeadView.setOnBackBtnListener(this::onBackPressed);

        // requestData at the end of this method calls through mPresenter, so this construction
        // must stay ahead of requestData(true).
        new WithdrawRecordPresenter(this);

        initRefreshView(mRefreshLayout);
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(true);
        // This activity is the listener for both gestures: refresh maps to requestData(true) and
        // load-more maps to requestData(false).
        mRefreshLayout.setOnRefreshLoadMoreListener(this);


        mRvHistory.setLayoutManager(new LinearLayoutManager(this));
        mRvHistory.addItemDecoration(new CommonItemDecoration(this));
        mAdapter = new WithdrawRecordAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A null row opens nothing; otherwise the row's id is handed to BillDetailActivity.
            WithdrawBean withdrawBean = mAdapter.getItem(position);
            if (withdrawBean != null) {
                BillDetailActivity.start(this, withdrawBean.getId());
            }

        });
        mRvHistory.setAdapter(mAdapter);

        // The first load counts as a refresh, so its result replaces the adapter's contents.
        requestData(true);
    }

    @Override
    protected void refreshData(int id) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        requestData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestData(true);
    }

    private void requestData(boolean isRefresh) {
        // The member id is looked up on every call, so each request uses whatever user UserManager
        // holds at that moment.
        Long userId = UserManager.getUser(this).getMember().getId();
        // The status argument is always 0 here; only isRefresh differs between a refresh and a
        // load-more.
        mPresenter.withdrawRecord(isRefresh, userId, 0);
    }

    @Override
    public void withdrawRecordSuccess(boolean isRefresh, WithdrawPageInfoBean data) {
        if (isRefresh) {
            // On a refresh, a null result sets null data, which clears rows left over from an
            // earlier load.
            if (data == null) {
                mAdapter.setNewData(null);
            } else {
                mAdapter.setNewData(data.getList());
            }
        } else {
            // On a load-more, a null result leaves the current rows as they are.
            if (data != null) {
                mAdapter.addData(data.getList());
            }
        }

        // The last argument is true when data is null or data.isHasNextPage() is false. For
        // example, a page with hasNextPage true gives false, and a null result gives true.
        finishRefresh(mRefreshLayout, isRefresh, data == null || !data.isHasNextPage());
    }

    @Override
    public void withdrawRecordFailure(boolean isRefresh, HttpException e) {
        // Shows the exception's display message, then ends the gesture through the two-argument
        // finishRefresh, which is given no next-page flag.
        ToastKit.make(e.getDisplayMessage()).show();
        finishRefresh(mRefreshLayout, isRefresh);
    }
}
