/*
 * Binds rent_sell_data_list_fragment, a ConstraintLayout root holding a RecyclerView, a refresh
 * layout and several app-specific widgets, to nine typed fields. Both inflate overloads inflate
 * that layout and delegate to bind, which can also be called directly on a view inflated
 * elsewhere. bind resolves the nine ids in a fixed order. It returns an instance only if all nine
 * resolve, and otherwise throws a NullPointerException naming the first id that did not. After
 * construction the fields never change, so a binding stays tied to the view tree it was built
 * from.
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
import com.prirara.mechanical.widget.BusinessQuickTagHeader;
import com.prirara.mechanical.widget.HomeSignInLayout;
import com.prirara.mechanical.widget.ListFilterView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RentSellDataListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AreaScopeTab areaScopeTab;

  @NonNull
  public final BackTopView ivBackTop;

  @NonNull
  public final ListFilterView listFilterView;

  @NonNull
  public final RecyclerView mDataList;

  @NonNull
  public final FrameLayout mFrameLay;

  @NonNull
  public final SmartRefreshLayout mRefreshView;

  @NonNull
  public final BusinessQuickTagHeader quickTag;

  @NonNull
  public final HomeSignInLayout wantTopView;

  @NonNull
  public final WechatView wechatView;

  private RentSellDataListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AreaScopeTab areaScopeTab, @NonNull BackTopView ivBackTop,
      @NonNull ListFilterView listFilterView, @NonNull RecyclerView mDataList,
      @NonNull FrameLayout mFrameLay, @NonNull SmartRefreshLayout mRefreshView,
      @NonNull BusinessQuickTagHeader quickTag, @NonNull HomeSignInLayout wantTopView,
      @NonNull WechatView wechatView) {
    this.rootView = rootView;
    this.areaScopeTab = areaScopeTab;
    this.ivBackTop = ivBackTop;
    this.listFilterView = listFilterView;
    this.mDataList = mDataList;
    this.mFrameLay = mFrameLay;
    this.mRefreshView = mRefreshView;
    this.quickTag = quickTag;
    this.wantTopView = wantTopView;
    this.wechatView = wechatView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attachment; the returned root has
   * no layout params from any container.
   */
  @NonNull
  public static RentSellDataListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself, so inflate returns the layout's root and bind can check
   * it. When attachToParent is true the root is added with addView, and a null parent then throws
   * NullPointerException.
   */
  @NonNull
  public static RentSellDataListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rent_sell_data_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentSellDataListFragmentBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups run from areaScopeTab to wechatView, and the first null breaks out of the block. If
    // iv_back_top and wechatView were both missing, the exception would name iv_back_top.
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
      // The generic lookup is cast to the declared variable type on assignment, so a view of
      // another class under this id would fail with ClassCastException rather than arriving here
      // as null.
      SmartRefreshLayout mRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshView == null) {
        break missingId;
      }

      id = R.id.quickTag;
      BusinessQuickTagHeader quickTag = ViewBindings.findChildViewById(rootView, id);
      if (quickTag == null) {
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

      // Requires the layout root to be a ConstraintLayout; a root of any other type throws
      // ClassCastException here.
      return new RentSellDataListFragmentBinding((ConstraintLayout) rootView, areaScopeTab, ivBackTop,
          listFilterView, mDataList, mFrameLay, mRefreshView, quickTag, wantTopView, wechatView);
    }
    // Reached only after a break, so id is the unresolved one and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
