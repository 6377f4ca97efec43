/*
 * Binds the fourteen child views of the company_list_my_business_rent_sell_item layout to typed
 * fields under a RelativeLayout root. Callers inflate the layout through one of the inflate
 * overloads or pass an already inflated root to bind, and every path ends in bind. bind checks
 * each id in declaration order, from datetime through tag_view, and only then calls the private
 * constructor. A single missing view aborts binding with a NullPointerException whose message
 * names that view's resource. Several fields keep their ids' names as they stand, such as
 * mDistance or rmb, so each field maps one-to-one to an id in the layout.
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
import com.prirara.mechanical.activity.company.widget.CompanyBusinessOperationView;
import com.prirara.mechanical.widget.SecListTagView;

public final class CompanyListMyBusinessRentSellItemBinding implements ViewBinding {
  /**
   * Unlike the other item bindings, the root here is a RelativeLayout, and getRoot returns that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final FrameLayout flTopContainer;

  @NonNull
  public final ImageView ivBusinessTypeMark;

  @NonNull
  public final LinearLayout llTitleContainer;

  @NonNull
  public final TextView mDistance;

  @NonNull
  public final TextView mExpansion;

  @NonNull
  public final ImageView mIsVideo;

  @NonNull
  public final LinearLayout mItemLay;

  @NonNull
  public final TextView mPrice;

  @NonNull
  public final ImageView mRentSellImage;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final CompanyBusinessOperationView operationView;

  @NonNull
  public final TextView rmb;

  @NonNull
  public final SecListTagView tagView;

  /**
   * Private, so instances exist only after bind has found every view. The fourteen fields are
   * assigned once here and stay final.
   */
  private CompanyListMyBusinessRentSellItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView datetime, @NonNull FrameLayout flTopContainer,
      @NonNull ImageView ivBusinessTypeMark, @NonNull LinearLayout llTitleContainer,
      @NonNull TextView mDistance, @NonNull TextView mExpansion, @NonNull ImageView mIsVideo,
      @NonNull LinearLayout mItemLay, @NonNull TextView mPrice, @NonNull ImageView mRentSellImage,
      @NonNull TextView mTitle, @NonNull CompanyBusinessOperationView operationView,
      @NonNull TextView rmb, @NonNull SecListTagView tagView) {
    this.rootView = rootView;
    this.datetime = datetime;
    this.flTopContainer = flTopContainer;
    this.ivBusinessTypeMark = ivBusinessTypeMark;
    this.llTitleContainer = llTitleContainer;
    this.mDistance = mDistance;
    this.mExpansion = mExpansion;
    this.mIsVideo = mIsVideo;
    this.mItemLay = mItemLay;
    this.mPrice = mPrice;
    this.mRentSellImage = mRentSellImage;
    this.mTitle = mTitle;
    this.operationView = operationView;
    this.rmb = rmb;
    this.tagView = tagView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyListMyBusinessRentSellItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without container layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyListMyBusinessRentSellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; parent only informs the root's layout params. Attaching,
    // when requested, is done by the addView below.
    View root = inflater.inflate(R.layout.company_list_my_business_rent_sell_item, parent, false);
    // With attachToParent true, a null parent makes addView throw, so callers asking to attach
    // must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyListMyBusinessRentSellItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching so that a failing lookup can break out of this block
    // with the right id still set. The code after the block reports that id, which means only the
    // first missing view in this order is named even if several are absent.
    missingId: {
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

      id = R.id.iv_business_type_mark;
      ImageView ivBusinessTypeMark = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessTypeMark == null) {
        break missingId;
      }

      id = R.id.ll_title_container;
      LinearLayout llTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTitleContainer == null) {
        break missingId;
      }

      // The ids from mDistance through mTitle keep their layout names as written. Renaming any of
      // them in the layout means editing the matching constant here.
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

      id = R.id.mPrice;
      TextView mPrice = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.operation_view;
      CompanyBusinessOperationView operationView = ViewBindings.findChildViewById(rootView, id);
      if (operationView == null) {
        break missingId;
      }

      id = R.id.rmb;
      TextView rmb = ViewBindings.findChildViewById(rootView, id);
      if (rmb == null) {
        break missingId;
      }

      // tag_view is the last lookup, so reaching the constructor call means all fourteen views
      // were found.
      id = R.id.tag_view;
      SecListTagView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; inflating this layout with any other root type
      // makes bind throw ClassCastException here.
      return new CompanyListMyBusinessRentSellItemBinding((RelativeLayout) rootView, datetime,
          flTopContainer, ivBusinessTypeMark, llTitleContainer, mDistance, mExpansion, mIsVideo,
          mItemLay, mPrice, mRentSellImage, mTitle, operationView, rmb, tagView);
    }
    // For example, if datetime through mItemLay exist but mPrice does not, id holds R.id.mPrice.
    // The exception then reports that id's full resource name instead of the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
