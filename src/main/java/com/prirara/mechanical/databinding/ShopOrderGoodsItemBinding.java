/*
 * Wraps one inflated shop_order_goods_item layout and holds typed references to its barrier,
 * image, title, specification text and its frame, goods status text, and the count and price
 * PreSufTextViews. Either inflate overload builds the view tree and passes it to bind. bind looks
 * up every child by ID once and hands them to the private constructor, so callers read the fields
 * instead of repeating findViewById. A binding exists only when all eight children are found;
 * otherwise bind throws before any instance is built.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.PreSufTextView;

import com.prirara.mechanical.R;

public final class ShopOrderGoodsItemBinding implements ViewBinding {
  /**
   * Root passed to bind; bind casts it to ConstraintLayout, so a root of another type fails there
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final PreSufTextView count;

  @NonNull
  public final TextView goodsStatus;

  @NonNull
  public final ImageView image;

  @NonNull
  public final PreSufTextView price;

  @NonNull
  public final TextView specification;

  @NonNull
  public final FrameLayout specificationLay;

  @NonNull
  public final TextView title;

  private ShopOrderGoodsItemBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull PreSufTextView count, @NonNull TextView goodsStatus, @NonNull ImageView image,
      @NonNull PreSufTextView price, @NonNull TextView specification,
      @NonNull FrameLayout specificationLay, @NonNull TextView title) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.count = count;
    this.goodsStatus = goodsStatus;
    this.image = image;
    this.price = price;
    this.specification = specification;
    this.specificationLay = specificationLay;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopOrderGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopOrderGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent still
    // supplies layout params, and the explicit addView below does the attaching. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.shop_order_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopOrderGoodsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before searching. When a view is missing, the break leaves id holding
    // that view's ID for the message below. Lookups run in field order, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.count;
      PreSufTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.goods_status;
      TextView goodsStatus = ViewBindings.findChildViewById(rootView, id);
      if (goodsStatus == null) {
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

      id = R.id.specification;
      TextView specification = ViewBindings.findChildViewById(rootView, id);
      if (specification == null) {
        break missingId;
      }

      id = R.id.specification_lay;
      FrameLayout specificationLay = ViewBindings.findChildViewById(rootView, id);
      if (specificationLay == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ShopOrderGoodsItemBinding((ConstraintLayout) rootView, barrier, count, goodsStatus,
          image, price, specification, specificationLay, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is an unchecked NullPointerException naming the resource, never a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
