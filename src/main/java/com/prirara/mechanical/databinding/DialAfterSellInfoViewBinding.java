/*
 * Binds the dial_after_sell_info_view layout and gives typed access to its seven children under a
 * ConstraintLayout root. These are text views for datetime, distance, expansion and title, a
 * PreSufTextView for the price, and two image views. The inflate overloads create the tree and
 * pass it to bind. bind checks each id in a fixed order and either returns a fully populated
 * binding or throws, naming the first id not found. Field names and ids match the rent-info
 * binding, but the two classes share no common type beyond ViewBinding.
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

public final class DialAfterSellInfoViewBinding implements ViewBinding {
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

  @NonNull
  public final PreSufTextView mPrice;

  @NonNull
  public final ImageView mRentSellImage;

  @NonNull
  public final TextView mTitle;

  /**
   * Stores the root and the seven children. It is private, so the non-null guarantees rest on the
   * checks in bind.
   */
  private DialAfterSellInfoViewBinding(@NonNull ConstraintLayout rootView,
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
  public static DialAfterSellInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the root is returned
    // detached and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialAfterSellInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dial_after_sell_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialAfterSellInfoViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      // Reached only when all seven lookups returned non-null. The cast also requires the root
      // passed in to be a ConstraintLayout.
      return new DialAfterSellInfoViewBinding((ConstraintLayout) rootView, datetime, ivBusinessTag,
          mDistance, mExpansion, mPrice, mRentSellImage, mTitle);
    }
    // getResourceName turns the numeric id back into its resource name, so the message shows a
    // name such as package:id/mPrice rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
