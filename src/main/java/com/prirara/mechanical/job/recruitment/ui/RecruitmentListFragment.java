/*
 * Shows a paged list of recruitment posts inside a parent job fragment, narrowed by city, city
 * scope, search keyword, a hot-key tag row, a work-type filter bar and dictionary-style filter
 * conditions. Each user action first clears the options that conflict with it through
 * resetOptions, then calls onRefresh. onRefresh scrolls to the top, records whether hot keys
 * should reload and starts the refresh layout's auto-refresh. The refresh listener then asks the
 * presenter for hot keys when requested, and for the first page built by getApiParams. Presenter
 * callbacks fill the adapter, the tag header and the filter bar, then close the refresh or
 * load-more state.
 */
package com.prirara.mechanical.job.recruitment.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.interf.IListFilterData2;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.util.LogUtil;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.prirara.mechanical.R;
import com.prirara.mechanical.base.BaseMvpFragment;
import com.prirara.mechanical.bean.BusinessQuickTag;
import com.prirara.mechanical.event.value.ClearSearchEvent;
import com.prirara.mechanical.event.value.ListPageChangedResetFilterEvent;
import com.prirara.mechanical.ext.FloatingBtnExt;
import com.prirara.mechanical.job.JobRelatedFragment;
import com.prirara.mechanical.job.common.bean.FilterCondition;
import com.prirara.mechanical.job.common.bean.Region;
import com.prirara.mechanical.job.common.bean.WorkType;
import com.prirara.mechanical.job.common.bean.WorkTypeCategory;
import com.prirara.mechanical.job.common.bean.WorkTypeDTO;
import com.prirara.mechanical.job.company.activity.CompanyCardActivity;
import com.prirara.mechanical.job.interf.IJobRelatedFragment;
import com.prirara.mechanical.job.recruitment.adapter.RecruitmentAdapter;
import com.prirara.mechanical.job.recruitment.bean.RecruitmentItem;
import com.prirara.mechanical.job.recruitment.bean.RecruitmentItemPageInfo;
import com.prirara.mechanical.job.recruitment.contract.RecruitmentContract;
import com.prirara.mechanical.job.recruitment.presenter.RecruitmentPresenter;
import com.prirara.mechanical.job.util.JobHelper;
import com.prirara.mechanical.job.util.LoginHelper;
import com.prirara.mechanical.job.widget.ChooseChildWorkTypeDrawer;
import com.prirara.mechanical.job.widget.LinearDivider;
import com.prirara.mechanical.job.widget.ListFilterView2;
import com.prirara.mechanical.job.widget.WechatView;
import com.prirara.mechanical.job.widget.bean.ListFilterBean2;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.BackTopHelper;
import com.prirara.mechanical.util.DialHelper;
import com.prirara.mechanical.util.LocationSaveHelper;
import com.prirara.mechanical.util.WantTop;
import com.prirara.mechanical.util.WantTopHelper;
import com.prirara.mechanical.widget.AreaScopeTab;
import com.prirara.mechanical.widget.BackTopView;
import com.prirara.mechanical.widget.BusinessQuickTagHeader;
import com.prirara.mechanical.widget.HomeSignInLayout;
import com.prirara.mechanical.widget.SimpleDropdownView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragmentArg;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * The layout comes from the EFragment annotation, and the fields below marked ViewById are bound
 * from it before initData runs.
 */
