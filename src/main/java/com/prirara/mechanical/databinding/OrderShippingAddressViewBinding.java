/*
 * Binds the order_shipping_address_view layout, whose ConstraintLayout root doubles as the
 * shippingAddressLay field, to three TextViews and two ImageViews found beneath it. bind looks up
 * those five children by id, reuses the root for the sixth field, and only then constructs the
 * binding. The inflate overloads inflate the layout and delegate to bind. Any missing child ends
 * bind with a NullPointerException naming its id.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class OrderShippingAddressViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView addressSign;

  @NonNull
  public final ImageView icMore;

  @NonNull
  public final TextView mobilePhone;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout shippingAddressLay;

  private OrderShippingAddressViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull ImageView addressSign, @NonNull ImageView icMore,
      @NonNull TextView mobilePhone, @NonNull TextView name,
      @NonNull ConstraintLayout shippingAddressLay) {
    this.rootView = rootView;
    this.address = address;
    this.addressSign = addressSign;
    this.icMore = icMore;
    this.mobilePhone = mobilePhone;
    this.name = name;
    this.shippingAddressLay = shippingAddressLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderShippingAddressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderShippingAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false, so the root gets LayoutParams suited to that
    // parent while inflate still returns the root itself.
    View root = inflater.inflate(R.layout.order_shipping_address_view, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with a null parent this addView call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderShippingAddressViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups search only the views beneath rootView. That is why the root is not looked up by
      // id for shippingAddressLay but taken directly further down.
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_sign;
      ImageView addressSign = ViewBindings.findChildViewById(rootView, id);
      if (addressSign == null) {
        break missingId;
      }

      id = R.id.ic_more;
      ImageView icMore = ViewBindings.findChildViewById(rootView, id);
      if (icMore == null) {
        break missingId;
      }

      id = R.id.mobile_phone;
      TextView mobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (mobilePhone == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root layout itself is the shipping address container.
      ConstraintLayout shippingAddressLay = (ConstraintLayout) rootView;

      // rootView and shippingAddressLay are the same object, so getRoot() and shippingAddressLay
      // refer to one view, and any change made through either shows on both.
      return new OrderShippingAddressViewBinding((ConstraintLayout) rootView, address, addressSign,
          icMore, mobilePhone, name, shippingAddressLay);
    }
    // id names the first absent child. For example, it is R.id.mobile_phone when address,
    // address_sign and ic_more were found but mobile_phone was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
