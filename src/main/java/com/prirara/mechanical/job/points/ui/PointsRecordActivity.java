/*
 * Shows a paged list of points records with two drop-down filters, one for points type and one for
 * date range. The filter bar holds both filters under ids 8 and 4. Picking an item in either
 * drop-down calls autoRefresh; the refresh or load-more listener then builds request parameters
 * from the bar's current filters and asks the presenter for a page. The presenter answers through
 * findListSuccess or findListFailure, which fill or extend the adapter and close the layout's
 * pending refresh or load-more. initData runs initView before the first autoRefresh so that the
 * listener, adapter and filters are in place.
 */
package com.prirara.mechanical.job.points.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.job.common.bean.PageInfo;
import com.prirara.mechanical.job.points.adapter.PointsRecordAdapter;
import com.prirara.mechanical.job.points.bean.PointsRecordItem;
import com.prirara.mechanical.job.points.constract.PointsRecordContract;
import com.prirara.mechanical.job.points.presenter.PointsRecordPresenter;
import com.prirara.mechanical.job.points.util.PointsFilterHelper;
import com.prirara.mechanical.job.widget.FilterBar;
import com.prirara.mechanical.job.widget.FilterDropDownView;
import com.prirara.mechanical.job.widget.LinearDivider;
import com.prirara.mechanical.job.widget.TitleView;
import com.prirara.mechanical.job.widget.bean.Filter;
import com.prirara.mechanical.network.exception.HttpException;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * 积分详情
 */
@EActivity(R.layout.points_activity_record)
public class PointsRecordActivity extends BaseMvpActivity<PointsRecordPresenter> implements
        PointsRecordContract.View {

    /**
     * Built during construction with this activity as its view, so it already exists when the
     * first refresh asks for data; both listener callbacks go through this reference.
     */
    private PointsRecordContract.Presenter mPresenter = new PointsRecordPresenter(this);
    private PointsRecordAdapter mAdapter;

    @ViewById(R.id.title_view)
    TitleView mTitleView;

    @ViewById(R.id.filter_bar)
    FilterBar mFilterBar;

    @ViewById(R.id.filter_dropdown_points)
    FilterDropDownView mPointsDropDownView;

    @ViewById(R.id.filter_dropdown_date)
    FilterDropDownView mDateDropDownView;

    @ViewById(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    @ViewById(R.id.rv_record)
    RecyclerView mRvRecord;

    /**
     * Called from initData before the first automatic refresh; it sets the refresh listener, list
     * adapter and filter drop-downs that later loads depend on.
     */
    protected void initView() {
        mTitleView.setOnBackBtnClickListener((view) -> onBackPressed());
        mTitleView.setTitle(R.string.points_points_details);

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

        mAdapter = new PointsRecordAdapter();
        mRvRecord.setAdapter(mAdapter);

        // Ids 8 and 4 tie each drop-down to the item with the same id from pointsRecordFilter, and
        // getMyParams reads the chosen values back by those same ids, so all three places must
        // agree.
        mFilterBar.addItem(PointsFilterHelper.pointsRecordFilter());
        mFilterBar.addDropDownView(mPointsDropDownView, 8L);
        mFilterBar.addDropDownView(mDateDropDownView, 4L);

        // The drop-down reports its chosen filter to the bar. The checked listener then forces a
        // refresh, so the list reloads from the first page with the new value.
        mPointsDropDownView.setOnFilterResultListener(mFilterBar);
        mPointsDropDownView.setData(PointsFilterHelper.getPointsTypeFilters());
        mPointsDropDownView.setOnItemCheckedListener((position, filter) -> {
            mRefreshLayout.autoRefresh();
        });

        mDateDropDownView.setOnFilterResultListener(mFilterBar);
        mDateDropDownView.setData(PointsFilterHelper.getDateRangeFilters());
        mDateDropDownView.setOnItemCheckedListener((position, filter) -> {
            mRefreshLayout.autoRefresh();
        });
    }

    /**
     * Both callbacks rebuild the parameters from the current filters on each call. The boolean
     * tells the presenter whether to fetch the first page (refresh) or the next one (load more).
     */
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
     * Only non-empty values are sent: a missing filter, a filter without data or an empty string
     * leaves its key out. The String casts hold because the drop-down data comes from string-array
     * resources through PointsFilterHelper. Example: date data "x" and empty type data give only
     * timeType=x.
     */
    private ApiParams getMyParams() {
        ApiParams apiParams = new ApiParams();

        // 日期
        Filter filter = mFilterBar.getFilter(4L);
        String dateType = "";
        if (filter != null && filter.isDataNotEmpty()) {
            dateType = (String) filter.getData();
        }
        if (StrUtil.isNotEmpty(dateType))
            apiParams.put("timeType", dateType);

        // 类型
        filter = mFilterBar.getFilter(8L);
        String type = "";
        if (filter != null && filter.isDataNotEmpty()) {
            type = (String) filter.getData();
        }
        if (StrUtil.isNotEmpty(type))
            apiParams.put("queryIntegral", type);

        return apiParams;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initView();

        // autoRefresh reaches onRefresh, which requests the first page with whatever filters are
        // currently set.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void findListSuccess(PageInfo<PointsRecordItem> pageInfo, boolean isFirst) {
        // With a null page the list stays empty and noMore stays false, so load-more remains
        // available.
        List<PointsRecordItem> list = new ArrayList<>();
        boolean noMore = false;
        if (pageInfo != null) {
            list = pageInfo.getList();
            noMore = !pageInfo.isHasNextPage();
        }
        if (isFirst) {
            mAdapter.setNewData(list);
            // Delay 0 and success true; noMore tells the layout whether to stop offering load-more
            // after this page.
            mRefreshLayout.finishRefresh(0, true, noMore);
        } else {
            mAdapter.addData(list);
            mRefreshLayout.finishLoadMore(0, true, noMore);
        }
    }

    @Override
    public void findListFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
        // The failure callback does not say which load failed, so the pending refresh and the
        // pending load-more are both closed as failed.
        mRefreshLayout.finishRefresh(false);
        mRefreshLayout.finishLoadMore(false);
    }

}
