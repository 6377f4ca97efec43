/*
 * Wraps the maintenance_detail_image_item layout, a RelativeLayout root holding the ImageViews
 * mIsVideo and mRentSellImage. Either inflate overload builds the view tree and passes it to bind.
 * bind can also be called on a tree inflated elsewhere. It resolves the children and creates one
 * instance whose fields are all final.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class MaintenanceDetailImageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIsVideo;

  @NonNull
  public final RelativeLayout mItemLay;

  @NonNull
  public final ImageView mRentSellImage;

  private MaintenanceDetailImageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mIsVideo, @NonNull RelativeLayout mItemLay,
      @NonNull ImageView mRentSellImage) {
    this.rootView = rootView;
    this.mIsVideo = mIsVideo;
    this.mItemLay = mItemLay;
    this.mRentSellImage = mRentSellImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintenanceDetailImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintenanceDetailImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters. Attaching, when requested,
    // is done by addView below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.maintenance_detail_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintenanceDetailImageItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mIsVideo;
      ImageView mIsVideo = ViewBindings.findChildViewById(rootView, id);
      if (mIsVideo == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is taken by cast. A root that
      // is not a RelativeLayout throws ClassCastException here, before mRentSellImage is checked.
      RelativeLayout mItemLay = (RelativeLayout) rootView;

      id = R.id.mRentSellImage;
      ImageView mRentSellImage = ViewBindings.findChildViewById(rootView, id);
      if (mRentSellImage == null) {
        break missingId;
      }

      return new MaintenanceDetailImageItemBinding((RelativeLayout) rootView, mIsVideo, mItemLay,
          mRentSellImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
