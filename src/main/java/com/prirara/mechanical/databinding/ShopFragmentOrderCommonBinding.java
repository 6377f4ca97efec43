/*
 * Binds the shop_fragment_order_common layout, a RecyclerView paired with a SmartRefreshLayout
 * under a ConstraintLayout root. bind fetches the list first and the refresh layout second. It
 * either returns a binding holding both or throws, naming the first id it could not find.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ShopFragmentOrderCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ShopFragmentOrderCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopFragmentOrderCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopFragmentOrderCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is done by addView below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.shop_fragment_order_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopFragmentOrderCommonBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so the error path knows which one failed; if the list is
    // missing, the refresh layout is never looked up.
    missingId: {
      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ShopFragmentOrderCommonBinding((ConstraintLayout) rootView, listView,
          refreshLayout);
    }
    // The exception message ends with the id's resource name, for example one ending in
    // id/list_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
