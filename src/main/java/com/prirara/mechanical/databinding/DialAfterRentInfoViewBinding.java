/*
 * Binds the dial_after_rent_info_view layout and exposes its seven child views under a
 * ConstraintLayout root: two images, four text views and one PreSufTextView. Callers get an
 * instance from inflate, which builds the view tree, or from bind, which wraps a tree that already
 * exists. Both return only when every listed child was found. The binding keeps the root for
 * getRoot and the children as public final fields, and holds no other state. It uses the same ids
 * and fields as the sell-info binding but loads a different layout.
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

public final class DialAfterRentInfoViewBinding implements ViewBinding {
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
   * Private, and its only caller is bind after all seven lookups have succeeded, so no field is
   * ever null.
   */
  private DialAfterRentInfoViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView datetime,
      @NonNull ImageView ivBusinessTag, @NonNull TextView mDistance, @NonNull TextView mExpansion,
      @NonNull PreSufTextView mPrice, @NonNull ImageView mRentSellImage,
      @NonNull TextView mTitle) {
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
  public static DialAfterRentInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialAfterRentInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attachment to the code below, while a non-null parent still supplies
    // layout parameters for the root.
    View root = inflater.inflate(R.layout.dial_after_rent_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialAfterRentInfoViewBinding bind(@NonNull View rootView) {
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
      // The generic lookup is cast to the type of the variable it is assigned to. A view with this
      // id that is not a PreSufTextView therefore fails with a ClassCastException rather than the
      // missing-view exception.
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

      return new DialAfterRentInfoViewBinding((ConstraintLayout) rootView, datetime, ivBusinessTag,
          mDistance, mExpansion, mPrice, mRentSellImage, mTitle);
    }
    // For example, if mExpansion is absent, the three earlier lookups succeed, id is left as
    // R.id.mExpansion, and the message ends with that id's name in package:id/mExpansion form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
