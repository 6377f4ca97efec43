/*
 * Binds the views of the shipping address edit screen to typed, non-null fields, so callers can
 * reach the address, consignee, phone, region, default switch and submit button without looking
 * them up. Both inflate overloads create the layout and hand its root to bind. bind finds each
 * child by id in a fixed order, then either builds the object or throws naming the first missing
 * id. The only state is the set of final fields, filled once in the private constructor.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.PhoneEditText;

import com.github.iielse.switchbutton.SwitchView;
import com.prirara.mechanical.R;

/**
 * Instances exist only through bind, so every public field refers to a view found under the same
 * root that getRoot returns.
 */
public final class ShopActivityShippingAddressEditBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns this same object typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText addressDetailed;

  @NonNull
  public final TextView addressDetailedLabel;

  @NonNull
  public final TextView addressLocationLabel;

  @NonNull
  public final TextView addressSetupDefaultLabel;

  @NonNull
  public final EditText consignee;

  @NonNull
  public final TextView consigneeLabel;

  @NonNull
  public final SwitchView defaultAddressSwitcher;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final TextView iconPosition;

  @NonNull
  public final PhoneEditText phone;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView region;

  @NonNull
  public final Button submitBtn;

  /**
   * Called only from bind after every lookup has succeeded, which is what lets the fields be final
   * and non-null.
   */
  private ShopActivityShippingAddressEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText addressDetailed, @NonNull TextView addressDetailedLabel,
      @NonNull TextView addressLocationLabel, @NonNull TextView addressSetupDefaultLabel,
      @NonNull EditText consignee, @NonNull TextView consigneeLabel,
      @NonNull SwitchView defaultAddressSwitcher, @NonNull HeadView headView,
      @NonNull TextView iconPosition, @NonNull PhoneEditText phone, @NonNull TextView phoneLabel,
      @NonNull TextView region, @NonNull Button submitBtn) {
    this.rootView = rootView;
    this.addressDetailed = addressDetailed;
    this.addressDetailedLabel = addressDetailedLabel;
    this.addressLocationLabel = addressLocationLabel;
    this.addressSetupDefaultLabel = addressSetupDefaultLabel;
    this.consignee = consignee;
    this.consigneeLabel = consigneeLabel;
    this.defaultAddressSwitcher = defaultAddressSwitcher;
    this.headView = headView;
    this.iconPosition = iconPosition;
    this.phone = phone;
    this.phoneLabel = phoneLabel;
    this.region = region;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, nothing is attached, and the inflater has no parent from which to build layout
   * parameters for the root.
   */
  @NonNull
  public static ShopActivityShippingAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopActivityShippingAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent, when given, is used only to build
    // layout parameters, and addView below does the attaching. Passing attachToParent as true with
    // a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.shop_activity_shipping_address_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a root that is a ConstraintLayout. The cast happens only after all thirteen lookups
   * pass, so a wrong root type surfaces as a ClassCastException rather than as a missing id.
   */
  @NonNull
  public static ShopActivityShippingAddressEditBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order and id is overwritten before each one. When several views are
      // absent, say consignee and phone, the message names only consignee.
      id = R.id.address_detailed;
      // findChildViewById searches the views below rootView, and its generic result is cast to the
      // variable's type, so a view with this id but of another class fails with a
      // ClassCastException.
      EditText addressDetailed = ViewBindings.findChildViewById(rootView, id);
      if (addressDetailed == null) {
        break missingId;
      }

      id = R.id.address_detailed_label;
      TextView addressDetailedLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressDetailedLabel == null) {
        break missingId;
      }

      id = R.id.address_location_label;
      TextView addressLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLocationLabel == null) {
        break missingId;
      }

      id = R.id.address_setup_default_label;
      TextView addressSetupDefaultLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressSetupDefaultLabel == null) {
        break missingId;
      }

      id = R.id.consignee;
      EditText consignee = ViewBindings.findChildViewById(rootView, id);
      if (consignee == null) {
        break missingId;
      }

      id = R.id.consignee_label;
      TextView consigneeLabel = ViewBindings.findChildViewById(rootView, id);
      if (consigneeLabel == null) {
        break missingId;
      }

      id = R.id.default_address_switcher;
      SwitchView defaultAddressSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (defaultAddressSwitcher == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.icon_position;
      TextView iconPosition = ViewBindings.findChildViewById(rootView, id);
      if (iconPosition == null) {
        break missingId;
      }

      id = R.id.phone;
      PhoneEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_label;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.region;
      TextView region = ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      return new ShopActivityShippingAddressEditBinding((ConstraintLayout) rootView,
          addressDetailed, addressDetailedLabel, addressLocationLabel, addressSetupDefaultLabel,
          consignee, consigneeLabel, defaultAddressSwitcher, headView, iconPosition, phone,
          phoneLabel, region, submitBtn);
    }
    // Reached only through a break, so id still holds the id of the failing lookup;
    // getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
