/*
 * Shows system messages in a list with pull-to-refresh and load-more. initData wires the refresh
 * listener and a MessageCommonAdapter, then requests the first page as a refresh. The presenter's
 * callbacks replace the items on a refresh or append them on load-more. They also close whichever
 * refresh or load-more state matches the request.
 */
package com.prirara.mechanical.activity.message.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.message.adapter.MessageCommonAdapter;
import com.prirara.mechanical.activity.message.bean.SysMessage;
import com.prirara.mechanical.activity.message.contract.SystemMsgContract;
import com.prirara.mechanical.activity.message.presenter.SystemMsgPresenter;
import com.prirara.mechanical.base.BaseMvpFragment;
import com.prirara.mechanical.bean.PageInfoBean;
import com.prirara.mechanical.network.exception.HttpException;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * 系统消息
 */
@EFragment(R.layout.message_fragment_common)
public class SystemMsgFragment extends BaseMvpFragment<SystemMsgPresenter> implements SystemMsgContract.View {

    @ViewById(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @ViewById(R.id.rv_list)
    private RecyclerView mRvList;

    private MessageCommonAdapter mAdapter;
    /**
     * Built with this fragment as its view when the field is initialised, before initData uses it.
     */
    private SystemMsgPresenter mPresenter = new SystemMsgPresenter(this);

    @Override
    protected void initData() {
        initRefreshView(mRefreshLayout);
        mRefreshLayout.setOnRefreshLoadMoreListener(mOnRefreshLoadMoreListener);

        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new MessageCommonAdapter();
        mRvList.setAdapter(mAdapter);

        // The first request takes the refresh path, so its page replaces the adapter's contents.
        mPresenter.getMessage(true);

    }

    /**
     * Pull-down requests a refresh, and reaching the end requests the following page with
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
        // A null page becomes an empty list with noNext false, which leaves load-more enabled. A
        // page whose hasNextPage is false gives noNext true and shows the no-more-data state.
        if (data != null) {
            list = data.getList();
            noNext = !data.isHasNextPage();
        } else {
            list = new ArrayList<>();
            noNext = false;
        }
        if (isRefresh) {
            mAdapter.setNewData(list);
            // Delay 0 closes the header at once, and noNext sets whether the footer reports no
            // more data.
            mRefreshLayout.finishRefresh(0, true, noNext);
        } else {
            mAdapter.addData(list);
            mRefreshLayout.finishLoadMore(0, true, noNext);
        }

    }

    @Override
    public void getMessageFailure(boolean isRefresh, HttpException e) {
        // The refresh flag decides which indicator to stop, then the error's display message is
        // toasted.
        if (isRefresh) {
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }
        ToastKit.make(e.getDisplayMessage()).show();
    }
}
