/*
 * Binds the search_result_activity layout, a ConstraintLayout root, to typed fields for its
 * back-to-top view, refresh layout, two RecyclerViews and search title view. Both inflate
 * overloads inflate without attaching, optionally add the root to a parent, then hand it to bind.
 * bind finds the five children in order and builds the binding only when all exist; otherwise it
 * throws a NullPointerException naming the first absent ID.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.prirara.mechanical.globalview.SearchTitleView;
import com.prirara.mechanical.widget.BackTopView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SearchResultActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BackTopView ivBackTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBusinessType;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SearchTitleView searchView;

  private SearchResultActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BackTopView ivBackTop, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvBusinessType, @NonNull RecyclerView rvList,
      @NonNull SearchTitleView searchView) {
    this.rootView = rootView;
    this.ivBackTop = ivBackTop;
    this.refreshLayout = refreshLayout;
    this.rvBusinessType = rvBusinessType;
    this.rvList = rvList;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root; the parent only lends its
    // LayoutParams. Attaching is done separately with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.search_result_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultActivityBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out and report its ID.
    int id;
    // id is updated before each lookup, so after any break it names the view that could not be
    // found.
    missingId: {
      id = R.id.iv_back_top;
      BackTopView ivBackTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackTop == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_business_type;
      RecyclerView rvBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (rvBusinessType == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchTitleView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type ends in
      // ClassCastException rather than the missing-view error below.
      return new SearchResultActivityBinding((ConstraintLayout) rootView, ivBackTop, refreshLayout,
          rvBusinessType, rvList, searchView);
    }
    // Example: if iv_back_top and refresh_layout exist but rv_business_type does not, id is
    // R.id.rv_business_type here. The message then ends with its resource name, of the form
    // <package>:id/rv_business_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
