/*
 * Binds merchant_type_price_view, a ConstraintLayout root with a divider, two NumberEditText price
 * inputs and two unit TextViews, to a holder of typed references. The inflate overloads create the
 * tree and call bind. bind checks the five children in a fixed order and stops at the first
 * missing one. The holder is filled only when every lookup succeeds, so callers can read both
 * prices and units without null checks.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.NumberEditText;

import com.prirara.mechanical.R;

public final class MerchantTypePriceViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so a widget of any type with the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final NumberEditText etPrice1;

  @NonNull
  public final NumberEditText etPrice2;

  @NonNull
  public final TextView tvUnit1;

  @NonNull
  public final TextView tvUnit2;

  private MerchantTypePriceViewBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull NumberEditText etPrice1, @NonNull NumberEditText etPrice2,
      @NonNull TextView tvUnit1, @NonNull TextView tvUnit2) {
    this.rootView = rootView;
    this.divider = divider;
    this.etPrice1 = etPrice1;
    this.etPrice2 = etPrice2;
    this.tvUnit1 = tvUnit1;
    this.tvUnit2 = tvUnit2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantTypePriceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantTypePriceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attachment, when asked for, happens through addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.merchant_type_price_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantTypePriceViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run divider, etPrice1, etPrice2, tvUnit1, tvUnit2, and only the first absent one
      // is reported. For example, with etPrice2 and tvUnit1 both missing, the message names
      // etPrice2.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etPrice1;
      NumberEditText etPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (etPrice1 == null) {
        break missingId;
      }

      id = R.id.etPrice2;
      NumberEditText etPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (etPrice2 == null) {
        break missingId;
      }

      id = R.id.tvUnit1;
      TextView tvUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit1 == null) {
        break missingId;
      }

      id = R.id.tvUnit2;
      TextView tvUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit2 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Swapping two same-typed
      // arguments such as etPrice1 and etPrice2 would compile but cross the bindings.
      return new MerchantTypePriceViewBinding((ConstraintLayout) rootView, divider, etPrice1,
          etPrice2, tvUnit1, tvUnit2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
