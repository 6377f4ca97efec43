/*
 * Binds the invoice_yes_normal_personal layout: a LinearLayout root holding one EditText for a
 * personal name and its TextView label. inflate builds the tree and passes its root to bind. bind
 * casts the root, then looks up the two children and throws naming the first one missing. The root
 * is reachable both through getRoot and through invoiceNormalPersonalRoot, which are the same
 * object.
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

public final class InvoiceYesNormalPersonalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout invoiceNormalPersonalRoot;

  @NonNull
  public final EditText personalName;

  @NonNull
  public final TextView receiverNameLabel;

  private InvoiceYesNormalPersonalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout invoiceNormalPersonalRoot, @NonNull EditText personalName,
      @NonNull TextView receiverNameLabel) {
    this.rootView = rootView;
    this.invoiceNormalPersonalRoot = invoiceNormalPersonalRoot;
    this.personalName = personalName;
    this.receiverNameLabel = receiverNameLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceYesNormalPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceYesNormalPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the call returns the layout root, not the parent. The addView
    // that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.invoice_yes_normal_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceYesNormalPersonalBinding bind(@NonNull View rootView) {
    // Unlike the other bindings, the cast comes before any lookup, so a root of the wrong type
    // fails at once with ClassCastException, before any child is checked.
    LinearLayout invoiceNormalPersonalRoot = (LinearLayout) rootView;

    int id;
    // If personal_name is missing, the block breaks at once with id still set to it, and
    // receiver_name_label is never checked.
    missingId: {
      id = R.id.personal_name;
      EditText personalName = ViewBindings.findChildViewById(rootView, id);
      if (personalName == null) {
        break missingId;
      }

      id = R.id.receiver_name_label;
      TextView receiverNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (receiverNameLabel == null) {
        break missingId;
      }

      // The same cast root is passed both as rootView and as invoiceNormalPersonalRoot.
      return new InvoiceYesNormalPersonalBinding((LinearLayout) rootView, invoiceNormalPersonalRoot, personalName, receiverNameLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
