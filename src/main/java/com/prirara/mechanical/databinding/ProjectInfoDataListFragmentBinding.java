/*
 * Binds the project_info_data_list_fragment layout, a ConstraintLayout holding a refreshable
 * RecyclerView, filter and tab views, a back-to-top view and a publish image, to typed fields.
 * inflate creates the view tree, and bind looks up eight required children by ID. A binding exists
 * only once all eight were found. The first absent ID, in the order bind checks them, ends bind
 * with a NullPointerException naming that resource, and later IDs are not checked.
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

public final class ProjectInfoDataListFragmentBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot, which returns the ConstraintLayout type so callers need
   * no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AreaScopeTab areaScopeTab;

  /**
   * Typed as a plain View, so any view class under this ID satisfies the lookup.
   */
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

  /**
   * Typed as SmartRefreshLayout, so the view under this ID must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout mRefreshView;

  /**
   * Private, so only bind creates instances, after every lookup has succeeded.
   */
  private ProjectInfoDataListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AreaScopeTab areaScopeTab, @NonNull View filterDivider,
      @NonNull BackTopView ivBackTop, @NonNull ListFilterView listFilterView,
      @NonNull RecyclerView mDataList, @NonNull FrameLayout mFrameLay, @NonNull ImageView mPublish,
      @NonNull SmartRefreshLayout mRefreshView) {
    // The argument order here must match the call in bind. filterDivider is a plain View, so
    // another view passed in its place would still compile.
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
  public static ProjectInfoDataListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-derived layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectInfoDataListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given. That way the inflater returns
    // the layout root rather than the parent, and the parent only shapes layout params.
    View root = inflater.inflate(R.layout.project_info_data_list_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectInfoDataListFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so a break leaves it holding the missing view's ID.
    // For example, if mPublish is absent, the first six lookups pass, id stays at R.id.mPublish,
    // and mRefreshView is never looked up.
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

      // The RecyclerView is checked before its SmartRefreshLayout, so a layout missing both
      // reports mDataList.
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

      // The cast throws ClassCastException if bind was handed a view that is not a
      // ConstraintLayout. It is reached only after all eight views were found.
      return new ProjectInfoDataListFragmentBinding((ConstraintLayout) rootView, areaScopeTab,
          filterDivider, ivBackTop, listFilterView, mDataList, mFrameLay, mPublish, mRefreshView);
    }
    // getResourceName turns the ID left in id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
