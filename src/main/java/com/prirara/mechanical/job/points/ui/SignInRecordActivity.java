/*
 * Shows a paged list of sign-in points records with pull-to-refresh and load-more. initData sets
 * up the title, divider and adapter, then calls autoRefresh. The refresh and load-more listeners
 * ask the presenter for the first or next page, always with the same fixed type parameter. Results
 * come back through findListSuccess, which replaces or appends rows, or findListFailure, which
 * shows the error message. No filters are involved, so every request carries identical parameters
 * and only the page flag differs.
 */
package com.prirara.mechanical.job.points.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.job.common.bean.PageInfo;
import com.prirara.mechanical.job.points.adapter.SignInRecordAdapter;
import com.prirara.mechanical.job.points.bean.PointsRecordItem;
import com.prirara.mechanical.job.points.constract.SignInRecordContract;
import com.prirara.mechanical.job.points.presenter.SignInRecordPresenter;
import com.prirara.mechanical.job.widget.LinearDivider;
import com.prirara.mechanical.job.widget.TitleView;
import com.prirara.mechanical.network.exception.HttpException;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * 签到记录
 */
@EActivity(R.layout.points_activity_sign_in_record)
public class SignInRecordActivity extends BaseMvpActivity<SignInRecordPresenter> implements SignInRecordContract.View {
    /**
     * Built at construction with this activity as its view, and used by both listener callbacks.
     */
    private SignInRecordContract.Presenter mPresenter = new SignInRecordPresenter(this);
    private SignInRecordAdapter mAdapter;

    @ViewById(R.id.title_view)
    TitleView mTitleView;

    @ViewById(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    @ViewById(R.id.rv_record)
    RecyclerView mRvRecord;

    protected void initView() {
        mTitleView.setTitle(R.string.sign_in_record_title);
        mTitleView.setOnBackBtnClickListener((view) -> onBackPressed());

        mRefreshLayout.setEnableOverScrollBounce(false);
        mRefreshLayout.setOnRefreshLoadMoreListener(mOnRefreshLoadMoreListener);

        mRvRecord.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView.ItemDecoration divider = new LinearDivider.Builder(this)
                .thickness(DisplayUtil.dp2px(this, 0.5f))
                .dividerColorRes(R.color.sz_list_divider)
                .paddingLeft(DisplayUtil.dp2px(this, 10))
                .paddingRight(DisplayUtil.dp2px(this, 10))
                .build();
        mRvRecord.addItemDecoration(divider);

        mAdapter = new SignInRecordAdapter();
        mRvRecord.setAdapter(mAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initView();

        // Must come after initView, because the refresh it starts needs the listener set there and
        // fills the adapter created there.
        mRefreshLayout.autoRefresh();
    }

    private OnRefreshLoadMoreListener mOnRefreshLoadMoreListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            mPresenter.findList(getMyParams(), false);
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            mPresenter.findList(getMyParams(), true);
        }
    };

    /**
     * Always the same single key, so refresh and load-more differ only in the boolean passed to
     * findList.
     */
    private ApiParams getMyParams() {
        ApiParams apiParams = new ApiParams();
        apiParams.put("type", "GET_INTEGRAL_SIGN_IN");
        return apiParams;
    }

    @Override
    public void findListSuccess(PageInfo<PointsRecordItem> pageInfo, boolean isFirst) {
        // If pageInfo is null, getList throws, the empty catch swallows the exception, and the
        // empty list is kept.
        List<PointsRecordItem> list = new ArrayList<>();
        try {
            list = pageInfo.getList();
        } catch (Exception e) {
        }
        // A null page gives noMore false, which keeps load-more enabled; otherwise noMore is the
        // inverse of the page's hasNextPage flag.
        boolean noMore = pageInfo != null && !pageInfo.isHasNextPage();
        // A first page replaces the adapter data and closes the refresh; later pages are appended
        // and close the load-more.
        if (isFirst) {
            mAdapter.setNewData(list);
            mRefreshLayout.finishRefresh(0, true, noMore);
        } else {
            mAdapter.addData(list);
            mRefreshLayout.finishLoadMore(0, true, noMore);
        }
    }

    @Override
    public void findListFailure(HttpException e) {
        // No isFirst flag arrives here, so both the refresh and the load-more states are closed as
        // failed.
        ToastKit.make(e.getDisplayMessage()).show();
        mRefreshLayout.finishRefresh(false);
        mRefreshLayout.finishLoadMore(false);
    }
}
