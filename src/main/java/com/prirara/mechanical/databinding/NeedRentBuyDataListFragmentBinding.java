/*
 * Binds the need_rent_buy_data_list_fragment layout, a ConstraintLayout holding five custom widget
 * classes alongside a SmartRefreshLayout, a FrameLayout and a RecyclerView. inflate produces the
 * tree and hands its root to bind. bind resolves the eight children by ID in a fixed order, and
 * either returns an immutable holder or throws a NullPointerException naming the first missing ID.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.prirara.mechanical.job.widget.WechatView;
import com.prirara.mechanical.widget.AreaScopeTab;
import com.prirara.mechanical.widget.BackTopView;
import com.prirara.mechanical.widget.HomeSignInLayout;
import com.prirara.mechanical.widget.ListFilterView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class NeedRentBuyDataListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The custom widgets are found by ID like any other view. bind only checks that each is present,
   * so its class must match the variable type or the assignment throws ClassCastException.
   */
  @NonNull
  public final AreaScopeTab areaScopeTab;

  /**
   * Layout IDs in snake case map to camel-case fields: iv_back_top becomes ivBackTop and
   * list_filter_view becomes listFilterView.
   */
  @NonNull
  public final BackTopView ivBackTop;

  @NonNull
  public final ListFilterView listFilterView;

  @NonNull
  public final RecyclerView mDataList;

  @NonNull
  public final FrameLayout mFrameLay;

  /**
   * SmartRefreshLayout comes from the com.scwang smart refresh library; this holder only stores
   * the reference and configures nothing on it.
   */
  @NonNull
  public final SmartRefreshLayout mRefreshView;

  @NonNull
  public final HomeSignInLayout wantTopView;

  @NonNull
  public final WechatView wechatView;

  private NeedRentBuyDataListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AreaScopeTab areaScopeTab, @NonNull BackTopView ivBackTop,
      @NonNull ListFilterView listFilterView, @NonNull RecyclerView mDataList,
      @NonNull FrameLayout mFrameLay, @NonNull SmartRefreshLayout mRefreshView,
      @NonNull HomeSignInLayout wantTopView, @NonNull WechatView wechatView) {
    this.rootView = rootView;
    this.areaScopeTab = areaScopeTab;
    this.ivBackTop = ivBackTop;
    this.listFilterView = listFilterView;
    this.mDataList = mDataList;
    this.mFrameLay = mFrameLay;
    this.mRefreshView = mRefreshView;
    this.wantTopView = wantTopView;
    this.wechatView = wechatView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeedRentBuyDataListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false at inflation so bind gets the layout root; attaching afterwards
   * needs a non-null parent.
   */
  @NonNull
  public static NeedRentBuyDataListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.need_rent_buy_data_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeedRentBuyDataListFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The order of the lookups decides which ID is reported: if both mDataList and wechatView are
    // absent, the exception names mDataList, because it is checked first.
    missingId: {
      id = R.id.areaScopeTab;
      AreaScopeTab areaScopeTab = ViewBindings.findChildViewById(rootView, id);
      if (areaScopeTab == null) {
        break missingId;
      }

      id = R.id.iv_back_top;
      BackTopView ivBackTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackTop == null) {
        break missingId;
      }

      id = R.id.list_filter_view;
      ListFilterView listFilterView = ViewBindings.findChildViewById(rootView, id);
      if (listFilterView == null) {
        break missingId;
      }

      id = R.id.mDataList;
      RecyclerView mDataList = ViewBindings.findChildViewById(rootView, id);
      if (mDataList == null) {
        break missingId;
      }

      id = R.id.mFrameLay;
      FrameLayout mFrameLay = ViewBindings.findChildViewById(rootView, id);
      if (mFrameLay == null) {
        break missingId;
      }

      id = R.id.mRefreshView;
      SmartRefreshLayout mRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshView == null) {
        break missingId;
      }

      id = R.id.wantTopView;
      HomeSignInLayout wantTopView = ViewBindings.findChildViewById(rootView, id);
      if (wantTopView == null) {
        break missingId;
      }

      id = R.id.wechatView;
      WechatView wechatView = ViewBindings.findChildViewById(rootView, id);
      if (wechatView == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new NeedRentBuyDataListFragmentBinding((ConstraintLayout) rootView, areaScopeTab,
          ivBackTop, listFilterView, mDataList, mFrameLay, mRefreshView, wantTopView, wechatView);
    }
    // Converts the ID into a "package:id/name" string such as
    // "com.prirara.mechanical:id/mRefreshView" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
