/*
 * Shows a paged, filterable list of project entries: the filter bar, an optional location and the
 * search keyword become request parameters, a presenter fetches pages, and its callbacks fill the
 * adapter. Pull-to-refresh restarts at page 1, while load-more advances the shared pageNum
 * counter, which is rolled back when that page fails. The area held in filter slot 8 can be
 * replaced from the region drawer or a region change, and each replacement triggers a refresh.
 * Tapping an item's child view asks for login when no user is stored, and otherwise dials through
 * DialHelper when a member exists.
 */
package com.prirara.mechanical.fragment.datalist;

import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.bean.ListFilterBean;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.util.business.ListFilterHelper;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.adapter.ProjectInfoAdapter;
import com.prirara.mechanical.base.BaseMvpFragment;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.bean.UploadAreaBean;
import com.prirara.mechanical.bean.project.ProjectDataBean;
import com.prirara.mechanical.bean.project.ProjectDataRes;
import com.prirara.mechanical.fragment.contract.ProjectInfoListContract;
import com.prirara.mechanical.fragment.presenter.ProjectInfoListPresenter;
import com.prirara.mechanical.globalview.DataListRecommendHeaderView;
import com.prirara.mechanical.globalview.DataListTotalView;
import com.prirara.mechanical.interf.BusinessListAction;
import com.prirara.mechanical.interf.IFilterMethod;
import com.prirara.mechanical.job.common.bean.Region;
import com.prirara.mechanical.job.widget.ChooseRegionDrawer;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.DataListTotalHelper;
import com.prirara.mechanical.util.DialHelper;
import com.prirara.mechanical.util.LocationUtils;
import com.prirara.mechanical.util.RegionUtil;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.widget.ListFilterView;
import com.prirara.mechanical.widget.divider.CommonItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import kotlin.Unit;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragmentArg;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * 获取工程信息列表的fragment
 */