@EFragment(R.layout.job_list_fragment)
public class RecruitmentListFragment extends BaseMvpFragment<RecruitmentPresenter>
    implements RecruitmentContract.View, IJobRelatedFragment {

  /**
   * Sent as "typeId" in every list request.
   */
  public static final int TYPE = 1;

  /**
   * Argument keys written by newInstance and read back into mRegion and mSearchKey through
   * EFragmentArg.
   */
  public static final String EXTRA_REGION = "extra_region";

  public static final String EXTRA_SEARCH = "extra_search";

  /**
   * Codes for resetOptions, which picks which of the other options to clear; EVENT_DEFAULT and any
   * unknown value clear all three.
   */
  public static final int EVENT_DEFAULT = 0;
  public static final int EVENT_SEARCH = 1;
  public static final int EVENT_HOT_KEY = 2;
  public static final int EVENT_FILTER = 3;

  @ViewById(R.id.refresh_layout)
  SmartRefreshLayout mRefreshLayout;

  @ViewById(R.id.recycler_view)
  RecyclerView mRv;

  @ViewById(R.id.iv_back_top)
  BackTopView mBackTopView;

  @ViewById(R.id.quickTag)
  BusinessQuickTagHeader mHotKeyView;

  @ViewById(R.id.list_filter_view)
  ListFilterView2 mFilterView2;

  @ViewById(R.id.wechatView)
  WechatView mWechatView;

  @ViewById(R.id.areaScopeTab)
  AreaScopeTab mAreaScopeTab;

  @ViewById(R.id.wantTopView)
  HomeSignInLayout mWantTopView;

  private RecruitmentAdapter mAdapter;

  // 工种筛选数据
  private WorkTypeDTO mWorkTypeDTO;

  // 标识是否需要刷新热词列表
  private boolean mRefreshHotKeyTemp = true;

  // 首次显示前收到的城市,在初始化视图时生效
  private Region mRegionUpdateTemp;

  // 记录最后点击的工种筛选位置
  private int mLastFilterPosition = 0;

  /* NOTIFY_DATA_CHANGED start */
  /** 城市 */
  @EFragmentArg(EXTRA_REGION)
  private Region mRegion = null;

  @EFragmentArg(EXTRA_SEARCH)
  private String mSearchKey = null;

  /**
   * Keyed by FilterCondition key; each entry adds one request parameter, key to dictionary id, and
   * entries are dropped when the user picks an item whose id is not above zero.
   */
  private final HashMap<String, DictionaryBean> filterConditionMap = new HashMap<>();

  /* NOTIFY_DATA_CHANGED end */

  public static RecruitmentListFragment newInstance(Region region, String searchKey) {
    // Region goes in as a Parcelable and the keyword as a String; either may be null.
    Bundle args = new Bundle();
    args.putParcelable(EXTRA_REGION, region);
    args.putString(EXTRA_SEARCH, searchKey);
    RecruitmentListFragment fragment = new RecruitmentListFragment();
    fragment.setArguments(args);
    return fragment;
  }

  // region LiveCycle

  @Override
  public void onResume() {
    super.onResume();
    // After the first resume, re-applies the scope of the checked work type to the parent, with
    // auto request on, so the city level follows the filter after returning to this page.
    if (isNotFirstResume()) {
      IListFilterData2 data = mFilterView2.getCheckedData();
      if (data instanceof WorkType) {
        changeCityLevel(((WorkType) data).getScope(), true);
      }
    }
  }

  @Override
  protected void initData() {
    // Views and listeners must exist before the presenter replies, and the presenter must exist
    // before onRefresh, because the refresh listener calls mPresenter.
    initView();
    initEvent();
    mPresenter = new RecruitmentPresenter(this);
    // The reply arrives in findFilterWorkTypeSuccess, which builds the filter bar and enables the
    // work-type drawer.
    mPresenter.findFilterWorkType(6);
    onRefresh(true);
  }

  @Override
  public void onDestroy() {
    // Unbinds the pin button from the list before the base class tears down the fragment.
    WantTopHelper.unbind(mRv, mWantTopView);
    super.onDestroy();
  }

  private void initView() {
    mRefreshLayout.setEnableOverScrollBounce(false);
    mRefreshLayout.setEnableAutoLoadMore(true);
    // Pull-to-refresh and load-more both go through one listener, which reads the shared
    // mRefreshHotKeyTemp flag.
    mRefreshLayout.setOnRefreshLoadMoreListener(mOnRefreshLoadMoreListener);
    mRv.setLayoutManager(new LinearLayoutManager(getContext()));
    BackTopHelper.bind(mRv, mBackTopView);

    mAdapter = new RecruitmentAdapter();
    mAdapter.setEmptyViewEnable(true);
    mAdapter.setOnItemChildClickListener(mOnItemChildClickListener);
    mAdapter.setOnItemClickListener(mOnItemClickListener);
    initHotKeyHeader();
    mRv.setAdapter(mAdapter);

    mFilterView2.useDefaultConfig();
    mFilterView2.setOnItemClickListener(mOnFilterItemClickListener);
    mFilterView2.setOnDataChangedListener(mOnFilterDataChangedListener);

    // 分割线处理
    LinearDivider decoration =
        new LinearDivider.Builder(getContext())
            .isSpace(true)
            .thickness(DisplayUtil.dp2px(getContext(), 10.0F))
            .firstStartVisible(false)
            .lastEndVisible(true)
            .visibleCallback(index -> index >= mAdapter.getHeaderLayoutCount())
            .build();
    mRv.addItemDecoration(decoration);

    // 最终生效数据写入
    if (mRegionUpdateTemp != null) {
      mRegion = mRegionUpdateTemp;
    }
    if (mRegion != null) {
      mWechatView.request(mRegion.getSafeName());
      mAreaScopeTab.updateCity(mRegion);
    }
    // Scope changes made on the tab are passed to the parent without an automatic request.
    mAreaScopeTab.setScopeChangeListener(scope -> changeCityLevel(scope, false));
  }

  private void initEvent() {
    // A reset clears the hot key, the keyword and the filter, then reloads the list together with
    // the hot keys.
    LiveEventBus.get("LIST_PAGE_CHANGED_RESET_FILTER", ListPageChangedResetFilterEvent.class)
        .observe(this, event -> {
          resetOptions(EVENT_DEFAULT);
          onRefresh(true);
        });
  }

  private void initWantTopButton(boolean show) {
    // 延迟设置置顶按钮
    new Handler().postDelayed(() -> {
        FloatingBtnExt.setupTopVisible(mWantTopView, "key_recruitment_top", show, v -> {
            // The pin action runs only when the login-and-phone check returns true.
            if (LoginHelper.forceLoginAndBindPhone(RecruitmentListFragment.this)) {
                new WantTop(requireContext(), 6).run();
            }
        });
        if (!show) {
            WantTopHelper.bind(mRv, mWantTopView);
        } else {
            WantTopHelper.unbind(mRv, mWantTopView);
        }
    }, 300L);
  }

  // endregion

  // region Refresh Data

  private void onRefresh(boolean refreshHotKey) {
    // Scrolls to the top first, so the reloaded page starts at the first row.
    onBackTop();
    // Read and reset by the refresh listener, so hot keys reload at most once for each call.
    mRefreshHotKeyTemp = refreshHotKey;
    // The list request itself is made by the OnRefreshLoadMoreListener, not here.
    LogUtil.d("refreshState=" + mRefreshLayout.autoRefresh());
  }

  // endregion

  // region Refresh HotKey

  private void initHotKeyHeader() {
    mHotKeyView.setOnItemClickListener(
        businessHotLine -> {
          // A tag click clears the search keyword but keeps the tag checked, and moves the filter
          // bar to its level-1 checked state.
          resetOptions(EVENT_HOT_KEY);
          mFilterView2.setLevel1ByChecked();
          if (businessHotLine != null) {
            // A null tag skips the scope change, but the list still refreshes.
            changeCityLevel(businessHotLine.getScope(), false);
          }
          // Hot keys are not reloaded, so the tag row the user just clicked stays as it is.
          onRefresh(false);
        });
  }

  // endregion

  // region Views

  private void clearSearchKeyword() {
    mSearchKey = null;
    // Posts the event so other views can clear their search input as well.
    LiveEventBus.get("CLEAR_SEARCH", ClearSearchEvent.class).post(new ClearSearchEvent());
  }

  private void clearFilterChecked() {
    mFilterView2.clearChecked();
  }

  private void clearHotKey() {
    if (mHotKeyView != null) {
      mHotKeyView.clearChecked();
    }
  }

  private void onBackTop() {
    mBackTopView.reset();
    mRv.scrollToPosition(0);
  }

  private boolean changeCityLevel(int level, boolean autoRequest) {
    // Returns false when there is no parent, so the caller learns that no scope change was passed
    // on.
    JobRelatedFragment fragment = (JobRelatedFragment) getParentFragment();
    if (fragment != null) {
      return fragment.changeCityLevel(level, autoRequest);
    }
    return false;
  }

  private void resetOptions(int event) {
    // Search keeps the keyword, a hot-key click keeps the tag, and a filter pick keeps the filter
    // bar; each event clears the other options.
    switch (event) {
      default:
        clearHotKey();
        clearSearchKeyword();
        clearFilterChecked();
        break;
      case EVENT_SEARCH:
        clearHotKey();
        break;
      case EVENT_HOT_KEY:
        clearSearchKeyword();
        break;
      case EVENT_FILTER:
        clearSearchKeyword();
        clearHotKey();
        break;
    }
  }

  private void openWorkTypeDrawer(WorkType bean) {
    // No drawer opens until the filter work types have loaded.
    if (mWorkTypeDTO == null) {
      return;
    }
    ChooseChildWorkTypeDrawer drawer = new ChooseChildWorkTypeDrawer(requireContext());
    drawer.setTitle(bean.getName());
    drawer.setWorkTypes(mWorkTypeDTO.getWorkTypeByParent(bean));
    drawer.setOnChooseResultListener(
        workType -> {
          // A null choice leaves the filter and the list unchanged and keeps the drawer open.
          if (workType == null) {
            return;
          }
          resetOptions(EVENT_FILTER);
          // Writes the child type into the slot saved from the level-1 click, then marks that slot
          // level 2.
          mFilterView2.setData(mLastFilterPosition, workType);
          mFilterView2.setLevel2(mLastFilterPosition);
          onRefresh(false);
          drawer.dismiss();
        });
    new XPopup.Builder(requireContext()).popupPosition(PopupPosition.Left).asCustom(drawer).show();
  }

  // endregion

  // region ApiParams

  private ApiParams getApiParams() {
    // With the region Shenyang and scope 2 picked, and no keyword, tag, filter or condition, the
    // params are cityName, lat, lng, currentCityName, typeId 1 and cityLevel 2.
    ApiParams params = new ApiParams();
    // 城市
    if (mRegion != null) {
      if (StrUtil.isNotEmpty(mRegion.getSafeName())) {
        params.fluentPut("cityName", mRegion.getSafeName());
      }
      params
          .fluentPut("lat", mRegion.getLat()) // 纬度
          .fluentPut("lng", mRegion.getLng()); // 经度
    }
    // 当前城市
    params.fluentPut("currentCityName", LocationSaveHelper.getMixRegionNullToBeijing().getSafeName());
    // 搜索内容
    if (StrUtil.isNotEmpty(mSearchKey)) {
      params.fluentPut("searchContent", mSearchKey);
    }
    // 精确工种id列表
    ArrayList<Long> exclusiveWorkTypeIds = getExclusiveWorkTypeIds();
    // An empty id list leaves workTypeIds out of the request entirely.
    if (CollUtil.isNotEmpty(exclusiveWorkTypeIds)) {
      params.fluentPut("workTypeIds", exclusiveWorkTypeIds);
    }
    // 类型
    params.fluentPut("typeId", TYPE);
    // 范围
    params.fluentPut("cityLevel", mAreaScopeTab.getScope());

    // 筛选条件
    for (String key : filterConditionMap.keySet()) {
      DictionaryBean keyBean = filterConditionMap.get(key);
      if (keyBean == null) {
        continue;
      }
      params.put(key, keyBean.getId());
    }

    return params;
  }

  private ArrayList<Long> getExclusiveWorkTypeIds() {
    // A checked hot-key tag wins over the filter bar: with tag 12 and work type 5 both set the
    // result is [12], and with neither set it is empty.
    ArrayList<Long> workTypeIds = new ArrayList<>();
    BusinessQuickTag quickTag = mHotKeyView.getCheckedSingle();
    if (quickTag != null) {
      workTypeIds.add(quickTag.getHotKeyId());
    } else {
      IListFilterData2 bean = mFilterView2.getCheckedData();
      if (bean instanceof WorkType) {
        workTypeIds.add(((WorkType) bean).getId());
      }
    }
    return workTypeIds;
  }

  // endregion

  /* NOTIFY_DATA_CHANGED start */

  @Override
  public void notifyCityChanged(Region region, boolean refreshHotKey, boolean resetScope) {
    // Before the first resume only the region is kept; resetScope and refreshHotKey are ignored,
    // since initView applies the region and initData refreshes.
    if (isFirstResume()) {
      mRegionUpdateTemp = region;
      return;
    }
    mRegion = region;
    if (resetScope) {
      // Resets the scope tab to the new region's level.
      mAreaScopeTab.setScope(region.getLevel());
    }
    onRefresh(refreshHotKey);
  }

  @Override
  public void notifySearchChanged(String newKey) {
    // Stored even when the fragment is not resumed, so the next request uses it, but no refresh
    // happens then.
    mSearchKey = newKey;
    if (!isResumed()) return;
    resetOptions(EVENT_SEARCH);

    // 搜索,刷新筛选状态
    ListFilterBean2 filterBean = mFilterView2.getCheckedBean();
    // A level-2 filter choice is demoted back to level 1 at the same slot when a search starts.
    if (filterBean != null && filterBean.isLevel2()) {
      int pos = mFilterView2.indexOf(filterBean);
      if (pos >= 0) {
        mFilterView2.setLevel1(pos);
      }
    }
    onRefresh(false);
  }

  @Override
  public void notifyCityLevelChanged(Region region, int scope, boolean refreshHotKey) {
    // When not resumed the new scope is dropped, not stored.
    if (!isResumed()) return;
    mAreaScopeTab.setScope(scope);
    onRefresh(refreshHotKey);
  }

  /* NOTIFY_DATA_CHANGED end */

  // region 事件监听

  private final BaseQuickAdapter.OnItemClickListener mOnItemClickListener =
      (adapter, view, position) -> {
        RecruitmentItem item = (RecruitmentItem) adapter.getItem(position);
        if (item == null) {
          return;
        }

        // Folded items open the card page; the others open the detail page with their id, work
        // types and city.
        if (item.isFold()) {
          JobHelper.toCardPage(requireContext(), item);
        } else {
          Intent intent = new Intent(getContext(), RecruitmentDetailActivity.class);
          intent.putExtra("extra_id", item.getId());
          intent.putExtra("extra_work_type_ids", (Serializable) item.getWorkTypeIdList());
          intent.putExtra("extra_city", item.getCityName());
          startActivity(intent);
        }
      };

  private final BaseQuickAdapter.OnItemChildClickListener mOnItemChildClickListener =
      (adapter, view, position) -> {
        RecruitmentItem item = (RecruitmentItem) adapter.getItem(position);

        if (item == null) {
          return;
        }

        // Any child click on a folded item also goes to the card page, before the view id is
        // checked.
        if (item.isFold()) {
          JobHelper.toCardPage(requireContext(), item);
          return;
        }

        int id = view.getId();
        // Only the dial button and the company header react; other child views do nothing.
        if (id == R.id.btnDial) {
          DialHelper.getInstance().dial(requireContext(), item);
        } else if (id == R.id.cl_company_header) {
          Intent intent = new Intent(getContext(), CompanyCardActivity.class);
          intent.putExtra("extra_member_id", item.getMemberId());
          startActivity(intent);
        }
      };

  private final ListFilterView2.OnItemClickListener mOnFilterItemClickListener =
      (bean, position) -> {
        // Clicks made while a refresh or load-more is running are dropped, so the filter cannot
        // change under an open request.
        if (mRefreshLayout.getState() != RefreshState.None) {
          // 刷新过程中忽略筛选点击
          return;
        }
        IListFilterData2 data = bean.getFixedData();
        // 处理筛选条件
        if (data instanceof FilterCondition) {
          showFilterConditionDialog((FilterCondition) data, position);
          return;
        }

        switch (bean.getLevel()) {
          // Level 0 marks the slot as level 1 and reloads with hot keys, since the work type
          // changed.
          case 0: {
            resetOptions(EVENT_FILTER);
            mFilterView2.setLevel1(position);
            onRefresh(true);
            break;
          }
          case 1: {
            // The slot is kept so the drawer's choice can be written back to it.
            mLastFilterPosition = position;
            WorkType workType = (WorkType) bean.getFixedData();
            openWorkTypeDrawer(workType);
            break;
          }
          case 2: {
            // Tapping a level-2 slot drops it back to level 1 and reloads without hot keys.
            resetOptions(EVENT_FILTER);
            mFilterView2.setLevel1(position);
            onRefresh(false);
            break;
          }
        }
      };

  private final ListFilterView2.OnDataChangedListener mOnFilterDataChangedListener =
      bean -> {
        IListFilterData2 data = bean.getStablyData();
        // When the filter bar data changes, the checked work type's scope is passed to the parent
        // with an automatic request.
        if (data instanceof WorkType) {
          changeCityLevel(((WorkType) data).getScope(), true);
        }
      };

  private final OnRefreshLoadMoreListener mOnRefreshLoadMoreListener =
      new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
          // Load-more reuses the current params and asks for the next page with refresh set to
          // false.
          mPresenter.findList(getApiParams(), false);
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
          // The hot-key request uses the checked work type's id, or -1 when none is checked, and
          // then clears the flag.
          if (mRefreshHotKeyTemp) {
            IListFilterData2 data = mFilterView2.getCheckedData();
            if (data instanceof WorkType) {
              mPresenter.findHotKey(((WorkType) data).getId());
            } else {
              mPresenter.findHotKey(-1L);
            }
            mRefreshHotKeyTemp = false;
          }
          mPresenter.findList(getApiParams(), true);
        }
      };

  // endregion

  /**
   * 显示筛选条件
   *
   * @param filterCondition 筛选条件分类
   * @param position 第几个点击的
   */
  private void showFilterConditionDialog(FilterCondition filterCondition, int position) {
    // The current pick for this key, or null, is passed so the dropdown can show it as checked.
    DictionaryBean checkBean = filterConditionMap.get(filterCondition.getKey());
    SimpleDropdownView simpleDropdownView =
        new SimpleDropdownView(requireContext(), filterCondition.getData(), checkBean);
    simpleDropdownView.setOnItemClickListener(
        dictionaryBean -> {
          // An item whose id is above zero stores or replaces the condition and shows it in the
          // slot; otherwise the condition is removed and the slot is cleared.
          if (dictionaryBean.getId() > 0) {
            // 添加、更新筛选条件
            filterConditionMap.put(filterCondition.getKey(), dictionaryBean);
            mFilterView2.setData(position, dictionaryBean);
            mFilterView2.setLevel1(position, false);
          } else {
            // 清除当前筛选条件
            filterConditionMap.remove(filterCondition.getKey());
            mFilterView2.removeData(position);
            mFilterView2.setLevelNone(position);
          }
          onRefresh(false);
          // The listener is a Kotlin function, so it must return Unit.INSTANCE.
          return Unit.INSTANCE;
        });
    new XPopup.Builder(requireContext())
        .isDestroyOnDismiss(true)
        .atView(mFilterView2)
        .asCustom(simpleDropdownView)
        .show();
  }

  // region Cache Interface

  @Override
  public void findListSuccess(RecruitmentItemPageInfo pageInfo, boolean refresh) {
    List<RecruitmentItem> list;
    boolean isLastPage;
    // A null page gives an empty list with isLastPage false, so load-more stays enabled; a null
    // list inside a page gives an empty list.
    if (pageInfo != null) {
      list = pageInfo.getList();
      if (list == null) {
        list = new ArrayList<>();
      }
      isLastPage = !pageInfo.isHasNextPage();
    } else {
      list = new ArrayList<>();
      isLastPage = false;
    }

    // 根据首条是否置顶设置置顶按钮
    if (list.size() > 0) {
      // If the first row is already pinned, show is false and the button follows the list scroll;
      // an empty list shows it.
      initWantTopButton(!list.get(0).isTop());
    } else {
      initWantTopButton(true);
    }

    if (refresh) {
      // A refresh replaces the rows, while load-more appends them; the third argument tells the
      // layout whether more pages remain.
      mAdapter.setList(list);
      mRefreshLayout.finishRefresh(0, true, isLastPage);
    } else {
      mAdapter.addData(list);
      mRefreshLayout.finishLoadMore(0, true, isLastPage);
    }
  }

  @Override
  public void findListFailure(HttpException ex, boolean refresh) {
    // The failure is shown as a toast; a failed load-more is closed with success false.
    ToastKit.make(ex.getDisplayMessage()).show();
    if (refresh) {
      mRefreshLayout.finishRefresh();
    } else {
      mRefreshLayout.finishLoadMore(false);
    }
  }

  @Override
  public void findHotKeySuccess(List<BusinessQuickTag> list) {
    // Guarded because the reply may arrive when the header view is not available.
    if (mHotKeyView == null) return;
    mHotKeyView.setData(list);
  }

  @Override
  public void findHotKeyFailure(HttpException ex) {
    ToastKit.make(ex.getDisplayMessage()).show();
  }

  @Override
  public void findFilterWorkTypeSuccess(WorkTypeDTO data) {
    // Stored even when null, and a null value keeps openWorkTypeDrawer from opening.
    mWorkTypeDTO = data;
    if (data == null) return;

    List<ListFilterBean2> list = new ArrayList<>();
    // Parent work-type categories come first in the bar, followed by the filter conditions, in
    // server order.
    for (WorkTypeCategory bean : data.getParentTypes()) {
      list.add(new ListFilterBean2(bean, 1, true));
    }
    List<FilterCondition> filterConditions = data.getFilterCondition();
    if (filterConditions != null && filterConditions.size() > 0) {
      for (FilterCondition filterCondition : filterConditions) {
        list.add(new ListFilterBean2(filterCondition, 0, false));
      }
    }
    mFilterView2.setBeans(list);
    // Checks the first slot, so the first parent category is selected after loading.
    mFilterView2.setLevel1(0);
  }

  @Override
  public void findFilterWorkTypeFailure(HttpException ex) {
    ToastKit.make(ex.getDisplayMessage()).show();
  }

  // endregion

}
