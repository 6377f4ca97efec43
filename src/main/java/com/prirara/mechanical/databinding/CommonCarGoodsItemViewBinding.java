/*
 * Holds typed references to the views of the common_car_goods_item_view layout, so callers can
 * reach them without doing their own lookups. Both inflate overloads build the view tree from that
 * layout and hand its root to bind. bind finds each required child by id and passes them all to
 * the private constructor. bind can also be called on a tree that was inflated elsewhere.
 * Instances are built only in bind, after every lookup has succeeded, so a returned binding never
 * holds a null view; a missing child makes bind throw instead.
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

/**
 * Each public field is final and set once from bind's lookups. Layout ids map to camelCase fields,
 * so item_delete_btn becomes itemDeleteBtn and mask_sign_layout becomes maskSignLayout, while ids
 * already in camelCase, such as mPrice, keep their name.
 */
public final class CommonCarGoodsItemViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its RelativeLayout type.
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
  public final TextView mInfoText;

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

  @NonNull
  public final RelativeLayout maskSignLayout;

  @NonNull
  public final TextView newShelves;

  @NonNull
  public final MyPublishOperationView operationView;

  @NonNull
  public final TextView rmb;

  /**
   * Private, so only bind can create instances. It stores the views exactly as bind passes them,
   * in parameter order.
   */
  private CommonCarGoodsItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView datetime, @NonNull ImageView itemDeleteBtn, @NonNull TextView mDistance,
      @NonNull TextView mInfoText, @NonNull ImageView mIsVideo, @NonNull LinearLayout mItemLay,
      @NonNull LinearLayout mLabelsLay, @NonNull ImageView mPhoneCall, @NonNull TextView mPrice,
      @NonNull ImageView mRentSellImage, @NonNull TextView mTitle, @NonNull FrameLayout maskFrame,
      @NonNull RelativeLayout maskSignLayout, @NonNull TextView newShelves,
      @NonNull MyPublishOperationView operationView, @NonNull TextView rmb) {
    this.rootView = rootView;
    this.datetime = datetime;
    this.itemDeleteBtn = itemDeleteBtn;
    this.mDistance = mDistance;
    this.mInfoText = mInfoText;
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
    this.rmb = rmb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no container to build LayoutParams for the layout's root,
   * so its layout_ attributes are not applied and the view is left unattached.
   */
  @NonNull
  public static CommonCarGoodsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCarGoodsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout's own root; with
    // true, LayoutInflater would return parent instead. A non-null parent still supplies
    // LayoutParams, and attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.common_car_goods_item_view, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the same root view whether or not it was attached.
    return bind(root);
  }

  /**
   * Looks up the sixteen required children in a fixed order, from datetime through rmb. The first
   * lookup that finds nothing ends the search, so when several views are missing only the earliest
   * one in this order is reported.
   */
  @NonNull
  public static CommonCarGoodsItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block is the single failure path. id is assigned before each
    // lookup, so after a break it still holds the id that was not found.
    missingId: {
      id = R.id.datetime;
      // findChildViewById returns null when no view below rootView has the id. The result is cast
      // to the declared type, so a view of another type under this id fails with
      // ClassCastException rather than reaching the null check.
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

      id = R.id.mInfoText;
      TextView mInfoText = ViewBindings.findChildViewById(rootView, id);
      if (mInfoText == null) {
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

      id = R.id.rmb;
      TextView rmb = ViewBindings.findChildViewById(rootView, id);
      if (rmb == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view. The cast assumes the layout's top
      // element is a RelativeLayout; any other root type fails with ClassCastException.
      return new CommonCarGoodsItemViewBinding((RelativeLayout) rootView, datetime, itemDeleteBtn,
          mDistance, mInfoText, mIsVideo, mItemLay, mLabelsLay, mPhoneCall, mPrice, mRentSellImage,
          mTitle, maskFrame, maskSignLayout, newShelves, operationView, rmb);
    }
    // getResourceName gives the id's full name in package:type/entry form, for example ending in
    // :id/rmb when the last lookup fails, which makes the message point at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers see the same exception class they
    // would get from dereferencing a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
