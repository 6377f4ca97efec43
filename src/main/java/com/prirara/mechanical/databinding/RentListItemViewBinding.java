/*
 * Binds the rent_list_item_view layout to typed, non-null references to its root RelativeLayout
 * and nineteen id-bearing child views. Callers either inflate the layout with one of the two
 * inflate overloads, which both end in bind, or pass an already inflated view straight to bind.
 * bind looks up every child by id in a fixed order and builds an instance only when all of them
 * are found. Each public field is therefore set once, in the constructor, and cannot change
 * afterwards. If a child is missing, the lookup stops and a NullPointerException naming that id is
 * thrown.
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
import com.prirara.mechanical.globalview.MyPublishOperationView2;
import com.prirara.mechanical.widget.DialButton;

public final class RentListItemViewBinding implements ViewBinding {
  /**
   * Root of the layout, handed back by getRoot; bind only produces a binding when the view it is
   * given can be cast to RelativeLayout.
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
  public final ImageView itemDeleteBtn;

  @NonNull
  public final ImageView ivBusinessTag;

  @NonNull
  public final ImageView ivTop;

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

  @NonNull
  public final FrameLayout maskFrame;

  @NonNull
  public final RelativeLayout maskSignLayout;

  @NonNull
  public final MyPublishOperationView2 operationView;

  @NonNull
  public final TextView tvWantTop;

  /**
   * Private, so instances come only from bind, which has already ensured every argument is
   * non-null; the constructor itself only stores the references.
   */
  private RentListItemViewBinding(@NonNull RelativeLayout rootView, @NonNull DialButton btnDial,
      @NonNull TextView datetime, @NonNull FrameLayout flTopContainer,
      @NonNull ImageView itemDeleteBtn, @NonNull ImageView ivBusinessTag, @NonNull ImageView ivTop,
      @NonNull LinearLayout llTitle, @NonNull TextView mDistance, @NonNull TextView mExpansion,
      @NonNull ImageView mIsVideo, @NonNull LinearLayout mItemLay,
      @NonNull LinearLayout mLabelsLay, @NonNull PreSufTextView mPrice,
      @NonNull ImageView mRentSellImage, @NonNull TextView mTitle, @NonNull FrameLayout maskFrame,
      @NonNull RelativeLayout maskSignLayout, @NonNull MyPublishOperationView2 operationView,
      @NonNull TextView tvWantTop) {
    this.rootView = rootView;
    this.btnDial = btnDial;
    this.datetime = datetime;
    this.flTopContainer = flTopContainer;
    this.itemDeleteBtn = itemDeleteBtn;
    this.ivBusinessTag = ivBusinessTag;
    this.ivTop = ivTop;
    this.llTitle = llTitle;
    this.mDistance = mDistance;
    this.mExpansion = mExpansion;
    this.mIsVideo = mIsVideo;
    this.mItemLay = mItemLay;
    this.mLabelsLay = mLabelsLay;
    this.mPrice = mPrice;
    this.mRentSellImage = mRentSellImage;
    this.mTitle = mTitle;
    this.maskFrame = maskFrame;
    this.maskSignLayout = maskSignLayout;
    this.operationView = operationView;
    this.tvWantTop = tvWantTop;
  }

  /**
   * Returns the same view that was passed to bind, typed as RelativeLayout so callers need no cast
   * to reach layout-specific methods.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout attributes are not resolved against any
   * container and the view is not attached anywhere.
   */
  @NonNull
  public static RentListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout's own root rather than the
   * parent, and that root is what bind needs. The view is then added by hand only when
   * attachToParent is true. A null parent with attachToParent true reaches parent.addView and
   * throws NullPointerException.
   */
  @NonNull
  public static RentListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while refusing attachment still lets the inflater build layout params suited
    // to that parent.
    View root = inflater.inflate(R.layout.rent_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children one by one in the order written below, and the first null ends the search.
   * Example: if both mTitle and tvWantTop were absent, the message names mTitle's id, because
   * mTitle is checked earlier.
   */
  @NonNull
  public static RentListItemViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed. Reaching the return at the end means all nineteen lookups succeeded.
    missingId: {
      id = R.id.btnDial;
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

      id = R.id.item_delete_btn;
      ImageView itemDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemDeleteBtn == null) {
        break missingId;
      }

      id = R.id.iv_business_tag;
      ImageView ivBusinessTag = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessTag == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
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
      MyPublishOperationView2 operationView = ViewBindings.findChildViewById(rootView, id);
      if (operationView == null) {
        break missingId;
      }

      id = R.id.tvWantTop;
      TextView tvWantTop = ViewBindings.findChildViewById(rootView, id);
      if (tvWantTop == null) {
        break missingId;
      }

      // Assumes the layout root is a RelativeLayout; any other root type throws ClassCastException
      // here instead of the missing-view exception.
      return new RentListItemViewBinding((RelativeLayout) rootView, btnDial, datetime,
          flTopContainer, itemDeleteBtn, ivBusinessTag, ivTop, llTitle, mDistance, mExpansion,
          mIsVideo, mItemLay, mLabelsLay, mPrice, mRentSellImage, mTitle, maskFrame, maskSignLayout,
          operationView, tvWantTop);
    }
    // Only reached through a break, so id is the one whose lookup returned null; the resource name
    // turns the bare integer into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
