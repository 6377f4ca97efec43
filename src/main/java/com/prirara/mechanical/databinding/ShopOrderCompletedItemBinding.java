/*
 * Binds one row of the shop_order_completed_item layout: a LinearLayout root with a goods
 * RecyclerView and three TextViews. inflate builds the tree and forwards its root to bind; bind
 * resolves the four children in order and either constructs the binding or throws with the first
 * missing resource name. Fields are final, so a binding stays tied to one row view.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class ShopOrderCompletedItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only located here; setting its adapter or layout manager is left to the caller.
   */
  @NonNull
  public final RecyclerView goodsListView;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView title;

  private ShopOrderCompletedItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView goodsListView, @NonNull TextView orderNo, @NonNull TextView priceLabel,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.goodsListView = goodsListView;
    this.orderNo = orderNo;
    this.priceLabel = priceLabel;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopOrderCompletedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopOrderCompletedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; the returned view is the layout root that
    // bind expects.
    View root = inflater.inflate(R.layout.shop_order_completed_item, parent, false);
    // Needs a non-null parent when set, since addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopOrderCompletedItemBinding bind(@NonNull View rootView) {
    int id;
    // goods_list_view is tried first, so it is the ID reported when several children are absent.
    missingId: {
      id = R.id.goods_list_view;
      RecyclerView goodsListView = ViewBindings.findChildViewById(rootView, id);
      if (goodsListView == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.price_label;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Built once all four lookups succeeded.
      return new ShopOrderCompletedItemBinding((LinearLayout) rootView, goodsListView, orderNo,
          priceLabel, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
