/*
 * Holds typed references to the views of the shop_dialog_chose_goods layout, so callers can reach
 * them without doing their own id lookups. Both inflate paths build the view tree and hand its
 * root to bind. bind looks up twelve child views by id and passes them, with the root cast to
 * ConstraintLayout, to the private constructor. A binding is therefore only created with every
 * reference filled in; if any lookup fails, bind throws instead of returning a partial object.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.PreSufTextView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.shop.widget.ChoseGoodsBtnView;
import com.prirara.mechanical.activity.shop.widget.GoodsBuyCountView;

/**
 * Implements ViewBinding, so code that accepts any ViewBinding can reach this layout's outermost
 * view through getRoot.
 */
public final class ShopDialogChoseGoodsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomBtnDivider;

  /**
   * Typed as the app's own widget class, so its methods can be called without a cast.
   */
  @NonNull
  public final ChoseGoodsBtnView bottomBtnView;

  @NonNull
  public final TextView buyCountLabel;

  @NonNull
  public final GoodsBuyCountView buyCountView;

  @NonNull
  public final TextView chose;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RecyclerView goodsPropertyList;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final ConstraintLayout headerInfoLay;

  @NonNull
  public final ImageView image;

  @NonNull
  public final PreSufTextView price;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Private, so bind is the only way to create an instance; it stores the references as passed
   * without checking them, relying on bind to have found each one.
   */
  private ShopDialogChoseGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomBtnDivider, @NonNull ChoseGoodsBtnView bottomBtnView,
      @NonNull TextView buyCountLabel, @NonNull GoodsBuyCountView buyCountView,
      @NonNull TextView chose, @NonNull ImageView closeBtn,
      @NonNull RecyclerView goodsPropertyList, @NonNull View headerDivider,
      @NonNull ConstraintLayout headerInfoLay, @NonNull ImageView image,
      @NonNull PreSufTextView price, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.bottomBtnDivider = bottomBtnDivider;
    this.bottomBtnView = bottomBtnView;
    this.buyCountLabel = buyCountLabel;
    this.buyCountView = buyCountView;
    this.chose = chose;
    this.closeBtn = closeBtn;
    this.goodsPropertyList = goodsPropertyList;
    this.headerDivider = headerDivider;
    this.headerInfoLay = headerInfoLay;
    this.image = image;
    this.price = price;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes declared on the root element are not applied and
   * nothing is attached; the caller must place getRoot() somewhere itself.
   */
  @NonNull
  public static ShopDialogChoseGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopDialogChoseGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can build layout params for
    // the root from it while attaching is left to the explicit addView below; the returned view is
    // therefore always the layout root, never the parent.
    View root = inflater.inflate(R.layout.shop_dialog_chose_goods, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout and either returns a complete binding or
   * throws.
   */
  @NonNull
  public static ShopDialogChoseGoodsBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup fails and the block is left, it still holds
    // the id of the view that was not found.
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the error
    // path below. Lookups run in order and stop at the first miss, so only one missing id is
    // reported even if several views are absent.
    missingId: {
      id = R.id.bottom_btn_divider;
      // Finds the view with this id below rootView and casts it to the declared type; a view that
      // has the id but is of another type ends in a ClassCastException rather than reaching the
      // null check.
      View bottomBtnDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnDivider == null) {
        break missingId;
      }

      id = R.id.bottom_btn_view;
      ChoseGoodsBtnView bottomBtnView = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnView == null) {
        break missingId;
      }

      id = R.id.buy_count_label;
      TextView buyCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (buyCountLabel == null) {
        break missingId;
      }

      id = R.id.buy_count_view;
      GoodsBuyCountView buyCountView = ViewBindings.findChildViewById(rootView, id);
      if (buyCountView == null) {
        break missingId;
      }

      id = R.id.chose;
      TextView chose = ViewBindings.findChildViewById(rootView, id);
      if (chose == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.goods_property_list;
      RecyclerView goodsPropertyList = ViewBindings.findChildViewById(rootView, id);
      if (goodsPropertyList == null) {
        break missingId;
      }

      id = R.id.header_divider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.header_info_lay;
      ConstraintLayout headerInfoLay = ViewBindings.findChildViewById(rootView, id);
      if (headerInfoLay == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.price;
      PreSufTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root cast assumes the layout's outermost element is a ConstraintLayout; a root of any
      // other type throws ClassCastException here.
      return new ShopDialogChoseGoodsBinding((ConstraintLayout) rootView, bottomBtnDivider,
          bottomBtnView, buyCountLabel, buyCountView, chose, closeBtn, goodsPropertyList,
          headerDivider, headerInfoLay, image, price, scrollView);
    }
    // Turns the numeric id into its full resource name. For example, a missing close button is
    // reported as "com.prirara.mechanical:id/close_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
