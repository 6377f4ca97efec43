/*
 * Lists the replies the user has received, one page at a time, with pull-to-refresh and load-more.
 * initData creates MyReplyPresenter, builds the adapter over the datas list and wires up the
 * refresh layout. Each request carries pageNum and pageSize from getMyParams. Results come back
 * through the contract callbacks: a refresh replaces the list, a load-more appends through the
 * adapter, and a failed load-more steps pageNum back. Tapping a row opens FriendDetailActivity for
 * the row's moments id.
 */
package com.prirara.mechanical.activity.common;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.contract.MyReplyContract;
import com.prirara.mechanical.activity.common.presenter.MyReplyPresenter;
import com.prirara.mechanical.activity.friend.FriendDetailActivity;
import com.prirara.mechanical.adapter.MyReplyAdapter;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.MyReplyBean;
import com.prirara.mechanical.network.exception.HttpException;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.common_like_reply_activity)
public class MyReplyActivity
    extends BaseMvpActivity<MyReplyPresenter> implements MyReplyContract.View {

    @ViewById
    HeadView mHeadView;
    @ViewById
    RecyclerView mDataList;
    @ViewById
    SmartRefreshLayout mRefreshView;
    /**
     * Raw list given to the adapter when it is built; refresh results are cleared and refilled
     * here.
     */
    List datas = new ArrayList<>();
    MyReplyAdapter replyAdapter;
    /**
     * 1-based page index: set to 1 on refresh, raised before load-more, and lowered again if that
     * load-more fails.
     */
    int pageNum = 1;
    int pageSize = 20;

    @Override protected void initData(@Nullable Bundle savedInstanceState) {
        // mPresenter must exist before refreshData or the listener call into it.
        mPresenter = new MyReplyPresenter(this);
        mHeadView.setTitle(R.string.reply_me_title);
        mHeadView.setOnBackBtnListener(this::onBackPressed);


        replyAdapter = new MyReplyAdapter(this, datas);
        replyAdapter.setOnItemClickListener((adapter, view, position) -> {
            // If the adapter returns no item for the position, the tap does nothing.
            MyReplyBean.ReplyBean item = (MyReplyBean.ReplyBean) adapter.getItem(position);
            if (item==null)
                return;
            FriendDetailActivity.start(this, item.getMomentsId());
        });

        mDataList.setLayoutManager(new LinearLayoutManager(this));
        mDataList.setAdapter(replyAdapter);
        initRefreshView(mRefreshView);

        mRefreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: on page 3, load-more requests page 4; a failure returns pageNum to 3,
                // so the retry asks for page 4 again.
                pageNum++;
                mPresenter.loadMore(getMyParams());
            }

            @Override public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts over at page 1 and passes flag 1 to skip the blocking loading
                // view.
                pageNum = 1;
                refreshData(1);
            }
        });
    }


    @Override protected void refreshData(int flag) {
        // Only flag 0 shows the loading view; the pull-to-refresh path passes 1 because the
        // refresh header is already showing.
        if (flag == 0) {
            showLoading();
        }
        mPresenter.getData(getMyParams());
    }

    /**
     * Created per request so the current pageNum is always sent.
     */
    private ApiParams getMyParams() {
        ApiParams apiParams = new ApiParams();
        apiParams.put("pageNum", pageNum);
        apiParams.put("pageSize", pageSize);
        return apiParams;
    }

    @Override
    public void setDatasSuccess(MyReplyBean dataRes) {
        // A non-null result replaces the list; the third finishRefresh argument is true when
        // hasNextPage is false.
        if (dataRes != null) {
            datas.clear();
            if (dataRes.getList().size() > 0) {
                datas.addAll(dataRes.getList());
            }
            replyAdapter.notifyDataSetChanged();
            finishRefresh(mRefreshView, true, !dataRes.isHasNextPage());
        } else {
            // A null result finishes the refresh and empties the list.
            finishRefresh(mRefreshView, true, false);
            datas.clear();
            replyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadMoreDatasSuccess(MyReplyBean dataRes) {
        if (dataRes != null) {
            // Appends through the adapter instead of datas, then marks the end when the server
            // reports no next page.
            replyAdapter.addData(dataRes.getList());
            finishRefresh(mRefreshView, false, !dataRes.isHasNextPage());
        } else {
            finishRefresh(mRefreshView, false, false);
        }
    }

    @Override
    public void setDatasFailure(HttpException ex) {
        // Only the error message is shown; the list keeps its current contents.
        ToastKit.make(ex.getDisplayMessage()).show();
        finishRefresh(mRefreshView, true, false);
    }

    @Override
    public void loadMoreFailure(HttpException ex) {
        // Reverses the increment from onLoadMore so the same page is requested again on the next
        // attempt.
        pageNum--;
        finishRefresh(mRefreshView, false, false);
    }
}
