/*
 * Binds the children of the cert_have_paid_dialog layout to typed final fields, so callers use
 * fields instead of looking views up by id. Both inflate overloads turn the layout into a view
 * tree and pass its root to bind. Bind looks up all seventeen children in a fixed order and calls
 * the private constructor only when every lookup has succeeded. The binding only holds references:
 * it sets no text, listeners or state on any view. A layout that lacks any required id makes bind
 * throw rather than return a partly filled binding.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class CertHavePaidDialogBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and handed out only through getRoot; it is typed
   * ConstraintLayout because bind casts the root to that type.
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
   * Guidelines are required like every other child, so deleting one from the layout makes bind
   * throw even though it is only a positioning aid.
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
  public final TextView modeOfPayment;

  @NonNull
  public final TextView modeOfPaymentLabel;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView orderNumLabel;

  @NonNull
  public final TextView paidDatetime;

  @NonNull
  public final TextView paidDatetimeLabel;

  @NonNull
  public final TextView payStatus;

  @NonNull
  public final TextView submitDatetime;

  @NonNull
  public final TextView submitDatetimeLabel;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * each argument is stored unchanged in the field of the same name.
   */
  private CertHavePaidDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeBtn,
      @NonNull TextView contactPhone, @NonNull TextView contactPhoneLabel,
      @NonNull TextView depositAmount, @NonNull Guideline guideHorizontalTop,
      @NonNull Guideline guideVerticalBegin, @NonNull Guideline guideVerticalEnd,
      @NonNull ImageView icon, @NonNull TextView modeOfPayment,
      @NonNull TextView modeOfPaymentLabel, @NonNull TextView orderNum,
      @NonNull TextView orderNumLabel, @NonNull TextView paidDatetime,
      @NonNull TextView paidDatetimeLabel, @NonNull TextView payStatus,
      @NonNull TextView submitDatetime, @NonNull TextView submitDatetimeLabel) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.contactPhone = contactPhone;
    this.contactPhoneLabel = contactPhoneLabel;
    this.depositAmount = depositAmount;
    this.guideHorizontalTop = guideHorizontalTop;
    this.guideVerticalBegin = guideVerticalBegin;
    this.guideVerticalEnd = guideVerticalEnd;
    this.icon = icon;
    this.modeOfPayment = modeOfPayment;
    this.modeOfPaymentLabel = modeOfPaymentLabel;
    this.orderNum = orderNum;
    this.orderNumLabel = orderNumLabel;
    this.paidDatetime = paidDatetime;
    this.paidDatetimeLabel = paidDatetimeLabel;
    this.payStatus = payStatus;
    this.submitDatetime = submitDatetime;
    this.submitDatetimeLabel = submitDatetimeLabel;
  }

  /**
   * Returns the root captured by bind; repeated calls return the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout_ attributes on the layout's root element have no parent to
   * produce layout params from, and the caller must place the root itself.
   */
  @NonNull
  public static CertHavePaidDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so it can build matching layout params for the root;
   * attaching happens here, afterwards. When attachToParent is true the parent must be non-null,
   * because addView is called on it directly.
   */
  @NonNull
  public static CertHavePaidDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent, and that root is what bind searches and casts.
    View root = inflater.inflate(R.layout.cert_have_paid_dialog, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs, so if a child is missing it is still attached to
      // parent when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree that has already been inflated, as long as its root is a ConstraintLayout and
   * it holds views with all seventeen ids; each result is assigned to a local of the field's exact
   * type.
   */
  @NonNull
  public static CertHavePaidDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first null. For example, if both paid_datetime
    // and pay_status were absent, id would hold R.id.paid_datetime when the block exits, and the
    // later lookups would never run.
    missingId: {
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

      id = R.id.mode_of_payment;
      TextView modeOfPayment = ViewBindings.findChildViewById(rootView, id);
      if (modeOfPayment == null) {
        break missingId;
      }

      id = R.id.mode_of_payment_label;
      TextView modeOfPaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (modeOfPaymentLabel == null) {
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

      id = R.id.paid_datetime;
      TextView paidDatetime = ViewBindings.findChildViewById(rootView, id);
      if (paidDatetime == null) {
        break missingId;
      }

      id = R.id.paid_datetime_label;
      TextView paidDatetimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (paidDatetimeLabel == null) {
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

      // The cast requires the layout's root element to be a ConstraintLayout; any other root
      // throws ClassCastException here, after every lookup has passed.
      return new CertHavePaidDialogBinding((ConstraintLayout) rootView, closeBtn, contactPhone,
          contactPhoneLabel, depositAmount, guideHorizontalTop, guideVerticalBegin,
          guideVerticalEnd, icon, modeOfPayment, modeOfPaymentLabel, orderNum, orderNumLabel,
          paidDatetime, paidDatetimeLabel, payStatus, submitDatetime, submitDatetimeLabel);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, for example
    // ending in id/close_btn, so the message names the child that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException rather than a null return, so a caller that
    // must survive a mismatched layout has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
