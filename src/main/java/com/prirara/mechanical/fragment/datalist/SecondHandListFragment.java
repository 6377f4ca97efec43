/*
 * Shows a paged two-column grid of second-hand listings, driven by a filter bar and a sort
 * drop-down. initData wires the presenter, filter bar, sort dialog, adapter and pull-to-refresh,
 * so it must run before any request. Both the first-page request and load-more build their
 * parameters in getChoseData from the filter bar, the area argument, the logged-in member, pageNum
 * and the search keyword. Choices made in child activities come back through onActivityResult, are
 * stored in the filter bar under option ids 1 (sort), 5 (category) and 8 (location), and then
 * trigger a refresh. Presenter callbacks replace or append adapter data and close the refresh
 * state.
 */
package com.prirara.mechanical.fragment.datalist;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.bean.CityBean;
import cn.renravex.machanical.libcommon.bean.ListFilterBean;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.rxbus.RxBus;
import cn.renravex.machanical.libcommon.rxbus.Subscribe;
import cn.renravex.machanical.libcommon.util.business.ListFilterHelper;
import cn.renravex.machanical.libcommon.util.business.ResultExtra;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.ChooseNearByLocationActivity;
import com.prirara.mechanical.activity.common.ChoseTypeActivity;
import com.prirara.mechanical.activity.friend.UserDetailActivity;
import com.prirara.mechanical.adapter.SecondHandListAdapter;
import com.prirara.mechanical.base.BaseMvpFragment;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.bean.MerchantTypeChildBean;
import com.prirara.mechanical.bean.UploadAreaBean;
import com.prirara.mechanical.bean.UploadDistanceBean;
import com.prirara.mechanical.bean.UploadSortBean;
import com.prirara.mechanical.bean.sell.SecondHandDataBean;
import com.prirara.mechanical.bean.sell.SecondHandRes;
import com.prirara.mechanical.fragment.contract.SecondHandListContract;
import com.prirara.mechanical.fragment.presenter.SecondHandListPresenter;
import com.prirara.mechanical.globalview.DataListRecommendHeaderView;
import com.prirara.mechanical.globalview.DataListTotalView;
import com.prirara.mechanical.interf.BusinessListAction;
import com.prirara.mechanical.interf.IFilterMethod;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.DataListTotalHelper;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.widget.ListFilterView;
import com.prirara.mechanical.widget.dialog.FilterDropDownDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragmentArg;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * Description:二手列表页面
 */
@EFragment(R.layout.common_data_list_fragment)
@Deprecated
public class SecondHandListFragment extends BaseMvpFragment<SecondHandListPresenter> implements SecondHandListContract.View, IFilterMethod, BusinessListAction {

    /**
     * Passed to ListFilterHelper and MyTools.getSortBeans to pick this list's filter options and
     * sort choices.
     */
    public final static int TYPE = 5;

    /**
     * Header slot indexes passed to the adapter when adding the recommend and total headers.
     */
    private final int HEADER_RECOMMEND = 0;
    private final int HEADER_TOTAL = 1;
    public static int CHOSE_LOCATION = 3001;

    @ViewById
    RecyclerView mDataList;//列表
    @ViewById
    SmartRefreshLayout mRefreshView;

    @ViewById
    ViewGroup mFrameLay;
    @ViewById(R.id.list_filter_view)
    ListFilterView mListFilterView;

    private SecondHandListAdapter mListAdapter;
    private DataListRecommendHeaderView mRecommendHeader;
    private DataListTotalView mTotalView;
    private FilterDropDownDialog sortDropDownDialog;

    /**
     * One-based page index shared by refresh, load-more and failure rollback.
     */
    private int pageNum = 1;

    /**
     * Supplies the default lat and lng in getChoseData and is changed in place by a city pick, so
     * it must be set before the first request.
     */
    @EFragmentArg
    private UploadAreaBean area;//区域
    @EFragmentArg
    private boolean isAll = false;
    @EFragmentArg
    private String content;//搜索关键字

