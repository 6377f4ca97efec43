/*
 * Binds the views of the chose_goods_btn_view layout, a FrameLayout root holding two
 * ConstraintLayouts (buy_btn_lay and chose_again_lay) and five Buttons. bind looks up all seven
 * children in declaration order, from add_to_shop_cart_btn to look_detail_btn, and builds the
 * binding only when every lookup succeeds. The first null stops the search, and its id goes into
 * the error message. Lookups search the tree below the root, so a child does not have to sit
 * directly in the FrameLayout.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class ChoseGoodsBtnViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button addToShopCartBtn;

  @NonNull
  public final ConstraintLayout buyBtnLay;

  @NonNull
  public final Button buyNowBtn;

  @NonNull
  public final Button choseAgainConfirmBtn;

  @NonNull
  public final ConstraintLayout choseAgainLay;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final Button lookDetailBtn;

  private ChoseGoodsBtnViewBinding(@NonNull FrameLayout rootView,
      @NonNull Button addToShopCartBtn, @NonNull ConstraintLayout buyBtnLay,
      @NonNull Button buyNowBtn, @NonNull Button choseAgainConfirmBtn,
      @NonNull ConstraintLayout choseAgainLay, @NonNull Button confirmBtn,
      @NonNull Button lookDetailBtn) {
    this.rootView = rootView;
    this.addToShopCartBtn = addToShopCartBtn;
    this.buyBtnLay = buyBtnLay;
    this.buyNowBtn = buyNowBtn;
    this.choseAgainConfirmBtn = choseAgainConfirmBtn;
    this.choseAgainLay = choseAgainLay;
    this.confirmBtn = confirmBtn;
    this.lookDetailBtn = lookDetailBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoseGoodsBtnViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoseGoodsBtnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be created for it; attaching,
    // if requested, happens in the next step.
    View root = inflater.inflate(R.layout.chose_goods_btn_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoseGoodsBtnViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Seven required lookups follow, and each one sets id before it searches, so the error below
      // always reports the lookup that just failed.
      id = R.id.add_to_shop_cart_btn;
      Button addToShopCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (addToShopCartBtn == null) {
        break missingId;
      }

      id = R.id.buy_btn_lay;
      ConstraintLayout buyBtnLay = ViewBindings.findChildViewById(rootView, id);
      if (buyBtnLay == null) {
        break missingId;
      }

      id = R.id.buy_now_btn;
      Button buyNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyNowBtn == null) {
        break missingId;
      }

      id = R.id.chose_again_confirm_btn;
      Button choseAgainConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (choseAgainConfirmBtn == null) {
        break missingId;
      }

      id = R.id.chose_again_lay;
      ConstraintLayout choseAgainLay = ViewBindings.findChildViewById(rootView, id);
      if (choseAgainLay == null) {
        break missingId;
      }

      // Example: if chose_again_lay is present but confirm_btn is missing, the search stops here
      // and the message names confirm_btn; look_detail_btn is never looked up.
      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.look_detail_btn;
      Button lookDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (lookDetailBtn == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups returned non-null, and the root cast
      // requires the layout's root to be a FrameLayout.
      return new ChoseGoodsBtnViewBinding((FrameLayout) rootView, addToShopCartBtn, buyBtnLay,
          buyNowBtn, choseAgainConfirmBtn, choseAgainLay, confirmBtn, lookDetailBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so callers never receive a binding with missing
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
