/*
 * Binds the shop_activity_shipping_address layout's header, list and refresh container to typed
 * fields under a ConstraintLayout root. inflate creates the view tree and passes its root to bind;
 * bind resolves the three children by id in order and returns a complete binding or throws naming
 * the first missing one.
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

import cn.renravex.machanical.libcommon.widget.HeadView;

import com.prirara.mechanical.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances hold only final references, so each binding stays tied to the views it was built from.
 */
public final class ShopActivityShippingAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ShopActivityShippingAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeadView headView, @NonNull RecyclerView listView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.headView = headView;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static ShopActivityShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopActivityShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root rather than parent; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.shop_activity_shipping_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopActivityShippingAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw with id unchanged. For example, if head_view and list_view
    // are found but refresh_layout is not, id is R.id.refresh_layout and that name appears in the
    // message.
    missingId: {
      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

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

      // Runs only after all three lookups succeed; the cast assumes a ConstraintLayout root.
      return new ShopActivityShippingAddressBinding((ConstraintLayout) rootView, headView, listView,
          refreshLayout);
    }
    // Maps the failing numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
