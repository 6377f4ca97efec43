/*
 * Binds the shop_order_unpaid_item layout: a LinearLayout row with order title, number and price
 * label, a nested goods RecyclerView, and cancel-order and go-pay TextViews. inflate builds the
 * view tree and passes it to bind. bind resolves all six children by ID before the private
 * constructor stores them. If any child is absent, bind throws instead of returning a partial
 * binding.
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

public final class ShopOrderUnpaidItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain TextView used as the cancel button; any click handling is attached by callers, not here.
   */
  @NonNull
  public final TextView cancelOrderBtn;

  @NonNull
  public final TextView goPayBtn;

  @NonNull
  public final RecyclerView goodsListView;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final TextView priceLabel;

  private ShopOrderUnpaidItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelOrderBtn, @NonNull TextView goPayBtn,
      @NonNull RecyclerView goodsListView, @NonNull TextView orderNo,
      @NonNull TextView orderTitle, @NonNull TextView priceLabel) {
    this.rootView = rootView;
    this.cancelOrderBtn = cancelOrderBtn;
    this.goPayBtn = goPayBtn;
    this.goodsListView = goodsListView;
    this.orderNo = orderNo;
    this.orderTitle = orderTitle;
    this.priceLabel = priceLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopOrderUnpaidItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopOrderUnpaidItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent supplies layout params; addView below
    // attaches only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.shop_order_unpaid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopOrderUnpaidItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first writes its ID into id. A missing view breaks out with that ID intact, and
    // because lookups run alphabetically from cancel_order_btn to price_label, the first absent
    // one is reported.
    missingId: {
      id = R.id.cancel_order_btn;
      TextView cancelOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderBtn == null) {
        break missingId;
      }

      id = R.id.go_pay_btn;
      TextView goPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (goPayBtn == null) {
        break missingId;
      }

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

      id = R.id.order_title;
      TextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      id = R.id.price_label;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root cast fails if the layout root is not a
      // LinearLayout.
      return new ShopOrderUnpaidItemBinding((LinearLayout) rootView, cancelOrderBtn, goPayBtn,
          goodsListView, orderNo, orderTitle, priceLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws an unchecked NullPointerException carrying the missing ID's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
