/*
 * Shows a paged, pull-to-refresh list of project info cards for one owner, filtered by a
 * business-type value and the device's current location. newInstance puts its arguments under the
 * keys of the fields mOwnerId and mBusinessTypeFrom. initData builds the views, creates the
 * presenter, then starts a refresh. Refresh and load-more both go through queryList to the
 * presenter, and results come back through queryListSuccess or queryListFailure, which fill the
 * adapter and close the refresh or load-more state. Tapping a card opens its detail screen;
 * tapping its dial icon sends logged-out users to login and otherwise dials through DialHelper.
 */
package com.prirara.mechanical.activity.company.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.amap.api.maps.model.LatLng;
import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.company.adapter.ProjectInfoCardListAdapter;
import com.prirara.mechanical.activity.company.contract.ProjectInfoCardContract;
import com.prirara.mechanical.activity.company.presenter.ProjectInfoCardPresenter;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.activity.project.bean.ProjectInfoItem;
import com.prirara.mechanical.activity.project.ui.ProjectInfoDetailActivity;
import com.prirara.mechanical.base.BaseMvpFragment;
import com.prirara.mechanical.bean.PageInfoBean;
import com.prirara.mechanical.job.util.MemberHelper;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.DialHelper;
import com.prirara.mechanical.util.LocationUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragmentArg;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EFragment(R.layout.company_card_common_fragment)
public class ProjectInfoCardFragment extends BaseMvpFragment<ProjectInfoCardPresenter>
        implements ProjectInfoCardContract.View {

    /**
     * Type code passed to DialHelper together with the item id in the dial handler.
     */
    private static final int TYPE = 13;

    public static final String EXTRA_OWNER_ID = "extra_owner_id";
    public static final String EXTRA_BUSINESS_TYPE_FROM = "extra_business_type_from";

    public static ProjectInfoCardFragment newInstance(long ownerId, int businessTypeFrom) {
        Bundle args = new Bundle();
        args.putLong(EXTRA_OWNER_ID, ownerId);
        args.putInt(EXTRA_BUSINESS_TYPE_FROM, businessTypeFrom);
        ProjectInfoCardFragment fragment = new ProjectInfoCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @ViewById(R.id.rv_model)
    RecyclerView mRvModels;

    @ViewById(R.id.iv_model_more)
    ImageView mIvModelMore;

    @EFragmentArg(EXTRA_OWNER_ID)
    private long mOwnerId;

    @EFragmentArg(EXTRA_BUSINESS_TYPE_FROM)
    private int mBusinessTypeFrom;

    @ViewById(R.id.rv_list)
    RecyclerView mRvList;

    private ProjectInfoCardListAdapter mAdapter;

    @ViewById(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    private ProjectInfoCardPresenter mPresenter;

    @Override
    protected void initData() {
        initView();

        // The presenter must exist before autoRefresh, because the refresh listener set in
        // initView calls queryList, which uses mPresenter.
        mPresenter = new ProjectInfoCardPresenter(this);
        mRefreshLayout.autoRefresh();
    }

    private void initView() {
        initRefreshView(mRefreshLayout);
        mRefreshLayout.setOnRefreshLoadMoreListener(mOnRefreshLoadMoreListener);

        // The quick-model chip strip from the shared layout is hidden in this fragment, and the
        // list's padding is cleared to zero.
        mRvModels.setVisibility(View.GONE);
        mRvList.setPadding(0, 0, 0, 0);

        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Cards are separated by a 6dp gray divider.
        RecyclerViewLinearItemDecoration decoration = new RecyclerViewLinearItemDecoration.Builder(getContext())
                .thickness(DisplayUtil.dp2px(getContext(), 6))
                .color(ContextCompat.getColor(requireContext(), R.color.sz_background_gray))
                .create();
        mRvList.addItemDecoration(decoration);

        mAdapter = new ProjectInfoCardListAdapter(mOwnerId);
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        mAdapter.setOnItemChildClickListener(mOnItemChildClickListener);
        mRvList.setAdapter(mAdapter);
    }

    private final OnRefreshLoadMoreListener mOnRefreshLoadMoreListener =
            new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    queryList(false);
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    queryList(true);
                }
            };

    /**
     * Refresh passes isRefresh true and load-more passes false. Both send the owner id, business
     * type and current latitude and longitude. This fragment keeps no page counter; only the flag
     * is passed on.
     */
    private void queryList(boolean isRefresh) {
        LatLng latLng = LocationUtils.getCurLatLng();
        mPresenter.queryList(isRefresh, mOwnerId, mBusinessTypeFrom, latLng.latitude, latLng.longitude);
    }

    private final BaseQuickAdapter.OnItemClickListener mOnItemClickListener =
            (adapter, view, position) -> {
                // getItem can give null for a position outside the data, so such a tap is ignored.
                ProjectInfoItem item = (ProjectInfoItem) adapter.getItem(position);
                if (item == null) {
                    return;
                }

                Intent intent = new Intent(getContext(), ProjectInfoDetailActivity.class);
                // The detail screen receives the item id under the key extra_id.
                intent.putExtra("extra_id", item.getId());
                startActivity(intent);
            };

    private final BaseQuickAdapter.OnItemChildClickListener mOnItemChildClickListener =
            (adapter, view, position) -> {
                ProjectInfoItem item = (ProjectInfoItem) adapter.getItem(position);
                if (item == null) {
                    return;
                }

                int viewId = view.getId();
                // Only the dial icon is handled; a logged-out user is sent to the login screen
                // instead of dialing.
                if (viewId == R.id.iv_dial) {
                    if (MemberHelper.isNotLogin()) {
                        LoginEntryActivity.start(getContext());
                    } else {
                        DialHelper.getInstance().dial(getContext(), TYPE, item.getId());
                    }
                }
            };

    @Override
    public void queryListSuccess(boolean isRefresh, PageInfoBean<ProjectInfoItem> pageInfo) {
        List<ProjectInfoItem> dataList;
        boolean isNoMoreData;
        // A null page counts as an empty list with isNoMoreData false, so load-more stays
        // available. On a refresh this also clears the current cards.
        if (pageInfo != null) {
            dataList = pageInfo.getList();
            isNoMoreData = !pageInfo.isHasNextPage();
        } else {
            dataList = new ArrayList<>();
            isNoMoreData = false;
        }

        // Refresh replaces the adapter contents and load-more appends to them. The 0 delay closes
        // the header or footer at once. hasNextPage false gives isNoMoreData true, which marks the
        // layout as having no more data.
        if (isRefresh) {
            mAdapter.setNewData(dataList);
            mRefreshLayout.finishRefresh(0, true, isNoMoreData);
        } else {
            mAdapter.addData(dataList);
            mRefreshLayout.finishLoadMore(0, true, isNoMoreData);
        }
    }

    @Override
    public void queryListFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
        // Both finish calls run because the failure callback does not say whether a refresh or a
        // load-more failed; each is closed as unsuccessful.
        mRefreshLayout.finishRefresh(false);
        mRefreshLayout.finishLoadMore(false);
    }

    @Override
    public void majorPushSuccess() {
        // After a successful push the list is reloaded from the first page.
        queryList(true);
    }

    @Override
    public void majorPushFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }
}
