/*
 * Binds the project_info_item_view layout, whose root is a RelativeLayout, to an object with one
 * final field per required child: text views, image views, a NonScrollGridView, a TagFlowLayout,
 * linear and frame layouts and a MyPublishOperationView. The inflate methods build the layout from
 * resources and pass its root to bind, and bind can also take a root inflated elsewhere. bind
 * resolves all seventeen ids against that root and only then builds the binding, so a returned
 * instance never holds a null field, while any absent id ends in a NullPointerException instead.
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

public final class ProjectInfoItemViewBinding implements ViewBinding {
    /**
     * Only reachable through getRoot; holds the same view passed into bind, cast to
     * RelativeLayout.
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

  /**
   * TagFlowLayout is an external library view; this binding only locates it by id and configures
   * nothing on it.
   */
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
   * Private, so bind is the sole way to obtain an instance, and it passes only views it has
   * already checked against null.
   */
  private ProjectInfoItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemDeleteBtn, @NonNull TextView mDes,
      @NonNull NonScrollGridView mImageList, @NonNull LinearLayout mItemLay,
      @NonNull LinearLayout mLabelsLay, @NonNull ImageView mPhoneCall,
      @NonNull TextView mPublishDistance, @NonNull ImageView mPublishImage,
      @NonNull TextView mPublishLocation, @NonNull TextView mPublishName,
      @NonNull TextView mPublishTime, @NonNull TagFlowLayout mTagList,
      @NonNull LinearLayout mTitleLay, @NonNull ImageView mVerify,
      @NonNull FrameLayout maskFrame, @NonNull RelativeLayout maskSignLayout,
      @NonNull MyPublishOperationView operationView) {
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
  public static ProjectInfoItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectInfoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attachment is
    // left to the explicit addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.project_info_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectInfoItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed lookup records its id and breaks out of this block, which skips the constructor
    // call and falls through to the throw after it; id is always assigned before that point.
    missingId: {
      // Lookups run in field order and stop at the first miss, so if both mDes and mVerify are
      // absent only mDes is reported.
      ImageView itemDeleteBtn = ViewBindings.findChildViewById(rootView, R.id.item_delete_btn);
      if (itemDeleteBtn == null) {
        id = R.id.item_delete_btn;
        break missingId;
      }

      TextView mDes = ViewBindings.findChildViewById(rootView, R.id.mDes);
      if (mDes == null) {
        id = R.id.mDes;
        break missingId;
      }

      // findChildViewById is generic, so the assignment casts the found view to NonScrollGridView;
      // a view of another class under this id throws ClassCastException here instead of the
      // missing-id exception.
      NonScrollGridView mImageList = ViewBindings.findChildViewById(rootView, R.id.mImageList);
      if (mImageList == null) {
        id = R.id.mImageList;
        break missingId;
      }

      LinearLayout mItemLay = ViewBindings.findChildViewById(rootView, R.id.mItemLay);
      if (mItemLay == null) {
        id = R.id.mItemLay;
        break missingId;
      }

      LinearLayout mLabelsLay = ViewBindings.findChildViewById(rootView, R.id.mLabelsLay);
      if (mLabelsLay == null) {
        id = R.id.mLabelsLay;
        break missingId;
      }

      ImageView mPhoneCall = ViewBindings.findChildViewById(rootView, R.id.mPhoneCall);
      if (mPhoneCall == null) {
        id = R.id.mPhoneCall;
        break missingId;
      }

      TextView mPublishDistance = ViewBindings.findChildViewById(rootView, R.id.mPublishDistance);
      if (mPublishDistance == null) {
        id = R.id.mPublishDistance;
        break missingId;
      }

      ImageView mPublishImage = ViewBindings.findChildViewById(rootView, R.id.mPublishImage);
      if (mPublishImage == null) {
        id = R.id.mPublishImage;
        break missingId;
      }

      TextView mPublishLocation = ViewBindings.findChildViewById(rootView, R.id.mPublishLocation);
      if (mPublishLocation == null) {
        id = R.id.mPublishLocation;
        break missingId;
      }

      TextView mPublishName = ViewBindings.findChildViewById(rootView, R.id.mPublishName);
      if (mPublishName == null) {
        id = R.id.mPublishName;
        break missingId;
      }

      TextView mPublishTime = ViewBindings.findChildViewById(rootView, R.id.mPublishTime);
      if (mPublishTime == null) {
        id = R.id.mPublishTime;
        break missingId;
      }

      TagFlowLayout mTagList = ViewBindings.findChildViewById(rootView, R.id.mTagList);
      if (mTagList == null) {
        id = R.id.mTagList;
        break missingId;
      }

      LinearLayout mTitleLay = ViewBindings.findChildViewById(rootView, R.id.mTitleLay);
      if (mTitleLay == null) {
        id = R.id.mTitleLay;
        break missingId;
      }

      ImageView mVerify = ViewBindings.findChildViewById(rootView, R.id.mVerify);
      if (mVerify == null) {
        id = R.id.mVerify;
        break missingId;
      }

      FrameLayout maskFrame = ViewBindings.findChildViewById(rootView, R.id.mask_frame);
      if (maskFrame == null) {
        id = R.id.mask_frame;
        break missingId;
      }

      RelativeLayout maskSignLayout = ViewBindings.findChildViewById(rootView, R.id.mask_sign_layout);
      if (maskSignLayout == null) {
        id = R.id.mask_sign_layout;
        break missingId;
      }

      MyPublishOperationView operationView = ViewBindings.findChildViewById(rootView, R.id.operation_view);
      if (operationView == null) {
        id = R.id.operation_view;
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every child was found, so a root of
      // another type raises ClassCastException at this point rather than before the lookups.
      return new ProjectInfoItemViewBinding((RelativeLayout) rootView, itemDeleteBtn, mDes,
          mImageList, mItemLay, mLabelsLay, mPhoneCall, mPublishDistance, mPublishImage,
          mPublishLocation, mPublishName, mPublishTime, mTagList, mTitleLay, mVerify, maskFrame,
          maskSignLayout, operationView);
    }
    // getResourceName yields the full package:type/entry form, so a missing mask_frame gives a
    // message ending in id/mask_frame rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
