/*
 * Binds a shipping_address_item layout, collecting seven named children under a ConstraintLayout
 * root: name, address and default-sign texts, an edit button text, a divider View, an inner
 * ConstraintLayout and a PhoneEditText from the shared library. Construction is private, so
 * instances come only from bind, reached directly or through either inflate overload. bind checks
 * each child in a fixed order and throws on the first missing one, which keeps every public field
 * non-null.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.PhoneEditText;

import com.prirara.mechanical.R;

public final class ShippingAddressItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  /**
   * contentLay is a ConstraintLayout separate from the root. The root itself stays private and is
   * reachable only through getRoot.
   */
  @NonNull
  public final ConstraintLayout contentLay;

  @NonNull
  public final TextView defaultAddrSign;

  @NonNull
  public final TextView editBtn;

  /**
   * Held as a plain View, so callers get only View methods here, such as visibility changes,
   * without a cast.
   */
  @NonNull
  public final View editDivider;

  @NonNull
  public final PhoneEditText mobilePhone;

  @NonNull
  public final TextView name;

  private ShippingAddressItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull ConstraintLayout contentLay, @NonNull TextView defaultAddrSign,
      @NonNull TextView editBtn, @NonNull View editDivider, @NonNull PhoneEditText mobilePhone,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.address = address;
    this.contentLay = contentLay;
    this.defaultAddrSign = defaultAddrSign;
    this.editBtn = editBtn;
    this.editDivider = editDivider;
    this.mobilePhone = mobilePhone;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This single-argument form equals inflate(inflater, null, false). The root is created detached,
   * with no parent to derive layout params from.
   */
  @NonNull
  public static ShippingAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippingAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shipping_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippingAddressItemBinding bind(@NonNull View rootView) {
    // id is assigned only on the break paths, which is all the throw below needs. The success path
    // returns from inside the block.
    int id;
    missingId: {
      TextView address = ViewBindings.findChildViewById(rootView, R.id.address);
      if (address == null) {
        id = R.id.address;
        break missingId;
      }
      ConstraintLayout contentLay = ViewBindings.findChildViewById(rootView, R.id.content_lay);
      if (contentLay == null) {
        id = R.id.content_lay;
        break missingId;
      }
      TextView defaultAddrSign = ViewBindings.findChildViewById(rootView, R.id.default_addr_sign);
      if (defaultAddrSign == null) {
        id = R.id.default_addr_sign;
        break missingId;
      }
      TextView editBtn = ViewBindings.findChildViewById(rootView, R.id.edit_btn);
      if (editBtn == null) {
        id = R.id.edit_btn;
        break missingId;
      }
      View editDivider = ViewBindings.findChildViewById(rootView, R.id.edit_divider);
      if (editDivider == null) {
        id = R.id.edit_divider;
        break missingId;
      }
      PhoneEditText mobilePhone = ViewBindings.findChildViewById(rootView, R.id.mobile_phone);
      if (mobilePhone == null) {
        id = R.id.mobile_phone;
        break missingId;
      }
      TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        id = R.id.name;
        break missingId;
      }
      return new ShippingAddressItemBinding((ConstraintLayout) rootView, address, contentLay,
          defaultAddrSign, editBtn, editDivider, mobilePhone, name);
    }
    // This local String reuses the name of the label above. Java keeps labels and variables in
    // separate namespaces, so this compiles, and the variable has no link to the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
