/*
 * Wraps the training_certification_item_view layout in a holder of seventeen typed child views
 * plus its RelativeLayout root. inflate builds the tree from the layout and hands it to bind. bind
 * resolves every child ID in a fixed order and calls the private constructor only once all of them
 * are found. The fields are final and set once, so a caller can keep one instance per inflated
 * view and reuse its references instead of searching the tree again.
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
import com.prirara.mechanical.widget.NonScrollGridView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class TrainingCertificationItemViewBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as RelativeLayout so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemDeleteBtn;

  @NonNull
  public final TextView mDes;

  @NonNull
  public final NonScrollGridView mImageList;

  @NonNull
  public final LinearLayout mItemLay;

  @NonNull
  public final LinearLayout mLabelsLay;

  @NonNull
  public final ImageView mPhoneCall;

  @NonNull
  public final TextView mPublishDistance;

  @NonNull
  public final ImageView mPublishImage;

  @NonNull
  public final TextView mPublishLocation;

  @NonNull
  public final TextView mPublishName;

  @NonNull
  public final TextView mPublishTime;

  @NonNull
  public final TagFlowLayout mTagList;

  @NonNull
  public final LinearLayout mTitleLay;

  @NonNull
  public final ImageView mVerify;

  @NonNull
  public final FrameLayout maskFrame;

  @NonNull
  public final RelativeLayout maskSignLayout;

  @NonNull
  public final MyPublishOperationView operationView;

  /**
   * Private so every instance comes from bind, which has already checked each argument for null.
   * The argument order must match the call in bind. Several neighbours share a type (TextView,
   * ImageView, LinearLayout), so a swapped pair would still compile.
   */
  private TrainingCertificationItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemDeleteBtn, @NonNull TextView mDes,
      @NonNull NonScrollGridView mImageList, @NonNull LinearLayout mItemLay,
      @NonNull LinearLayout mLabelsLay, @NonNull ImageView mPhoneCall,
      @NonNull TextView mPublishDistance, @NonNull ImageView mPublishImage,
      @NonNull TextView mPublishLocation, @NonNull TextView mPublishName,
      @NonNull TextView mPublishTime, @NonNull TagFlowLayout mTagList,
      @NonNull LinearLayout mTitleLay, @NonNull ImageView mVerify, @NonNull FrameLayout maskFrame,
      @NonNull RelativeLayout maskSignLayout, @NonNull MyPublishOperationView operationView) {
    this.rootView = rootView;
    this.itemDeleteBtn = itemDeleteBtn;
    this.mDes = mDes;
    this.mImageList = mImageList;
    this.mItemLay = mItemLay;
    this.mLabelsLay = mLabelsLay;
    this.mPhoneCall = mPhoneCall;
    this.mPublishDistance = mPublishDistance;
    this.mPublishImage = mPublishImage;
    this.mPublishLocation = mPublishLocation;
    this.mPublishName = mPublishName;
    this.mPublishTime = mPublishTime;
    this.mTagList = mTagList;
    this.mTitleLay = mTitleLay;
    this.mVerify = mVerify;
    this.maskFrame = maskFrame;
    this.maskSignLayout = maskSignLayout;
    this.operationView = operationView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingCertificationItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params from the layout file are not applied until the
    // caller attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingCertificationItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the item's own RelativeLayout and not
    // parent. A parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.training_certification_item_view, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. parent must then be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingCertificationItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block sends every failed lookup to a single error path. id is reassigned before
    // each search, so after a break it holds the ID that failed. Example: if item_delete_btn is
    // absent, the block exits at the first check with id equal to R.id.item_delete_btn, and the
    // other sixteen lookups never run.
    missingId: {
      id = R.id.item_delete_btn;
      // findChildViewById searches below rootView, among its children. A match on the root's own
      // ID does not count.
      ImageView itemDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemDeleteBtn == null) {
        break missingId;
      }

      id = R.id.mDes;
      TextView mDes = ViewBindings.findChildViewById(rootView, id);
      if (mDes == null) {
        break missingId;
      }

      id = R.id.mImageList;
      NonScrollGridView mImageList = ViewBindings.findChildViewById(rootView, id);
      if (mImageList == null) {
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

      id = R.id.mPublishDistance;
      TextView mPublishDistance = ViewBindings.findChildViewById(rootView, id);
      if (mPublishDistance == null) {
        break missingId;
      }

      id = R.id.mPublishImage;
      ImageView mPublishImage = ViewBindings.findChildViewById(rootView, id);
      if (mPublishImage == null) {
        break missingId;
      }

      id = R.id.mPublishLocation;
      TextView mPublishLocation = ViewBindings.findChildViewById(rootView, id);
      if (mPublishLocation == null) {
        break missingId;
      }

      id = R.id.mPublishName;
      TextView mPublishName = ViewBindings.findChildViewById(rootView, id);
      if (mPublishName == null) {
        break missingId;
      }

      id = R.id.mPublishTime;
      TextView mPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (mPublishTime == null) {
        break missingId;
      }

      id = R.id.mTagList;
      TagFlowLayout mTagList = ViewBindings.findChildViewById(rootView, id);
      if (mTagList == null) {
        break missingId;
      }

      id = R.id.mTitleLay;
      LinearLayout mTitleLay = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLay == null) {
        break missingId;
      }

      id = R.id.mVerify;
      ImageView mVerify = ViewBindings.findChildViewById(rootView, id);
      if (mVerify == null) {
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

      id = R.id.operation_view;
      MyPublishOperationView operationView = ViewBindings.findChildViewById(rootView, id);
      if (operationView == null) {
        break missingId;
      }

      // A layout whose root is not a RelativeLayout throws ClassCastException here, but only after
      // all seventeen lookups have succeeded.
      return new TrainingCertificationItemViewBinding((RelativeLayout) rootView, itemDeleteBtn,
          mDes, mImageList, mItemLay, mLabelsLay, mPhoneCall, mPublishDistance, mPublishImage,
          mPublishLocation, mPublishName, mPublishTime, mTagList, mTitleLay, mVerify, maskFrame,
          maskSignLayout, operationView);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. Only the
    // first missing ID is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
