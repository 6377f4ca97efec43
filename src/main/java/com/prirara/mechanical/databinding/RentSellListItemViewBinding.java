/*
 * Binds a list-item layout with a RelativeLayout root to sixteen child views, among them text,
 * image, layout containers and a MyPublishOperationView, stored in public final fields. Both
 * inflate overloads end in bind, which checks every child id in turn. It stops at the first one
 * absent by throwing a NullPointerException that carries that id's resource name. Only when all
 * sixteen are found does bind build the binding, so a caller holding an instance can use every
 * field without null checks. The instance keeps references to the views it found.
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
import com.prirara.mechanical.globalview.MyPublishOperationView;

public final class RentSellListItemViewBinding implements ViewBinding {
  /**
   * The same object that getRoot returns, typed as the RelativeLayout that bind casts the root
   * view to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final ImageView itemDeleteBtn;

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
  public final ImageView mPhoneCall;

  @NonNull
  public final TextView mPrice;

  @NonNull
  public final ImageView mRentSellImage;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final FrameLayout maskFrame;

  /**
   * A RelativeLayout inside the item, separate from the root view even though it shares the type.
   */
  @NonNull
  public final RelativeLayout maskSignLayout;

  @NonNull
  public final TextView newShelves;

  @NonNull
  public final MyPublishOperationView operationView;

  @NonNull
  public final ImageView rentSellTypeFlag;

  private RentSellListItemViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView datetime,
      @NonNull ImageView itemDeleteBtn, @NonNull TextView mDistance, @NonNull TextView mExpansion,
      @NonNull ImageView mIsVideo, @NonNull LinearLayout mItemLay,
      @NonNull LinearLayout mLabelsLay, @NonNull ImageView mPhoneCall, @NonNull TextView mPrice,
      @NonNull ImageView mRentSellImage, @NonNull TextView mTitle, @NonNull FrameLayout maskFrame,
      @NonNull RelativeLayout maskSignLayout, @NonNull TextView newShelves,
      @NonNull MyPublishOperationView operationView, @NonNull ImageView rentSellTypeFlag) {
    this.rootView = rootView;
    this.datetime = datetime;
    this.itemDeleteBtn = itemDeleteBtn;
    this.mDistance = mDistance;
    this.mExpansion = mExpansion;
    this.mIsVideo = mIsVideo;
    this.mItemLay = mItemLay;
    this.mLabelsLay = mLabelsLay;
    this.mPhoneCall = mPhoneCall;
    this.mPrice = mPrice;
    this.mRentSellImage = mRentSellImage;
    this.mTitle = mTitle;
    this.maskFrame = maskFrame;
    this.maskSignLayout = maskSignLayout;
    this.newShelves = newShelves;
    this.operationView = operationView;
    this.rentSellTypeFlag = rentSellTypeFlag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentSellListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes have no parent to turn them into layout
    // parameters, and the caller sets sizing when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentSellListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind always receives the layout's own root rather than
    // the parent. Attaching happens in the next step, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.rent_sell_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentSellListItemViewBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the child that could not be found.
    int id;
    // Lookups run in field order and the block is left on the first null, so with both datetime
    // and mTitle absent only datetime is reported.
    missingId: {
      id = R.id.datetime;
      TextView datetime = ViewBindings.findChildViewById(rootView, id);
      if (datetime == null) {
        break missingId;
      }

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

      id = R.id.mPhoneCall;
      ImageView mPhoneCall = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneCall == null) {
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

      id = R.id.new_shelves;
      TextView newShelves = ViewBindings.findChildViewById(rootView, id);
      if (newShelves == null) {
        break missingId;
      }

      id = R.id.operation_view;
      MyPublishOperationView operationView = ViewBindings.findChildViewById(rootView, id);
      if (operationView == null) {
        break missingId;
      }

      id = R.id.rent_sell_type_flag;
      ImageView rentSellTypeFlag = ViewBindings.findChildViewById(rootView, id);
      if (rentSellTypeFlag == null) {
        break missingId;
      }

      // Many arguments share a type, so an argument out of place here would compile yet bind the
      // wrong view; the order must match the constructor's parameters. The cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      return new RentSellListItemViewBinding((RelativeLayout) rootView, datetime, itemDeleteBtn,
          mDistance, mExpansion, mIsVideo, mItemLay, mLabelsLay, mPhoneCall, mPrice, mRentSellImage,
          mTitle, maskFrame, maskSignLayout, newShelves, operationView, rentSellTypeFlag);
    }
    // Reached only through a break; turns the failing id into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
