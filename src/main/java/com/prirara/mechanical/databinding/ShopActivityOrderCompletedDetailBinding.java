/*
 * Wraps the completed-order detail layout. It gives typed access to the header, top view, shipping
 * address, order info and extra info views, the goods RecyclerView, a bottom bar layout and a
 * contact-service text view. inflate loads R.layout.shop_activity_order_completed_detail and
 * passes the root to bind. bind resolves eight children by id in a fixed order, then either
 * constructs the binding with all of them or throws naming the first id not found.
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

public final class ShopActivityOrderCompletedDetailBinding implements ViewBinding {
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

  /**
   * No adapter or layout manager is set on this RecyclerView here; callers must configure it
   * before it shows any items.
   */
  @NonNull
  public final RecyclerView goodsListView;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final OrderDetailInfoView orderInfoView;

  @NonNull
  public final OrderDetailTopView topView;

  /**
   * Private, so bind is the only way in and no field is ever null.
   */
  private ShopActivityOrderCompletedDetailBinding(@NonNull RelativeLayout rootView,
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

  @NonNull
  public static ShopActivityOrderCompletedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopActivityOrderCompletedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the explicit addView below does the attaching; that step needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.shop_activity_order_completed_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopActivityOrderCompletedDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.address_view;
      // Lookup is by descendant id under rootView. The result is cast to the local's type on
      // assignment, so a view of another class under this id throws ClassCastException.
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

      // head_view is checked after the goods list, so if both the head and top views are absent,
      // the message names head_view.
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

      // Construction needs a RelativeLayout root for this cast to succeed.
      return new ShopActivityOrderCompletedDetailBinding((RelativeLayout) rootView, addressView,
          bottomBarLay, contactService, extraInfoView, goodsListView, headView, orderInfoView,
          topView);
    }
    // id holds whichever lookup broke out, and getResourceName renders it as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
