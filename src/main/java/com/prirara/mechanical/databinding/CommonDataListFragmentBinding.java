/*
 * Gives typed access to the six views of the common_data_list_fragment layout, whose root is a
 * CoordinatorLayout. Those views include a RecyclerView, a SmartRefreshLayout, a ListFilterView
 * and a BackTopView. The inflate overloads build the tree and hand its root to bind. bind finds
 * each child by id and calls the private constructor only once all six are present, so callers
 * never receive a null field. A missing view aborts binding with an exception that carries its
 * resource name.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.prirara.mechanical.widget.BackTopView;
import com.prirara.mechanical.widget.ListFilterView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CommonDataListFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Bound from the id iv_back_top; snake_case ids become camelCase fields.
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

  @NonNull
  public final SmartRefreshLayout mRefreshView;

  /**
   * Private, so bind is the only way to obtain an instance.
   */
  private CommonDataListFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BackTopView ivBackTop, @NonNull ListFilterView listFilterView,
      @NonNull RecyclerView mDataList, @NonNull FrameLayout mFrameLay, @NonNull ImageView mPublish,
      @NonNull SmartRefreshLayout mRefreshView) {
    this.rootView = rootView;
    this.ivBackTop = ivBackTop;
    this.listFilterView = listFilterView;
    this.mDataList = mDataList;
    this.mFrameLay = mFrameLay;
    this.mPublish = mPublish;
    this.mRefreshView = mRefreshView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDataListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDataListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout's own CoordinatorLayout root, which is
    // the view bind expects. A given parent is used only to build LayoutParams.
    View root = inflater.inflate(R.layout.common_data_list_fragment, parent, false);
    // attachToParent true requires a non-null parent, because it receives addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks iv_back_top, list_filter_view, mDataList, mFrameLay, mPublish and mRefreshView in that
   * order. The search stops at the first missing one, and that is the id reported.
   */
  @NonNull
  public static CommonDataListFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so the code after this block knows which
    // view failed.
    missingId: {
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
      // As with each lookup here, a view of a different type under this id makes the typed
      // assignment throw ClassCastException instead of returning null.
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

      // The root cast requires the layout's top element to be a CoordinatorLayout.
      return new CommonDataListFragmentBinding((CoordinatorLayout) rootView, ivBackTop,
          listFilterView, mDataList, mFrameLay, mPublish, mRefreshView);
    }
    // Produces the missing view's full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
