/*
 * Shows a paged, filterable list of recruitment entries. Filter state comes from the top filter
 * bar, the sort drop-down, two picker activities and a side drawer, plus the area and search
 * keyword fields. getChoseData merges all of it with pageNum into one ApiParams for each presenter
 * request. The presenter answers through the RecruitmentContract.View callbacks, which fill the
 * adapter, manage three header slots and feed options back into the drawer. pageNum is shared
 * between refresh, load-more and the failure rollback.
 */
package com.prirara.mechanical.fragment.datalist;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.bean.CityBean;
import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.bean.ListFilterBean;
import cn.renravex.machanical.libcommon.bean.ListSideFilterBean;
import cn.renravex.machanical.libcommon.bean.QueryDTO;
import cn.renravex.machanical.libcommon.interf.IListFilterData;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.util.business.ListFilterHelper;
import cn.renravex.machanical.libcommon.widget.BusinessFilterDrawerListener;
import cn.renravex.machanical.libcommon.widget.ToastKit;
import cn.renravex.machanical.libcommon.widget.filter.OnFilterOperationListener;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.ChooseNearByLocationActivity;
import com.prirara.mechanical.activity.common.ChoseWorkTypeActivity;
import com.prirara.mechanical.adapter.RecruitmentAdapter;
import com.prirara.mechanical.base.BaseMvpFragment;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.bean.PublishWorkTypeBean;
import com.prirara.mechanical.bean.UploadAreaBean;
import com.prirara.mechanical.bean.UploadDistanceBean;
import com.prirara.mechanical.bean.UploadSortBean;
import com.prirara.mechanical.bean.job.RecruitmentDataBean;
import com.prirara.mechanical.bean.job.RecruitmentDataRes;
import com.prirara.mechanical.fragment.contract.RecruitmentContract;
import com.prirara.mechanical.fragment.presenter.RecruitmentPresenter;
import com.prirara.mechanical.globalview.DataListJoinGroupView;
import com.prirara.mechanical.globalview.DataListRecommendHeaderView;
import com.prirara.mechanical.globalview.DataListTotalView;
import com.prirara.mechanical.globalview.RecruitmentDrawerFilterView;
import com.prirara.mechanical.interf.BusinessListAction;
import com.prirara.mechanical.interf.IFilterMethod;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.DataListTotalHelper;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.widget.ListFilterView;
import com.prirara.mechanical.widget.dialog.FilterDropDownDialog;
import com.prirara.mechanical.widget.divider.CommonItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragmentArg;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * 人才模块 招聘
 */
