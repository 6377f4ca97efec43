/*
 * Binds the mantenance_data_list_fragment layout: a ConstraintLayout root holding an AreaScopeTab,
 * a ListFilterView, a BusinessQuickTagHeader, a SmartRefreshLayout, a RecyclerView, a BackTopView,
 * a divider View, a FrameLayout and an ImageView. inflate produces the tree, and bind checks the
 * nine children in a fixed order, throwing on the first that is missing. Only after all checks
 * pass is the binding constructed. The instance only carries references, so any wiring between the
 * refresh layout, the list and the filter widgets is left to callers.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.prirara.mechanical.widget.AreaScopeTab;
import com.prirara.mechanical.widget.BackTopView;
import com.prirara.mechanical.widget.BusinessQuickTagHeader;
import com.prirara.mechanical.widget.ListFilterView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MantenanceDataListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AreaScopeTab areaScopeTab;

  @NonNull
  public final View filterDivider;

  @NonNull
  public final BackTopView ivBackTop;

  @NonNull
  public final ListFilterView listFilterView;

  @NonNull
  public final RecyclerView mDataList;

  @NonNull
  public final FrameLayout mFrameLay;

  @NonNull
  public final ImageView mPublish;

  @NonNull
  public final SmartRefreshLayout mRefreshView;

  @NonNull
  public final BusinessQuickTagHeader quickTag;

  private MantenanceDataListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AreaScopeTab areaScopeTab, @NonNull View filterDivider,
      @NonNull BackTopView ivBackTop, @NonNull ListFilterView listFilterView,
      @NonNull RecyclerView mDataList, @NonNull FrameLayout mFrameLay, @NonNull ImageView mPublish,
      @NonNull SmartRefreshLayout mRefreshView, @NonNull BusinessQuickTagHeader quickTag) {
    this.rootView = rootView;
    this.areaScopeTab = areaScopeTab;
    this.filterDivider = filterDivider;
    this.ivBackTop = ivBackTop;
    this.listFilterView = listFilterView;
    this.mDataList = mDataList;
    this.mFrameLay = mFrameLay;
    this.mPublish = mPublish;
    this.mRefreshView = mRefreshView;
    this.quickTag = quickTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MantenanceDataListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MantenanceDataListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given, but the view is attached only on
    // request. With attachToParent true and parent null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.mantenance_data_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MantenanceDataListFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If rootView is not a ViewGroup, findChildViewById returns null for every id. The first check
    // then fails, and the message names areaScopeTab.
    missingId: {
      id = R.id.areaScopeTab;
      AreaScopeTab areaScopeTab = ViewBindings.findChildViewById(rootView, id);
      if (areaScopeTab == null) {
        break missingId;
      }

      id = R.id.filterDivider;
      View filterDivider = ViewBindings.findChildViewById(rootView, id);
      if (filterDivider == null) {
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

      id = R.id.mPublish;
      ImageView mPublish = ViewBindings.findChildViewById(rootView, id);
      if (mPublish == null) {
        break missingId;
      }

      // Lookups do not depend on nesting: each searches the whole tree under rootView, so
      // mDataList is found whether or not it sits inside this view.
      id = R.id.mRefreshView;
      SmartRefreshLayout mRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshView == null) {
        break missingId;
      }

      id = R.id.quickTag;
      BusinessQuickTagHeader quickTag = ViewBindings.findChildViewById(rootView, id);
      if (quickTag == null) {
        break missingId;
      }

      // Runs only after all nine lookups pass. A ViewGroup root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view exception.
      return new MantenanceDataListFragmentBinding((ConstraintLayout) rootView, areaScopeTab,
          filterDivider, ivBackTop, listFilterView, mDataList, mFrameLay, mPublish, mRefreshView,
          quickTag);
    }
    // getResourceName maps the stored int back to a package:type/entry string. For example, the
    // message ends in id/quickTag when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
