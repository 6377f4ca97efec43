/*
 * Binds the cart's settlement bottom bar: the summed amount, its label, a select-all toggle and
 * the settlement button, all under a ConstraintLayout root that is also exposed as settlementLay.
 * inflate creates the layout and passes the root to bind. bind looks the four children up in order
 * and either builds the object or throws naming the first missing id.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.PreSufTextView;

import com.prirara.mechanical.R;

public final class ShopCartBottomSettlementViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PreSufTextView amountSum;

  @NonNull
  public final TextView amountSumLabel;

  @NonNull
  public final CheckedTextView selectAllBtn;

  @NonNull
  public final Button settlementBtn;

  @NonNull
  public final ConstraintLayout settlementLay;

  /**
   * Private, so bind is the only way to get an instance; bind passes the root twice, once as
   * rootView and once as settlementLay.
   */
  private ShopCartBottomSettlementViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreSufTextView amountSum, @NonNull TextView amountSumLabel,
      @NonNull CheckedTextView selectAllBtn, @NonNull Button settlementBtn,
      @NonNull ConstraintLayout settlementLay) {
    this.rootView = rootView;
    this.amountSum = amountSum;
    this.amountSumLabel = amountSumLabel;
    this.selectAllBtn = selectAllBtn;
    this.settlementBtn = settlementBtn;
    this.settlementLay = settlementLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopCartBottomSettlementViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopCartBottomSettlementViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is never passed as the attach target, and a true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.shop_cart_bottom_settlement_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopCartBottomSettlementViewBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order matters for the message: amount_sum is checked first, so a layout missing both it
      // and settlement_btn reports amount_sum.
      id = R.id.amount_sum;
      PreSufTextView amountSum = ViewBindings.findChildViewById(rootView, id);
      if (amountSum == null) {
        break missingId;
      }

      id = R.id.amount_sum_label;
      TextView amountSumLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountSumLabel == null) {
        break missingId;
      }

      id = R.id.select_all_btn;
      CheckedTextView selectAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectAllBtn == null) {
        break missingId;
      }

      id = R.id.settlement_btn;
      Button settlementBtn = ViewBindings.findChildViewById(rootView, id);
      if (settlementBtn == null) {
        break missingId;
      }

      // The settlement layout is the root itself, so it needs no lookup and cannot fail; a root
      // that is not a ConstraintLayout throws a ClassCastException here.
      ConstraintLayout settlementLay = (ConstraintLayout) rootView;

      return new ShopCartBottomSettlementViewBinding((ConstraintLayout) rootView, amountSum,
          amountSumLabel, selectAllBtn, settlementBtn, settlementLay);
    }
    // id holds the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