    @Override
    protected void initData() {
        mPresenter = new SecondHandListPresenter(SecondHandListFragment.this);
        // Registers the @Subscribe method onLoginSuccess for RxBus events; onDestroy removes this
        // registration.
        RxBus.getDefault().register(this);

        // 列表筛选配置
        mListFilterView.setData(
                ListFilterHelper.getByType(TYPE),
                ListFilterHelper.getVisibleData(TYPE));

        mListFilterView.setOnFilterOptionClickListener(mFilterOptionClickListener);

        // 排序下拉筛选器
        sortDropDownDialog = new FilterDropDownDialog<>(
                attachActivity,
                mFrameLay,
                MyTools.getSortBeans(TYPE));
        // An empty sort value clears filter slot 1 so the bar shows no sort; any other value
        // stores the chosen bean there; both cases then reload from page one.
        sortDropDownDialog.setListener((FilterDropDownDialog.OnItemSelectListener<UploadSortBean>) bean -> {
            if (sortDropDownDialog.isHasShow()) {
                sortDropDownDialog.dismiss();
            }
            // 1:排序
            if (TextUtils.isEmpty(bean.getSort())) {
                mListFilterView.removeFilterData(1);
            } else {
                mListFilterView.putFilterData(1, bean);
            }
            refreshWithAnim();
        });

        // Created once and reused; each non-recommended first page updates its total.
        mTotalView = new DataListTotalView(getContext());

        mListAdapter = new SecondHandListAdapter(attachActivity, null);
        mListAdapter.setHeaderAndEmpty(true);

        mDataList.setLayoutManager(new GridLayoutManager(ctx, 2));
        mDataList.setAdapter(mListAdapter);

        initRefreshView(mRefreshView);
        // Load-more bumps pageNum before building the request, so after page 1 it asks for page 2;
        // refresh resets to 1 and passes flag 1, so no loading overlay is shown.
        mRefreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                mPresenter.loadMore(getChoseData());
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                refreshData(1);
            }
        });
    }

    /**
     * 筛选回调
     */
    private ListFilterView.OnFilterOptionClickListener mFilterOptionClickListener = new ListFilterView.OnFilterOptionClickListener() {
        @Override
        public void onOptionClickDataSet(ListFilterBean option) {
            if (option == null) {
                return;
            }
            // Tapping any other option closes an open sort dialog, while tapping sort (id 1)
            // leaves it for dragShow; ids other than 1, 5 and 8 do nothing.
            if (sortDropDownDialog.isHasShow() && option.getId() != 1) {
                sortDropDownDialog.dismiss();
            }
            switch (option.getId()) {
                case 1://排序
                    sortDropDownDialog.dragShow();
                    break;
                case 5://分类
                    goChoseType();
                    break;
                case 8://附近位置
                    startActivityForResult(new Intent(attachActivity, ChooseNearByLocationActivity.class)
                            , CHOSE_LOCATION);
                    break;
            }
        }

        @Override
        public void onOptionClickDataClear(ListFilterBean option) {
            // Clearing the sort chip also clears the dialog's selection, so the two stay in step.
            if (option.getId() == 1) {
                sortDropDownDialog.clearSelect();
            }
            // autoRefresh fires onRefresh, which resets pageNum to 1 and reloads with the
            // remaining filters.
            mRefreshView.autoRefresh();
        }

        @Override
        public void onResetClick() {
            sortDropDownDialog.clearSelect();
            mRefreshView.autoRefresh();
        }
    };

    @Override
    public void onDestroy() {
        RxBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void refreshData(int flag) {
        // 0:显示加载进度
        if (flag == 0) {
            // Only flag 0 (from onRefreshAction) shows the loading overlay; pull-to-refresh
            // already shows its own indicator.
            showLoading();
        }
        mPresenter.getData(getChoseData());
    }

    public void refreshWithAnim() {
        mRefreshView.autoRefresh();
    }

    /**
     * 获取选择的数据
     */
    private ApiParams getChoseData() {
        ApiParams params = new ApiParams();
        // Filter selections go in first, so a filter that supplies "lat" keeps its coordinates and
        // the area's defaults are skipped.
        params.putAll(mListFilterView.getFilterApiParams());
        // 默认的经纬度
        if (!params.containsKey("lat")) {
            params.put("lat", area.getLat());
            params.put("lng", area.getLng());
        }
        // memberId is sent only when a user is logged in.
        MemberBean member = UserManager.getMember(attachActivity);
        if (member != null) {
            params.put("memberId", member.getId());
        }
        // Page size is fixed at 20.
        params.put("pageNum", pageNum);
        params.put("pageSize", 20);

        if (!TextUtils.isEmpty(content)) {
            params.put("content", content);
        }
        return params;
    }

    //选择设备类型
    private void goChoseType() {
        Intent intent = new Intent(getContext(), ChoseTypeActivity.class);
        // Sends the current category from slot 5 to the picker; the cast expects that slot to hold
        // a MerchantTypeChildBean or null.
        intent.putExtra("typeData", (MerchantTypeChildBean) mListFilterView.getFilterData(5));
        // Request code 1001 is matched in onActivityResult to store the returned category.
        startActivityForResult(intent, 1001);
        sortDropDownDialog.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result reloads the list, even one without a usable extra; cancelled results
        // change nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CHOSE_LOCATION) {//地点选择成功
                // A "choseBean" city takes precedence over "distance"; the city is written into
                // the shared area object, which then fills slot 8.
                if (data != null && data.hasExtra("choseBean")) {
                    CityBean bean = data.getParcelableExtra("choseBean");
                    if (bean != null) {
                        area.setCityName(bean.getName());
                        area.setCityId(bean.getId());
                        mListFilterView.putFilterData(8, area);
                    }
                } else if (data != null && data.hasExtra("distance")) {
                    UploadDistanceBean bean = data.getParcelableExtra("distance");
                    if (bean != null) {
                        mListFilterView.putFilterData(8, bean);
                    }
                }
            } else if (requestCode == 1001) {//分类选择成功
                if (data != null && data.hasExtra("typeData")) {
                    MerchantTypeChildBean bean = data.getParcelableExtra("typeData");
                    // The returned bean is stored in slot 5 even when it is null.
                    mListFilterView.putFilterData(5, bean);
                }
            }
            refreshWithAnim();
        }
    }

    @Override
    public void setSecondDataSuccess(SecondHandRes dataRes) {
        if (dataRes != null) {
            // The recommend header is chosen only when the first item is flagged recommended; it
            // is created lazily once and reused.
            List<SecondHandDataBean> datas = dataRes.getPageInfo().getList();
            if (datas != null && datas.size() > 0) {
                if (datas.get(0).isRecommend()) {//推荐数据
                    if (mRecommendHeader == null) {
                        mRecommendHeader = new DataListRecommendHeaderView(getContext());
                    }
                    mListAdapter.setHeaderView(mRecommendHeader, HEADER_RECOMMEND);
                } else {//普通数据
                    // Normal data drops the recommend header and shows the total header only when
                    // the total is above zero.
                    mListAdapter.removeHeaderView(mRecommendHeader);
                    if (dataRes.getPageInfo().getTotal() > 0) {
                        mTotalView.setTotal(dataRes.getPageInfo().getTotal());
                        DataListTotalHelper.setHeaderView(mListAdapter, mTotalView, HEADER_TOTAL);
                    }
                }
            }

            // Replaces the list; finishRefresh gets true for the refresh path and, as its third
            // argument, the negation of hasNextPage.
            mListAdapter.setNewData(datas);
            finishRefresh(mRefreshView, true, !dataRes.getPageInfo().isHasNextPage());
        } else {
            // A null response ends the refresh and clears the list.
            finishRefresh(mRefreshView, true, false);
            mListAdapter.setNewData(null);
        }
    }

    @Override
    public void loadMoreDataSuccess(SecondHandRes dataRes) {
        if (dataRes != null) {
            // Appends the next page; the load-more paths pass false as the second finishRefresh
            // argument.
            mListAdapter.addData(dataRes.getPageInfo().getList());
            finishRefresh(mRefreshView, false, !dataRes.getPageInfo().isHasNextPage());
        } else {
            finishRefresh(mRefreshView, false, false);
        }
    }

    @Override
    public void setSecondDataFailure(HttpException ex) {
        // A failed first-page load shows the error and leaves the current list in place.
        ToastKit.make(ex.getDisplayMessage()).show();
        finishRefresh(mRefreshView, true, false);
    }

    @Override
    public void loadMoreDataFailure(HttpException ex) {
        // Rolls back the increment from onLoadMore so the same page is retried; if page 3 fails,
        // pageNum returns to 2 and the next load-more asks for 3 again.
        pageNum--;
        finishRefresh(mRefreshView, false, false);
    }

    @Override
    public List<ListFilterBean> getFilterBeans() {
        return mListFilterView.getAllFilterBean();
    }

    @Override
    public String getSearchKeyword() {
        return content;
    }

    /**
     * On bus code 4001, opens the detail page of the member stored under "user_detail_pre_login",
     * if one was stored.
     */
    @Subscribe(code = 4001)
    public void onLoginSuccess() {
        MemberBean user = (MemberBean) ResultExtra.get("user_detail_pre_login");
        if (user != null) {
            UserDetailActivity.start(attachActivity, user);
        }
    }

    @Override
    public void setParamsIntent(Intent intent) {

    }

    @Override
    public void onRefreshAction() {
        // Starts again from page one and shows the loading overlay.
        pageNum = 1;
        refreshData(0);
    }

    @Override
    public void setSearchKey(String key) {
        // Only stores the keyword; it is sent with the next request and does not trigger a reload
        // here.
        this.content = key;
    }
}
