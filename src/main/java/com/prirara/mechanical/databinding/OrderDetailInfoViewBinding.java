/*
 * Binds sixteen views of the order_detail_info_view layout to public final fields under a
 * LinearLayout root: eleven TextViews and five RelativeLayouts. The inflate overloads build the
 * view tree from that layout and hand its root to bind, and bind may also be called directly on a
 * root inflated elsewhere. bind resolves the ids one at a time, in alphabetical order of their
 * names, and constructs the binding only after all sixteen are found, so no field is ever null.
 * The binding holds no other state and changes none of the views it references.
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

public final class OrderDetailInfoViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain TextView; the binding itself registers no listener on it.
   */
  @NonNull
  public final TextView copyOrderNumberBtn;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView createTimeLabel;

  @NonNull
  public final RelativeLayout createTimeLay;

  @NonNull
  public final TextView dealNumber;

  @NonNull
  public final TextView dealNumberLabel;

  @NonNull
  public final RelativeLayout dealNumberLay;

  @NonNull
  public final RelativeLayout orderNoLay;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderNumberLabel;

  @NonNull
  public final TextView orderRemark;

  @NonNull
  public final TextView orderRemarkLabel;

  @NonNull
  public final RelativeLayout orderRemarkLay;

  @NonNull
  public final TextView paymentTime;

  @NonNull
  public final TextView paymentTimeLabel;

  @NonNull
  public final RelativeLayout paymentTimeLay;

  /**
   * Private, so every instance comes from bind, which guarantees that each argument is non-null
   * and was found under rootView.
   */
  private OrderDetailInfoViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView copyOrderNumberBtn, @NonNull TextView createTime,
      @NonNull TextView createTimeLabel, @NonNull RelativeLayout createTimeLay,
      @NonNull TextView dealNumber, @NonNull TextView dealNumberLabel,
      @NonNull RelativeLayout dealNumberLay, @NonNull RelativeLayout orderNoLay,
      @NonNull TextView orderNumber, @NonNull TextView orderNumberLabel,
      @NonNull TextView orderRemark, @NonNull TextView orderRemarkLabel,
      @NonNull RelativeLayout orderRemarkLay, @NonNull TextView paymentTime,
      @NonNull TextView paymentTimeLabel, @NonNull RelativeLayout paymentTimeLay) {
    this.rootView = rootView;
    this.copyOrderNumberBtn = copyOrderNumberBtn;
    this.createTime = createTime;
    this.createTimeLabel = createTimeLabel;
    this.createTimeLay = createTimeLay;
    this.dealNumber = dealNumber;
    this.dealNumberLabel = dealNumberLabel;
    this.dealNumberLay = dealNumberLay;
    this.orderNoLay = orderNoLay;
    this.orderNumber = orderNumber;
    this.orderNumberLabel = orderNumberLabel;
    this.orderRemark = orderRemark;
    this.orderRemarkLabel = orderRemarkLabel;
    this.orderRemarkLay = orderRemarkLay;
    this.paymentTime = paymentTime;
    this.paymentTimeLabel = paymentTimeLabel;
    this.paymentTimeLay = paymentTimeLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root takes no LayoutParams from a container and is not attached, so
    // the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_detail_info_view, parent, false);
    // attachToParent true requires a non-null parent; with a null parent the addView call below
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailInfoViewBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup jumps past the return to the throw below and skips every later
    // lookup, so only one missing view is reported. For example, if deal_number and payment_time
    // are both absent, id ends as R.id.deal_number because that lookup comes first.
    missingId: {
      id = R.id.copy_order_number_btn;
      // findChildViewById searches the views below rootView, not rootView itself, so these ids
      // must belong to descendants of the root.
      TextView copyOrderNumberBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyOrderNumberBtn == null) {
        break missingId;
      }

      id = R.id.create_time;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.create_time_label;
      TextView createTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (createTimeLabel == null) {
        break missingId;
      }

      id = R.id.create_time_lay;
      RelativeLayout createTimeLay = ViewBindings.findChildViewById(rootView, id);
      if (createTimeLay == null) {
        break missingId;
      }

      id = R.id.deal_number;
      TextView dealNumber = ViewBindings.findChildViewById(rootView, id);
      if (dealNumber == null) {
        break missingId;
      }

      id = R.id.deal_number_label;
      TextView dealNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (dealNumberLabel == null) {
        break missingId;
      }

      id = R.id.deal_number_lay;
      RelativeLayout dealNumberLay = ViewBindings.findChildViewById(rootView, id);
      if (dealNumberLay == null) {
        break missingId;
      }

      id = R.id.order_no_lay;
      RelativeLayout orderNoLay = ViewBindings.findChildViewById(rootView, id);
      if (orderNoLay == null) {
        break missingId;
      }

      id = R.id.order_number;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.order_number_label;
      TextView orderNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberLabel == null) {
        break missingId;
      }

      id = R.id.order_remark;
      TextView orderRemark = ViewBindings.findChildViewById(rootView, id);
      if (orderRemark == null) {
        break missingId;
      }

      id = R.id.order_remark_label;
      TextView orderRemarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderRemarkLabel == null) {
        break missingId;
      }

      id = R.id.order_remark_lay;
      RelativeLayout orderRemarkLay = ViewBindings.findChildViewById(rootView, id);
      if (orderRemarkLay == null) {
        break missingId;
      }

      id = R.id.payment_time;
      TextView paymentTime = ViewBindings.findChildViewById(rootView, id);
      if (paymentTime == null) {
        break missingId;
      }

      id = R.id.payment_time_label;
      TextView paymentTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentTimeLabel == null) {
        break missingId;
      }

      id = R.id.payment_time_lay;
      RelativeLayout paymentTimeLay = ViewBindings.findChildViewById(rootView, id);
      if (paymentTimeLay == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Many of them share the TextView or
      // RelativeLayout type, so swapping two would still compile but bind the wrong view to a
      // field.
      return new OrderDetailInfoViewBinding((LinearLayout) rootView, copyOrderNumberBtn, createTime,
          createTimeLabel, createTimeLay, dealNumber, dealNumberLabel, dealNumberLay, orderNoLay,
          orderNumber, orderNumberLabel, orderRemark, orderRemarkLabel, orderRemarkLay, paymentTime,
          paymentTimeLabel, paymentTimeLay);
    }
    // getResourceName yields "package:type/entry", for example
    // "com.prirara.mechanical:id/order_remark".
    String missingId = rootView.getResources().getResourceName(id);
    // Reaching this line means a required view is absent. The failure is reported as an exception
    // rather than by leaving a field null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
