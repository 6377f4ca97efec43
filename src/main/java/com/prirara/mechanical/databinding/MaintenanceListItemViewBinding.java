/*
 * Binds the maintenance_list_item_view layout: a RelativeLayout root over eleven descendants,
 * namely four ImageViews, three TextViews, two LinearLayouts, a FrameLayout and a nested
 * RelativeLayout. inflate creates the tree, and bind resolves every child by id in a fixed order,
 * failing on the first absent one. Only then does the private constructor store the references.
 * Callers work through the public final fields, and the class keeps no other state.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class MaintenanceListItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemDeleteBtn;

  @NonNull
  public final TextView mDistance;

  @NonNull
  public final ImageView mIsVideo;

  /**
   * Unlike the field of the same name in MaintenanceDetailImageItemBinding, this is a LinearLayout
   * found below the root, not the root itself.
   */
  @NonNull
  public final LinearLayout mItemLay;

  @NonNull
  public final LinearLayout mLabelsLay;

  @NonNull
  public final TextView mLocation;

  @NonNull
  public final ImageView mPhoneCall;

  @NonNull
  public final ImageView mRentSellImage;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final FrameLayout maskFrame;

  /**
   * A RelativeLayout inside the tree; it is always a different object from rootView, since lookups
   * never return the root.
   */
  @NonNull
  public final RelativeLayout maskSignLayout;

  private MaintenanceListItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemDeleteBtn, @NonNull TextView mDistance, @NonNull ImageView mIsVideo,
      @NonNull LinearLayout mItemLay, @NonNull LinearLayout mLabelsLay,
      @NonNull TextView mLocation, @NonNull ImageView mPhoneCall,
      @NonNull ImageView mRentSellImage, @NonNull TextView mTitle, @NonNull FrameLayout maskFrame,
      @NonNull RelativeLayout maskSignLayout) {
    this.rootView = rootView;
    this.itemDeleteBtn = itemDeleteBtn;
    this.mDistance = mDistance;
    this.mIsVideo = mIsVideo;
    this.mItemLay = mItemLay;
    this.mLabelsLay = mLabelsLay;
    this.mLocation = mLocation;
    this.mPhoneCall = mPhoneCall;
    this.mRentSellImage = mRentSellImage;
    this.mTitle = mTitle;
    this.maskFrame = maskFrame;
    this.maskSignLayout = maskSignLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintenanceListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintenanceListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so inflate returns the new root rather than parent, which is
    // the view bind must receive.
    View root = inflater.inflate(R.layout.maintenance_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintenanceListItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Eleven lookups run in field order. The first null leaves the block with id still holding
    // that view's id, so exactly one missing view is named even if several are absent.
    missingId: {
      id = R.id.item_delete_btn;
      ImageView itemDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemDeleteBtn == null) {
        break missingId;
      }

      id = R.id.mDistance;
      TextView mDistance = ViewBindings.findChildViewById(rootView, id);
      if (mDistance == null) {
        break missingId;
      }

      id = R.id.mIsVideo;
      ImageView mIsVideo = ViewBindings.findChildViewById(rootView, id);
      if (mIsVideo == null) {
        break missingId;
      }

      id = R.id.mItemLay;
      LinearLayout mItemLay = ViewBindings.findChildViewById(rootView, id);
      if (mItemLay == null) {
        break missingId;
      }

      id = R.id.mLabelsLay;
      LinearLayout mLabelsLay = ViewBindings.findChildViewById(rootView, id);
      if (mLabelsLay == null) {
        break missingId;
      }

      id = R.id.mLocation;
      TextView mLocation = ViewBindings.findChildViewById(rootView, id);
      if (mLocation == null) {
        break missingId;
      }

      id = R.id.mPhoneCall;
      ImageView mPhoneCall = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneCall == null) {
        break missingId;
      }

      id = R.id.mRentSellImage;
      ImageView mRentSellImage = ViewBindings.findChildViewById(rootView, id);
      if (mRentSellImage == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.mask_frame;
      FrameLayout maskFrame = ViewBindings.findChildViewById(rootView, id);
      if (maskFrame == null) {
        break missingId;
      }

      id = R.id.mask_sign_layout;
      RelativeLayout maskSignLayout = ViewBindings.findChildViewById(rootView, id);
      if (maskSignLayout == null) {
        break missingId;
      }

      // Reached only when all eleven children were found. The cast here throws ClassCastException
      // if the layout's root is not a RelativeLayout.
      return new MaintenanceListItemViewBinding((RelativeLayout) rootView, itemDeleteBtn,
          mDistance, mIsVideo, mItemLay, mLabelsLay, mLocation, mPhoneCall, mRentSellImage, mTitle,
          maskFrame, maskSignLayout);
    }
    // Example: a tree lacking both mTitle and mask_frame reports only the id of mTitle, because
    // mTitle is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
