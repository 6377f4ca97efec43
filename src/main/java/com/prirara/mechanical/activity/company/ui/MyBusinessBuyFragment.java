/*
 * Lists buy cards for the logged-in member, filtered by a quick-model chip strip, with
 * pull-to-refresh and paging. Refresh and load-more both call the presenter with the member id and
 * a freshly built ApiParams holding the current location and the checked chip's id. The presenter
 * answers through queryDataSuccess or queryDataFailure. A card's refresh button asks the presenter
 * to refresh that card, and success reloads the list; a bus event whose business type equals TYPE
 * reloads it too. initData needs initView first, since the listeners use the adapters and refresh
 * layout it sets up.
 */
package com.prirara.mechanical.activity.company.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.CenterLinearLayoutManager;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.amap.api.maps.model.LatLng;
import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearItemDecoration;
import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearSpaceItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.company.adapter.MyBusinessBuyAdapter;
import com.prirara.mechanical.activity.company.adapter.QuickModelAdapter;
import com.prirara.mechanical.activity.company.bean.BuyCardItem;
import com.prirara.mechanical.activity.company.bean.CompanyQuickMap;
import com.prirara.mechanical.activity.company.contract.MyBusinessBuyContract;
import com.prirara.mechanical.activity.company.presenter.MyBusinessBuyPresenter;
import com.prirara.mechanical.activity.detail.RentDetailActivity;
import com.prirara.mechanical.base.BaseMvpFragment;
import com.prirara.mechanical.bean.PageInfoBean;
import com.prirara.mechanical.event.value.CompanyBusinessRefreshNotifyEvent;
import com.prirara.mechanical.job.util.MemberHelper;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.LocationUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragmentArg;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EFragment(R.layout.company_fragment_my_business)
public class MyBusinessBuyFragment extends BaseMvpFragment<MyBusinessBuyPresenter> implements MyBusinessBuyContract.View {

  /**
   * Business-type code sent with per-card refresh requests and compared against incoming bus
   * events.
   */
  private static final int TYPE = 4;

  public static final String EXTRA_QUICK_MODEL = "extra_quick_model";
  public static final String EXTRA_TYPE_ID = "extra_type_id";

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
  @EFragmentArg(EXTRA_TYPE_ID)
  private long mTypeId;

  private MyBusinessBuyPresenter mPresenter;
  private QuickModelAdapter mQuickModelAdapter;
  private MyBusinessBuyAdapter mAdapter;

  /**
   * Only the chip list is stored; this factory puts no value under EXTRA_TYPE_ID.
   */
  public static MyBusinessBuyFragment newInstance(ArrayList<CompanyQuickMap> quickModels) {
    Bundle bundle = new Bundle();
    bundle.putParcelableArrayList(EXTRA_QUICK_MODEL, quickModels);

    MyBusinessBuyFragment fragment = new MyBusinessBuyFragment();
    fragment.setArguments(bundle);

    return fragment;
  }

  private void initView() {
    initRefreshView(mRefreshLayout);
    mRefreshLayout.setOnRefreshLoadMoreListener(mOnRefreshLoadMoreListener);

    // model
    mRvModels.setLayoutManager(new CenterLinearLayoutManager(getContext(),
        RecyclerView.HORIZONTAL, false));
    mQuickModelAdapter = new QuickModelAdapter();
    mQuickModelAdapter.bindToRecyclerView(mRvModels);
    mQuickModelAdapter.setOnItemClickListener(mOnQuickModelItemClickListener);
    if (mQuickModels != null) {
      mQuickModelAdapter.setNewData(mQuickModels);
    }
    mRvModels.setAdapter(mQuickModelAdapter);
    RecyclerViewLinearItemDecoration modelDecoration =
        new RecyclerViewLinearSpaceItemDecoration.Builder(getContext())
            .margin(DisplayUtil.dp2px(getContext(), 10))
            .create();
    mRvModels.addItemDecoration(modelDecoration);
    // The boolean result is ignored, so no first-chip fallback is applied; getApiParams then
    // leaves mechanicalTypeId out whenever getCheckedItem returns null.
    mQuickModelAdapter.setCheckedById(mTypeId);

    // list
    mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
    RecyclerViewLinearItemDecoration divider = new RecyclerViewLinearItemDecoration.Builder(getContext())
        .color(ContextCompat.getColor(getContext(), R.color.sz_background_gray))
        .thickness(DisplayUtil.dp2px(getContext(), 5))
        .create();
    mRvList.addItemDecoration(divider);
    // The adapter gets the current member's id once here, while paging requests read it again on
    // each call.
    mAdapter = new MyBusinessBuyAdapter(MemberHelper.getMember().getId());
    mAdapter.setOnItemClickListener(mOnItemClickListener);
    mAdapter.setOnItemChildClickListener(mOnItemChildClickListener);
    mRvList.setAdapter(mAdapter);
  }

  @Override
  protected void initData() {
    initView();
    initEvent();
    mPresenter = new MyBusinessBuyPresenter(this);
    // 执行刷新动画
    refreshWithAnim();
  }

