/*
 * Binds the views of the shop_activity_order_unpaid_detail layout, eleven children under a
 * RelativeLayout root, to typed public fields. inflate expands the layout, optionally adds it to a
 * parent, and passes the root to bind; bind finds each child by id in a fixed order and either
 * builds the binding or throws naming the first id it could not find. The fields are final, so one
 * binding always points at the views found when it was built.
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
import com.prirara.mechanical.activity.shop.widget.OrderPaymentMethodView;
import com.prirara.mechanical.activity.shop.widget.OrderShippingAddressView;
import com.prirara.mechanical.widget.OrderDetailExtraInfoView;
import com.prirara.mechanical.widget.OrderDetailInfoView;

public final class ShopActivityOrderUnpaidDetailBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OrderShippingAddressView addressView;

  @NonNull
  public final RelativeLayout bottomBarLay;

  @NonNull
  public final TextView cancelOrderBtn;

  @NonNull
  public final TextView contactService;

  @NonNull
  public final OrderDetailExtraInfoView extraInfoView;

  @NonNull
  public final TextView goPayBtn;

  @NonNull
  public final RecyclerView goodsListView;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final OrderDetailInfoView orderInfoView;

  @NonNull
  public final OrderPaymentMethodView paymentMethodView;

  @NonNull
  public final OrderDetailTopView topView;

  /**
   * Private so callers cannot build a binding with null views; bind is the only caller and passes
   * only views it has checked.
   */
  private ShopActivityOrderUnpaidDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull OrderShippingAddressView addressView, @NonNull RelativeLayout bottomBarLay,
      @NonNull TextView cancelOrderBtn, @NonNull TextView contactService,
      @NonNull OrderDetailExtraInfoView extraInfoView, @NonNull TextView goPayBtn,
      @NonNull RecyclerView goodsListView, @NonNull HeadView headView,
      @NonNull OrderDetailInfoView orderInfoView, @NonNull OrderPaymentMethodView paymentMethodView,
      @NonNull OrderDetailTopView topView) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.bottomBarLay = bottomBarLay;
    this.cancelOrderBtn = cancelOrderBtn;
    this.contactService = contactService;
    this.extraInfoView = extraInfoView;
    this.goPayBtn = goPayBtn;
    this.goodsListView = goodsListView;
    this.headView = headView;
    this.orderInfoView = orderInfoView;
    this.paymentMethodView = paymentMethodView;
    this.topView = topView;
  }

  /**
   * Returns the exact root given to bind, already narrowed to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching.
   */
  @NonNull
  public static ShopActivityOrderUnpaidDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopActivityOrderUnpaidDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root, not parent; passing
    // parent still lets the root's layout params be built for that container.
    View root = inflater.inflate(R.layout.shop_activity_order_unpaid_detail, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopActivityOrderUnpaidDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical order of their ids, and the first one that returns null breaks
    // here to the throw with id left at that view. For example, if both cancel_order_btn and
    // go_pay_btn are absent, only cancel_order_btn appears in the message because it is checked
    // third and go_pay_btn sixth.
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

      id = R.id.cancel_order_btn;
      TextView cancelOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderBtn == null) {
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

      id = R.id.payment_method_view;
      OrderPaymentMethodView paymentMethodView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodView == null) {
        break missingId;
      }

      id = R.id.top_view;
      OrderDetailTopView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the RelativeLayout cast assumes the
      // layout's root is one and would throw ClassCastException otherwise.
      return new ShopActivityOrderUnpaidDetailBinding((RelativeLayout) rootView, addressView,
          bottomBarLay, cancelOrderBtn, contactService, extraInfoView, goPayBtn, goodsListView,
          headView, orderInfoView, paymentMethodView, topView);
    }
    // Converts the numeric id from the failed lookup into its full resource name so the exception
    // tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
