/*
 * Binds five views of the order_extra_info_view layout to public final fields under a LinearLayout
 * root: four TextViews and one RelativeLayout. bind is the single place where views are resolved.
 * Both inflate overloads funnel into it, and the private constructor only stores what bind found.
 * A binding therefore either holds all five non-null references or is never created, because the
 * first missing id ends bind with a NullPointerException.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class OrderExtraInfoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView expressMethod;

  @NonNull
  public final TextView expressMethodLabel;

  @NonNull
  public final RelativeLayout expressMethodLay;

  @NonNull
  public final TextView invoiceLabel;

  @NonNull
  public final TextView invoiceMore;

  private OrderExtraInfoViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView expressMethod, @NonNull TextView expressMethodLabel,
      @NonNull RelativeLayout expressMethodLay, @NonNull TextView invoiceLabel,
      @NonNull TextView invoiceMore) {
    this.rootView = rootView;
    this.expressMethod = expressMethod;
    this.expressMethodLabel = expressMethodLabel;
    this.expressMethodLay = expressMethodLay;
    this.invoiceLabel = invoiceLabel;
    this.invoiceMore = invoiceMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderExtraInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent. The root stays detached, without parent-derived
    // LayoutParams, until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderExtraInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_extra_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderExtraInfoViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from express_method to invoice_more, and the block is left at the first null. If
    // both invoice views were absent, only invoice_label would be reported.
    missingId: {
      id = R.id.express_method;
      TextView expressMethod = ViewBindings.findChildViewById(rootView, id);
      if (expressMethod == null) {
        break missingId;
      }

      id = R.id.express_method_label;
      TextView expressMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (expressMethodLabel == null) {
        break missingId;
      }

      id = R.id.express_method_lay;
      RelativeLayout expressMethodLay = ViewBindings.findChildViewById(rootView, id);
      if (expressMethodLay == null) {
        break missingId;
      }

      id = R.id.invoice_label;
      TextView invoiceLabel = ViewBindings.findChildViewById(rootView, id);
      if (invoiceLabel == null) {
        break missingId;
      }

      id = R.id.invoice_more;
      TextView invoiceMore = ViewBindings.findChildViewById(rootView, id);
      if (invoiceMore == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout at the top of order_extra_info_view; any other root
      // type throws ClassCastException.
      return new OrderExtraInfoViewBinding((LinearLayout) rootView, expressMethod,
          expressMethodLabel, expressMethodLay, invoiceLabel, invoiceMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name, for example one ending
    // in id/invoice_more.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
