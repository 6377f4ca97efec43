/*
 * Binds the chose_invoice_no layout, which has no child views with ids, so the holder keeps only
 * its ConstraintLayout root. inflate builds the tree and passes it to bind, which checks and casts
 * the root.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirara.mechanical.R;

public final class ChoseInvoiceNoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ChoseInvoiceNoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoseInvoiceNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoseInvoiceNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; adding it is the explicit addView step, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chose_invoice_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoseInvoiceNoBinding bind(@NonNull View rootView) {
    // With no child lookups, the failure cases are a null root, reported here by name, and a root
    // that is not a ConstraintLayout, which fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChoseInvoiceNoBinding((ConstraintLayout) rootView);
  }
}
