/*
 * Binds the company_salesman_item layout, a LinearLayout that holds two EditText fields, a
 * PhoneEditText and a TextView with id tv_delete. inflate creates the tree and passes the root to
 * bind, which resolves the four children by id and builds the holder. Any absent child aborts with
 * a NullPointerException that names it.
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

public final class CompanySalesmanItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBusinessDesc;

  @NonNull
  public final EditText etName;

  @NonNull
  public final PhoneEditText etPhone;

  @NonNull
  public final TextView tvDelete;

  private CompanySalesmanItemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBusinessDesc, @NonNull EditText etName, @NonNull PhoneEditText etPhone,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.etBusinessDesc = etBusinessDesc;
    this.etName = etName;
    this.etPhone = etPhone;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanySalesmanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanySalesmanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching by hand keeps the returned view equal to the
    // layout root, which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.company_salesman_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanySalesmanItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Ids are checked in this order and the first missing one is reported, so if
      // et_business_desc is present and et_name is absent, the error names et_name.
      id = R.id.et_business_desc;
      EditText etBusinessDesc = ViewBindings.findChildViewById(rootView, id);
      if (etBusinessDesc == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      // The lookup's result type is inferred from the assignment, so a view with id et_phone that
      // is not a PhoneEditText fails with ClassCastException here rather than with the
      // missing-view message.
      PhoneEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed.
      return new CompanySalesmanItemBinding((LinearLayout) rootView, etBusinessDesc, etName,
          etPhone, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
