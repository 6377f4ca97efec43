/*
 * Binds the invoice_yes_normal_company layout. Its LinearLayout root holds two EditText inputs,
 * company name and taxpayer id, each with a TextView label. inflate builds the tree and hands the
 * root to bind. bind checks the four children by ID, in order, and throws naming the first one
 * missing. The root is exposed twice, through getRoot and through invoiceNormalCompanyRoot, and
 * both refer to the same object.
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

import com.prirara.mechanical.R;

public final class InvoiceYesNormalCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText invoiceCompanyName;

  @NonNull
  public final TextView invoiceCompanyNameLabel;

  /**
   * This is the same LinearLayout as rootView. bind fills it by casting the root, not by an ID
   * lookup, so it can never be missing.
   */
  @NonNull
  public final LinearLayout invoiceNormalCompanyRoot;

  @NonNull
  public final EditText invoiceTaxpayerId;

  @NonNull
  public final TextView invoiceTaxpayerIdLabel;

  private InvoiceYesNormalCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText invoiceCompanyName, @NonNull TextView invoiceCompanyNameLabel,
      @NonNull LinearLayout invoiceNormalCompanyRoot, @NonNull EditText invoiceTaxpayerId,
      @NonNull TextView invoiceTaxpayerIdLabel) {
    this.rootView = rootView;
    this.invoiceCompanyName = invoiceCompanyName;
    this.invoiceCompanyNameLabel = invoiceCompanyNameLabel;
    this.invoiceNormalCompanyRoot = invoiceNormalCompanyRoot;
    this.invoiceTaxpayerId = invoiceTaxpayerId;
    this.invoiceTaxpayerIdLabel = invoiceTaxpayerIdLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceYesNormalCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceYesNormalCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root that bind expects.
    // Attaching, when asked, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.invoice_yes_normal_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceYesNormalCompanyBinding bind(@NonNull View rootView) {
    int id;
    // Holds the ID of the current lookup, so after a break the error names the child that failed.
    // For example, if only invoice_taxpayer_id_label is absent, the first three checks pass and
    // the message names that ID.
    missingId: {
      id = R.id.invoice_company_name;
      EditText invoiceCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCompanyName == null) {
        break missingId;
      }

      id = R.id.invoice_company_name_label;
      TextView invoiceCompanyNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCompanyNameLabel == null) {
        break missingId;
      }

      // The cast runs after the first two lookups. A root that is not a LinearLayout fails here
      // with ClassCastException, but only if those two children were found first.
      LinearLayout invoiceNormalCompanyRoot = (LinearLayout) rootView;

      id = R.id.invoice_taxpayer_id;
      EditText invoiceTaxpayerId = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTaxpayerId == null) {
        break missingId;
      }

      id = R.id.invoice_taxpayer_id_label;
      TextView invoiceTaxpayerIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTaxpayerIdLabel == null) {
        break missingId;
      }

      return new InvoiceYesNormalCompanyBinding((LinearLayout) rootView, invoiceCompanyName, invoiceCompanyNameLabel, invoiceNormalCompanyRoot, invoiceTaxpayerId, invoiceTaxpayerIdLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, when the block above did not return; the resource name is
    // looked up from the ID left in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
