/*
 * Binds order_amount_info_view to five views under a LinearLayout root: a PreSufTextView for the
 * amount sum with its label, a goods-class total, and an order-remark input with its label.
 * inflate builds the tree and bind resolves the children before calling the private constructor.
 * Only a fully resolved set yields an instance; otherwise bind throws naming the first missing ID.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.PreSufTextView;

import com.prirara.mechanical.R;

public final class OrderAmountInfoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PreSufTextView amountSum;

  @NonNull
  public final TextView amountSumLabel;

  @NonNull
  public final TextView goodsClassTotal;

  @NonNull
  public final EditText orderRemarkInput;

  @NonNull
  public final TextView orderRemarkLabel;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private OrderAmountInfoViewBinding(@NonNull LinearLayout rootView,
      @NonNull PreSufTextView amountSum, @NonNull TextView amountSumLabel,
      @NonNull TextView goodsClassTotal, @NonNull EditText orderRemarkInput,
      @NonNull TextView orderRemarkLabel) {
    this.rootView = rootView;
    this.amountSum = amountSum;
    this.amountSumLabel = amountSumLabel;
    this.goodsClassTotal = goodsClassTotal;
    this.orderRemarkInput = orderRemarkInput;
    this.orderRemarkLabel = orderRemarkLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderAmountInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params but attaches only when attachToParent is true, which
   * requires a non-null parent.
   */
  @NonNull
  public static OrderAmountInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_amount_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches amount_sum, amount_sum_label, goods_class_total, order_remark_input and
   * order_remark_label in that order, saving each ID first. For example, if the first three
   * resolve but order_remark_input does not, id holds R.id.order_remark_input, order_remark_label
   * is never searched, and the message names order_remark_input. The root must be a LinearLayout.
   */
  @NonNull
  public static OrderAmountInfoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amount_sum;
      // The lookup is typed to PreSufTextView, so the view at amount_sum must be that class or a
      // subclass.
      PreSufTextView amountSum = ViewBindings.findChildViewById(rootView, id);
      if (amountSum == null) {
        break missingId;
      }

      id = R.id.amount_sum_label;
      TextView amountSumLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountSumLabel == null) {
        break missingId;
      }

      id = R.id.goods_class_total;
      TextView goodsClassTotal = ViewBindings.findChildViewById(rootView, id);
      if (goodsClassTotal == null) {
        break missingId;
      }

      id = R.id.order_remark_input;
      EditText orderRemarkInput = ViewBindings.findChildViewById(rootView, id);
      if (orderRemarkInput == null) {
        break missingId;
      }

      id = R.id.order_remark_label;
      TextView orderRemarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderRemarkLabel == null) {
        break missingId;
      }

      return new OrderAmountInfoViewBinding((LinearLayout) rootView, amountSum, amountSumLabel,
          goodsClassTotal, orderRemarkInput, orderRemarkLabel);
    }
    // id is the first missing ID, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
