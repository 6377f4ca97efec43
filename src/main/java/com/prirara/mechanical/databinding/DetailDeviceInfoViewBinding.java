/*
 * Collects thirteen child views of the device information layout under one LinearLayout root. They
 * are text fields for base title, factory time, location, brand, model, type and work time, hint
 * labels for factory time, model and work time, and the LinearLayout rows holding location, model
 * and work time. inflate builds the tree and bind looks up every id in a fixed alphabetical order,
 * stopping at the first one that is absent. The returned instance exposes each view through a
 * public final field.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class DetailDeviceInfoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Row container, separate from the mWorkTime text. Its id is checked first in bind, so a layout
   * lacking it reports this id even if other views are also missing.
   */
  @NonNull
  public final LinearLayout llWorkTime;

  @NonNull
  public final TextView mBaseTitle;

  @NonNull
  public final TextView mFactoryTime;

  @NonNull
  public final TextView mFactoryTimeHint;

  @NonNull
  public final TextView mInfoLocation;

  /**
   * Row container for the location text, typed LinearLayout like mMachineModelLay and llWorkTime.
   */
  @NonNull
  public final LinearLayout mLocationLay;

  @NonNull
  public final TextView mMachineBrand;

  @NonNull
  public final TextView mMachineModel;

  @NonNull
  public final TextView mMachineModelHint;

  @NonNull
  public final LinearLayout mMachineModelLay;

  @NonNull
  public final TextView mMachineType;

  @NonNull
  public final TextView mWorkTime;

  @NonNull
  public final TextView mWorkTimeHint;

  /**
   * The constructor is private, so instances come only from bind, after all thirteen lookups have
   * succeeded.
   */
  private DetailDeviceInfoViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWorkTime, @NonNull TextView mBaseTitle,
      @NonNull TextView mFactoryTime, @NonNull TextView mFactoryTimeHint,
      @NonNull TextView mInfoLocation, @NonNull LinearLayout mLocationLay,
      @NonNull TextView mMachineBrand, @NonNull TextView mMachineModel,
      @NonNull TextView mMachineModelHint, @NonNull LinearLayout mMachineModelLay,
      @NonNull TextView mMachineType, @NonNull TextView mWorkTime,
      @NonNull TextView mWorkTimeHint) {
    this.rootView = rootView;
    this.llWorkTime = llWorkTime;
    this.mBaseTitle = mBaseTitle;
    this.mFactoryTime = mFactoryTime;
    this.mFactoryTimeHint = mFactoryTimeHint;
    this.mInfoLocation = mInfoLocation;
    this.mLocationLay = mLocationLay;
    this.mMachineBrand = mMachineBrand;
    this.mMachineModel = mMachineModel;
    this.mMachineModelHint = mMachineModelHint;
    this.mMachineModelLay = mMachineModelLay;
    this.mMachineType = mMachineType;
    this.mWorkTime = mWorkTime;
    this.mWorkTimeHint = mWorkTimeHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailDeviceInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailDeviceInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is left to the next branch.
    View root = inflater.inflate(R.layout.detail_device_info_view, parent, false);
    // attachToParent true with a null parent fails here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailDeviceInfoViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each of the thirteen lookups assigns id first, so the throw names the earliest missing view.
    // For example, if mMachineModel and mWorkTime are both absent, the break after the eighth
    // lookup fires and the message names only mMachineModel.
    missingId: {
      id = R.id.llWorkTime;
      LinearLayout llWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (llWorkTime == null) {
        break missingId;
      }

      id = R.id.mBaseTitle;
      TextView mBaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (mBaseTitle == null) {
        break missingId;
      }

      id = R.id.mFactoryTime;
      TextView mFactoryTime = ViewBindings.findChildViewById(rootView, id);
      if (mFactoryTime == null) {
        break missingId;
      }

      id = R.id.mFactoryTimeHint;
      TextView mFactoryTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (mFactoryTimeHint == null) {
        break missingId;
      }

      id = R.id.mInfoLocation;
      TextView mInfoLocation = ViewBindings.findChildViewById(rootView, id);
      if (mInfoLocation == null) {
        break missingId;
      }

      id = R.id.mLocationLay;
      // The generic result is cast to the declared type at assignment. A view with this id but
      // another class throws ClassCastException here, not the missing-view exception.
      LinearLayout mLocationLay = ViewBindings.findChildViewById(rootView, id);
      if (mLocationLay == null) {
        break missingId;
      }

      id = R.id.mMachineBrand;
      TextView mMachineBrand = ViewBindings.findChildViewById(rootView, id);
      if (mMachineBrand == null) {
        break missingId;
      }

      id = R.id.mMachineModel;
      TextView mMachineModel = ViewBindings.findChildViewById(rootView, id);
      if (mMachineModel == null) {
        break missingId;
      }

      id = R.id.mMachineModelHint;
      TextView mMachineModelHint = ViewBindings.findChildViewById(rootView, id);
      if (mMachineModelHint == null) {
        break missingId;
      }

      id = R.id.mMachineModelLay;
      LinearLayout mMachineModelLay = ViewBindings.findChildViewById(rootView, id);
      if (mMachineModelLay == null) {
        break missingId;
      }

      id = R.id.mMachineType;
      TextView mMachineType = ViewBindings.findChildViewById(rootView, id);
      if (mMachineType == null) {
        break missingId;
      }

      id = R.id.mWorkTime;
      TextView mWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (mWorkTime == null) {
        break missingId;
      }

      id = R.id.mWorkTimeHint;
      TextView mWorkTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (mWorkTimeHint == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout; a different root class throws ClassCastException
      // after every child lookup has succeeded.
      return new DetailDeviceInfoViewBinding((LinearLayout) rootView, llWorkTime, mBaseTitle,
          mFactoryTime, mFactoryTimeHint, mInfoLocation, mLocationLay, mMachineBrand, mMachineModel,
          mMachineModelHint, mMachineModelLay, mMachineType, mWorkTime, mWorkTimeHint);
    }
    // Reached only through a break, with id holding the id of the failed lookup; getResourceName
    // turns it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
