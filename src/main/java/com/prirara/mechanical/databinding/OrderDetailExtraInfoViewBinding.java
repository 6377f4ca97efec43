/*
 * Gives typed access to five required views of the order_detail_extra_info_view layout, whose root
 * must be a LinearLayout. Both inflate overloads end in bind. bind looks up each child by id and
 * only then calls the private constructor, so a built binding holds non-null references to all
 * five views for its whole lifetime. If any child is absent, bind throws instead of returning a
 * partial binding.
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

import cn.renravex.machanical.libcommon.widget.PreSufTextView;

import com.prirara.mechanical.R;

public final class OrderDetailExtraInfoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PreSufTextView goodsAmountSum;

  @NonNull
  public final TextView goodsAmountSumLabel;

  @NonNull
  public final RelativeLayout goodsAmountSumLay;

  @NonNull
  public final PreSufTextView totalAmount;

  @NonNull
  public final TextView totalAmountLabel;

  private OrderDetailExtraInfoViewBinding(@NonNull LinearLayout rootView,
      @NonNull PreSufTextView goodsAmountSum, @NonNull TextView goodsAmountSumLabel,
      @NonNull RelativeLayout goodsAmountSumLay, @NonNull PreSufTextView totalAmount,
      @NonNull TextView totalAmountLabel) {
    this.rootView = rootView;
    this.goodsAmountSum = goodsAmountSum;
    this.goodsAmountSumLabel = goodsAmountSumLabel;
    this.goodsAmountSumLay = goodsAmountSumLay;
    this.totalAmount = totalAmount;
    this.totalAmountLabel = totalAmountLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailExtraInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailExtraInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent then only supplies
    // LayoutParams for the root, and inflate returns the layout root itself, which is what bind
    // needs. Passing true would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.order_detail_extra_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailExtraInfoViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching. When a lookup returns null and breaks out
    // of this labeled block, id therefore names the missing view. For example, if total_amount is
    // absent, the total_amount_label lookup never runs and id holds R.id.total_amount.
    missingId: {
      id = R.id.goods_amount_sum;
      PreSufTextView goodsAmountSum = ViewBindings.findChildViewById(rootView, id);
      if (goodsAmountSum == null) {
        break missingId;
      }

      id = R.id.goods_amount_sum_label;
      TextView goodsAmountSumLabel = ViewBindings.findChildViewById(rootView, id);
      if (goodsAmountSumLabel == null) {
        break missingId;
      }

      id = R.id.goods_amount_sum_lay;
      RelativeLayout goodsAmountSumLay = ViewBindings.findChildViewById(rootView, id);
      if (goodsAmountSumLay == null) {
        break missingId;
      }

      id = R.id.total_amount;
      PreSufTextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.total_amount_label;
      TextView totalAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a LinearLayout, even if all
      // five children were found.
      return new OrderDetailExtraInfoViewBinding((LinearLayout) rootView, goodsAmountSum,
          goodsAmountSumLabel, goodsAmountSumLay, totalAmount, totalAmountLabel);
    }
    // The id is turned into its full resource name, such as
    // "com.prirara.mechanical:id/total_amount", so the failure says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
