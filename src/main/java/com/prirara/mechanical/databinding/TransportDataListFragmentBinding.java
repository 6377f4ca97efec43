/*
 * Wraps the inflated transport data list layout and holds a typed reference to each of its eight
 * required child views, plus the ConstraintLayout root. Callers either inflate the layout through
 * one of the two inflate methods, or pass an already inflated view to bind. Both paths end in
 * bind, which looks up every child by id and only then calls the private constructor. A missing
 * child makes bind throw a NullPointerException that names the id, instead of returning a binding
 * with null fields, so every public field is non-null once an instance exists.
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
import com.prirara.mechanical.widget.ListFilterView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class TransportDataListFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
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

  private TransportDataListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AreaScopeTab areaScopeTab, @NonNull View filterDivider,
      @NonNull BackTopView ivBackTop, @NonNull ListFilterView listFilterView,
      @NonNull RecyclerView mDataList, @NonNull FrameLayout mFrameLay, @NonNull ImageView mPublish,
      @NonNull SmartRefreshLayout mRefreshView) {
    this.rootView = rootView;
    this.areaScopeTab = areaScopeTab;
    this.filterDivider = filterDivider;
    this.ivBackTop = ivBackTop;
    this.listFilterView = listFilterView;
    this.mDataList = mDataList;
    this.mFrameLay = mFrameLay;
    this.mPublish = mPublish;
    this.mRefreshView = mRefreshView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransportDataListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached; the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransportDataListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, and bind receives the right view. When a parent is given, the inflater still
    // uses it to build layout params for the root.
    View root = inflater.inflate(R.layout.transport_data_list_fragment, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransportDataListFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break out of the labeled block, it still
      // holds the resource id of the view that was not found. Lookups run in this order, so when
      // several views are absent, only the first one is reported.
      id = R.id.areaScopeTab;
      // findChildViewById searches the descendants of rootView, never rootView itself.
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

      id = R.id.mRefreshView;
      SmartRefreshLayout mRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all eight lookups pass; a root of another
      // type then throws ClassCastException instead of the missing-view error.
      return new TransportDataListFragmentBinding((ConstraintLayout) rootView, areaScopeTab,
          filterDivider, ivBackTop, listFilterView, mDataList, mFrameLay, mPublish, mRefreshView);
    }
    // Reached only through a break. getResourceName turns the stored int into a package:type/entry
    // name, so a missing tab yields a message ending in id/areaScopeTab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
