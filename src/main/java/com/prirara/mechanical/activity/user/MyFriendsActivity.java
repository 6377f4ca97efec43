/*
 * Shows the current member's friend moments as a paged list with pull-to-refresh and load-more.
 * initData creates the presenter, sets up the header, refresh layout and adapter, then requests
 * the first load. Refresh and load-more both go through requestData, which does nothing when there
 * is no logged-in member. The presenter's reply either replaces or appends the moments, depending
 * on the isRefresh flag it echoes back. Tapping a moment opens its detail screen, and a matching
 * result from that screen triggers a fresh reload.
 */
package com.prirara.mechanical.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.widget.HeadView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.friend.FriendDetailActivity;
import com.prirara.mechanical.activity.user.contract.MyFriendsContract;
import com.prirara.mechanical.activity.user.presenter.MyFriendsPresenter;
import com.prirara.mechanical.adapter.MyFriendsAdapter;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.FriendMomentBean;
import com.prirara.mechanical.bean.FriendMomentPageInfoBean;
import com.prirara.mechanical.bean.UserInfoBean;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.widget.divider.CommonItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.user_activity_my_friends)
public class MyFriendsActivity extends BaseMvpActivity<MyFriendsPresenter> implements MyFriendsContract.View,
        OnRefreshListener,
        OnLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener {

    /**
     * Used both as the request code for the detail screen and as the result code that triggers a
     * reload.
     */
    private static final int RC_DETAIL = 101;
    @ViewById(R.id.headView)
    HeadView mHeadView;
    @ViewById(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @ViewById(R.id.rv_moments)
    RecyclerView mRvMoments;

    private MyFriendsAdapter mAdapter;

    public static void start(Context context) {
        Intent starter = new Intent(context, MyFriendsActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        new MyFriendsPresenter(this);

        mHeadView.setTitle(R.string.my_friends_title);
        mHeadView.setOnBackBtnListener(this::onBackPressed);
        mHeadView.setProgressEnabled(false);

        initRefreshView(mRefreshLayout);
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);

        mRvMoments.setLayoutManager(new LinearLayoutManager(this));
        mRvMoments.addItemDecoration(new CommonItemDecoration(this));
        // The adapter starts with no data; rows appear once the first onGetDataSuccess call
        // supplies them.
        mAdapter = new MyFriendsAdapter(null);
        mAdapter.setOnItemClickListener(this);
        mRvMoments.setAdapter(mAdapter);

        requestData(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        requestData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestData(true);
    }

    /**
     * Passes isRefresh through to the presenter, which hands it back to the success or failure
     * callback. That flag decides whether rows are replaced or appended and which refresh state is
     * finished.
     */
    private void requestData(boolean isRefresh) {
        UserInfoBean user = UserManager.getUser(this);
        if (user == null || user.getMember() == null) {
            return;
        }

        mPresenter.getData(isRefresh, user.getMember().getId());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The reload happens only when the detail screen returns result code 101, not RESULT_OK.
        if (resultCode == RC_DETAIL && requestCode == RC_DETAIL) {
            requestData(true);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Items are cast to FriendMomentBean, and a null item opens nothing.
        FriendMomentBean bean = (FriendMomentBean) adapter.getItem(position);
        if (bean != null) {
            Intent intent = new Intent(this, FriendDetailActivity.class);
            intent.putExtra("ARGS_MOMENT_ID", bean.getId());
            startActivityForResult(intent, RC_DETAIL);
        }
    }

    @Override
    public void onGetDataSuccess(FriendMomentPageInfoBean pageInfo, boolean isRefresh) {
        // A null page gives null moments. On refresh this still replaces the list, while on
        // load-more it leaves the current rows untouched.
        List<FriendMomentBean> moments = pageInfo == null ? null : pageInfo.getMoments();
        if (isRefresh) {
            mAdapter.setNewData(moments);
        } else if (moments != null) {
            mAdapter.addData(moments);
        }

        // The failure path calls this with the same flag, so both outcomes end the pending refresh
        // or load-more state.
        finishRefresh(mRefreshLayout, isRefresh);
    }

    @Override
    public void onGetDataFailure(HttpException e, boolean isRefresh) {
        finishRefresh(mRefreshLayout, isRefresh);
    }

    /**
     * Left empty; refresh flags are not used by this screen.
     */
    @Override
    protected void refreshData(int flag) {

    }
}
