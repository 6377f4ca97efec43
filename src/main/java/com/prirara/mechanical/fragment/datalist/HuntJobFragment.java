/*
 * Shows a paged job-hunting list that the user can filter. initData wires the filter chip bar, the
 * sort dropdown, the adapter and pull-to-refresh or load-more. Every request is built by
 * getChoseData, which merges the chip filters, the fallback location, the member id, the page, the
 * search text and the side-drawer query. The presenter answers through the success and failure
 * callbacks. pageNum is shared state: it resets to 1 on refresh, grows before each load-more and
 * is rolled back if that fails. Chips are addressed by numeric id (1 sort, 2 side drawer, 3 work
 * type, 8 location), and most filter changes end in an autoRefresh.
 */
package com.prirara.mechanical.fragment.datalist;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;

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
import com.prirara.mechanical.adapter.HuntJobAdapter;
import com.prirara.mechanical.base.BaseMvpFragment;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.bean.PublishWorkTypeBean;
import com.prirara.mechanical.bean.UploadAreaBean;
import com.prirara.mechanical.bean.UploadDistanceBean;
import com.prirara.mechanical.bean.UploadSortBean;
import com.prirara.mechanical.bean.job.HuntJobDataBean;
import com.prirara.mechanical.bean.job.HuntJobDataRes;
import com.prirara.mechanical.fragment.contract.HuntJobContract;
import com.prirara.mechanical.fragment.presenter.HuntJobPresenter;
import com.prirara.mechanical.globalview.DataListJoinGroupView;
import com.prirara.mechanical.globalview.DataListRecommendHeaderView;
import com.prirara.mechanical.globalview.DataListTotalView;
import com.prirara.mechanical.globalview.HuntJobDrawerFilterView;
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

