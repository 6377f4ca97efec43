/*
 * Binds the points_recharge_bottom_view layout: a ConstraintLayout root with a recharge Button, a
 * PreSufTextView for the total amount and a TextView label. inflate hands the inflated tree to
 * bind, which requires all three children. On a missing child, bind throws a NullPointerException
 * naming the first missing ID; on success the private constructor stores the views in final fields
 * that callers read directly.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.PreSufTextView;

import com.prirara.mechanical.R;

public final class PointsRechargeBottomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final PreSufTextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalLabel;

  private PointsRechargeBottomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRecharge, @NonNull PreSufTextView tvTotalAmount,
      @NonNull TextView tvTotalLabel) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalLabel = tvTotalLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsRechargeBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation even when attachToParent is false. The root is
   * added to parent only when the flag is true, which then needs a non-null parent.
   */
  @NonNull
  public static PointsRechargeBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.points_recharge_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsRechargeBottomViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its ID is reported below.
    int id;
    // With tv_total_amount absent, id is R.id.tv_total_amount at the break, so tv_total_label is
    // never checked even if it is missing too.
    missingId: {
      id = R.id.btn_recharge;
      Button btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      PreSufTextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_label;
      TextView tvTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLabel == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; another root type throws ClassCastException.
      return new PointsRechargeBottomViewBinding((ConstraintLayout) rootView, btnRecharge,
          tvTotalAmount, tvTotalLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
