/*
 * Binds the home_list_fragment layout, a LinearLayout root holding a RecyclerView and a
 * SmartRefreshLayout, into a typed holder. Both inflate overloads end in bind, which finds each
 * child by id and either returns a binding with every field set or throws.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mDataList;

  @NonNull
  public final SmartRefreshLayout mRefreshView;

  private HomeListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mDataList, @NonNull SmartRefreshLayout mRefreshView) {
    this.rootView = rootView;
    this.mDataList = mDataList;
    this.mRefreshView = mRefreshView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; a non-null parent here only supplies layout
    // params, and the view is added afterwards only when asked. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.home_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeListFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // mDataList is checked before mRefreshView, so when both are missing the error names
      // mDataList.
      id = R.id.mDataList;
      RecyclerView mDataList = ViewBindings.findChildViewById(rootView, id);
      if (mDataList == null) {
        break missingId;
      }

      id = R.id.mRefreshView;
      SmartRefreshLayout mRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshView == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-view error.
      return new HomeListFragmentBinding((LinearLayout) rootView, mDataList, mRefreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
