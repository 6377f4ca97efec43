/*
 * Binds one row of the shop_order_canceled_item layout, whose root is a LinearLayout, to five
 * typed child views, one of them a RecyclerView for the order's goods. inflate builds the view
 * tree and hands its root to bind, which finds each child by ID in turn and throws on the first
 * one absent.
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

public final class ShopOrderCanceledItemBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deleteOrderBtn;

  /**
   * Holds the nested goods list; this binding only finds it and attaches no adapter.
   */
  @NonNull
  public final RecyclerView goodsListView;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView title;

  /**
   * Private; instances come only from bind after all five children were found.
   */
  private ShopOrderCanceledItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deleteOrderBtn, @NonNull RecyclerView goodsListView,
      @NonNull TextView orderNo, @NonNull TextView priceLabel, @NonNull TextView title) {
    this.rootView = rootView;
    this.deleteOrderBtn = deleteOrderBtn;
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
  public static ShopOrderCanceledItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopOrderCanceledItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, reaches bind; attaching
    // happens below if asked.
    View root = inflater.inflate(R.layout.shop_order_canceled_item, parent, false);
    // Requires a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopOrderCanceledItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first null breaks here, leaving id set to the missing ID.
    missingId: {
      id = R.id.delete_order_btn;
      TextView deleteOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteOrderBtn == null) {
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

      // Reached only if every lookup succeeded.
      return new ShopOrderCanceledItemBinding((LinearLayout) rootView, deleteOrderBtn,
          goodsListView, orderNo, priceLabel, title);
    }
    // The exception carries the resource name, e.g. the name for R.id.order_no if that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
