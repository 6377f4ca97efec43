/*
 * Binds the views of the company_list_fragment layout to typed fields so callers avoid repeated
 * lookups. Both inflate overloads inflate the layout and hand the root to bind, which resolves the
 * five child views by id. Only after every view is found does bind build an instance through the
 * private constructor. A missing view stops construction with an exception naming its resource, so
 * a binding either has every field set or is never created.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.prirara.mechanical.widget.ListFilterView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CompanyListFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivCompanyIn;

  @NonNull
  public final ImageView ivCompanyTop;

  @NonNull
  public final ListFilterView listFilterView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvData;

  /**
   * Receives views that bind has already found; being private, it can only be reached once every
   * lookup has succeeded.
   */
  private CompanyListFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivCompanyIn, @NonNull ImageView ivCompanyTop,
      @NonNull ListFilterView listFilterView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.ivCompanyIn = ivCompanyIn;
    this.ivCompanyTop = ivCompanyTop;
    this.listFilterView = listFilterView;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the parent only supplies layout params here and any
    // attaching happens below. A true attachToParent with a null parent therefore fails at
    // addView.
    View root = inflater.inflate(R.layout.company_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one error path. Because id keeps the last id
    // tried, the message names the first missing view in this order.
    missingId: {
      id = R.id.iv_company_in;
      ImageView ivCompanyIn = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyIn == null) {
        break missingId;
      }

      id = R.id.iv_company_top;
      ImageView ivCompanyTop = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyTop == null) {
        break missingId;
      }

      id = R.id.list_filter_view;
      ListFilterView listFilterView = ViewBindings.findChildViewById(rootView, id);
      if (listFilterView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root type throws
      // ClassCastException.
      return new CompanyListFragmentBinding((CoordinatorLayout) rootView, ivCompanyIn,
          ivCompanyTop, listFilterView, refreshLayout, rvData);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the error reads as
    // a resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
