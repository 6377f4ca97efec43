/*
 * Lists the likes the user has received, one page at a time, with pull-to-refresh and load-more.
 * initData builds the adapter over the datas list and wires up the refresh layout. refreshData and
 * the load-more listener build paging parameters from pageNum and pageSize and pass them to
 * MyLikePresenter, which answers through the four contract callbacks. A refresh replaces the list,
 * a load-more appends through the adapter, and a failed load-more steps pageNum back. Tapping a
 * row opens FriendDetailActivity for that row's moments id.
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
import com.prirara.mechanical.activity.common.contract.MyLikeContract;
import com.prirara.mechanical.activity.common.presenter.MyLikePresenter;
import com.prirara.mechanical.activity.friend.FriendDetailActivity;
import com.prirara.mechanical.adapter.MyLikeAdapter;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.MyLikeBean;
import com.prirara.mechanical.network.exception.HttpException;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.common_like_reply_activity)
public class MyLikeActivity extends BaseMvpActivity<MyLikePresenter> implements MyLikeContract.View {

    @ViewById
    HeadView mHeadView;
    @ViewById
    RecyclerView mDataList;
    @ViewById
    SmartRefreshLayout mRefreshView;
    /**
     * Raw list handed to the adapter at construction; refresh results are written into it
     * directly.
     */
    List datas = new ArrayList<>();
    MyLikeAdapter myLikeAdapter;
    /**
     * 1-based page index sent with each request: reset to 1 on refresh, raised before each
     * load-more, and lowered again when that load-more fails.
     */
    int pageNum = 1;
    int pageSize = 20;


    @Override protected void initData(@Nullable Bundle savedInstanceState) {
        // mPresenter must be set before refreshData or the refresh listener use it.
        mPresenter = new MyLikePresenter(this);
        mHeadView.setTitle(R.string.like_me_title);
        mHeadView.setOnBackBtnListener(this::onBackPressed);
        myLikeAdapter = new MyLikeAdapter(this, datas);
        myLikeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A null item is ignored rather than opening the detail screen.
            MyLikeBean.LikeBean item = (MyLikeBean.LikeBean) adapter.getItem(position);
            if (item==null)
                return;
            FriendDetailActivity.start(this, item.getMomentsId());
        });
        mDataList.setLayoutManager(new LinearLayoutManager(this));
        mDataList.setAdapter(myLikeAdapter);
        initRefreshView(mRefreshView);

        mRefreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: from page 1, load-more requests page 2; if it fails,
                // loadMoreDatasFailure sets pageNum back to 1, so the next load-more asks for page
                // 2 again.
                pageNum++;
                mPresenter.loadMore(getMyParams());
            }

            @Override public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and passes flag 1, so refreshData skips the blocking
                // loading view.
                pageNum = 1;
                refreshData(1);
            }
        });
    }

    @Override protected void refreshData(int flag) {
        // Only flag 0 shows the loading view; during pull-to-refresh the refresh header is already
        // visible.
        if (flag == 0) {
            showLoading();
        }
        mPresenter.getData(getMyParams());
    }

    /**
     * Built fresh on each call so it carries the current pageNum.
     */
    private ApiParams getMyParams() {
        ApiParams apiParams = new ApiParams();
        apiParams.put("pageNum", pageNum);
        apiParams.put("pageSize", pageSize);
        return apiParams;
    }


    @Override
    public void setDatasSuccess(MyLikeBean dataRes) {
        // A non-null result replaces the whole list; the third finishRefresh argument is true when
        // the server reports no next page.
        if (dataRes != null) {
            datas.clear();
            if (dataRes.getList().size() > 0) {
                datas.addAll(dataRes.getList());
            }
            myLikeAdapter.notifyDataSetChanged();
            finishRefresh(mRefreshView, true, !dataRes.isHasNextPage());
        } else {
            // A null result ends the refresh and leaves an empty list.
            finishRefresh(mRefreshView, true, false);
            datas.clear();
            myLikeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadMoreDatasSuccess(MyLikeBean dataRes) {
        if (dataRes != null) {
            // Load-more results are appended through the adapter rather than written to datas, and
            // no next page again marks the end of the data.
            myLikeAdapter.addData(dataRes.getList());
            finishRefresh(mRefreshView, false, !dataRes.isHasNextPage());

        } else {
            finishRefresh(mRefreshView, false, false);
        }
    }

    @Override
    public void setDatasFailure(HttpException ex) {
        // Shows the error's display message and leaves the current list untouched.
        ToastKit.make(ex.getDisplayMessage()).show();
        finishRefresh(mRefreshView, true, false);
    }

    @Override
    public void loadMoreDatasFailure(HttpException ex) {
        // Undoes the increment from onLoadMore so the failed page is requested again on the next
        // load-more.
        pageNum--;
        finishRefresh(mRefreshView, false, false);
    }
}
