/*
 * Binds the shop_activity_goods screen: a ConstraintLayout root holding a search view, a goods
 * filter view, a dropdown filter wrapper, a SmartRefreshLayout, a RecyclerView and a bottom
 * navigation view. bind resolves these six children in a fixed order and builds the binding only
 * when all are present; otherwise it throws with the first missing ID. Both inflate overloads
 * inflate shop_activity_goods and then go through bind.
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
import com.prirara.mechanical.activity.shop.widget.GoodsFilterView;
import com.prirara.mechanical.activity.shop.widget.ShopHomeBottomNavView;
import com.prirara.mechanical.widget.ShopSearchView;
import com.prirara.mechanical.widget.dropdown.FilterDropDownWrapView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ShopActivityGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilterDropDownWrapView dropDownWrap;

  @NonNull
  public final GoodsFilterView filterView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ShopHomeBottomNavView navView;

  /**
   * Comes from the imported refresh library. It and list are looked up separately, so bind does
   * not check how the two are nested.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShopSearchView searchView;

  private ShopActivityGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilterDropDownWrapView dropDownWrap, @NonNull GoodsFilterView filterView,
      @NonNull RecyclerView list, @NonNull ShopHomeBottomNavView navView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ShopSearchView searchView) {
    this.rootView = rootView;
    this.dropDownWrap = dropDownWrap;
    this.filterView = filterView;
    this.list = list;
    this.navView = navView;
    this.refreshLayout = refreshLayout;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopActivityGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root element's
    // layout_ attributes are not applied. The three-argument form with a parent avoids that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopActivityGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_activity_goods, parent, false);
    // Attaching here, rather than through the inflater, means bind always receives the inflated
    // layout's own root instead of the parent. parent must be non-null when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopActivityGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      FilterDropDownWrapView dropDownWrap = ViewBindings.findChildViewById(rootView, R.id.drop_down_wrap);
      if (dropDownWrap == null) {
        id = R.id.drop_down_wrap;
        break missingId;
      }
      GoodsFilterView filterView = ViewBindings.findChildViewById(rootView, R.id.filter_view);
      if (filterView == null) {
        id = R.id.filter_view;
        break missingId;
      }
      // Lookups run in field order and the first null ends them. For example, if list and nav_view
      // are both absent, id ends as R.id.list and the message names list.
      RecyclerView list = ViewBindings.findChildViewById(rootView, R.id.list);
      if (list == null) {
        id = R.id.list;
        break missingId;
      }
      ShopHomeBottomNavView navView = ViewBindings.findChildViewById(rootView, R.id.nav_view);
      if (navView == null) {
        id = R.id.nav_view;
        break missingId;
      }
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
      if (refreshLayout == null) {
        id = R.id.refresh_layout;
        break missingId;
      }
      ShopSearchView searchView = ViewBindings.findChildViewById(rootView, R.id.search_view);
      if (searchView == null) {
        id = R.id.search_view;
        break missingId;
      }
      return new ShopActivityGoodsBinding((ConstraintLayout) rootView, dropDownWrap, filterView,
          list, navView, refreshLayout, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
