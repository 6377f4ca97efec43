/*
 * Binds the invoice_normal_personal_info_view layout, a CardView with eight TextViews: content,
 * head, personal name and type, each with its label. It uses the same content, head and type ID
 * constants as InvoiceNormalCompanyInfoViewBinding, but has no company name or taxpayer ID views
 * and adds the personal name pair. inflate creates the layout and passes its root to bind. bind
 * finds the eight views in order, throws at the first one missing, and otherwise builds the
 * binding.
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

public final class InvoiceNormalPersonalInfoViewBinding implements ViewBinding {
  /**
   * Assigned from the view passed to bind and cast to CardView once every lookup has passed. A
   * root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView invoiceContent;

  @NonNull
  public final TextView invoiceContentLabel;

  @NonNull
  public final TextView invoiceHead;

  @NonNull
  public final TextView invoiceHeadLabel;

  @NonNull
  public final TextView invoicePersonalName;

  @NonNull
  public final TextView invoicePersonalNameLabel;

  @NonNull
  public final TextView invoiceType;

  @NonNull
  public final TextView invoiceTypeLabel;

  /**
   * Private, so instances come only from bind, after every view was checked non-null.
   */
  private InvoiceNormalPersonalInfoViewBinding(@NonNull CardView rootView,
      @NonNull TextView invoiceContent, @NonNull TextView invoiceContentLabel,
      @NonNull TextView invoiceHead, @NonNull TextView invoiceHeadLabel,
      @NonNull TextView invoicePersonalName, @NonNull TextView invoicePersonalNameLabel,
      @NonNull TextView invoiceType, @NonNull TextView invoiceTypeLabel) {
    this.rootView = rootView;
    this.invoiceContent = invoiceContent;
    this.invoiceContentLabel = invoiceContentLabel;
    this.invoiceHead = invoiceHead;
    this.invoiceHeadLabel = invoiceHeadLabel;
    this.invoicePersonalName = invoicePersonalName;
    this.invoicePersonalNameLabel = invoicePersonalNameLabel;
    this.invoiceType = invoiceType;
    this.invoiceTypeLabel = invoiceTypeLabel;
  }

  /**
   * Hands back the CardView that bind received, with the narrower return type.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root has no parent layout params and is left unattached for the caller
   * to add.
   */
  @NonNull
  public static InvoiceNormalPersonalInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceNormalPersonalInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the layout root as the result for bind to search, while a
    // non-null parent still provides layout params. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.invoice_normal_personal_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceNormalPersonalInfoViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Any missing view breaks out here, skipping the return so the throw below reports the ID last
    // assigned.
    missingId: {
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

      // For example, if invoice_personal_name is absent, the four content and head views pass, id
      // becomes R.id.invoice_personal_name, and its label and the type pair go unchecked.
      id = R.id.invoice_personal_name;
      TextView invoicePersonalName = ViewBindings.findChildViewById(rootView, id);
      if (invoicePersonalName == null) {
        break missingId;
      }

      id = R.id.invoice_personal_name_label;
      TextView invoicePersonalNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (invoicePersonalNameLabel == null) {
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

      // Reached only when all eight lookups found their views.
      return new InvoiceNormalPersonalInfoViewBinding((CardView) rootView, invoiceContent,
          invoiceContentLabel, invoiceHead, invoiceHeadLabel, invoicePersonalName,
          invoicePersonalNameLabel, invoiceType, invoiceTypeLabel);
    }
    // The numeric ID is turned into its full resource name so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