@EFragment(R.layout.common_data_list_fragment)
public class RecruitmentFragment extends BaseMvpFragment<RecruitmentPresenter>
        implements RecruitmentContract.View, BusinessListAction, IFilterMethod {
    // 区域
    @EFragmentArg
    UploadAreaBean area;

    @ViewById
    RecyclerView mDataList;
    @ViewById
    ViewGroup mFrameLay;

    /**
     * Search keyword, set by setParamsIntent or setSearchKey, and sent as "content" only when
     * non-empty.
     */
    @EFragmentArg
    String content;
    @ViewById(R.id.list_filter_view)
    ListFilterView mListFilterView;

    @ViewById
    SmartRefreshLayout mRefreshView;

    /**
     * Business type key passed to the filter bar, the sort beans, the work type picker and the
     * drawer listener, so all of them agree on one list kind.
     */
    private static final int TYPE = 6;

    /**
     * One-based page index: reset to 1 on every refresh, raised before a load-more request and
     * lowered again if that request fails.
     */
    private int pageNum = 1;
    private RecruitmentAdapter mListAdapter;
    /**
     * Query from the side drawer's last confirm or reset; getChoseData merges it after every other
     * parameter.
     */
    private QueryDTO mQueryDto;
    private BusinessFilterDrawerListener mDrawerListener;   // 抽屉面板监听器

    private RecruitmentDrawerFilterView mDrawerFilterView;    // 招聘侧边筛选面板

    private FilterDropDownDialog<UploadSortBean> mSortDropDownDialog; // 排序

    /**
     * Request codes that onActivityResult uses to tell the location picker's result from the work
     * type picker's.
     */
    public static int CHOSE_LOCATION = 3001;
    public static int CHOSE_WORK_TYPE = 3002;
    private DataListTotalView mTotalView;

    private DataListRecommendHeaderView mRecommendHeader;
    private DataListJoinGroupView mJoinGroupView;

    /**
     * Header slot indexes given to the adapter: recommend in slot 0, total count in slot 1,
     * join-group in slot 2.
     */
    private final int HEADER_RECOMMEND = 0;
    private final int HEADER_TOTAL = 1;
    private final int HEADER_JOIN_GROUP = 2;

    @EFragmentArg
    boolean isAll = false;


    @Override
    protected void initData() {
        // The presenter must exist before the calls below, because the refresh listener and
        // getGroupNumber use it.
        mPresenter = new RecruitmentPresenter(this);
        // Options for the filter bar come from ListFilterHelper for this TYPE, together with the
        // subset that is visible.
        mListFilterView.setData(ListFilterHelper.getByType(TYPE),
                ListFilterHelper.getVisibleData(TYPE));

        mListFilterView.setOnFilterOptionClickListener(mFilterOptionClickListener);

        // 初始化弹窗排序数据
        mSortDropDownDialog = new FilterDropDownDialog<>(attachActivity, mFrameLay, MyTools.getSortBeans(TYPE), true);
        // Picking a sort option first dismisses the dialog if it is showing. An option with an
        // empty sort removes filter id 1, and any other option stores the bean under id 1; either
        // way the list then refreshes.
        mSortDropDownDialog.setListener((FilterDropDownDialog.OnItemSelectListener<UploadSortBean>) anItemBean -> {
            if (mSortDropDownDialog.isHasShow())
                mSortDropDownDialog.dismiss();
            if (StrUtil.isEmpty(anItemBean.getSort())) {
                mListFilterView.removeFilterData(1);
            } else {
                mListFilterView.putFilterData(1, anItemBean);
            }
            refreshWithAnim();
        });

        mTotalView = new DataListTotalView(getContext());
        mJoinGroupView = new DataListJoinGroupView(getContext());

        // The adapter starts with no data; rows arrive through setNewData and addData in the
        // callbacks.
        mListAdapter = new RecruitmentAdapter(attachActivity, null);
        mListAdapter.setHeaderAndEmpty(true);
        mDataList.setLayoutManager(new LinearLayoutManager(attachActivity));
        mDataList.addItemDecoration(new CommonItemDecoration(attachActivity, R.drawable.szjx_item_decoration_5));
        mDataList.setAdapter(mListAdapter);

        initRefreshView(mRefreshView);
        mRefreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raising the page before building params makes getChoseData ask for the next
                // page, for example page 2 after the first load. loadMoreDatasFailure undoes the
                // step.
                pageNum += 1;
                mPresenter.loadMore(getChoseData());
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                // Passing 1 skips the loading indicator and the salary request that
                // onRefreshAction triggers with 0.
                refreshData(1);
            }
        });

        // Asked once during setup; a non-null answer adds the join-group header in slot 2.
        mPresenter.getGroupNumber();
    }

    private ListFilterView.OnFilterOptionClickListener mFilterOptionClickListener = new ListFilterView.OnFilterOptionClickListener() {

        @Override
        public void onOptionClickDataSet(ListFilterBean anItem) {
            // Filter ids map to actions: 1 opens the sort drop-down, 3 the work type picker, 8 the
            // location picker, 2 the side drawer. Any other id does nothing.
            if (anItem == null) return;

            // 以下均是单选
            switch (anItem.getId()) {
                case 1: {
                    mSortDropDownDialog.dragShow();
                    break;
                }
                case 3: {
                    Intent intent = new Intent(attachActivity, ChoseWorkTypeActivity.class);
                    // The current work type choice, as a list of zero or one item, is sent so the
                    // picker can pre-check it; "single" asks the picker for one choice only.
                    intent.putParcelableArrayListExtra("checked_data", (ArrayList<? extends Parcelable>) getFilterWorkType());
                    intent.putExtra("business_type", TYPE);
                    intent.putExtra("single", true);
                    startActivityForResult(intent, CHOSE_WORK_TYPE);
                    break;
                }
                case 8: {
                    Intent intent = new Intent(attachActivity, ChooseNearByLocationActivity.class);
                    startActivityForResult(intent, CHOSE_LOCATION);
                    break;
                }
                case 2: {
                    // The drawer only opens once setFilterDrawerListener has injected a listener.
                    if (null != mDrawerListener) {
                        mDrawerListener.switchDrawer(TYPE, true);
                    }
                    break;
                }
            }
        }

        @Override
        public void onOptionClickDataClear(ListFilterBean anItem) {
            // Clearing a chip resets the control that produced it, either the sort selection or
            // the drawer. autoRefresh then reloads page 1 without that filter.
            if (anItem.getId() == 1)
                mSortDropDownDialog.clearSelect();
            else if (anItem.getId() == 2)
                mDrawerFilterView.performReset();
            mRefreshView.autoRefresh();
        }

        @Override
        public void onResetClick() {
            mSortDropDownDialog.clearSelect();
            // The drawer view only exists after the first resume that follows
            // setFilterDrawerListener, so it can still be null here.
            if (mDrawerFilterView != null)
                mDrawerFilterView.performReset();
            mRefreshView.autoRefresh();
        }
    };

    @Override
    public void onRefreshAction() {
        pageNum = 1;
        // Refresh requested from outside the pull gesture; passing 0 also shows the loading
        // indicator and requests salary data.
        refreshData(0);
    }

    @Override
    public void setParamsIntent(Intent intent) {
        if (intent == null) return;
        // Each field is overwritten even when its extra is absent, in which case
        // getParcelableExtra leaves it null.
        area = intent.getParcelableExtra("areaBean");
        content = intent.getStringExtra("content");
    }

    @Override
    public void setSearchKey(String searchKeyword) {
        content = searchKeyword;
    }

    @Override
    protected void refreshData(int areaId) {
        // 0 adds the loading indicator and the salary request; the list request is sent for any
        // value.
        if (areaId == 0) {
            showLoading();
            mPresenter.getSalary();
        }
        mPresenter.getData(getChoseData());
    }

    public void refreshWithAnim() {
        // autoRefresh fires the onRefresh callback, so a call here reloads from page 1 through
        // refreshData(1).
        mRefreshView.autoRefresh();
    }

    /**
     * Builds request params in a fixed order: filter bar params, then the area's lat/lng unless
     * the filters already set "lat", then memberId if a member is stored. After that come pageNum,
     * a fixed pageSize of 20, the keyword if present and the drawer query last. On page 3 with no
     * keyword, the result holds pageNum=3 and pageSize=20 and has no "content" key.
     */
    private ApiParams getChoseData() {
        ApiParams params = new ApiParams();
        params.putAll(mListFilterView.getFilterApiParams());
        if (!params.containsKey("lat")) {
            params.put("lat", area.getLat());
            params.put("lng", area.getLng());
        }
        MemberBean member = UserManager.getMember(getContext());
        if (member != null) {
            params.put("memberId", member.getId());
        }
        params.put("pageNum", pageNum);
        params.put("pageSize", 20);
        if (!TextUtils.isEmpty(content)) {
            params.put("content", content);
        }
        if (null != mQueryDto) {
            params.putAll(mQueryDto.assemblyData());
        }
        return params;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only confirmed results count, and any confirmed result from either picker triggers a
        // refresh.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CHOSE_LOCATION) {
                // A picked city is written into the shared area bean, which is then stored as
                // filter 8. A distance result is stored as filter 8 instead and leaves area
                // unchanged.
                if (data != null && data.hasExtra("choseBean")) {//搜索结果
                    CityBean bean = data.getParcelableExtra("choseBean");
                    if (bean != null) {
                        area.setCityName(bean.getName());
                        area.setCityId(bean.getId());
                        mListFilterView.putFilterData(8, area);
                    }
                } else if (data != null && data.hasExtra("distance")) {//距离
                    UploadDistanceBean bean = data.getParcelableExtra("distance");
                    if (bean != null) {
                        mListFilterView.putFilterData(8, bean);
                    }
                }
            } else if (requestCode == CHOSE_WORK_TYPE) {
                if (data != null && data.hasExtra("data")) {
                    List<PublishWorkTypeBean> beans = data.getParcelableArrayListExtra("data");
                    if (beans != null && beans.size() > 0) {
                        // Only the first returned bean is used, which matches the single-choice
                        // request sent with the intent.
                        mListFilterView.putFilterData(3, (IListFilterData) beans.get(0));
                    }
                }
            }
            refreshWithAnim();
        }
    }

    @Override
    public void setRecruitmentDatasSuccess(RecruitmentDataRes recruitmentDataRes) {
        // A null response counts as a finished refresh and clears the list in the else branch.
        if (recruitmentDataRes != null) {
            List<RecruitmentDataBean> dataBeans = recruitmentDataRes.getPageInfo().getList();
            if (dataBeans != null && dataBeans.size() > 0) {
                // Headers are updated only when the page has rows. If the first row is
                // recommended, the lazily built recommend header goes in slot 0. Otherwise that
                // header is removed, and when the total is above 0 the count header goes in slot
                // 1.
                if (dataBeans.get(0).isRecommend()) {
                    if (mRecommendHeader == null) mRecommendHeader = new DataListRecommendHeaderView(getContext());
                    mListAdapter.setHeaderView(mRecommendHeader, HEADER_RECOMMEND);
                } else {
                    mListAdapter.removeHeaderView(mRecommendHeader);

                    if (recruitmentDataRes.getPageInfo().getTotal() > 0) {
                        mTotalView.setTotal(recruitmentDataRes.getPageInfo().getTotal());
                        DataListTotalHelper.setHeaderView(mListAdapter, mTotalView, HEADER_TOTAL);
                    }
                }
            }
            mListAdapter.setNewData(dataBeans);

            // The last argument is true when the server reports no next page.
            finishRefresh(mRefreshView, true, !recruitmentDataRes.getPageInfo().isHasNextPage());

            // Every successful refresh pushes the response's option lists and saved query into the
            // drawer.
            setupFilterDrawerData(recruitmentDataRes);
        } else {
            finishRefresh(mRefreshView, true, false);
            mListAdapter.setNewData(null);
        }
    }

    @Override
    public void loadMoreDatasSuccess(RecruitmentDataRes recruitmentDataRes) {
        if (recruitmentDataRes != null) {
            // Rows are appended after the existing ones, unlike setNewData, which replaces them.
            mListAdapter.addData(recruitmentDataRes.getPageInfo().getList());
            finishRefresh(mRefreshView, false, !recruitmentDataRes.getPageInfo().isHasNextPage());
        } else {
            finishRefresh(mRefreshView, false, false);
        }
    }

    @Override
    public void getSalarySuccess(List<DictionaryBean> beans) {

    }

    @Override
    public void getSalaryFailure(HttpException rpe) {

    }

    @Override
    public void setRecruitmentDatasFailure(HttpException rpe) {
        // Shows the server's message and ends the refresh animation, leaving the rows on screen
        // unchanged.
        ToastKit.make(rpe.getDisplayMessage()).show();
        finishRefresh(mRefreshView, true);
    }

    @Override
    public void loadMoreDatasFailure(HttpException rpe) {
        // Moving back one page means the next load-more asks for the same page again; for example
        // a failed page 3 leaves pageNum at 2.
        pageNum -= 1;
        finishRefresh(mRefreshView, false);
    }

    @Override
    public void onGetGroupNumberSuccess(DictionaryBean data) {
        if (data != null) {
            mJoinGroupView.setGroupNumber(data.getValue());
            // Adds the join-group header in slot 2, next to the recommend and total headers.
            mListAdapter.setHeaderView(mJoinGroupView, HEADER_JOIN_GROUP);
        }
    }

    @Override
    public void onGetGroupNumberFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public List<ListFilterBean> getFilterBeans() {
        return mListFilterView.getAllFilterBean();
    }

    @Override
    public String getSearchKeyword() {
        return content;
    }

    private List<PublishWorkTypeBean> getFilterWorkType() {
        // Returns an empty list unless filter 3 holds a PublishWorkTypeBean, in which case the
        // list holds just that bean.
        ListFilterBean filter = mListFilterView.getFilterBean(3);
        List<PublishWorkTypeBean> selectWorkData = new ArrayList<>();
        Object objBean = filter.getData();
        if (objBean instanceof PublishWorkTypeBean) {
            selectWorkData.add((PublishWorkTypeBean) objBean);
        }
        return selectWorkData;
    }

    // 注入 抽屉面板监听器
    public void setFilterDrawerListener(BusinessFilterDrawerListener l) {
        this.mDrawerListener = l;
        // The drawer view is built on the next ON_RESUME, when a Context is available. It is
        // registered under TYPE and the observer then removes itself, so each call to this method
        // builds one drawer.
        getLifecycle().addObserver(new LifecycleObserver() {

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            public void onResume() {
                if (null == mDrawerListener) return;
                mDrawerFilterView = new RecruitmentDrawerFilterView(getContext());
                mDrawerFilterView.setOnFilterOperationListener(new OnFilterOperationListener() {

                    @Override
                    public void onConfirm(QueryDTO queryDto) {
                        // The placeholder ListSideFilterBean only marks slot 2 as active on the
                        // filter bar; the actual query travels in mQueryDto.
                        RecruitmentFragment.this.mQueryDto = queryDto;
                        if (mDrawerFilterView.isQueryEmpty()) {
                            mListFilterView.removeFilterData(2);
                        } else {
                            mListFilterView.putFilterData(2, new ListSideFilterBean());
                        }
                        mRefreshView.autoRefresh();
                        // The list refresh starts before the drawer closes, so the reload runs
                        // while the drawer is shutting.
                        mDrawerListener.switchDrawer(TYPE, false);
                    }

                    @Override
                    public void onReset(QueryDTO queryDto) {
                        RecruitmentFragment.this.mQueryDto = queryDto;
                        // A reset always clears slot 2 on the filter bar, whatever query the
                        // drawer returns.
                        mListFilterView.removeFilterData(2);
                        mRefreshView.autoRefresh();
                        mDrawerListener.switchDrawer(TYPE, false);
                    }
                });

                // 放置侧边筛选面板
                mDrawerListener.putDrawerView(TYPE, mDrawerFilterView);
                getLifecycle().removeObserver(this);
            }
        });
    }

    // 设置面板必要所需的数据
    private void setupFilterDrawerData(RecruitmentDataRes recruitmentDataRes) {
        // 侧边面板只在设置监听后的 onResume 中创建，这里可能为 null
        if (mDrawerFilterView != null) {
            // 薪酬标准
            mDrawerFilterView.setSalaryStandardFilterBeans(recruitmentDataRes.getSalaryMeasurements());
            // 结算形式
            mDrawerFilterView.setClearingFormFilterBeans(recruitmentDataRes.getSettleAccountss());
            // 工作经验
            mDrawerFilterView.setWorkExperienceFilterBeans(recruitmentDataRes.getWorks());
            // 之前用户设置的数据
            mDrawerFilterView.setQueryDTO(recruitmentDataRes.getQueryDTO());
        }
    }


}
