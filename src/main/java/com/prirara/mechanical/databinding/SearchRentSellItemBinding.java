/*
 * Binds the views of the search_rent_sell_item layout to typed fields. Both inflate methods end in
 * bind, or a caller can pass an already inflated view straight to bind. bind resolves the fourteen
 * required children in a fixed order and only then calls the private constructor, so a returned
 * binding never holds a null view. If any child is absent, no binding is created and a
 * NullPointerException names the first missing ID.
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

import cn.renravex.machanical.libcommon.widget.PreSufTextView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.widget.DialButton;

/**
 * The constructor is private, so bind is the only way to get an instance. Every field is final, so
 * one binding keeps the same view references for its whole life.
 */
public final class SearchRentSellItemBinding implements ViewBinding {
  /**
   * Top view of the inflated item; getRoot hands it back typed as RelativeLayout, so callers need
   * no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DialButton btnDial;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final FrameLayout flTopContainer;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivTypeTag;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView mDistance;

  @NonNull
  public final TextView mExpansion;

  @NonNull
  public final ImageView mIsVideo;

  @NonNull
  public final LinearLayout mItemLay;

  @NonNull
  public final LinearLayout mLabelsLay;

  @NonNull
  public final PreSufTextView mPrice;

  @NonNull
  public final ImageView mRentSellImage;

  @NonNull
  public final TextView mTitle;

  /**
   * Only stores references; every null check has already been made in bind before this runs.
   */
  private SearchRentSellItemBinding(@NonNull RelativeLayout rootView, @NonNull DialButton btnDial,
      @NonNull TextView datetime, @NonNull FrameLayout flTopContainer, @NonNull ImageView ivTop,
      @NonNull ImageView ivTypeTag, @NonNull LinearLayout llTitle, @NonNull TextView mDistance,
      @NonNull TextView mExpansion, @NonNull ImageView mIsVideo, @NonNull LinearLayout mItemLay,
      @NonNull LinearLayout mLabelsLay, @NonNull PreSufTextView mPrice,
      @NonNull ImageView mRentSellImage, @NonNull TextView mTitle) {
    this.rootView = rootView;
    this.btnDial = btnDial;
    this.datetime = datetime;
    this.flTopContainer = flTopContainer;
    this.ivTop = ivTop;
    this.ivTypeTag = ivTypeTag;
    this.llTitle = llTitle;
    this.mDistance = mDistance;
    this.mExpansion = mExpansion;
    this.mIsVideo = mIsVideo;
    this.mItemLay = mItemLay;
    this.mLabelsLay = mLabelsLay;
    this.mPrice = mPrice;
    this.mRentSellImage = mRentSellImage;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchRentSellItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the item stays detached, and LayoutInflater has no parent from which to build
    // LayoutParams for the root's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchRentSellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the item's own root rather than the
    // parent, which is what bind needs. A given parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.search_rent_sell_item, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchRentSellItemBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out and report its ID.
    int id;
    // id always holds the ID of the lookup in progress, so when a break leaves this block the code
    // after it knows which view was missing.
    missingId: {
      id = R.id.btnDial;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null instead of throwing when nothing matches.
      DialButton btnDial = ViewBindings.findChildViewById(rootView, id);
      if (btnDial == null) {
        break missingId;
      }

      id = R.id.datetime;
      TextView datetime = ViewBindings.findChildViewById(rootView, id);
      if (datetime == null) {
        break missingId;
      }

      id = R.id.fl_top_container;
      FrameLayout flTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTopContainer == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_type_tag;
      ImageView ivTypeTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeTag == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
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

      // Reached only when all fourteen lookups succeed; the cast requires the inflated root to be
      // a RelativeLayout and throws ClassCastException otherwise.
      return new SearchRentSellItemBinding((RelativeLayout) rootView, btnDial, datetime,
          flTopContainer, ivTop, ivTypeTag, llTitle, mDistance, mExpansion, mIsVideo, mItemLay,
          mLabelsLay, mPrice, mRentSellImage, mTitle);
    }
    // Example: if btnDial and datetime are found but fl_top_container is not, id still equals
    // R.id.fl_top_container. getResourceName then gives a name of the form
    // <package>:id/fl_top_container, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
