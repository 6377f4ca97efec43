/*
 * Shows a member's friend moments as a paged list that only loads more, with pull-to-refresh
 * turned off. initData creates the presenter, sets up the refresh layout and an adapter whose row
 * taps open the moment's detail screen, and then requests the first page. The presenter answers
 * through getDataSuccess or getDataFailure, which replace or append rows and close the loading
 * state. The member id comes from the "memberId" argument that newInstance writes.
 */
package com.prirara.mechanical.activity.user.list;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.friend.FriendDetailActivity;
import com.prirara.mechanical.activity.user.contract.UserFriendListContract;
import com.prirara.mechanical.activity.user.presenter.UserFriendListPresenter;
import com.prirara.mechanical.adapter.UserFriendListAdapter;
import com.prirara.mechanical.base.BaseMvpFragment;
import com.prirara.mechanical.bean.FriendMomentBean;
import com.prirara.mechanical.bean.FriendMomentPageInfoBean;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.widget.divider.CommonItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragmentArg;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EFragment(R.layout.user_fragment_friend_list)
public class UserFriendListFragment extends BaseMvpFragment<UserFriendListPresenter>
    implements UserFriendListContract.View, OnRefreshLoadMoreListener {

    @ViewById(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @ViewById(R.id.rv_list)
    RecyclerView mRvList;

    @EFragmentArg("memberId")
    private long memberId;

    private UserFriendListAdapter mAdapter;

    public static UserFriendListFragment newInstance(long id) {
        Bundle bundle = new Bundle();
        bundle.putLong("memberId", id);

        UserFriendListFragment fragment = new UserFriendListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        // This line stores nothing, yet requestData later calls mPresenter, so that field must be
        // set by the time the first request runs at the end of initData.
        new UserFriendListPresenter(this);

        initRefreshView(mRefreshLayout);

        // With pull-to-refresh disabled, the only refresh-mode request is the one made at the end
        // of initData; after that, every request comes from load-more.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);

        mAdapter = new UserFriendListAdapter(attachActivity);
        // A row tap reads its item back from the adapter and opens the detail screen with the
        // moment's id; a null item is ignored.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            FriendMomentBean momentBean = (FriendMomentBean) adapter.getItem(position);
            if (momentBean != null) {
                FriendDetailActivity.start(getContext(), momentBean.getId());
            }
        });

        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvList.setAdapter(mAdapter);
        mRvList.addItemDecoration(new CommonItemDecoration(getContext()));

        // Runs with refresh=true, so the first page replaces whatever the adapter holds.
        requestData(true);
    }

    @Override
    protected void refreshData(int flag) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        requestData(false);
    }

    private void requestData(boolean refresh) {
        mPresenter.getData(refresh,memberId);
    }

    @Override
    public void getDataSuccess(boolean refresh, FriendMomentPageInfoBean data) {
        // On refresh a null page empties the list, but on load-more a null page leaves the
        // existing rows untouched.
        if (refresh) {
            if (data == null) {
                mAdapter.setNewData(null);
            } else {
                mAdapter.setNewData(data.getMoments());
            }
        } else {
            if (data != null) {
                mAdapter.addData(data.getMoments());
            }
        }
        // The last argument is true when there is no next page: a null page, or one whose
        // isHasNextPage() is false, ends load-more.
        finishRefresh(mRefreshLayout, refresh, data == null || !data.isHasNextPage());
    }

    @Override
    public void getDataFailure(HttpException e) {
        // Failure shows the exception's display message as a toast and ends any pending load-more.
        ToastKit.make(e.getDisplayMessage()).show();
        mRefreshLayout.finishLoadMore(false);
    }

}
