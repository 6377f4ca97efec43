/*
 * Binds the sec_market_common_fragment layout, whose root is a LinearLayout, to five required
 * child views, among them a SmartRefreshLayout and a RecyclerView. Inflating only creates the root
 * and defers to bind. bind resolves each id in order and throws a NullPointerException naming the
 * first one missing; otherwise the private constructor stores all five.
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
import com.prirara.mechanical.activity.secondarymarket.widget.SecListHeader;
import com.prirara.mechanical.activity.secondarymarket.widget.SecMarketFilterView;
import com.prirara.mechanical.widget.AreaScopeTab;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SecMarketCommonFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AreaScopeTab areaScopeTab;

  @NonNull
  public final SecMarketFilterView filterView;

  @NonNull
  public final SecListHeader listHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Private; reached only from bind once all five lookups succeed.
   */
  private SecMarketCommonFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AreaScopeTab areaScopeTab, @NonNull SecMarketFilterView filterView,
      @NonNull SecListHeader listHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.areaScopeTab = areaScopeTab;
    this.filterView = filterView;
    this.listHeader = listHeader;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecMarketCommonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecMarketCommonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; a given parent only lends
    // LayoutParams.
    View root = inflater.inflate(R.layout.sec_market_common_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecMarketCommonFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that step's id, so the earliest missing view
    // in this order is the one reported.
    missingId: {
      id = R.id.areaScopeTab;
      AreaScopeTab areaScopeTab = ViewBindings.findChildViewById(rootView, id);
      if (areaScopeTab == null) {
        break missingId;
      }

      id = R.id.filter_view;
      SecMarketFilterView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.list_header;
      SecListHeader listHeader = ViewBindings.findChildViewById(rootView, id);
      if (listHeader == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // SmartRefreshLayout comes from the com.scwang refresh library and is required here like the
      // platform views.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind was handed a root of another
      // type.
      return new SecMarketCommonFragmentBinding((LinearLayout) rootView, areaScopeTab, filterView,
          listHeader, refreshLayout, rvList);
    }
    // Builds the message from the resource name of the failed id, such as the name of rv_list if
    // that is the only one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
