/*
 * Binds the buy_list_item_view layout, whose root must be a RelativeLayout, to eighteen views
 * inside it. They are five ImageViews, six TextViews, three LinearLayouts, a FrameLayout, a nested
 * RelativeLayout and two custom views. Either inflate overload inflates the layout and passes the
 * root to bind, which can also be called on an existing root. bind resolves the eighteen ids in a
 * fixed order and builds the binding only when all are found, otherwise it throws naming the first
 * missing id. The fields then give direct access to the views without another search.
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

public final class BuyListItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and assigned once in the constructor, which bind calls only after
   * each of the eighteen lookups returned non-null.
   */
  @NonNull
  public final ImageView itemDeleteBtn;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView mDes;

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
  public final LinearLayout mTopLay;

  @NonNull
  public final ImageView mVerify;

  @NonNull
  public final FrameLayout maskFrame;

  /**
   * A RelativeLayout found below the root, distinct from rootView itself even though both have the
   * same type.
   */
  @NonNull
  public final RelativeLayout maskSignLayout;

  @NonNull
  public final MyPublishOperationView2 operationView;

  @NonNull
  public final PrivacyPhoneDisplaySzjxView privacyPhoneDisplaySzjxView;

  /**
   * Private, so a binding can only come from bind, which guarantees all eighteen arguments are
   * present.
   */
  private BuyListItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemDeleteBtn, @NonNull ImageView ivTop, @NonNull TextView mDes,
      @NonNull LinearLayout mItemLay, @NonNull LinearLayout mLabelsLay,
      @NonNull ImageView mPhoneCall, @NonNull TextView mPublishDistance,
      @NonNull ImageView mPublishImage, @NonNull TextView mPublishLocation,
      @NonNull TextView mPublishName, @NonNull TextView mPublishTime,
      @NonNull TextView mPublishTitle, @NonNull LinearLayout mTopLay, @NonNull ImageView mVerify,
      @NonNull FrameLayout maskFrame, @NonNull RelativeLayout maskSignLayout,
      @NonNull MyPublishOperationView2 operationView,
      @NonNull PrivacyPhoneDisplaySzjxView privacyPhoneDisplaySzjxView) {
    this.rootView = rootView;
    this.itemDeleteBtn = itemDeleteBtn;
    this.ivTop = ivTop;
    this.mDes = mDes;
    this.mItemLay = mItemLay;
    this.mLabelsLay = mLabelsLay;
    this.mPhoneCall = mPhoneCall;
    this.mPublishDistance = mPublishDistance;
    this.mPublishImage = mPublishImage;
    this.mPublishLocation = mPublishLocation;
    this.mPublishName = mPublishName;
    this.mPublishTime = mPublishTime;
    this.mPublishTitle = mPublishTitle;
    this.mTopLay = mTopLay;
    this.mVerify = mVerify;
    this.maskFrame = maskFrame;
    this.maskSignLayout = maskSignLayout;
    this.operationView = operationView;
    this.privacyPhoneDisplaySzjxView = privacyPhoneDisplaySzjxView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root's layout_ attributes unresolved and the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach forced off lets layout parameters come from parent
    // while the attach decision stays with the check below.
    View root = inflater.inflate(R.layout.buy_list_item_view, parent, false);
    // A true attachToParent with a null parent reaches addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyListItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null result breaks out of this labelled block, skipping every later lookup and the
    // return, so the code after the block runs only on failure.
    missingId: {
      // findChildViewById searches only the descendants of rootView, so an id carried by rootView
      // itself is not found here.
      id = R.id.item_delete_btn;
      // The generic result is cast on assignment, so a view of another type registered under this
      // id throws ClassCastException rather than yielding null.
      ImageView itemDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemDeleteBtn == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.mDes;
      TextView mDes = ViewBindings.findChildViewById(rootView, id);
      if (mDes == null) {
        break missingId;
      }

      id = R.id.mItemLay;
      LinearLayout mItemLay = ViewBindings.findChildViewById(rootView, id);
      if (mItemLay == null) {
        break missingId;
      }

      // If mLabelsLay is the first missing view, the four earlier lookups have succeeded, id holds
      // R.id.mLabelsLay, the thirteen later lookups never run, and the message names mLabelsLay.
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
      MyPublishOperationView2 operationView = ViewBindings.findChildViewById(rootView, id);
      if (operationView == null) {
        break missingId;
      }

      // With the last id missing, all seventeen earlier views are found first, so a failure here
      // costs a full walk before the exception is thrown.
      id = R.id.privacyPhoneDisplaySzjxView;
      PrivacyPhoneDisplaySzjxView privacyPhoneDisplaySzjxView = ViewBindings.findChildViewById(rootView, id);
      if (privacyPhoneDisplaySzjxView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Each bind call repeats all eighteen searches, so
      // keeping the returned object avoids walking the tree again.
      return new BuyListItemViewBinding((RelativeLayout) rootView, itemDeleteBtn, ivTop, mDes,
          mItemLay, mLabelsLay, mPhoneCall, mPublishDistance, mPublishImage, mPublishLocation,
          mPublishName, mPublishTime, mPublishTitle, mTopLay, mVerify, maskFrame, maskSignLayout,
          operationView, privacyPhoneDisplaySzjxView);
    }
    // getResourceName turns the failing id into its package:type/name form for the message, and
    // throws Resources.NotFoundException itself if these resources do not define the id.
    String missingId = rootView.getResources().getResourceName(id);
    // On this path no binding is returned, so the caller gets either a binding with all fields set
    // or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
