/*
 * Binds the consumable_data_list_fragment layout. Its ConstraintLayout root holds eight bound
 * children: three custom widgets from the app's widget package, a plain View, a RecyclerView, a
 * FrameLayout, an ImageView and a SmartRefreshLayout. inflate builds the tree and passes its root
 * to bind, which resolves the children by id in declaration order. bind returns the holder only
 * when every lookup succeeds; otherwise it throws, naming the first missing id. The fields are
 * final, so a fragment holding this binding sees the same views for its lifetime.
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

public final class ConsumableDataListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AreaScopeTab areaScopeTab;

  @NonNull
  public final View filterDivider;

  /**
   * Declared as BackTopView, so the view at iv_back_top must be that class or a subclass for the
   * typed lookup to succeed.
   */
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

  /**
   * The view at mRefreshView must be a SmartRefreshLayout from the scwang refresh library,
   * matching the import.
   */
  @NonNull
  public final SmartRefreshLayout mRefreshView;

  /**
   * Private, so a binding can only be made through bind, which guarantees all eight views are
   * non-null.
   */
  private ConsumableDataListFragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static ConsumableDataListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumableDataListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not the parent; attaching
    // happens below when asked.
    View root = inflater.inflate(R.layout.consumable_data_list_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsumableDataListFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in declaration order, so if areaScopeTab is found but filterDivider is not,
      // the error names filterDivider and the later ids are never checked.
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

      // Snake-case ids such as iv_back_top map to camelCase fields like ivBackTop, while camelCase
      // ids such as mDataList keep their spelling.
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

      // Reached only after all eight lookups succeed; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ConsumableDataListFragmentBinding((ConstraintLayout) rootView, areaScopeTab,
          filterDivider, ivBackTop, listFilterView, mDataList, mFrameLay, mPublish, mRefreshView);
    }
    // The message uses the full resource name, for example "Missing required view with ID:
    // com.prirara.mechanical:id/mRefreshView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
