/*
 * Binds the invoice_special_info_view layout: a CardView root holding eighteen TextViews, which
 * form nine value-and-label pairs for bank, bank account, company address, name and phone,
 * content, head, taxpayer id and type. Callers either call inflate, which builds the view tree and
 * passes its root to bind, or call bind directly with a root that is already inflated. bind looks
 * up every child by ID in a fixed order. It either returns a binding that holds all of them or
 * throws at the first one that is absent. Every field is final and set once, so a binding stays
 * tied to the views found when it was built.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class InvoiceSpecialInfoViewBinding implements ViewBinding {
  /**
   * Holds the same object that bind received, cast to CardView, and is exposed only through
   * getRoot.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The public view fields can be marked non-null because only bind builds an instance, and it
   * does so only after every lookup has returned a view.
   */
  @NonNull
  public final TextView invoiceAccountBank;

  @NonNull
  public final TextView invoiceAccountBankAccount;

  @NonNull
  public final TextView invoiceAccountBankAccountLabel;

  @NonNull
  public final TextView invoiceAccountBankLabel;

  @NonNull
  public final TextView invoiceCompanyAddress;

  @NonNull
  public final TextView invoiceCompanyAddressLabel;

  @NonNull
  public final TextView invoiceCompanyName;

  @NonNull
  public final TextView invoiceCompanyNameLabel;

  @NonNull
  public final TextView invoiceCompanyPhone;

  @NonNull
  public final TextView invoiceCompanyPhoneLabel;

  @NonNull
  public final TextView invoiceContent;

  @NonNull
  public final TextView invoiceContentLabel;

  @NonNull
  public final TextView invoiceHead;

  @NonNull
  public final TextView invoiceHeadLabel;

  @NonNull
  public final TextView invoiceTaxpayerId;

  @NonNull
  public final TextView invoiceTaxpayerIdLabel;

  @NonNull
  public final TextView invoiceType;

  @NonNull
  public final TextView invoiceTypeLabel;

  /**
   * The constructor is private, so the non-null promise on every field depends on the checks in
   * bind. The argument order must match the order used in the constructor call in bind.
   */
  private InvoiceSpecialInfoViewBinding(@NonNull CardView rootView,
      @NonNull TextView invoiceAccountBank, @NonNull TextView invoiceAccountBankAccount,
      @NonNull TextView invoiceAccountBankAccountLabel, @NonNull TextView invoiceAccountBankLabel,
      @NonNull TextView invoiceCompanyAddress, @NonNull TextView invoiceCompanyAddressLabel,
      @NonNull TextView invoiceCompanyName, @NonNull TextView invoiceCompanyNameLabel,
      @NonNull TextView invoiceCompanyPhone, @NonNull TextView invoiceCompanyPhoneLabel,
      @NonNull TextView invoiceContent, @NonNull TextView invoiceContentLabel,
      @NonNull TextView invoiceHead, @NonNull TextView invoiceHeadLabel,
      @NonNull TextView invoiceTaxpayerId, @NonNull TextView invoiceTaxpayerIdLabel,
      @NonNull TextView invoiceType, @NonNull TextView invoiceTypeLabel) {
    this.rootView = rootView;
    this.invoiceAccountBank = invoiceAccountBank;
    this.invoiceAccountBankAccount = invoiceAccountBankAccount;
    this.invoiceAccountBankAccountLabel = invoiceAccountBankAccountLabel;
    this.invoiceAccountBankLabel = invoiceAccountBankLabel;
    this.invoiceCompanyAddress = invoiceCompanyAddress;
    this.invoiceCompanyAddressLabel = invoiceCompanyAddressLabel;
    this.invoiceCompanyName = invoiceCompanyName;
    this.invoiceCompanyNameLabel = invoiceCompanyNameLabel;
    this.invoiceCompanyPhone = invoiceCompanyPhone;
    this.invoiceCompanyPhoneLabel = invoiceCompanyPhoneLabel;
    this.invoiceContent = invoiceContent;
    this.invoiceContentLabel = invoiceContentLabel;
    this.invoiceHead = invoiceHead;
    this.invoiceHeadLabel = invoiceHeadLabel;
    this.invoiceTaxpayerId = invoiceTaxpayerId;
    this.invoiceTaxpayerIdLabel = invoiceTaxpayerIdLabel;
    this.invoiceType = invoiceType;
    this.invoiceTypeLabel = invoiceTypeLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceSpecialInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot resolve the root's layout_* attributes against a
    // container, and the result stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceSpecialInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but attach is false so
    // inflate returns the layout root itself, not the parent; bind needs that root.
    View root = inflater.inflate(R.layout.invoice_special_info_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceSpecialInfoViewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID of the lookup that failed,
    // and the error message is built from it.
    int id;
    // Every failed lookup breaks out of this block and skips the return. Code after the block runs
    // only on failure. If invoice_head and invoice_type were both missing, the checks run in order
    // and the error would name invoice_head, the first one reached.
    missingId: {
      id = R.id.invoice_account_bank;
      TextView invoiceAccountBank = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAccountBank == null) {
        break missingId;
      }

      id = R.id.invoice_account_bank_account;
      TextView invoiceAccountBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAccountBankAccount == null) {
        break missingId;
      }

      id = R.id.invoice_account_bank_account_label;
      TextView invoiceAccountBankAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAccountBankAccountLabel == null) {
        break missingId;
      }

      id = R.id.invoice_account_bank_label;
      TextView invoiceAccountBankLabel = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAccountBankLabel == null) {
        break missingId;
      }

      id = R.id.invoice_company_address;
      TextView invoiceCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCompanyAddress == null) {
        break missingId;
      }

      id = R.id.invoice_company_address_label;
      TextView invoiceCompanyAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCompanyAddressLabel == null) {
        break missingId;
      }

      id = R.id.invoice_company_name;
      TextView invoiceCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCompanyName == null) {
        break missingId;
      }

      id = R.id.invoice_company_name_label;
      TextView invoiceCompanyNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCompanyNameLabel == null) {
        break missingId;
      }

      id = R.id.invoice_company_phone;
      TextView invoiceCompanyPhone = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCompanyPhone == null) {
        break missingId;
      }

      id = R.id.invoice_company_phone_label;
      TextView invoiceCompanyPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCompanyPhoneLabel == null) {
        break missingId;
      }

      id = R.id.invoice_content;
      TextView invoiceContent = ViewBindings.findChildViewById(rootView, id);
      if (invoiceContent == null) {
        break missingId;
      }

      id = R.id.invoice_content_label;
      TextView invoiceContentLabel = ViewBindings.findChildViewById(rootView, id);
      if (invoiceContentLabel == null) {
        break missingId;
      }

      id = R.id.invoice_head;
      TextView invoiceHead = ViewBindings.findChildViewById(rootView, id);
      if (invoiceHead == null) {
        break missingId;
      }

      id = R.id.invoice_head_label;
      TextView invoiceHeadLabel = ViewBindings.findChildViewById(rootView, id);
      if (invoiceHeadLabel == null) {
        break missingId;
      }

      id = R.id.invoice_taxpayer_id;
      TextView invoiceTaxpayerId = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTaxpayerId == null) {
        break missingId;
      }

      id = R.id.invoice_taxpayer_id_label;
      TextView invoiceTaxpayerIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTaxpayerIdLabel == null) {
        break missingId;
      }

      id = R.id.invoice_type;
      TextView invoiceType = ViewBindings.findChildViewById(rootView, id);
      if (invoiceType == null) {
        break missingId;
      }

      id = R.id.invoice_type_label;
      TextView invoiceTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTypeLabel == null) {
        break missingId;
      }

      // The root is cast only after all eighteen lookups succeed. A root that has every child but
      // is not a CardView therefore ends in a ClassCastException, not the missing-view exception
      // below.
      return new InvoiceSpecialInfoViewBinding((CardView) rootView, invoiceAccountBank, invoiceAccountBankAccount, invoiceAccountBankAccountLabel, invoiceAccountBankLabel, invoiceCompanyAddress, invoiceCompanyAddressLabel, invoiceCompanyName, invoiceCompanyNameLabel, invoiceCompanyPhone, invoiceCompanyPhoneLabel, invoiceContent, invoiceContentLabel, invoiceHead, invoiceHeadLabel, invoiceTaxpayerId, invoiceTaxpayerIdLabel, invoiceType, invoiceTypeLabel);
    }
    // The name comes back as package:type/entry, e.g. com.prirara.mechanical:id/invoice_head, which
    // is easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, not a custom one, so callers that catch it
    // cannot tell a missing view apart from other null failures except by the message prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
