/*
 * Wraps the invoice detail layout, exposing a header, a Space placeholder and seven value/label
 * TextView pairs. The pairs cover the invoice receiver's address, name and phone, the invoice
 * status, and the order's creation time, number and status. inflate loads
 * R.layout.shop_activity_invoice_detail and passes the root to bind. bind looks up sixteen
 * children one by one and throws on the first missing id. The root LinearLayout is stored twice:
 * once privately for getRoot and once as a public field.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.HeadView;

import com.prirara.mechanical.R;

public final class ShopActivityInvoiceDetailBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind passes the same view here and to the public rootView
   * field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final HeadView headView;

  /**
   * A Space draws nothing, but it is looked up and required like the other children, so removing
   * its id from the layout makes bind throw.
   */
  @NonNull
  public final Space infoViewPlaceholder;

  /**
   * Each value field is paired with a Label field. Both members of a pair are required, so the
   * layout must keep both ids.
   */
  @NonNull
  public final TextView invoiceReceiverAddress;

  @NonNull
  public final TextView invoiceReceiverAddressLabel;

  @NonNull
  public final TextView invoiceReceiverName;

  @NonNull
  public final TextView invoiceReceiverNameLabel;

  @NonNull
  public final TextView invoiceReceiverPhone;

  @NonNull
  public final TextView invoiceReceiverPhoneLabel;

  @NonNull
  public final TextView invoiceStatus;

  @NonNull
  public final TextView invoiceStatusLabel;

  @NonNull
  public final TextView orderCreateTime;

  @NonNull
  public final TextView orderCreateTimeLabel;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderNumberLabel;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderStatusLabel;

  /**
   * Public handle on the root, the same object as rootView_ when built by bind, so callers can
   * reach the root without getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The first LinearLayout argument fills the private root and the last fills the public one; bind
   * passes the same view for both.
   */
  private ShopActivityInvoiceDetailBinding(@NonNull LinearLayout rootView_,
      @NonNull HeadView headView, @NonNull Space infoViewPlaceholder,
      @NonNull TextView invoiceReceiverAddress, @NonNull TextView invoiceReceiverAddressLabel,
      @NonNull TextView invoiceReceiverName, @NonNull TextView invoiceReceiverNameLabel,
      @NonNull TextView invoiceReceiverPhone, @NonNull TextView invoiceReceiverPhoneLabel,
      @NonNull TextView invoiceStatus, @NonNull TextView invoiceStatusLabel,
      @NonNull TextView orderCreateTime, @NonNull TextView orderCreateTimeLabel,
      @NonNull TextView orderNumber, @NonNull TextView orderNumberLabel,
      @NonNull TextView orderStatus, @NonNull TextView orderStatusLabel,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.headView = headView;
    this.infoViewPlaceholder = infoViewPlaceholder;
    this.invoiceReceiverAddress = invoiceReceiverAddress;
    this.invoiceReceiverAddressLabel = invoiceReceiverAddressLabel;
    this.invoiceReceiverName = invoiceReceiverName;
    this.invoiceReceiverNameLabel = invoiceReceiverNameLabel;
    this.invoiceReceiverPhone = invoiceReceiverPhone;
    this.invoiceReceiverPhoneLabel = invoiceReceiverPhoneLabel;
    this.invoiceStatus = invoiceStatus;
    this.invoiceStatusLabel = invoiceStatusLabel;
    this.orderCreateTime = orderCreateTime;
    this.orderCreateTimeLabel = orderCreateTimeLabel;
    this.orderNumber = orderNumber;
    this.orderNumberLabel = orderNumberLabel;
    this.orderStatus = orderStatus;
    this.orderStatusLabel = orderStatusLabel;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ShopActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so the view is added only by the branch below; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.shop_activity_invoice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopActivityInvoiceDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The sixteen lookups run in field order and the first null jumps to the throw. So with both
    // order_number and order_status absent, the message names order_number.
    missingId: {
      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.info_view_placeholder;
      Space infoViewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (infoViewPlaceholder == null) {
        break missingId;
      }

      // Each value view is checked before its label, so a layout missing both
      // invoice_receiver_address and its label reports the value id.
      id = R.id.invoice_receiver_address;
      TextView invoiceReceiverAddress = ViewBindings.findChildViewById(rootView, id);
      if (invoiceReceiverAddress == null) {
        break missingId;
      }

      // Labels are required too, so a layout without this label fails even when the value view
      // exists.
      id = R.id.invoice_receiver_address_label;
      TextView invoiceReceiverAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (invoiceReceiverAddressLabel == null) {
        break missingId;
      }

      id = R.id.invoice_receiver_name;
      TextView invoiceReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (invoiceReceiverName == null) {
        break missingId;
      }

      id = R.id.invoice_receiver_name_label;
      TextView invoiceReceiverNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (invoiceReceiverNameLabel == null) {
        break missingId;
      }

      id = R.id.invoice_receiver_phone;
      TextView invoiceReceiverPhone = ViewBindings.findChildViewById(rootView, id);
      if (invoiceReceiverPhone == null) {
        break missingId;
      }

      id = R.id.invoice_receiver_phone_label;
      TextView invoiceReceiverPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (invoiceReceiverPhoneLabel == null) {
        break missingId;
      }

      id = R.id.invoice_status;
      TextView invoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (invoiceStatus == null) {
        break missingId;
      }

      id = R.id.invoice_status_label;
      TextView invoiceStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (invoiceStatusLabel == null) {
        break missingId;
      }

      id = R.id.order_create_time;
      TextView orderCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (orderCreateTime == null) {
        break missingId;
      }

      id = R.id.order_create_time_label;
      TextView orderCreateTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderCreateTimeLabel == null) {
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

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.order_status_label;
      TextView orderStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusLabel == null) {
        break missingId;
      }

      // Same view as rootView, cast again for the public root field; a root that is not a
      // LinearLayout throws ClassCastException at this cast, before construction.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // The first argument fills rootView_ and rootLayout fills the public rootView, so both root
      // fields refer to one object.
      return new ShopActivityInvoiceDetailBinding((LinearLayout) rootView, headView,
          infoViewPlaceholder, invoiceReceiverAddress, invoiceReceiverAddressLabel,
          invoiceReceiverName, invoiceReceiverNameLabel, invoiceReceiverPhone,
          invoiceReceiverPhoneLabel, invoiceStatus, invoiceStatusLabel, orderCreateTime,
          orderCreateTimeLabel, orderNumber, orderNumberLabel, orderStatus, orderStatusLabel,
          rootLayout);
    }
    // id names the lookup that failed; getResourceName turns it into package:id/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
