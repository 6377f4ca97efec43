/*
 * Shows a pull-to-refresh, paged list of system messages. initData wires the refresh layout and a
 * linear RecyclerView adapter, then asks the presenter for the first page. Refresh and load-more
 * gestures call getMessage with true or false. The presenter answers through getMessageSuccess or
 * getMessageFailure with the same flag, which decides whether the adapter's data is replaced or
 * appended and which finishing call the refresh layout gets.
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
import com.prirara.mechanical.activity.message.presenter.SystemNoticePresenter;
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
 * 系统通知 fragment.
 */
@EFragment(R.layout.message_fragment_common)
public class SystemNoticeFragment extends BaseMvpFragment<SystemMsgPresenter> implements SystemMsgContract.View {
    
    @ViewById(R.id.rv_list)
    private RecyclerView mRvList;
    @ViewById(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    
    /**
     * Created in initData; the result callbacks use it, so they rely on initData having run first.
     */
    private MessageCommonAdapter mAdapter;
    /**
     * Built in the field initializer with this fragment as its view, so its results come back
     * through the callbacks below.
     */
    private SystemNoticePresenter mPresenter = new SystemNoticePresenter(this);
    
    @Override
    protected void initData() {
        initRefreshView(mRefreshLayout);
        mRefreshLayout.setOnRefreshLoadMoreListener(mOnRefreshLoadMoreListener);
        
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new MessageCommonAdapter();
        mRvList.setAdapter(mAdapter);
        
        // true asks for the first page, so the result replaces whatever the adapter holds.
        mPresenter.getMessage(true);
    }
    
    /**
     * Pull-down reloads from the first page (true), while pull-up asks for the next page (false).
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
    public void getMessageSuccess(boolean refresh, PageInfoBean<SysMessage> data) {
        List<SysMessage> list;
        boolean isLastPage;
        // A null page is treated as an empty list that still may have more pages, so load-more
        // stays enabled.
        if (data != null) {
            list = data.getList();
            isLastPage = !data.isHasNextPage();
        } else {
            list = new ArrayList<>();
            isLastPage = false;
        }
        if (refresh) {
            mAdapter.setNewData(list);
            // Zero delay and success; when isLastPage is true the layout also marks that there is
            // no more data to load.
            mRefreshLayout.finishRefresh(0, true, isLastPage);
            
        } else {
            mAdapter.addData(list);
            mRefreshLayout.finishLoadMore(0, true, isLastPage);
        }
        
    }
    
    @Override
    public void getMessageFailure(boolean refresh, HttpException e) {
        // On failure only the indicator that is running is finished, the list is left as it was,
        // and the error's display text is shown as a toast.
        if (refresh) {
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }
        ToastKit.make(e.getDisplayMessage()).show();
    }
}
