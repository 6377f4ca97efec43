/*
 * Shows a paged list of maintenance items, filtered by a horizontal strip of quick-model chips;
 * the checked chip decides the type id sent with each query. Chip taps and later resumes check a
 * chip and call autoRefresh. Its listener runs queryList, which reads the current location, owner
 * id and business type and hands them to the presenter. The presenter answers through
 * queryListSuccess or queryListFailure, which fill the adapter and close the refresh or load-more
 * state. initView must run before the presenter is built and before the first autoRefresh, because
 * the listeners and onResume use the adapters it creates.
 */
package com.prirara.mechanical.activity.company.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.CenterLinearLayoutManager;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.amap.api.maps.model.LatLng;
import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearItemDecoration;
import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearSpaceItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.company.adapter.MaintenanceCardListAdapter;
import com.prirara.mechanical.activity.company.adapter.QuickModelAdapter;
import com.prirara.mechanical.activity.company.bean.CompanyQuickMap;
import com.prirara.mechanical.activity.company.contract.MaintenanceCardContract;
import com.prirara.mechanical.activity.company.presenter.MaintenanceCardPresenter;
import com.prirara.mechanical.activity.company.widget.QuickModelPopup;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.activity.maintenance.bean.MaintenanceItem;
import com.prirara.mechanical.activity.maintenance.ui.MaintenanceDetailFindActivity;
import com.prirara.mechanical.base.BaseMvpFragment;
import com.prirara.mechanical.bean.PageInfoBean;
import com.prirara.mechanical.job.util.MemberHelper;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.DialHelper;
import com.prirara.mechanical.util.LocationUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragmentArg;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EFragment(R.layout.company_card_common_fragment)
public class MaintenanceCardFragment extends BaseMvpFragment<MaintenanceCardPresenter>
    implements MaintenanceCardContract.View {

  /**
   * Business-type code passed to DialHelper together with the item id when the dial icon is
   * tapped.
   */
  private static final int TYPE = 32;

  public static final String EXTRA_QUICK_MODEL = "extra_quick_model";
  public static final String EXTRA_OWNER_ID = "extra_owner_id";
  public static final String EXTRA_TYPE_ID = "extra_type_id";
  public static final String EXTRA_BUSINESS_TYPE_FROM = "extra_business_type_from";

  @ViewById(R.id.refresh_layout)
  SmartRefreshLayout mRefreshLayout;
  @ViewById(R.id.rv_list)
  RecyclerView mRvList;
  @ViewById(R.id.rv_model)
  RecyclerView mRvModels;
  @ViewById(R.id.iv_model_more)
  ImageView mIvModelMore;

  @EFragmentArg(EXTRA_QUICK_MODEL)
  private ArrayList<CompanyQuickMap> mQuickModels;
  @EFragmentArg(EXTRA_OWNER_ID)
  private long mOwnerId;
  @EFragmentArg(EXTRA_TYPE_ID)
  private long mTypeId;
  @EFragmentArg(EXTRA_BUSINESS_TYPE_FROM)
  private int mBusinessTypeFrom;

  private MaintenanceCardPresenter mPresenter;
  private QuickModelAdapter mQuickModelAdapter;
  private MaintenanceCardListAdapter mAdapter;

  public static MaintenanceCardFragment newInstance(ArrayList<CompanyQuickMap> quickModels,
      long ownerId, long typeId, int businessTypeFrom) {
    Bundle bundle = new Bundle();
    bundle.putParcelableArrayList(EXTRA_QUICK_MODEL, quickModels);
    bundle.putLong(EXTRA_OWNER_ID, ownerId);
    bundle.putLong(EXTRA_TYPE_ID, typeId);
    bundle.putInt(EXTRA_BUSINESS_TYPE_FROM, businessTypeFrom);

    MaintenanceCardFragment fragment = new MaintenanceCardFragment();
    fragment.setArguments(bundle);

    return fragment;
  }

  @Override
  public void onResume() {
    // isNotFirstResume comes from the base class. The first resume is skipped so the chip chosen
    // from mTypeId in initView stays; later returns go back to the first chip and reload only if
    // another chip was checked.
    if (isNotFirstResume()) {
      // 当前不是首次进入，判断条目是否为第一个，不是则模拟点击第一个
      if (mQuickModelAdapter.getCheckedPosition() != 0) {
        mQuickModelAdapter.setCheckedPosition(0);
        // 自动触发刷新操作
        mRefreshLayout.autoRefresh();
      }
    }
    super.onResume();
  }

  private void initView() {
    initRefreshView(mRefreshLayout);
    // One listener routes both pull-to-refresh and load-more into queryList, differing only in the
    // refresh flag.
    mRefreshLayout.setOnRefreshLoadMoreListener(mOnRefreshLoadMoreListener);

    // model
    mRvModels.setLayoutManager(new CenterLinearLayoutManager(getContext(),
        RecyclerView.HORIZONTAL, false));
    mQuickModelAdapter = new QuickModelAdapter();
    mQuickModelAdapter.bindToRecyclerView(mRvModels);
    mQuickModelAdapter.setOnItemClickListener(mOnQuickModelItemClickListener);
    // Data is set only when the arguments carried a list.
    if (mQuickModels != null) {
      mQuickModelAdapter.setNewData(mQuickModels);
    }
    mRvModels.setAdapter(mQuickModelAdapter);
    RecyclerViewLinearItemDecoration modelDecoration =
        new RecyclerViewLinearSpaceItemDecoration.Builder(getContext())
            .margin(DisplayUtil.dp2px(getContext(), 10))
            .create();
    mRvModels.addItemDecoration(modelDecoration);
    // setCheckedById returns false when no chip carries mTypeId; the first chip is then checked
    // instead, so the first query still filters by a real chip id.
    if (!mQuickModelAdapter.setCheckedById(mTypeId)) {
      // 未命中，则设置默认选中第一个
      mQuickModelAdapter.setCheckedPosition(0);
    }

    // list
    mRvList.setPadding(0, 0, 0, 0);
    mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
    RecyclerViewLinearItemDecoration divider = new RecyclerViewLinearItemDecoration.Builder(getContext())
        .thickness(DisplayUtil.dp2px(getContext(), 6))
        .color(ContextCompat.getColor(requireContext(), R.color.sz_background_gray))
        .create();
    mRvList.addItemDecoration(divider);
    mAdapter = new MaintenanceCardListAdapter();
    mAdapter.setOnItemClickListener(mOnItemClickListener);
    mAdapter.setOnItemChildClickListener(mOnItemChildClickListener);
    mRvList.setAdapter(mAdapter);
  }

  @Override
  protected void initData() {
    initView();
    // The presenter is created before autoRefresh because the refresh listener reaches mPresenter
    // through queryList.
    mPresenter = new MaintenanceCardPresenter(this);
    // 自动触发刷新
    mRefreshLayout.autoRefresh();
  }

  private void queryList(boolean refresh) {
    // Location is read at query time, so each page, including load-more pages, uses the latest
    // known position.
    LatLng latLng = LocationUtils.getCurLatLng();
    CompanyQuickMap item = mQuickModelAdapter.getCheckedItem();
    // 0 is sent when no chip is checked, for example when the chip list is empty.
    long typeId = item != null ? item.getId() : 0L;
    mPresenter.queryList(refresh,
        mOwnerId,
        typeId,
        mBusinessTypeFrom,
        latLng.latitude, latLng.longitude);
  }

  ///////////////////////////////////////////////////////////////////////////
  // 监听器
  ///////////////////////////////////////////////////////////////////////////

  private final BaseQuickAdapter.OnItemClickListener mOnQuickModelItemClickListener = (adapter, view, position) -> {
    CompanyQuickMap item = (CompanyQuickMap) adapter.getItem(position);
    if (item == null) {
      return;
    }
    // Taps during a running refresh or load-more are dropped, so the checked chip cannot change
    // while a request for the previous chip is still in flight.
    if (mRefreshLayout.getState() != RefreshState.Refreshing &&
        mRefreshLayout.getState() != RefreshState.Loading) {
      mQuickModelAdapter.setCheckedPosition(position);
      // autoRefresh shows the header and fires onRefresh, which queries page one for the newly
      // checked chip.
      mRefreshLayout.autoRefresh();
    }
  };

  private final OnRefreshLoadMoreListener mOnRefreshLoadMoreListener = new OnRefreshLoadMoreListener() {
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
      // false marks a next-page request, whose results are appended in queryListSuccess.
      queryList(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
      queryList(true);
    }
  };

  private final BaseQuickAdapter.OnItemClickListener mOnItemClickListener = (adapter, view, position) -> {
    MaintenanceItem item = (MaintenanceItem) adapter.getItem(position);
    if (item == null) {
      return;
    }
    // 跳转到详情页
    Intent intent = new Intent(getContext(), MaintenanceDetailFindActivity.class);
    // The detail screen receives the item id under the key extra_id.
    intent.putExtra("extra_id", item.getId());
    startActivity(intent);
  };

  private final BaseQuickAdapter.OnItemChildClickListener mOnItemChildClickListener = (adapter, view, position) -> {
    MaintenanceItem item = (MaintenanceItem) adapter.getItem(position);
    if (item == null) {
      return;
    }
    // Only the dial icon is handled, and a guest is sent to the login screen instead of dialing.
    if (view.getId() == R.id.iv_dial) {
      if (MemberHelper.isNotLogin()) {
        LoginEntryActivity.start(getContext());
        return;
      }
      DialHelper.getInstance().dial(getContext(), TYPE, item.getId());
    }
  };

  ///////////////////////////////////////////////////////////////////////////
  // view注解回调
  ///////////////////////////////////////////////////////////////////////////

  @Click(R.id.iv_model_more)
  void onModelMoreClick() {
    QuickModelPopup popup = new QuickModelPopup(requireContext());
    // The popup gets its own list built from the adapter's data, in the same order.
    popup.setData(new ArrayList<>(mQuickModelAdapter.getData()));
    popup.setChecked(mQuickModelAdapter.getCheckedItem());
    // A popup pick reloads straight through queryList, without the pull-header animation that a
    // chip tap uses; like a chip tap, it is ignored while a refresh or load-more is running.
    popup.setOnItemClickListener((data, position, checked) -> {
      if (mRefreshLayout.getState() != RefreshState.Refreshing &&
          mRefreshLayout.getState() != RefreshState.Loading) {
        // position indexes the popup's list, which matches the adapter's order because it was
        // built from it.
        mQuickModelAdapter.setCheckedPosition(position);
        queryList(true);
      }
    });
    new XPopup.Builder(getContext())
        .atView(mIvModelMore)
        .asCustom(popup)
        .show();
  }

  ///////////////////////////////////////////////////////////////////////////
  // MVP回调
  ///////////////////////////////////////////////////////////////////////////

  @Override
  public void queryListSuccess(boolean isRefresh, PageInfoBean<MaintenanceItem> pageBean) {
    List<MaintenanceItem> data;
    boolean isNoMoreData;
    // A null page is treated as an empty result with more data still possible; otherwise the last
    // page is signalled by hasNextPage being false.
    if (pageBean != null) {
      data = pageBean.getList();
      isNoMoreData = !pageBean.isHasNextPage();
    } else {
      data = new ArrayList<>();
      isNoMoreData = false;
    }
    if (isRefresh) {
      mAdapter.setNewData(data);
      // Closes the header at once; e.g. a first page with hasNextPage false passes true as the
      // no-more-data flag, so load-more stops being offered.
      mRefreshLayout.finishRefresh(0, true, isNoMoreData);
    } else {
      // addData appends after the existing rows, keeping earlier pages.
      mAdapter.addData(data);
      mRefreshLayout.finishLoadMore(0, true, isNoMoreData);
    }
  }

  @Override
  public void queryListFailure(HttpException e) {
    // The failure callback carries no refresh flag, so both states are finished to close whichever
    // one is running.
    mRefreshLayout.finishRefresh(false);
    mRefreshLayout.finishLoadMore(false);
    ToastKit.make(e.getDisplayMessage()).show();
  }

  /**
   * A successful push reloads page one directly, without the header animation.
   */
  @Override
  public void majorPushSuccess() {
    // 重新刷新
    queryList(true);
  }

  @Override
  public void majorPushFailure(HttpException e) {
    ToastKit.make(e.getDisplayMessage()).show();
  }
}
