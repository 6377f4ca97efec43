/*
 * Lists the likes for one id and type in a refreshable, pageable list. The id and type come in as
 * intent extras and are sent to the presenter on every request. initData makes the first request
 * as a refresh, and pull-to-refresh and load-more repeat it with the matching flag. Results
 * replace or extend the adapter data, and failures show a toast; both paths end the refresh or
 * load-more state.
 */
package com.prirara.mechanical.activity.friend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.friend.contract.LikesContract;
import com.prirara.mechanical.activity.friend.presenter.LikesPresenter;
import com.prirara.mechanical.adapter.LikesAdapter;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.FriendLikeBean;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.widget.divider.CommonItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.user_activity_likes)
public class LikesActivity extends BaseMvpActivity<LikesPresenter>
        implements LikesContract.View, OnRefreshListener, OnLoadMoreListener {
    public static void start(Context context, Long likeId, int likesType) {
        Intent intent = new Intent(context, LikesActivity.class);
        intent.putExtra("likeId", likeId);
        intent.putExtra("likeType", likesType);
        context.startActivity(intent);
    }
    @ViewById(R.id.headView)
    HeadView mHeadView;
    @ViewById(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @ViewById(R.id.rv_likes)
    RecyclerView mRvLikes;
    private LikesAdapter mAdapter;

    @Extra("likeId")
    private Long mLikeId;

    @Extra("likeType")
    private int mLikeType;

    @Override
    protected void initData(Bundle savedInstanceState) {
        mHeadView.setTitle(R.string.likes_title);
        mHeadView.setProgressEnabled(false);
        mHeadView.setOnBackBtnListener(this::onBackPressed);
        new LikesPresenter(this);

        initRefreshView(mRefreshLayout);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(true);

        mRvLikes.setLayoutManager(new LinearLayoutManager(this));
        mRvLikes.addItemDecoration(new CommonItemDecoration(this));
        mAdapter = new LikesAdapter(null);
        mRvLikes.setAdapter(mAdapter);

        // The first page loads right away as a refresh, without waiting for a pull gesture.
        requestData(true, mLikeId, mLikeType);
    }

    @Override
    protected void refreshData(int type) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        requestData(false, mLikeId, mLikeType);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestData(true, mLikeId, mLikeType);
    }

    /**
     * The parameters hide the fields of the same names, and the int type is boxed to Integer for
     * the presenter call.
     */
    private void requestData(boolean isRefresh, Long mLikeId, Integer mLikeType) {
        mPresenter.getLikes(isRefresh, mLikeId, mLikeType);
    }

    @Override
    public void onGetLikesSuccess(boolean isRefresh, FriendLikeBean data) {
        // A null response becomes an empty list, so a refresh with no data clears the adapter
        // instead of leaving old rows.
        List<FriendLikeBean.Like> list = new ArrayList<>();
        if (data != null) {
            list = data.getLikes();
        }
        if (isRefresh) {
            mAdapter.setNewData(list);
        } else {
            mAdapter.addData(list);
        }
        // Ends either the refresh or the load-more state, chosen by the same flag that picked
        // replace or append.
        finishRefresh(mRefreshLayout, isRefresh);
    }

    @Override
    public void onGetLikesFailure(boolean isRefresh, HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
        finishRefresh(mRefreshLayout, isRefresh);
    }
}
