/*
 * Binds the views of the shop_activity_order_paid_detail layout to typed fields so callers reach
 * them without repeated id lookups. An instance comes only from inflate or bind: inflate expands
 * the layout and hands its root to bind, which looks up each of the eight child views by id and
 * throws if any is absent. Beyond those final view references an instance holds no state.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.HeadView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.shop.widget.OrderDetailTopView;
import com.prirara.mechanical.activity.shop.widget.OrderShippingAddressView;
import com.prirara.mechanical.widget.OrderDetailExtraInfoView;
import com.prirara.mechanical.widget.OrderDetailInfoView;

public final class ShopActivityOrderPaidDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view, reachable only through getRoot; bind casts it to RelativeLayout
   * before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OrderShippingAddressView addressView;

  @NonNull
  public final RelativeLayout bottomBarLay;

  @NonNull
  public final TextView contactService;

  @NonNull
  public final OrderDetailExtraInfoView extraInfoView;

  @NonNull
  public final RecyclerView goodsListView;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final OrderDetailInfoView orderInfoView;

  @NonNull
  public final OrderDetailTopView topView;

  /**
   * Private, so every instance comes from bind after all eight lookups have returned non-null
   * views.
   */
  private ShopActivityOrderPaidDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull OrderShippingAddressView addressView, @NonNull RelativeLayout bottomBarLay,
      @NonNull TextView contactService, @NonNull OrderDetailExtraInfoView extraInfoView,
      @NonNull RecyclerView goodsListView, @NonNull HeadView headView,
      @NonNull OrderDetailInfoView orderInfoView, @NonNull OrderDetailTopView topView) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.bottomBarLay = bottomBarLay;
    this.contactService = contactService;
    this.extraInfoView = extraInfoView;
    this.goodsListView = goodsListView;
    this.headView = headView;
    this.orderInfoView = orderInfoView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is not attached and its layout params are not built for any
   * container.
   */
  @NonNull
  public static ShopActivityOrderPaidDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopActivityOrderPaidDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than
    // parent, which is what bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.shop_activity_order_paid_detail, parent, false);
    // A true attachToParent needs a non-null parent, or addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopActivityOrderPaidDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return and falling through
    // to the throw with id still holding the id that failed. For example, if address_view is found
    // but bottom_bar_lay is not, the message names bottom_bar_lay. Checks stop at the first miss,
    // so only one id is ever reported.
    missingId: {
      id = R.id.address_view;
      OrderShippingAddressView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.bottom_bar_lay;
      RelativeLayout bottomBarLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarLay == null) {
        break missingId;
      }

      id = R.id.contact_service;
      TextView contactService = ViewBindings.findChildViewById(rootView, id);
      if (contactService == null) {
        break missingId;
      }

      id = R.id.extra_info_view;
      OrderDetailExtraInfoView extraInfoView = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoView == null) {
        break missingId;
      }

      id = R.id.goods_list_view;
      RecyclerView goodsListView = ViewBindings.findChildViewById(rootView, id);
      if (goodsListView == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.order_info_view;
      OrderDetailInfoView orderInfoView = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoView == null) {
        break missingId;
      }

      id = R.id.top_view;
      OrderDetailTopView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a missing child is reported before a
      // root of the wrong type could raise ClassCastException.
      return new ShopActivityOrderPaidDetailBinding((RelativeLayout) rootView, addressView,
          bottomBarLay, contactService, extraInfoView, goodsListView, headView, orderInfoView,
          topView);
    }
    // The local variable shares its spelling with the block label; Java keeps labels in a separate
    // namespace, so the two do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