@Deprecated
@EFragment(R.layout.common_data_list_fragment)
public class ProjectInfoListFragment extends BaseMvpFragment<ProjectInfoListPresenter> implements ProjectInfoListContract.View,
    BusinessListAction, IFilterMethod {
  /**
   * Selects this list's filter definitions from ListFilterHelper and is passed to DialHelper
   * together with the tapped item's id.
   */
  public static final int TYPE = 13;
  /**
   * Header slot indexes: the recommend header goes in slot 0 and the total header in slot 1.
   */
  private final int HEADER_RECOMMEND = 0;
  private final int HEADER_TOTAL = 1;

  @ViewById
  RecyclerView mDataList;
  @ViewById
  SmartRefreshLayout mRefreshView;
  @ViewById(R.id.list_filter_view)
  ListFilterView mListFilterView;

  ProjectInfoAdapter mListAdapter;

  @EFragmentArg
  UploadAreaBean area;
  @EFragmentArg
  String content;
  @EFragmentArg("extra_area_location")
  UploadAreaBean areaLocation;

  private DataListRecommendHeaderView mRecommendHeader;
  private DataListTotalView mTotalView;

  /**
   * One-based page counter shared by refresh, load-more and getChoseData, which sends whatever
   * value it holds when the parameters are built.
   */
  int pageNum = 1;
  int pageSize = 20;
  @EFragmentArg
  boolean isAll = false;

  /**
   * The presenter is created before any listener that calls it is registered, and the filter
   * definitions are set before slot 8 is filled with the area.
   */
  @Override protected void initData() {
    mPresenter = new ProjectInfoListPresenter(this);
    mListFilterView.setData(ListFilterHelper.getByType(TYPE), ListFilterHelper.getVisibleData(TYPE));
    mListFilterView.setOnFilterOptionClickListener(mFilterOptionClickListener);

    mTotalView = new DataListTotalView(getContext());

    mListAdapter = new ProjectInfoAdapter(attachActivity, null);
    mListAdapter.setHeaderAndEmpty(true);

    mDataList.setLayoutManager(new LinearLayoutManager(attachActivity));
    mDataList.addItemDecoration(new CommonItemDecoration(attachActivity, R.drawable.szjx_item_decoration_1));
    mDataList.setAdapter(mListAdapter);

    mListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
      if (UserManager.getUser(attachActivity) == null) {
        LoginEntryActivity.start(attachActivity);
      } else {
        ProjectDataBean item = (ProjectDataBean) view.getTag();
        MemberBean memberBean = UserManager.getMember(getContext());
        // When a user is stored but no member is found, the tap does nothing and no prompt is
        // shown.
        if (memberBean != null) {
          DialHelper.getInstance().dial(attachActivity, TYPE, item.getId());
        }
      }
    });

    // Without an area argument, the current location's area fills slot 8, so the first request is
    // always scoped to an area.
    if (area == null) {
      area = LocationUtils.getAreaBean();
    }
    mListFilterView.putFilterData(8, area);

    initRefreshView(mRefreshView);
    mRefreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        // The counter is raised before the parameters are built, so the request asks for the next
        // page; loadMoreDatasFailure lowers it again.
        pageNum++;
        mPresenter.loadMore(getChoseData());
      }

      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        // Type 1 skips showLoading, unlike onRefreshAction, which passes 0.
        refreshData(1);
      }
    });
  }

  @Override
  protected void onRegionChanged(Region region, UploadAreaBean areaBean) {
    super.onRegionChanged(region, areaBean);
    updateCity(region);
  }

  private void updateCity(Region region) {
    // The new area replaces slot 8 and filter 18 is dropped; autoRefresh then goes through
    // onRefresh, so the search restarts at page 1.
    area = RegionUtil.region2Area(region);
    mListFilterView.putFilterData(8, area);
    mListFilterView.removeFilterData(18);
    // 触发一次搜索
    refreshWithAnim();
  }

  private ListFilterView.OnFilterOptionClickListener mFilterOptionClickListener
    = new ListFilterView.OnFilterOptionClickListener() {
    @Override
    public void onOptionClickDataSet(ListFilterBean data) {
      // Only option 8 opens the region drawer; clicks on other options are ignored here.
      if (data == null) return;
      if (data.getId() == 8) {
        // 选择城市
        Region defaultRegion = RegionUtil.area2Region(area);
        // The drawer callback must return Unit to the Kotlin lambda; a null region leaves the
        // current area unchanged.
        ChooseRegionDrawer.Companion.start(attachActivity, defaultRegion, region -> {
          if (region == null) {
            return Unit.INSTANCE;
          }
          updateCity(region);
          return Unit.INSTANCE;
        });
      }
    }
    @Override
    public void onOptionClickDataClear(ListFilterBean data) {
      // Clearing one option or resetting all options reloads from page 1 with the remaining
      // filters.
      mRefreshView.autoRefresh();
    }
    @Override
    public void onResetClick() {
      mRefreshView.autoRefresh();
    }
  };

  @Override public void onRefreshAction() {
    pageNum = 1;
    refreshData(0);
  }

  @Override
  public void setParamsIntent(Intent intent) {
    // Both fields are overwritten, so an intent without these extras sets area and content to
    // null.
    if (intent == null) return;
    area = intent.getParcelableExtra("areaBean");
    content = intent.getStringExtra("content");
  }

  @Override
  public void setSearchKey(String key) {
    this.content = key;
  }

  @Override protected void refreshData(int type) {
    if (type == 0) showLoading();
    mPresenter.getData(getChoseData());
  }

  public void refreshWithAnim() {
    this.mRefreshView.autoRefresh();
  }

  /**
   * Filter parameters are copied first, then location, member id, paging and the keyword; lat and
   * lng are sent only when a location argument was given, and content only when it is non-empty.
   */
  private ApiParams getChoseData() {
    ApiParams params = new ApiParams();
    params.putAll(mListFilterView.getFilterApiParams());
    if (areaLocation != null) {
      params.put("lat", areaLocation.getLat());
      params.put("lng", areaLocation.getLng());
    }
    MemberBean member = UserManager.getMember(getContext());
    if (member != null) {
      params.put("memberId", member.getId());
    }
    params.put("pageNum", pageNum);
    params.put("pageSize", pageSize);
    if (!TextUtils.isEmpty(content)) params.put("content", content);
    return params;
  }

  @Override
  public void setProjectInfoDatasSuccess(ProjectDataRes projectDataBean) {
    // A null response clears the list and ends the refresh without marking the end of the data.
    if (projectDataBean == null) {
      finishRefresh(mRefreshView, true, false);
      mListAdapter.setNewData(null);
      return;
    }
    List<ProjectDataBean> list = projectDataBean.getPageInfo().getList();
    if (list != null && list.size() > 0) {
      // The header choice depends only on the first item. A recommended first item shows the
      // recommend header; otherwise that header is removed and the total is shown if it is above
      // zero. An empty page leaves the headers as they were.
      if (list.get(0).isRecommend()) {
        if (mRecommendHeader == null) mRecommendHeader = new DataListRecommendHeaderView(getContext());
        mListAdapter.setHeaderView(mRecommendHeader, HEADER_RECOMMEND);
      } else {
        mListAdapter.removeHeaderView(mRecommendHeader);
        if (projectDataBean.getPageInfo().getTotal() > 0) {
          mTotalView.setTotal(projectDataBean.getPageInfo().getTotal());
          DataListTotalHelper.setHeaderView(mListAdapter, mTotalView, HEADER_TOTAL);
        }
      }
    }
    mListAdapter.setNewData(list);
    // The third argument marks the list as finished when the server reports no next page. The
    // second argument is true on refresh paths and false on load-more paths.
    finishRefresh(mRefreshView, true, !projectDataBean.getPageInfo().isHasNextPage());
  }

  @Override
  public void loadMoreDatasSuccess(ProjectDataRes projectDataBean) {
    if (projectDataBean == null) {
      finishRefresh(mRefreshView, false, false);
      return;
    }
    // Appends the new page to the items already shown rather than replacing them.
    mListAdapter.addData(projectDataBean.getPageInfo().getList());
    finishRefresh(mRefreshView, false, !projectDataBean.getPageInfo().isHasNextPage());
  }

  @Override
  public void setProjectInfoDatasFailure(HttpException httpException) {
    // A failed refresh shows the error message but keeps the current items.
    ToastKit.make(httpException.getDisplayMessage()).show();
    finishRefresh(mRefreshView, true, false);
  }

  @Override public void loadMoreDatasFailure(HttpException httpException) {
    // Example: if loading page 3 fails, pageNum goes back to 2, and the next load-more raises it
    // to 3 again, so the same page is retried.
    pageNum--;
    finishRefresh(mRefreshView, false, false);
  }

  @Override
  public List<ListFilterBean> getFilterBeans() {
    // Returns the filter view's current filter beans, including slot 8 after a region change.
    return mListFilterView.getAllFilterBean();
  }

  @Override
  public String getSearchKeyword() {
    return content;
  }
}
