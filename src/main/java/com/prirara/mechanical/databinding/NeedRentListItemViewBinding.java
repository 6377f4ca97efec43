/*
 * Binds need_rent_list_item_view, a row whose root is a RelativeLayout, to twenty child views.
 * These include image views, linear containers, several publish text fields, a mask frame and sign
 * layout, an operation view and a phone display view. Each inflate overload inflates the layout
 * and passes the root to bind. bind checks every id in a fixed order before calling the private
 * constructor. A missing id ends the lookups at once with a NullPointerException naming that id,
 * so callers get either all twenty views or no binding.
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
import com.prirara.mechanical.globalview.MyPublishOperationView2;
import com.prirara.mechanical.widget.PrivacyPhoneDisplaySzjxView;

public final class NeedRentListItemViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemDeleteBtn;

  @NonNull
  public final ImageView ivTop;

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
  public final TextView mPublishTitle;

  @NonNull
  public final TextView mRentTime;

  @NonNull
  public final LinearLayout mTopLay;

  @NonNull
  public final ImageView mVerify;

  @NonNull
  public final FrameLayout maskFrame;

  /**
   * Shares the root's RelativeLayout type but is a separate child found by id, not the root
   * itself.
   */
  @NonNull
  public final RelativeLayout maskSignLayout;

  @NonNull
  public final MyPublishOperationView2 operationView;

  @NonNull
  public final PrivacyPhoneDisplaySzjxView privacyPhoneDisplaySzjxView;

  @NonNull
  public final TextView rentTimeLabel;

  @NonNull
  public final TextView tvDatetime;

  /**
   * Takes the twenty checked views in the same order bind finds them. Many parameters share a type
   * (seven TextViews, five ImageViews, three LinearLayouts), so reordering them without changing
   * the call in bind would swap views silently.
   */
  private NeedRentListItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemDeleteBtn, @NonNull ImageView ivTop, @NonNull LinearLayout mItemLay,
      @NonNull LinearLayout mLabelsLay, @NonNull ImageView mPhoneCall,
      @NonNull TextView mPublishDistance, @NonNull ImageView mPublishImage,
      @NonNull TextView mPublishLocation, @NonNull TextView mPublishName,
      @NonNull TextView mPublishTime, @NonNull TextView mPublishTitle, @NonNull TextView mRentTime,
      @NonNull LinearLayout mTopLay, @NonNull ImageView mVerify, @NonNull FrameLayout maskFrame,
      @NonNull RelativeLayout maskSignLayout, @NonNull MyPublishOperationView2 operationView,
      @NonNull PrivacyPhoneDisplaySzjxView privacyPhoneDisplaySzjxView,
      @NonNull TextView rentTimeLabel, @NonNull TextView tvDatetime) {
    this.rootView = rootView;
    this.itemDeleteBtn = itemDeleteBtn;
    this.ivTop = ivTop;
    this.mItemLay = mItemLay;
    this.mLabelsLay = mLabelsLay;
    this.mPhoneCall = mPhoneCall;
    this.mPublishDistance = mPublishDistance;
    this.mPublishImage = mPublishImage;
    this.mPublishLocation = mPublishLocation;
    this.mPublishName = mPublishName;
    this.mPublishTime = mPublishTime;
    this.mPublishTitle = mPublishTitle;
    this.mRentTime = mRentTime;
    this.mTopLay = mTopLay;
    this.mVerify = mVerify;
    this.maskFrame = maskFrame;
    this.maskSignLayout = maskSignLayout;
    this.operationView = operationView;
    this.privacyPhoneDisplaySzjxView = privacyPhoneDisplaySzjxView;
    this.rentTimeLabel = rentTimeLabel;
    this.tvDatetime = tvDatetime;
  }

  /**
   * Returns the RelativeLayout passed to the constructor, the same object on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the row stays unattached and layout params on its root element are not
   * applied.
   */
  @NonNull
  public static NeedRentListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeedRentListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the row root, which bind needs, while parent still
    // shapes the LayoutParams.
    View root = inflater.inflate(R.layout.need_rent_list_item_view, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeedRentListItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break leaves id holding the failing resource.
    // Lookups stop at the first gap: with mask_frame and tvDatetime both absent, only mask_frame
    // is reported.
    missingId: {
      id = R.id.item_delete_btn;
      ImageView itemDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemDeleteBtn == null) {
        break missingId;
      }

      // R.id.ivTop is a single resource id that other layouts can also use. The search runs only
      // under this rootView, so it finds this row's view.
      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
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

      id = R.id.mPublishTitle;
      TextView mPublishTitle = ViewBindings.findChildViewById(rootView, id);
      if (mPublishTitle == null) {
        break missingId;
      }

      id = R.id.mRentTime;
      TextView mRentTime = ViewBindings.findChildViewById(rootView, id);
      if (mRentTime == null) {
        break missingId;
      }

      id = R.id.mTopLay;
      LinearLayout mTopLay = ViewBindings.findChildViewById(rootView, id);
      if (mTopLay == null) {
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
      // If the view with this id is not a MyPublishOperationView2, the assignment throws
      // ClassCastException instead of the missing-id error. The same applies to the phone display
      // view below.
      MyPublishOperationView2 operationView = ViewBindings.findChildViewById(rootView, id);
      if (operationView == null) {
        break missingId;
      }

      id = R.id.privacyPhoneDisplaySzjxView;
      PrivacyPhoneDisplaySzjxView privacyPhoneDisplaySzjxView = ViewBindings.findChildViewById(rootView, id);
      if (privacyPhoneDisplaySzjxView == null) {
        break missingId;
      }

      id = R.id.rent_time_label;
      TextView rentTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (rentTimeLabel == null) {
        break missingId;
      }

      // This layout uses the camelCase id tvDatetime, while need_rent_list_item_view2 uses
      // tv_datetime. The field names match, but the two ids are different resources.
      id = R.id.tvDatetime;
      TextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      // The cast requires the row root to be a RelativeLayout; the argument order must match the
      // constructor's parameter list exactly.
      return new NeedRentListItemViewBinding((RelativeLayout) rootView, itemDeleteBtn, ivTop,
          mItemLay, mLabelsLay, mPhoneCall, mPublishDistance, mPublishImage, mPublishLocation,
          mPublishName, mPublishTime, mPublishTitle, mRentTime, mTopLay, mVerify, maskFrame,
          maskSignLayout, operationView, privacyPhoneDisplaySzjxView, rentTimeLabel, tvDatetime);
    }
    // Only a break gets here; the resource name, e.g. "com.prirara.mechanical:id/mask_frame", shows
    // which layout id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
