/*
 * Gives typed, ready-found references to the views of the shop_goods_item layout, so callers avoid
 * repeated ID lookups. Both inflate overloads end in bind, which can also be called on a view that
 * was inflated elsewhere. bind looks up each required child in a fixed order and either builds the
 * binding or throws, naming the first ID it could not find. Every field is final and set once by
 * the private constructor, so a binding always refers to the tree it was built from.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.PreSufTextView;

import com.prirara.mechanical.R;

public final class ShopGoodsItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four guidelines are looked up like any other child, so removing any of their IDs from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout labelsLay;

  /**
   * Both prices must be PreSufTextView in the layout; a different class under these IDs fails with
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final PreSufTextView marketPrice;

  @NonNull
  public final PreSufTextView price;

  @NonNull
  public final TextView property;

  @NonNull
  public final TextView title;

  /**
   * Private so instances only come from bind, after every argument has been checked for null.
   */
  private ShopGoodsItemBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideBottom,
      @NonNull Guideline guideLeft, @NonNull Guideline guideRight, @NonNull Guideline guideTop,
      @NonNull ImageView image, @NonNull LinearLayout labelsLay,
      @NonNull PreSufTextView marketPrice, @NonNull PreSufTextView price,
      @NonNull TextView property, @NonNull TextView title) {
    this.rootView = rootView;
    this.guideBottom = guideBottom;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.guideTop = guideTop;
    this.image = image;
    this.labelsLay = labelsLay;
    this.marketPrice = marketPrice;
    this.price = price;
    this.property = property;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout params and the call returns the
    // layout's own root, which is what bind expects to cast.
    View root = inflater.inflate(R.layout.shop_goods_item, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopGoodsItemBinding bind(@NonNull View rootView) {
    // Holds the last ID tried, so after a break it names the view that was missing.
    int id;
    // The first null lookup breaks out of this block; lookup order decides which ID is reported,
    // e.g. with guide_left and title both absent only guide_left appears in the message.
    missingId: {
      id = R.id.guide_bottom;
      Guideline guideBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideBottom == null) {
        break missingId;
      }

      id = R.id.guide_left;
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guide_right;
      Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.guide_top;
      Guideline guideTop = ViewBindings.findChildViewById(rootView, id);
      if (guideTop == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.labels_lay;
      LinearLayout labelsLay = ViewBindings.findChildViewById(rootView, id);
      if (labelsLay == null) {
        break missingId;
      }

      id = R.id.market_price;
      PreSufTextView marketPrice = ViewBindings.findChildViewById(rootView, id);
      if (marketPrice == null) {
        break missingId;
      }

      id = R.id.price;
      PreSufTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.property;
      TextView property = ViewBindings.findChildViewById(rootView, id);
      if (property == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new ShopGoodsItemBinding((ConstraintLayout) rootView, guideBottom, guideLeft,
          guideRight, guideTop, image, labelsLay, marketPrice, price, property, title);
    }
    // Turns the numeric ID back into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
