/*
 * Binds the shop_home_bottom_nav_view layout: three CheckedTextView buttons, three
 * ConstraintLayout containers and one TextView tip, all exposed as final fields. Callers either
 * inflate the layout through one of the inflate overloads or pass an existing root to bind; both
 * routes end in bind. bind resolves the seven IDs one after another and stops at the first that is
 * absent, throwing with that resource name instead of returning a partial binding.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class ShopHomeBottomNavViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the passed root to be a ConstraintLayout and fails on the
   * cast otherwise.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView btnCart;

  /**
   * Each of the three layout fields is a ConstraintLayout found by ID below the root, separate
   * from the root itself.
   */
  @NonNull
  public final ConstraintLayout btnCartLayout;

  @NonNull
  public final CheckedTextView btnClassify;

  @NonNull
  public final ConstraintLayout btnClassifyLayout;

  @NonNull
  public final CheckedTextView btnOrder;

  @NonNull
  public final ConstraintLayout btnOrderLayout;

  /**
   * A plain TextView, unlike the three checkable buttons.
   */
  @NonNull
  public final TextView tvShopCartTip;

  /**
   * Only bind calls this, and only once every view has been found.
   */
  private ShopHomeBottomNavViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView btnCart, @NonNull ConstraintLayout btnCartLayout,
      @NonNull CheckedTextView btnClassify, @NonNull ConstraintLayout btnClassifyLayout,
      @NonNull CheckedTextView btnOrder, @NonNull ConstraintLayout btnOrderLayout,
      @NonNull TextView tvShopCartTip) {
    this.rootView = rootView;
    this.btnCart = btnCart;
    this.btnCartLayout = btnCartLayout;
    this.btnClassify = btnClassify;
    this.btnClassifyLayout = btnClassifyLayout;
    this.btnOrder = btnOrder;
    this.btnOrderLayout = btnOrderLayout;
    this.tvShopCartTip = tvShopCartTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopHomeBottomNavViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopHomeBottomNavViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build params for the parent's type while
    // still returning the layout root rather than the parent.
    View root = inflater.inflate(R.layout.shop_home_bottom_nav_view, parent, false);
    // A true flag with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopHomeBottomNavViewBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps past the return to the throw, with id still set to the ID that
    // failed.
    missingId: {
      id = R.id.btn_cart;
      CheckedTextView btnCart = ViewBindings.findChildViewById(rootView, id);
      if (btnCart == null) {
        break missingId;
      }

      id = R.id.btn_cart_layout;
      ConstraintLayout btnCartLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnCartLayout == null) {
        break missingId;
      }

      id = R.id.btn_classify;
      CheckedTextView btnClassify = ViewBindings.findChildViewById(rootView, id);
      if (btnClassify == null) {
        break missingId;
      }

      id = R.id.btn_classify_layout;
      ConstraintLayout btnClassifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnClassifyLayout == null) {
        break missingId;
      }

      id = R.id.btn_order;
      CheckedTextView btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.btn_order_layout;
      ConstraintLayout btnOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderLayout == null) {
        break missingId;
      }

      id = R.id.tv_shop_cart_tip;
      TextView tvShopCartTip = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCartTip == null) {
        break missingId;
      }

      // Built only after all seven lookups returned non-null views.
      return new ShopHomeBottomNavViewBinding((ConstraintLayout) rootView, btnCart, btnCartLayout,
          btnClassify, btnClassifyLayout, btnOrder, btnOrderLayout, tvShopCartTip);
    }
    // The message names the first missing view in lookup order, not every missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
