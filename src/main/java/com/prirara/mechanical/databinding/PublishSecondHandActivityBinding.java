/*
 * Binds the publish_second_hand_activity layout by finding its eighteen required children once and
 * holding them in final public fields. An instance comes either from inflate, which builds the
 * layout and then calls bind, or from bind on an existing root. bind checks the children in
 * declaration order, from mChoseMap to mTagLayout. If any is absent, it throws with that view's
 * resource name instead of returning an instance. getRoot hands back the RelativeLayout root that
 * was given to bind.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.HeadView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.globalview.PublishChoseMediaResourcesView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * The private constructor makes bind the only way to build an instance, so no field can hold null.
 */
public final class PublishSecondHandActivityBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the given root to RelativeLayout, so it must be one
   * or a ClassCastException is thrown.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mChoseMap;

  @NonNull
  public final HeadView mHeadView;

  @NonNull
  public final EditText mInputAddress;

  @NonNull
  public final EditText mInputName;

  @NonNull
  public final EditText mInputPhone;

  @NonNull
  public final TextView mLocation;

  @NonNull
  public final TextView mPhone;

  @NonNull
  public final TextView mPhonePoint;

  @NonNull
  public final TextView mPoint;

  @NonNull
  public final Button mPublish;

  @NonNull
  public final PublishChoseMediaResourcesView mPublishChoseMedia;

  @NonNull
  public final EditText mSecondHandDes;

  @NonNull
  public final TextView mSecondText;

  @NonNull
  public final EditText mSellPrice;

  @NonNull
  public final TextView mSellUnit;

  @NonNull
  public final TextView mSuitMechanical;

  @NonNull
  public final TextView mSuitText;

  @NonNull
  public final TagFlowLayout mTagLayout;

  /**
   * Plain assignment; bind has already found every view and checked it for null before calling
   * this.
   */
  private PublishSecondHandActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mChoseMap, @NonNull HeadView mHeadView, @NonNull EditText mInputAddress,
      @NonNull EditText mInputName, @NonNull EditText mInputPhone, @NonNull TextView mLocation,
      @NonNull TextView mPhone, @NonNull TextView mPhonePoint, @NonNull TextView mPoint,
      @NonNull Button mPublish, @NonNull PublishChoseMediaResourcesView mPublishChoseMedia,
      @NonNull EditText mSecondHandDes, @NonNull TextView mSecondText, @NonNull EditText mSellPrice,
      @NonNull TextView mSellUnit, @NonNull TextView mSuitMechanical, @NonNull TextView mSuitText,
      @NonNull TagFlowLayout mTagLayout) {
    this.rootView = rootView;
    this.mChoseMap = mChoseMap;
    this.mHeadView = mHeadView;
    this.mInputAddress = mInputAddress;
    this.mInputName = mInputName;
    this.mInputPhone = mInputPhone;
    this.mLocation = mLocation;
    this.mPhone = mPhone;
    this.mPhonePoint = mPhonePoint;
    this.mPoint = mPoint;
    this.mPublish = mPublish;
    this.mPublishChoseMedia = mPublishChoseMedia;
    this.mSecondHandDes = mSecondHandDes;
    this.mSecondText = mSecondText;
    this.mSellPrice = mSellPrice;
    this.mSellUnit = mSellUnit;
    this.mSuitMechanical = mSuitMechanical;
    this.mSuitText = mSuitText;
    this.mTagLayout = mTagLayout;
  }

  /**
   * Returns the RelativeLayout type itself rather than View, so no cast is needed for
   * layout-specific calls.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and no attaching, which leaves
   * the root unattached and without parent layout params.
   */
  @NonNull
  public static PublishSecondHandActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishSecondHandActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the returned view is the layout root and not parent; parent is
    // still used to build the root's layout params.
    View root = inflater.inflate(R.layout.publish_second_hand_activity, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the view is added, so a missing child throws while the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static PublishSecondHandActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Break leaves this block only on a missing view, and success returns from inside it, so the
    // code after the block runs only to report a failure.
    missingId: {
      // The sequence matters for errors: if, say, both mChoseMap and mTagLayout are absent, only
      // mChoseMap is reported, because the block is left at the first null.
      id = R.id.mChoseMap;
      ImageView mChoseMap = ViewBindings.findChildViewById(rootView, id);
      if (mChoseMap == null) {
        break missingId;
      }

      id = R.id.mHeadView;
      HeadView mHeadView = ViewBindings.findChildViewById(rootView, id);
      if (mHeadView == null) {
        break missingId;
      }

      id = R.id.mInputAddress;
      EditText mInputAddress = ViewBindings.findChildViewById(rootView, id);
      if (mInputAddress == null) {
        break missingId;
      }

      id = R.id.mInputName;
      EditText mInputName = ViewBindings.findChildViewById(rootView, id);
      if (mInputName == null) {
        break missingId;
      }

      id = R.id.mInputPhone;
      EditText mInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (mInputPhone == null) {
        break missingId;
      }

      id = R.id.mLocation;
      TextView mLocation = ViewBindings.findChildViewById(rootView, id);
      if (mLocation == null) {
        break missingId;
      }

      id = R.id.mPhone;
      TextView mPhone = ViewBindings.findChildViewById(rootView, id);
      if (mPhone == null) {
        break missingId;
      }

      id = R.id.mPhonePoint;
      TextView mPhonePoint = ViewBindings.findChildViewById(rootView, id);
      if (mPhonePoint == null) {
        break missingId;
      }

      id = R.id.mPoint;
      TextView mPoint = ViewBindings.findChildViewById(rootView, id);
      if (mPoint == null) {
        break missingId;
      }

      id = R.id.mPublish;
      Button mPublish = ViewBindings.findChildViewById(rootView, id);
      if (mPublish == null) {
        break missingId;
      }

      id = R.id.mPublishChoseMedia;
      PublishChoseMediaResourcesView mPublishChoseMedia = ViewBindings.findChildViewById(rootView, id);
      if (mPublishChoseMedia == null) {
        break missingId;
      }

      id = R.id.mSecondHandDes;
      EditText mSecondHandDes = ViewBindings.findChildViewById(rootView, id);
      if (mSecondHandDes == null) {
        break missingId;
      }

      id = R.id.mSecondText;
      TextView mSecondText = ViewBindings.findChildViewById(rootView, id);
      if (mSecondText == null) {
        break missingId;
      }

      id = R.id.mSellPrice;
      EditText mSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (mSellPrice == null) {
        break missingId;
      }

      id = R.id.mSellUnit;
      TextView mSellUnit = ViewBindings.findChildViewById(rootView, id);
      if (mSellUnit == null) {
        break missingId;
      }

      id = R.id.mSuitMechanical;
      TextView mSuitMechanical = ViewBindings.findChildViewById(rootView, id);
      if (mSuitMechanical == null) {
        break missingId;
      }

      id = R.id.mSuitText;
      TextView mSuitText = ViewBindings.findChildViewById(rootView, id);
      if (mSuitText == null) {
        break missingId;
      }

      id = R.id.mTagLayout;
      TagFlowLayout mTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTagLayout == null) {
        break missingId;
      }

      // Reached only once all eighteen children are found; the cast to RelativeLayout happens
      // here, after the lookups.
      return new PublishSecondHandActivityBinding((RelativeLayout) rootView, mChoseMap, mHeadView,
          mInputAddress, mInputName, mInputPhone, mLocation, mPhone, mPhonePoint, mPoint, mPublish,
          mPublishChoseMedia, mSecondHandDes, mSecondText, mSellPrice, mSellUnit, mSuitMechanical,
          mSuitText, mTagLayout);
    }
    // The id left in id names the absent view; getResourceName turns it into the
    // package:type/entry form, for example the package followed by :id/mSellPrice if mSellPrice
    // were the first missing one.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so every public field of a returned instance
    // is set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