  private void initEvent() {
    // Observing with the fragment as lifecycle owner ties the subscription to the fragment's
    // lifecycle.
    LiveEventBus.get("COMPANY_BUSINESS_REFRESH_NOTIFY", CompanyBusinessRefreshNotifyEvent.class)
        .observe(this, event -> {
          // 判断是否有一样的类型，有则刷新页面
          if (event.getBusinessType() == TYPE) {
            refreshWithAnim();
          }
        });
  }

  /**
   * autoRefresh plays the header animation and then fires onRefresh. Every reload in this fragment
   * goes through it, so each one reaches the presenter via the refresh listener.
   */
  private void refreshWithAnim() {
    mRefreshLayout.autoRefresh();
  }

  /**
   * Built anew on each call so location and chip selection are current; e.g. with chip id 9
   * checked the map holds lat, lng and mechanicalTypeId 9, and with none checked only lat and lng.
   */
  private ApiParams getApiParams() {
    LatLng latLng = LocationUtils.getCurLatLng();
    ApiParams params = new ApiParams()
        .fluentPut("lat", latLng.latitude)
        .fluentPut("lng", latLng.longitude);
    CompanyQuickMap item = mQuickModelAdapter.getCheckedItem();
    if (item != null) {
      params.put("mechanicalTypeId", item.getId());
    }
    return params;
  }

  ///////////////////////////////////////////////////////////////////////////
  // 监听器
  ///////////////////////////////////////////////////////////////////////////

  private BaseQuickAdapter.OnItemClickListener mOnQuickModelItemClickListener = (BaseQuickAdapter adapter, View view, int position) -> {
    CompanyQuickMap item = (CompanyQuickMap) adapter.getItem(position);
    if (item == null) {
      return;
    }
    // Taps during a running refresh or load-more are dropped, so the filter cannot change under a
    // request already in flight.
    if (mRefreshLayout.getState() != RefreshState.Refreshing &&
        mRefreshLayout.getState() != RefreshState.Loading) {
      mQuickModelAdapter.setCheckedPosition(position);
      mRefreshLayout.autoRefresh();
    }
  };

  private OnRefreshLoadMoreListener mOnRefreshLoadMoreListener = new OnRefreshLoadMoreListener() {
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
      // The member id is passed apart from the params; false asks for the next page, which
      // queryDataSuccess appends.
      mPresenter.queryData(false, MemberHelper.getMember().getId(), getApiParams());
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
      mPresenter.queryData(true, MemberHelper.getMember().getId(), getApiParams());
    }
  };

  private BaseQuickAdapter.OnItemClickListener mOnItemClickListener = (BaseQuickAdapter adapter, View view, int position) -> {
    BuyCardItem item = (BuyCardItem) adapter.getItem(position);
    if (item == null) {
      return;
    }
    // 跳转到详情页
    Intent intent = new Intent(getContext(), RentDetailActivity.class);
    // The detail screen receives the card id under the key id.
    intent.putExtra("id", item.getId());
    startActivity(intent);
  };

  private final BaseQuickAdapter.OnItemChildClickListener mOnItemChildClickListener = (adapter, view, position) -> {
    BuyCardItem item = (BuyCardItem) adapter.getItem(position);
    if (item == null) {
      return;
    }
    // Only the refresh button is handled; it sends the card id and TYPE, and refreshSuccess then
    // reloads the list.
    if (view.getId() == R.id.btn_refresh) {
      mPresenter.refresh(item.getId(), TYPE);
    }
  };

  ///////////////////////////////////////////////////////////////////////////
  // MVP回调
  ///////////////////////////////////////////////////////////////////////////

  @Override
  public void majorPushSuccess() {
    refreshWithAnim();
  }

  @Override
  public void majorPushFailure(HttpException e) {
    ToastKit.make(e.getDisplayMessage()).show();
  }

  @Override
  public void queryDataSuccess(boolean refresh, PageInfoBean<BuyCardItem> pageInfo) {
    List<BuyCardItem> data;
    boolean isNoMoreData;
    // A null page counts as an empty result that may still have more data; otherwise the no-more
    // flag follows hasNextPage.
    if (pageInfo != null) {
      data = pageInfo.getList();
      isNoMoreData = !pageInfo.isHasNextPage();
    } else {
      data = new ArrayList<>();
      isNoMoreData = false;
    }

    if (refresh) {
      mAdapter.setNewData(data);
      // On refresh the rows are replaced; e.g. a page with hasNextPage false closes the header at
      // once and sets no-more-data, so load-more stops.
      mRefreshLayout.finishRefresh(0, true, isNoMoreData);
    } else {
      mAdapter.addData(data);
      mRefreshLayout.finishLoadMore(0, true, isNoMoreData);
    }
  }

  @Override
  public void queryDataFailure(HttpException e) {
    ToastKit.make(e.getDisplayMessage()).show();
    // Both states are finished because the callback does not say whether a refresh or a load-more
    // failed.
    mRefreshLayout.finishRefresh(false);
    mRefreshLayout.finishLoadMore(false);
  }

  @Override
  public void refreshSuccess() {
    // Reloads from page one with the header animation once the presenter reports the card refresh
    // succeeded.
    refreshWithAnim();
  }

  @Override
  public void refreshFailure(HttpException e) {
    ToastKit.make(e.getDisplayMessage()).show();
  }
}
