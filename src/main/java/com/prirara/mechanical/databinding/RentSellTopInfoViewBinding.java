/*
 * Binds the top-info layout, rooted at a ConstraintLayout, to seven child views, one of which is a
 * PreSufTextView for the price. inflate produces the root and bind looks up each child by id,
 * throwing on the first absent one. Otherwise the private constructor stores them in final fields
 * that point at the live views.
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

import cn.renravex.machanical.libcommon.widget.PreSufTextView;

import com.prirara.mechanical.R;

public final class RentSellTopInfoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final ImageView ivBusinessTag;

  @NonNull
  public final TextView mDistance;

  @NonNull
  public final TextView mExpansion;

  /**
   * Typed as PreSufTextView, so bind's generic lookup is cast to that type. The view under
   * R.id.mPrice must be of that class or the assignment fails with ClassCastException.
   */
  @NonNull
  public final PreSufTextView mPrice;

  @NonNull
  public final ImageView mRentSellImage;

  @NonNull
  public final TextView mTitle;

  private RentSellTopInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView datetime, @NonNull ImageView ivBusinessTag, @NonNull TextView mDistance,
      @NonNull TextView mExpansion, @NonNull PreSufTextView mPrice,
      @NonNull ImageView mRentSellImage, @NonNull TextView mTitle) {
    this.rootView = rootView;
    this.datetime = datetime;
    this.ivBusinessTag = ivBusinessTag;
    this.mDistance = mDistance;
    this.mExpansion = mExpansion;
    this.mPrice = mPrice;
    this.mRentSellImage = mRentSellImage;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentSellTopInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving layout parameters for the caller to
    // set.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentSellTopInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects rather
    // than the parent. addView below attaches it instead and requires a non-null parent.
    View root = inflater.inflate(R.layout.rent_sell_top_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentSellTopInfoViewBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks out with id naming that child, and later lookups do not run. A
    // layout missing both mDistance and mTitle reports only mDistance.
    missingId: {
      id = R.id.datetime;
      TextView datetime = ViewBindings.findChildViewById(rootView, id);
      if (datetime == null) {
        break missingId;
      }

      id = R.id.iv_business_tag;
      ImageView ivBusinessTag = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessTag == null) {
        break missingId;
      }

      id = R.id.mDistance;
      TextView mDistance = ViewBindings.findChildViewById(rootView, id);
      if (mDistance == null) {
        break missingId;
      }

      id = R.id.mExpansion;
      TextView mExpansion = ViewBindings.findChildViewById(rootView, id);
      if (mExpansion == null) {
        break missingId;
      }

      id = R.id.mPrice;
      PreSufTextView mPrice = ViewBindings.findChildViewById(rootView, id);
      if (mPrice == null) {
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

      // The cast requires the root to be a ConstraintLayout, checked only after all seven children
      // are found.
      return new RentSellTopInfoViewBinding((ConstraintLayout) rootView, datetime, ivBusinessTag,
          mDistance, mExpansion, mPrice, mRentSellImage, mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