@EFragment(R.layout.common_data_list_fragment)
public class HuntJobFragment
    extends BaseMvpFragment<HuntJobPresenter>
    implements HuntJobContract.View, BusinessListAction, IFilterMethod {

  /**
   * Keys this list's chip configuration, sort options and drawer slot in ListFilterHelper,
   * MyTools.getSortBeans and the drawer listener.
   */
  private static final int TYPE = 7;

  @ViewById
  SmartRefreshLayout mRefreshView;
  @ViewById
  RecyclerView mDataList;
  @ViewById
  ViewGroup mFrameLay;

  /**
   * Request code for the location picker, matched in onActivityResult.
   */
  public static int CHOSE_LOCATION = 3001;

  @ViewById(R.id.list_filter_view)
  ListFilterView mListFilterView;

  private BusinessFilterDrawerListener mDrawerListener;

  private HuntJobDrawerFilterView mDrawerFilterView;

  /**
   * Must be non-null before any request. getChoseData reads its lat and lng whenever the chips
   * supply no lat, and a picked city is written into it.
   */
  @EFragmentArg
  private UploadAreaBean area;
  /**
   * Search keyword, taken from the fragment argument, setParamsIntent or setSearchKey. It is sent
   * only when non-empty.
   */
  @EFragmentArg
  private String content;
  @EFragmentArg
  private boolean isAll = false;

  private HuntJobAdapter mListAdapter;
  private FilterDropDownDialog<UploadSortBean> mSortDropDownDialog;
  /**
   * Last query confirmed or reset in the side drawer. It is added to the request after all other
   * parameters.
   */
  private QueryDTO mQueryDto;

  private DataListTotalView mTotalView;
  private DataListJoinGroupView mJoinGroupView;
  private DataListRecommendHeaderView mRecommendHeader;
  /**
   * Header slot indexes passed to the adapter: recommend at 0, total at 1, join group at 2.
   */
  private final int HEADER_RECOMMEND = 0;
  private final int HEADER_TOTAL = 1;
  private final int HEADER_JOIN_GROUP = 2;
  /**
   * One-based page index sent with every request.
   */
  private int pageNum = 1;

  public static int CHOSE_WORK_TYPE = 3002;

  @Override
  protected void initData() {
    mPresenter = new HuntJobPresenter(this);

    List<ListFilterBean> listFilterBeans = ListFilterHelper.getByType(TYPE);
    mListFilterView.setData(listFilterBeans, ListFilterHelper.getVisibleData(TYPE));
    mListFilterView.setOnFilterOptionClickListener(mFilterOptionClickListener);

    mSortDropDownDialog = new FilterDropDownDialog<>(attachActivity, mFrameLay,
        MyTools.getSortBeans(TYPE), true);
    // A sort bean with an empty sort value means no sort, so chip 1's data is removed instead of
    // stored. Both branches reload the list.
    mSortDropDownDialog.setListener((FilterDropDownDialog.OnItemSelectListener<UploadSortBean>) bean -> {
      if (mSortDropDownDialog.isHasShow()) {
        mSortDropDownDialog.dismiss();
      }
      if (StrUtil.isEmpty(bean.getSort())) {
        mListFilterView.removeFilterData(1);
      } else {
        mListFilterView.putFilterData(1, bean);
      }
      refreshWithAnim();
    });

    mTotalView = new DataListTotalView(getContext());
    mJoinGroupView = new DataListJoinGroupView(getContext());

    mListAdapter = new HuntJobAdapter(attachActivity, null);
    mListAdapter.setHeaderAndEmpty(true);
    mDataList.setLayoutManager(new LinearLayoutManager(attachActivity));
    mDataList.addItemDecoration(
        new CommonItemDecoration(attachActivity, R.drawable.szjx_item_decoration_5));
    mDataList.setAdapter(mListAdapter);

    initRefreshView(mRefreshView);

    mRefreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request so getChoseData asks for the next page.
        // loadMoreDataFailure undoes this.
        pageNum++;
        mPresenter.loadMore(getChoseData());
      }

      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh uses action 1, which skips the loading dialog and the salary request
        // that action 0 makes.
        pageNum = 1;
        refreshData(1);
      }
    });
    // Requested once at setup. Success adds the join-group header.
    mPresenter.getGroupNumber();
  }

  @Override
  public void onRefreshAction() {
    // Full reload from page 1 with action 0: shows loading, fetches salary, then the list.
    pageNum = 1;
    refreshData(0);
  }

  @Override
  public void setParamsIntent(Intent data) {
    if (data == null) {
      return;
    }
    area = data.getParcelableExtra("areaBean");
    content = data.getStringExtra("content");
  }

  @Override
  public void setSearchKey(String searchKey) {
    content = searchKey;
  }

  @Override
  protected void refreshData(int action) {
    if (action == 0) {
      showLoading();
      mPresenter.getSalary();
    }
    mPresenter.getData(getChoseData());
  }

  public void refreshWithAnim() {
    mRefreshView.autoRefresh();
  }

  @Override
  public void getSalarySuccess(List<DictionaryBean> list) {
  }

  @Override
  public void getSalaryFailure(HttpException e) {
  }

  /**
   * 封装选中的数据
   */
  private ApiParams getChoseData() {
    ApiParams params = new ApiParams();
    // Chip parameters go in first. If they already contain lat, the area coordinates are not used.
    params.putAll(mListFilterView.getFilterApiParams());
    if (!params.containsKey("lat")) {
      params.put("lat", area.getLat());
      params.put("lng", area.getLng());
    }
    MemberBean memberBean = UserManager.getMember(getContext());
    if (memberBean != null) {
      params.put("memberId", memberBean.getId());
    }
    // Fixed page size of 20, so pageNum 3 asks for the third block of 20 rows.
    params.put("pageNum", pageNum);
    params.put("pageSize", 20);
    if (!TextUtils.isEmpty(content)) {
      params.put("content", content);
    }
    if (mQueryDto != null) {
      params.putAll(mQueryDto.assemblyData());
    }
    return params;
  }

  private ListFilterView.OnFilterOptionClickListener mFilterOptionClickListener
      = new ListFilterView.OnFilterOptionClickListener() {

    // Clearing chip 1 resets the sort selection and clearing chip 2 resets the drawer. Any clear
    // then reloads.
    @Override
    public void onOptionClickDataClear(ListFilterBean optionBean) {
      if (optionBean.getId() == 1) {
        mSortDropDownDialog.clearSelect();
      } else if (optionBean.getId() == 2) {
        mDrawerFilterView.performReset();
      }
      mRefreshView.autoRefresh();
    }

    @Override
    public void onResetClick() {
      mSortDropDownDialog.clearSelect();
      if (mDrawerFilterView != null)
        mDrawerFilterView.performReset();
      mRefreshView.autoRefresh();
    }

    @Override
    public void onOptionClickDataSet(ListFilterBean optionBean) {
      if (optionBean == null) {
        return;
      }
      // Chip 1 opens the sort dropdown and 8 the location picker. Chip 2 opens the drawer only if
      // a listener was supplied, and 3 opens a single-choice work type picker.
      switch (optionBean.getId()) {
        case 1:
          mSortDropDownDialog.dragShow();
          break;
        case 8:
          Intent intent = new Intent(attachActivity, ChooseNearByLocationActivity.class);
          startActivityForResult(intent, CHOSE_LOCATION);
          break;
        case 2:
          if (mDrawerListener != null) {
            mDrawerListener.switchDrawer(TYPE, true);
          }
          break;
        case 3:
          Intent intent1 = new Intent(attachActivity, ChoseWorkTypeActivity.class);
          // The current work type choice is sent so the picker opens with it preselected.
          intent1.putParcelableArrayListExtra("checked_data", (ArrayList) getFilterWorkType());
          intent1.putExtra("business_type", 6);
          intent1.putExtra("single", true);
          startActivityForResult(intent1, CHOSE_WORK_TYPE);
          break;
      }
    }
  };

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any result other than OK, such as a cancelled picker, changes nothing and triggers no
    // reload.
    if (resultCode == Activity.RESULT_OK) {
      if (requestCode == CHOSE_LOCATION) {
        // The location picker returns either a city or a distance. The city is checked first, so
        // if both are present only the city is applied. Either goes into filter slot 8, the
        // location chip that opened the picker.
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
      } else if (requestCode == CHOSE_WORK_TYPE) {
        if (data != null && data.hasExtra("data")) {
          // Only the first returned work type is used, matching the single-choice mode.
          List workType
              = data.getParcelableArrayListExtra("data");
          if (workType != null && workType.size() > 0) {
            IListFilterData filterData = (IListFilterData) workType.get(0);
            mListFilterView.putFilterData(3, filterData);
          }
        }
      }
      // Either picker result reloads the list with the new chip data.
      refreshWithAnim();
    }
  }

  @Override
  public void setHuntJobDataSuccess(HuntJobDataRes data) {
    // Handles a first-page result. A recommended first item shows the recommend header. Otherwise
    // that header is removed and, when total is above zero, the total header is shown; a total of
    // 35 shows 35. An empty list leaves the headers as they are.
    if (data != null) {
      List<HuntJobDataBean> orderList = data.getPageInfo().getList();
      if (orderList != null && orderList.size() > 0) {
        if (orderList.get(0).isRecommend()) {
          if (mRecommendHeader == null) {
            mRecommendHeader = new DataListRecommendHeaderView(getContext());
          }
          mListAdapter.setHeaderView(mRecommendHeader, HEADER_RECOMMEND);
        } else {
          mListAdapter.removeHeaderView(mRecommendHeader);
          if (data.getPageInfo().getTotal() > 0) {
            mTotalView.setTotal(data.getPageInfo().getTotal());
            DataListTotalHelper.setHeaderView(mListAdapter, mTotalView, HEADER_TOTAL);
          }
        }
      }
      // Replaces the whole list. The refresh then finishes with no more data when hasNextPage is
      // false.
      mListAdapter.setNewData(orderList);
      // 加载完更新筛选项的数据
      finishRefresh(mRefreshView, true, !data.getPageInfo().isHasNextPage());
      // Only first-page responses refresh the drawer options; load-more results do not.
      setupFilterDrawerData(data);
    } else {
      // A null response ends the refresh and clears the list.
      finishRefresh(mRefreshView, true, false);
      mListAdapter.setNewData(null);
    }
  }

  @Override
  public void loadMoreDataSuccess(HuntJobDataRes data) {
    if (data != null) {
      List<HuntJobDataBean> orderList = data.getPageInfo().getList();
      // Appends the page. The noMore flag again follows hasNextPage.
      mListAdapter.addData(orderList);
      finishRefresh(mRefreshView, false, !data.getPageInfo().isHasNextPage());
    } else {
      finishRefresh(mRefreshView, false, false);
    }
  }

  /**
   * 首页数据
   */
  @Override
  public void setHuntJobDataFailure(HttpException exception) {
    ToastKit.make(exception.getDisplayMessage()).show();
    // The existing rows stay in place; only a toast reports the error.
    finishRefresh(mRefreshView, true);
  }

  /**
   * 查询更多
   * 失败回调
   */
  @Override
  public void loadMoreDataFailure(HttpException exception) {
    // Rolls back the earlier increment so the same page is requested next time. For example, a
    // load-more from page 2 sets 3, fails, returns to 2, and the retry asks for 3 again.
    pageNum--;
    finishRefresh(mRefreshView, false);
  }

  @Override
  public void onGetGroupNumberSuccess(DictionaryBean bean) {
    if (bean != null) {
      // Shows the returned value in the join-group header at slot 2.
      mJoinGroupView.setGroupNumber(bean.getValue());
      mListAdapter.setHeaderView(mJoinGroupView, HEADER_JOIN_GROUP);
    }
  }

  @Override
  public void onGetGroupNumberFailure(HttpException exception) {
    ToastKit.make(exception.getDisplayMessage()).show();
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
    // Returns at most one element, the work type stored on chip 3, or an empty list if that chip
    // holds no work type.
    ListFilterBean bean = mListFilterView.getFilterBean(3);
    List<PublishWorkTypeBean> workTypeBean = new ArrayList<>();
    IListFilterData data = bean.getData();
    if (data instanceof PublishWorkTypeBean) {
      workTypeBean.add((PublishWorkTypeBean) data);
    }
    return workTypeBean;
  }

  /**
   * 获取从外部传进来的选择框
   */
  public void setFilterDrawerListener(BusinessFilterDrawerListener listener) {
    mDrawerListener = listener;
    // The drawer view is built on the next ON_RESUME, and the observer then removes itself so this
    // runs once per call.
    getLifecycle().addObserver(new LifecycleObserver() {
      @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
      public void onResume() {
        if (mDrawerListener == null) {
          return;
        }
        mDrawerFilterView = new HuntJobDrawerFilterView(getContext());
        // Registers the new drawer under TYPE so the host can show it for this list.
        mDrawerListener.putDrawerView(TYPE, mDrawerFilterView);
        mDrawerFilterView.setOnFilterOperationListener(new OnFilterOperationListener() {
          @Override
          public void onConfirm(QueryDTO queryDTO) {
            mQueryDto = queryDTO;
            if (mDrawerFilterView.isQueryEmpty()) {
              mListFilterView.removeFilterData(2);
            } else {
              mListFilterView.putFilterData(2, new ListSideFilterBean());
            }
            mRefreshView.autoRefresh();
            mDrawerListener.switchDrawer(TYPE, false);
          }

          @Override
          public void onReset(QueryDTO queryDTO) {
            // A reset always clears chip 2, then reloads and closes the drawer.
            mQueryDto = queryDTO;
            mListFilterView.removeFilterData(2);
            mRefreshView.autoRefresh();
            mDrawerListener.switchDrawer(TYPE, false);
          }
        });
        getLifecycle().removeObserver(this);
      }
    });
  }

  private void setupFilterDrawerData(HuntJobDataRes data) {
    // Skipped until the drawer view exists, so a response that arrives before the first resume
    // does not fill the drawer.
    if (mDrawerFilterView == null) {
      return;
    }
    mDrawerFilterView.setSalaryStandardFilterBeans(data.getSalaryMeasurements());
    mDrawerFilterView.setWorkExperienceFilterBeans(data.getWorks());
    mDrawerFilterView.setAgeFilterBean(data.getManAge());
    // Passes the server's query back to the drawer after filling its salary, work experience and
    // age options.
    mDrawerFilterView.setQueryDTO(data.getQueryDTO());
  }
}
