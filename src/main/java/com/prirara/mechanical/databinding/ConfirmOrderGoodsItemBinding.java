/*
 * Binds the confirm_order_goods_item layout, a LinearLayout with eleven bound children. They are
 * an image, name and property texts, a PreSufTextView price, a GoodsBuyCountView with its label,
 * freight rate texts, and a remarks EditText with its label and an ImageView with id
 * clear_remarks. inflate creates the tree and passes its root to bind. bind looks up each child in
 * turn and either returns a fully populated holder or throws, naming the first absent id. Callers
 * read the public final fields directly; nothing here sets text, images or listeners.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.PreSufTextView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.shop.widget.GoodsBuyCountView;

public final class ConfirmOrderGoodsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyCountLabel;

  /**
   * The layout must place a GoodsBuyCountView, or a subclass, at buy_count_view, or bind fails on
   * the typed assignment.
   */
  @NonNull
  public final GoodsBuyCountView buyCountView;

  @NonNull
  public final ImageView clearRemarks;

  @NonNull
  public final TextView freightRate;

  @NonNull
  public final TextView freightRateLabel;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  /**
   * Typed as PreSufTextView rather than TextView; a plain TextView at this id throws
   * ClassCastException in bind.
   */
  @NonNull
  public final PreSufTextView price;

  @NonNull
  public final TextView propertyText;

  @NonNull
  public final EditText remarksInput;

  @NonNull
  public final TextView remarksLabel;

  /**
   * Arguments are positional, and five of them are TextView, so swapping two TextView arguments at
   * the call in bind would compile and quietly bind the wrong views.
   */
  private ConfirmOrderGoodsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buyCountLabel, @NonNull GoodsBuyCountView buyCountView,
      @NonNull ImageView clearRemarks, @NonNull TextView freightRate,
      @NonNull TextView freightRateLabel, @NonNull ImageView image, @NonNull TextView name,
      @NonNull PreSufTextView price, @NonNull TextView propertyText,
      @NonNull EditText remarksInput, @NonNull TextView remarksLabel) {
    this.rootView = rootView;
    this.buyCountLabel = buyCountLabel;
    this.buyCountView = buyCountView;
    this.clearRemarks = clearRemarks;
    this.freightRate = freightRate;
    this.freightRateLabel = freightRateLabel;
    this.image = image;
    this.name = name;
    this.price = price;
    this.propertyText = propertyText;
    this.remarksInput = remarksInput;
    this.remarksLabel = remarksLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmOrderGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the result is detached and has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmOrderGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is done by hand so the returned
    // view stays the layout root.
    View root = inflater.inflate(R.layout.confirm_order_goods_item, parent, false);
    if (attachToParent) {
      // Runs before bind, so if a child is missing the exception is thrown with the root already
      // added to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmOrderGoodsItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Checks follow the field order, so with both buy_count_label and remarks_label absent the
      // message names buy_count_label.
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

      id = R.id.clear_remarks;
      ImageView clearRemarks = ViewBindings.findChildViewById(rootView, id);
      if (clearRemarks == null) {
        break missingId;
      }

      id = R.id.freight_rate;
      TextView freightRate = ViewBindings.findChildViewById(rootView, id);
      if (freightRate == null) {
        break missingId;
      }

      id = R.id.freight_rate_label;
      TextView freightRateLabel = ViewBindings.findChildViewById(rootView, id);
      if (freightRateLabel == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Generic ids such as name and image are safe here because the lookup searches only this
      // root's subtree, not other layouts that use the same ids.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      PreSufTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.property_text;
      TextView propertyText = ViewBindings.findChildViewById(rootView, id);
      if (propertyText == null) {
        break missingId;
      }

      id = R.id.remarks_input;
      EditText remarksInput = ViewBindings.findChildViewById(rootView, id);
      if (remarksInput == null) {
        break missingId;
      }

      id = R.id.remarks_label;
      TextView remarksLabel = ViewBindings.findChildViewById(rootView, id);
      if (remarksLabel == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout or this cast throws ClassCastException.
      return new ConfirmOrderGoodsItemBinding((LinearLayout) rootView, buyCountLabel, buyCountView,
          clearRemarks, freightRate, freightRateLabel, image, name, price, propertyText,
          remarksInput, remarksLabel);
    }
    // The id still holds the failed lookup, giving for example "Missing required view with ID:
    // com.prirara.mechanical:id/remarks_input".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
