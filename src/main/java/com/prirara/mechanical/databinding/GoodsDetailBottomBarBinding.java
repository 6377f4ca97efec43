/*
 * Binds the goods_detail_bottom_bar layout: a ConstraintLayout root holding two Buttons, two
 * ImageViews, three TextViews and two nested ConstraintLayouts. Callers either inflate it fresh or
 * pass an existing view to bind. Either way, bind looks up all nine children in a fixed order and
 * throws on the first one absent. The binding stores only references, so callers manage text,
 * click handling and visibility through the public fields.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class GoodsDetailBottomBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addToShopCartBtn;

  @NonNull
  public final Button buyNowBtn;

  @NonNull
  public final TextView contactServiceText;

  @NonNull
  public final ImageView icService;

  @NonNull
  public final ImageView icShopCart;

  /**
   * This nested container is found by ID below the root. It is a separate view from rootView even
   * though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout serviceLay;

  @NonNull
  public final ConstraintLayout shopCartLay;

  @NonNull
  public final TextView shopCartText;

  @NonNull
  public final TextView tvShopCartTip;

  private GoodsDetailBottomBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addToShopCartBtn, @NonNull Button buyNowBtn,
      @NonNull TextView contactServiceText, @NonNull ImageView icService,
      @NonNull ImageView icShopCart, @NonNull ConstraintLayout serviceLay,
      @NonNull ConstraintLayout shopCartLay, @NonNull TextView shopCartText,
      @NonNull TextView tvShopCartTip) {
    this.rootView = rootView;
    this.addToShopCartBtn = addToShopCartBtn;
    this.buyNowBtn = buyNowBtn;
    this.contactServiceText = contactServiceText;
    this.icService = icService;
    this.icShopCart = icShopCart;
    this.serviceLay = serviceLay;
    this.shopCartLay = shopCartLay;
    this.shopCartText = shopCartText;
    this.tvShopCartTip = tvShopCartTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDetailBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller must attach the returned root and supply layout params
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.goods_detail_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsDetailBottomBarBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup so that a break leaves it on the ID that failed. For
    // example, if every view up to ic_shop_cart resolves but service_lay does not, the error names
    // service_lay and the later checks are skipped.
    missingId: {
      id = R.id.add_to_shop_cart_btn;
      Button addToShopCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (addToShopCartBtn == null) {
        break missingId;
      }

      id = R.id.buy_now_btn;
      Button buyNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyNowBtn == null) {
        break missingId;
      }

      id = R.id.contact_service_text;
      TextView contactServiceText = ViewBindings.findChildViewById(rootView, id);
      if (contactServiceText == null) {
        break missingId;
      }

      id = R.id.ic_service;
      ImageView icService = ViewBindings.findChildViewById(rootView, id);
      if (icService == null) {
        break missingId;
      }

      id = R.id.ic_shop_cart;
      ImageView icShopCart = ViewBindings.findChildViewById(rootView, id);
      if (icShopCart == null) {
        break missingId;
      }

      id = R.id.service_lay;
      ConstraintLayout serviceLay = ViewBindings.findChildViewById(rootView, id);
      if (serviceLay == null) {
        break missingId;
      }

      id = R.id.shop_cart_lay;
      ConstraintLayout shopCartLay = ViewBindings.findChildViewById(rootView, id);
      if (shopCartLay == null) {
        break missingId;
      }

      id = R.id.shop_cart_text;
      TextView shopCartText = ViewBindings.findChildViewById(rootView, id);
      if (shopCartText == null) {
        break missingId;
      }

      id = R.id.tv_shop_cart_tip;
      TextView tvShopCartTip = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCartTip == null) {
        break missingId;
      }

      // All nine lookups have succeeded by this point, so the constructor receives only non-null
      // views. The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new GoodsDetailBottomBarBinding((ConstraintLayout) rootView, addToShopCartBtn,
          buyNowBtn, contactServiceText, icService, icShopCart, serviceLay, shopCartLay,
          shopCartText, tvShopCartTip);
    }
    // Only the break path reaches this line. The resource name gives a readable ID for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
