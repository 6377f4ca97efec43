/*
 * Inflates or wraps the cert_unpaid_dialog layout and exposes its fourteen child views as typed
 * final fields, with the root held as a ConstraintLayout. Both inflate overloads end in bind,
 * which looks up each view by id in a fixed order. It calls the private constructor only when
 * every lookup succeeds. A failed lookup ends in an exception rather than a partly filled binding,
 * so any instance a caller holds has every field set.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class CertUnpaidDialogBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to ConstraintLayout. It is kept private and
   * exposed only through getRoot, as the ViewBinding contract requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView contactPhone;

  @NonNull
  public final TextView contactPhoneLabel;

  @NonNull
  public final TextView depositAmount;

  /**
   * The three guidelines hold no content but are still required, so a layout without any one of
   * them makes bind throw.
   */
  @NonNull
  public final Guideline guideHorizontalTop;

  @NonNull
  public final Guideline guideVerticalBegin;

  @NonNull
  public final Guideline guideVerticalEnd;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView orderNumLabel;

  @NonNull
  public final Button payBtn;

  @NonNull
  public final TextView payStatus;

  @NonNull
  public final TextView submitDatetime;

  @NonNull
  public final TextView submitDatetimeLabel;

  /**
   * Private, so bind is the only way to create an instance; it stores the references as given
   * without checking them.
   */
  private CertUnpaidDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeBtn,
      @NonNull TextView contactPhone, @NonNull TextView contactPhoneLabel,
      @NonNull TextView depositAmount, @NonNull Guideline guideHorizontalTop,
      @NonNull Guideline guideVerticalBegin, @NonNull Guideline guideVerticalEnd,
      @NonNull ImageView icon, @NonNull TextView orderNum, @NonNull TextView orderNumLabel,
      @NonNull Button payBtn, @NonNull TextView payStatus, @NonNull TextView submitDatetime,
      @NonNull TextView submitDatetimeLabel) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.contactPhone = contactPhone;
    this.contactPhoneLabel = contactPhoneLabel;
    this.depositAmount = depositAmount;
    this.guideHorizontalTop = guideHorizontalTop;
    this.guideVerticalBegin = guideVerticalBegin;
    this.guideVerticalEnd = guideVerticalEnd;
    this.icon = icon;
    this.orderNum = orderNum;
    this.orderNumLabel = orderNumLabel;
    this.payBtn = payBtn;
    this.payStatus = payStatus;
    this.submitDatetime = submitDatetime;
    this.submitDatetimeLabel = submitDatetimeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CertUnpaidDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so the layout_
    // attributes on the XML root are dropped; the three-argument form with a parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertUnpaidDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params here. The add happens explicitly below, which keeps the returned root the inflated
    // view rather than the parent.
    View root = inflater.inflate(R.layout.cert_unpaid_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it with no
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertUnpaidDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was not
      // found.
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.contact_phone;
      TextView contactPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactPhone == null) {
        break missingId;
      }

      id = R.id.contact_phone_label;
      TextView contactPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneLabel == null) {
        break missingId;
      }

      id = R.id.deposit_amount;
      TextView depositAmount = ViewBindings.findChildViewById(rootView, id);
      if (depositAmount == null) {
        break missingId;
      }

      id = R.id.guide_horizontal_top;
      Guideline guideHorizontalTop = ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontalTop == null) {
        break missingId;
      }

      id = R.id.guide_vertical_begin;
      Guideline guideVerticalBegin = ViewBindings.findChildViewById(rootView, id);
      if (guideVerticalBegin == null) {
        break missingId;
      }

      id = R.id.guide_vertical_end;
      Guideline guideVerticalEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideVerticalEnd == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.order_num;
      TextView orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.order_num_label;
      TextView orderNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderNumLabel == null) {
        break missingId;
      }

      id = R.id.pay_btn;
      Button payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.pay_status;
      TextView payStatus = ViewBindings.findChildViewById(rootView, id);
      if (payStatus == null) {
        break missingId;
      }

      id = R.id.submit_datetime;
      TextView submitDatetime = ViewBindings.findChildViewById(rootView, id);
      if (submitDatetime == null) {
        break missingId;
      }

      id = R.id.submit_datetime_label;
      TextView submitDatetimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (submitDatetimeLabel == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; bind on any other view type throws
      // ClassCastException here, after all lookups pass.
      return new CertUnpaidDialogBinding((ConstraintLayout) rootView, closeBtn, contactPhone,
          contactPhoneLabel, depositAmount, guideHorizontalTop, guideVerticalBegin,
          guideVerticalEnd, icon, orderNum, orderNumLabel, payBtn, payStatus, submitDatetime,
          submitDatetimeLabel);
    }
    // Reached only through a break, because the block returns otherwise. For example, if pay_btn
    // is absent, id still holds R.id.pay_btn, and the name comes back package-qualified, ending in
    // id/pay_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a resource error, when the layout and this binding
    // disagree on ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
