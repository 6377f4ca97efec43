/*
 * Binds the invoice_normal_company_info_view layout, a CardView holding ten TextViews: five
 * values, each with its label, for company name, content, head, taxpayer ID and type. inflate
 * creates the layout and hands the root to bind. bind looks up the ten views in order and throws
 * as soon as one is missing; otherwise it builds the binding, whose public fields callers write
 * into.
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

public final class InvoiceNormalCompanyInfoViewBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to CardView only after all ten lookups succeed. Any
   * other root type fails with a ClassCastException at that point.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each value view is paired with a Label view. The value fields and their labels are all plain
   * TextViews, so the layout decides which is which.
   */
  @NonNull
  public final TextView invoiceCompanyName;

  @NonNull
  public final TextView invoiceCompanyNameLabel;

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
   * Private, so only bind creates instances, and only after every argument was found non-null.
   */
  private InvoiceNormalCompanyInfoViewBinding(@NonNull CardView rootView,
      @NonNull TextView invoiceCompanyName, @NonNull TextView invoiceCompanyNameLabel,
      @NonNull TextView invoiceContent, @NonNull TextView invoiceContentLabel,
      @NonNull TextView invoiceHead, @NonNull TextView invoiceHeadLabel,
      @NonNull TextView invoiceTaxpayerId, @NonNull TextView invoiceTaxpayerIdLabel,
      @NonNull TextView invoiceType, @NonNull TextView invoiceTypeLabel) {
    this.rootView = rootView;
    this.invoiceCompanyName = invoiceCompanyName;
    this.invoiceCompanyNameLabel = invoiceCompanyNameLabel;
    this.invoiceContent = invoiceContent;
    this.invoiceContentLabel = invoiceContentLabel;
    this.invoiceHead = invoiceHead;
    this.invoiceHeadLabel = invoiceHeadLabel;
    this.invoiceTaxpayerId = invoiceTaxpayerId;
    this.invoiceTaxpayerIdLabel = invoiceTaxpayerIdLabel;
    this.invoiceType = invoiceType;
    this.invoiceTypeLabel = invoiceTypeLabel;
  }

  /**
   * Returns the same CardView that bind received, typed as CardView rather than View.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root carries no parent layout params and is not attached.
   */
  @NonNull
  public static InvoiceNormalCompanyInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceNormalCompanyInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes this call return the layout root rather than the parent, which is
    // what bind must search. A non-null parent still supplies layout params. Attaching with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.invoice_normal_company_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceNormalCompanyInfoViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block, jumping past the return to the throw below with id
    // naming the missing view.
    missingId: {
      // The order is fixed, and the first miss ends the search. For example, if invoice_head is
      // absent, the four content and company name views pass, id becomes R.id.invoice_head, and
      // the later five views are never checked.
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

      // Reached only when all ten views were found.
      return new InvoiceNormalCompanyInfoViewBinding((CardView) rootView, invoiceCompanyName,
          invoiceCompanyNameLabel, invoiceContent, invoiceContentLabel, invoiceHead,
          invoiceHeadLabel, invoiceTaxpayerId, invoiceTaxpayerIdLabel, invoiceType,
          invoiceTypeLabel);
    }
    // Converts the ID to its full resource name for the message. An ID unknown to the resources
    // makes this throw NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
