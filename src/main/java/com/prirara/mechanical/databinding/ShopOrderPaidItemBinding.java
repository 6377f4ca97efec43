/*
 * Binds the shop_order_paid_item layout, a LinearLayout row with a title, order number, price
 * label and a nested RecyclerView of goods. inflate builds the tree and hands it to bind. bind
 * finds all four children by ID and stores them through the private constructor, or throws naming
 * the first one that is absent.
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

public final class ShopOrderPaidItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested goods list; the binding only stores the reference, so its adapter and layout manager
   * must be set by the caller.
   */
  @NonNull
  public final RecyclerView goodsListView;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView title;

  private ShopOrderPaidItemBinding(@NonNull LinearLayout rootView,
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
  public static ShopOrderPaidItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopOrderPaidItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; with attachToParent true the parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.shop_order_paid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopOrderPaidItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the ID being searched, so after a break it names the missing view; the search order
    // goes from goods_list_view to title.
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

      // Cast requires the layout root to be a LinearLayout.
      return new ShopOrderPaidItemBinding((LinearLayout) rootView, goodsListView, orderNo,
          priceLabel, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
