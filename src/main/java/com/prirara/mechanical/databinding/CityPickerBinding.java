/*
 * Binds the city_picker layout: a ConstraintLayout holding cancel and confirm buttons, close and
 * location icons, a nested ConstraintLayout, seven TextViews, three divider Views and a
 * LinkageWheelLayout from the wheelpicker library. inflate builds the tree, and bind resolves all
 * sixteen children by id in a fixed order, throwing on the first one absent, so a returned binding
 * has every field set. One id is read from another library's R class rather than the app's, so the
 * title view must carry that exact id.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.prirara.mechanical.R;

public final class CityPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final View buttonDivider;

  /**
   * Nested ConstraintLayout below the root. bind finds every child through findChildViewById,
   * which searches the whole subtree, so the other views resolve whether or not they sit inside
   * this one.
   */
  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final View pickerDivider;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final TextView tvAllLabel;

  @NonNull
  public final TextView tvGpsHint;

  @NonNull
  public final TextView tvLastLocation;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationLabel;

  @NonNull
  public final TextView tvPermissionClickable;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as the library's LinkageWheelLayout; a view with this id but of another class fails with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final LinkageWheelLayout wheelPickerAddressWheel;

  /**
   * Private: instances come only from bind, after every argument has been checked non-null.
   */
  private CityPickerBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull View buttonDivider,
      @NonNull ConstraintLayout clLocation, @NonNull ImageView ivClose,
      @NonNull ImageView ivLocation, @NonNull View pickerDivider, @NonNull View titleDivider,
      @NonNull TextView tvAllLabel, @NonNull TextView tvGpsHint, @NonNull TextView tvLastLocation,
      @NonNull TextView tvLocation, @NonNull TextView tvLocationLabel,
      @NonNull TextView tvPermissionClickable, @NonNull TextView tvTitle,
      @NonNull LinkageWheelLayout wheelPickerAddressWheel) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.buttonDivider = buttonDivider;
    this.clLocation = clLocation;
    this.ivClose = ivClose;
    this.ivLocation = ivLocation;
    this.pickerDivider = pickerDivider;
    this.titleDivider = titleDivider;
    this.tvAllLabel = tvAllLabel;
    this.tvGpsHint = tvGpsHint;
    this.tvLastLocation = tvLastLocation;
    this.tvLocation = tvLocation;
    this.tvLocationLabel = tvLocationLabel;
    this.tvPermissionClickable = tvPermissionClickable;
    this.tvTitle = tvTitle;
    this.wheelPickerAddressWheel = wheelPickerAddressWheel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation. attachToParent is honoured by addView below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.city_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityPickerBinding bind(@NonNull View rootView) {
    int id;
    // Sixteen lookups follow, in the same order as the fields. id is set before each one, so when
    // a lookup returns null the break leaves id on that view and the code after the block names
    // it. For example, a layout lacking both iv_location and tv_gps_hint reports iv_location.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.button_divider;
      View buttonDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonDivider == null) {
        break missingId;
      }

      id = R.id.cl_location;
      ConstraintLayout clLocation = ViewBindings.findChildViewById(rootView, id);
      if (clLocation == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.picker_divider;
      View pickerDivider = ViewBindings.findChildViewById(rootView, id);
      if (pickerDivider == null) {
        break missingId;
      }

      id = R.id.title_divider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.tv_all_label;
      TextView tvAllLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAllLabel == null) {
        break missingId;
      }

      id = R.id.tv_gps_hint;
      TextView tvGpsHint = ViewBindings.findChildViewById(rootView, id);
      if (tvGpsHint == null) {
        break missingId;
      }

      id = R.id.tv_last_location;
      TextView tvLastLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLastLocation == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_label;
      TextView tvLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationLabel == null) {
        break missingId;
      }

      id = R.id.tv_permission_clickable;
      TextView tvPermissionClickable = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionClickable == null) {
        break missingId;
      }

      // The title id comes from the camera library's R class, not the app's, so this lookup
      // succeeds only if the layout gives the title view that library's id.
      id = com.cjt2325.cameralibrary.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wheel_picker_address_wheel;
      LinkageWheelLayout wheelPickerAddressWheel = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerAddressWheel == null) {
        break missingId;
      }

      // Passing rootView as a ConstraintLayout casts the view given to bind; a root of a different
      // class throws ClassCastException even though all children were found.
      return new CityPickerBinding((ConstraintLayout) rootView, btnCancel, btnConfirm, buttonDivider,
          clLocation, ivClose, ivLocation, pickerDivider, titleDivider, tvAllLabel, tvGpsHint,
          tvLastLocation, tvLocation, tvLocationLabel, tvPermissionClickable, tvTitle,
          wheelPickerAddressWheel);
    }
    // Reached only through a break. getResourceName turns the saved int into a name of the form
    // package:id/entry so the message identifies the view, and it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
