/*
 * Wraps the detail layout for a canceled order. It exposes a header, top view, shipping address,
 * order info, extra info, goods list, a bottom bar layout, and contact-service and delete text
 * views. inflate loads R.layout.shop_activity_order_canceled_detail and hands the root to bind.
 * bind resolves nine children by id in alphabetical field order and throws naming the first one
 * missing. The binding sets no listeners or content; it only holds references.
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

public final class ShopActivityOrderCanceledDetailBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind fills it by casting the inflated root to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OrderShippingAddressView addressView;

  /**
   * A RelativeLayout child, distinct from the root RelativeLayout; both must be present.
   */
  @NonNull
  public final RelativeLayout bottomBarLay;

  @NonNull
  public final TextView contactService;

  @NonNull
  public final TextView deleteBtn;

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
   * Reached only from bind, after all nine lookups returned non-null.
   */
  private ShopActivityOrderCanceledDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull OrderShippingAddressView addressView, @NonNull RelativeLayout bottomBarLay,
      @NonNull TextView contactService, @NonNull TextView deleteBtn,
      @NonNull OrderDetailExtraInfoView extraInfoView, @NonNull RecyclerView goodsListView,
      @NonNull HeadView headView, @NonNull OrderDetailInfoView orderInfoView,
      @NonNull OrderDetailTopView topView) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.bottomBarLay = bottomBarLay;
    this.contactService = contactService;
    this.deleteBtn = deleteBtn;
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
  public static ShopActivityOrderCanceledDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone: null parent and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopActivityOrderCanceledDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params while attach false defers adding it; the branch
    // below does the adding and needs a non-null parent.
    View root = inflater.inflate(R.layout.shop_activity_order_canceled_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopActivityOrderCanceledDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.address_view;
      // findChildViewById returns its result unchecked, so assigning it to the typed local throws
      // ClassCastException if the view under this id has a different class.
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

      id = R.id.delete_btn;
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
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

      // The binding is built only when every lookup passed, and the cast here needs the layout
      // root to be a RelativeLayout.
      return new ShopActivityOrderCanceledDetailBinding((RelativeLayout) rootView, addressView,
          bottomBarLay, contactService, deleteBtn, extraInfoView, goodsListView, headView,
          orderInfoView, topView);
    }
    // For example, a layout lacking delete_btn, with all earlier ids present, leaves id at
    // R.id.delete_btn, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
