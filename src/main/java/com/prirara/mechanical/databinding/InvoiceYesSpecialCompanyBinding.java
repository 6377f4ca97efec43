/*
 * Binds the invoice_yes_special_company layout. Its LinearLayout root holds six inputs, bank, bank
 * account, company address, company name, phone and taxpayer id, each with a TextView label. The
 * phone input is a PhoneEditText and the rest are EditText. inflate builds the tree and passes its
 * root to bind. bind checks the twelve children by ID in a fixed order and throws naming the first
 * one absent. The root is exposed through both getRoot and invoiceSpecialCompanyRoot, which are
 * the same object.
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

import cn.renravex.machanical.libcommon.widget.PhoneEditText;

import com.prirara.mechanical.R;

public final class InvoiceYesSpecialCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText invoiceAccountBank;

  @NonNull
  public final EditText invoiceAccountBankAccount;

  @NonNull
  public final TextView invoiceAccountBankAccountLabel;

  @NonNull
  public final TextView invoiceAccountBankLabel;

  @NonNull
  public final EditText invoiceCompanyAddress;

  @NonNull
  public final TextView invoiceCompanyAddressLabel;

  @NonNull
  public final TextView invoiceCompanyNameLabel;

  /**
   * Typed as PhoneEditText rather than EditText, so callers can use that widget's own methods
   * without a cast.
   */
  @NonNull
  public final PhoneEditText invoiceCompanyPhone;

  @NonNull
  public final TextView invoiceCompanyPhoneLabel;

  /**
   * Filled from invoice_company_special_name, not invoice_company_name, although its label uses
   * the shared invoice_company_name_label ID.
   */
  @NonNull
  public final EditText invoiceCompanySpecialName;

  @NonNull
  public final LinearLayout invoiceSpecialCompanyRoot;

  @NonNull
  public final TextView invoiceTaxpayerIdLabel;

  /**
   * Filled from invoice_taxpayer_special_id, while its label is looked up as
   * invoice_taxpayer_id_label.
   */
  @NonNull
  public final EditText invoiceTaxpayerSpecialId;

  private InvoiceYesSpecialCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText invoiceAccountBank, @NonNull EditText invoiceAccountBankAccount,
      @NonNull TextView invoiceAccountBankAccountLabel, @NonNull TextView invoiceAccountBankLabel,
      @NonNull EditText invoiceCompanyAddress, @NonNull TextView invoiceCompanyAddressLabel,
      @NonNull TextView invoiceCompanyNameLabel, @NonNull PhoneEditText invoiceCompanyPhone,
      @NonNull TextView invoiceCompanyPhoneLabel, @NonNull EditText invoiceCompanySpecialName,
      @NonNull LinearLayout invoiceSpecialCompanyRoot, @NonNull TextView invoiceTaxpayerIdLabel,
      @NonNull EditText invoiceTaxpayerSpecialId) {
    this.rootView = rootView;
    this.invoiceAccountBank = invoiceAccountBank;
    this.invoiceAccountBankAccount = invoiceAccountBankAccount;
    this.invoiceAccountBankAccountLabel = invoiceAccountBankAccountLabel;
    this.invoiceAccountBankLabel = invoiceAccountBankLabel;
    this.invoiceCompanyAddress = invoiceCompanyAddress;
    this.invoiceCompanyAddressLabel = invoiceCompanyAddressLabel;
    this.invoiceCompanyNameLabel = invoiceCompanyNameLabel;
    this.invoiceCompanyPhone = invoiceCompanyPhone;
    this.invoiceCompanyPhoneLabel = invoiceCompanyPhoneLabel;
    this.invoiceCompanySpecialName = invoiceCompanySpecialName;
    this.invoiceSpecialCompanyRoot = invoiceSpecialCompanyRoot;
    this.invoiceTaxpayerIdLabel = invoiceTaxpayerIdLabel;
    this.invoiceTaxpayerSpecialId = invoiceTaxpayerSpecialId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceYesSpecialCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceYesSpecialCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root for bind. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.invoice_yes_special_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceYesSpecialCompanyBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding its ID. The checks run in the order of the
    // statements below, so if several children are missing, the first one in this order is the one
    // reported.
    missingId: {
      id = R.id.invoice_account_bank;
      EditText invoiceAccountBank = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAccountBank == null) {
        break missingId;
      }

      id = R.id.invoice_account_bank_account;
      EditText invoiceAccountBankAccount = ViewBindings.findChildViewById(rootView, id);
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
      EditText invoiceCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCompanyAddress == null) {
        break missingId;
      }

      id = R.id.invoice_company_address_label;
      TextView invoiceCompanyAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCompanyAddressLabel == null) {
        break missingId;
      }

      id = R.id.invoice_company_name_label;
      TextView invoiceCompanyNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCompanyNameLabel == null) {
        break missingId;
      }

      id = R.id.invoice_company_phone;
      // findChildViewById is generic, so the assignment casts the result. A view with this ID that
      // is not a PhoneEditText fails with ClassCastException, not the missing-view exception.
      PhoneEditText invoiceCompanyPhone = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCompanyPhone == null) {
        break missingId;
      }

      id = R.id.invoice_company_phone_label;
      TextView invoiceCompanyPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCompanyPhoneLabel == null) {
        break missingId;
      }

      id = R.id.invoice_company_special_name;
      EditText invoiceCompanySpecialName = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCompanySpecialName == null) {
        break missingId;
      }

      // The root is cast, not looked up. Because this comes after ten lookups, a wrong root type
      // is found only once those children are all present.
      LinearLayout invoiceSpecialCompanyRoot = (LinearLayout) rootView;

      id = R.id.invoice_taxpayer_id_label;
      TextView invoiceTaxpayerIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTaxpayerIdLabel == null) {
        break missingId;
      }

      id = R.id.invoice_taxpayer_special_id;
      EditText invoiceTaxpayerSpecialId = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTaxpayerSpecialId == null) {
        break missingId;
      }

      // The argument order must match the private constructor, where invoiceSpecialCompanyRoot
      // sits between the special name and the taxpayer label.
      return new InvoiceYesSpecialCompanyBinding((LinearLayout) rootView, invoiceAccountBank, invoiceAccountBankAccount, invoiceAccountBankAccountLabel, invoiceAccountBankLabel, invoiceCompanyAddress, invoiceCompanyAddressLabel, invoiceCompanyNameLabel, invoiceCompanyPhone, invoiceCompanyPhoneLabel, invoiceCompanySpecialName, invoiceSpecialCompanyRoot, invoiceTaxpayerIdLabel, invoiceTaxpayerSpecialId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only when the block breaks. The message is the fixed prefix followed by the resource
    // name of the ID left in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
