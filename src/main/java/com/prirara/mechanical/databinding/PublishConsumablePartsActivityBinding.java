/*
 * Holds typed references to the views of the publish_consumable_parts_activity layout: a
 * RelativeLayout root and seventeen required children, two of them NumberEditText fields. Both
 * inflate overloads turn the layout into a view tree and pass its root to bind. bind searches for
 * each child by ID in declaration order, then hands all of them to the private constructor. A
 * binding exists only when every lookup succeeded, so no public field is ever null. The first
 * missing child stops the search and makes bind throw a NullPointerException naming that ID.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.NumberEditText;

import com.prirara.mechanical.R;
import com.prirara.mechanical.globalview.PublishBottomInfoView;
import com.prirara.mechanical.globalview.PublishChoseMediaResourcesView;

public final class PublishConsumablePartsActivityBinding implements ViewBinding {
  /**
   * Not looked up by ID: it is the view passed to bind, cast, and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mCurrentPrice;

  @NonNull
  public final TextView mFreight;

  @NonNull
  public final HeadView mHeadView;

  /**
   * Declared as NumberEditText, so bind fails with ClassCastException if the view under
   * mInputCurrentPrice is a plain EditText.
   */
  @NonNull
  public final NumberEditText mInputCurrentPrice;

  @NonNull
  public final EditText mInputFreightDes;

  @NonNull
  public final NumberEditText mInputOriginalPrice;

  @NonNull
  public final EditText mInputPartsName;

  @NonNull
  public final TextView mOriginalPrice;

  @NonNull
  public final TextView mPartsName;

  @NonNull
  public final TextView mPoint;

  @NonNull
  public final Button mPublish;

  @NonNull
  public final PublishBottomInfoView mPublishBottomInfo;

  @NonNull
  public final PublishChoseMediaResourcesView mPublishChoseMedia;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * bind looks this up under R.id.tv_freight_clear, and tvOriginalPriceClear under
   * R.id.tv_original_price_clear; the other fields share their ID's spelling.
   */
  @NonNull
  public final TextView tvFreightClear;

  @NonNull
  public final TextView tvOriginalPriceClear;

  private PublishConsumablePartsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mCurrentPrice, @NonNull TextView mFreight, @NonNull HeadView mHeadView,
      @NonNull NumberEditText mInputCurrentPrice, @NonNull EditText mInputFreightDes,
      @NonNull NumberEditText mInputOriginalPrice, @NonNull EditText mInputPartsName,
      @NonNull TextView mOriginalPrice, @NonNull TextView mPartsName, @NonNull TextView mPoint,
      @NonNull Button mPublish, @NonNull PublishBottomInfoView mPublishBottomInfo,
      @NonNull PublishChoseMediaResourcesView mPublishChoseMedia, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView tvFreightClear,
      @NonNull TextView tvOriginalPriceClear) {
    this.rootView = rootView;
    this.mCurrentPrice = mCurrentPrice;
    this.mFreight = mFreight;
    this.mHeadView = mHeadView;
    this.mInputCurrentPrice = mInputCurrentPrice;
    this.mInputFreightDes = mInputFreightDes;
    this.mInputOriginalPrice = mInputOriginalPrice;
    this.mInputPartsName = mInputPartsName;
    this.mOriginalPrice = mOriginalPrice;
    this.mPartsName = mPartsName;
    this.mPoint = mPoint;
    this.mPublish = mPublish;
    this.mPublishBottomInfo = mPublishBottomInfo;
    this.mPublishChoseMedia = mPublishChoseMedia;
    this.text1 = text1;
    this.text2 = text2;
    this.tvFreightClear = tvFreightClear;
    this.tvOriginalPriceClear = tvOriginalPriceClear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishConsumablePartsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout attributes are not applied at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishConsumablePartsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's root; with true it would return
    // parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.publish_consumable_parts_activity, parent, false);
    // Requires a non-null parent when true; addView makes the attach happen after inflation and
    // before bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishConsumablePartsActivityBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block because the code after it reads id to build the error
    // message.
    int id;
    // Seventeen lookups, each assigning id and then breaking out on null; falling through all of
    // them reaches the return, so the code after the block runs only on failure.
    missingId: {
      id = R.id.mCurrentPrice;
      // findChildViewById looks through the descendants of rootView, so a child is found at any
      // depth under the root, but the root itself never matches.
      TextView mCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (mCurrentPrice == null) {
        break missingId;
      }

      id = R.id.mFreight;
      TextView mFreight = ViewBindings.findChildViewById(rootView, id);
      if (mFreight == null) {
        break missingId;
      }

      id = R.id.mHeadView;
      HeadView mHeadView = ViewBindings.findChildViewById(rootView, id);
      if (mHeadView == null) {
        break missingId;
      }

      id = R.id.mInputCurrentPrice;
      NumberEditText mInputCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (mInputCurrentPrice == null) {
        break missingId;
      }

      id = R.id.mInputFreightDes;
      EditText mInputFreightDes = ViewBindings.findChildViewById(rootView, id);
      if (mInputFreightDes == null) {
        break missingId;
      }

      id = R.id.mInputOriginalPrice;
      NumberEditText mInputOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (mInputOriginalPrice == null) {
        break missingId;
      }

      id = R.id.mInputPartsName;
      EditText mInputPartsName = ViewBindings.findChildViewById(rootView, id);
      if (mInputPartsName == null) {
        break missingId;
      }

      id = R.id.mOriginalPrice;
      TextView mOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (mOriginalPrice == null) {
        break missingId;
      }

      id = R.id.mPartsName;
      TextView mPartsName = ViewBindings.findChildViewById(rootView, id);
      if (mPartsName == null) {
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

      id = R.id.mPublishBottomInfo;
      PublishBottomInfoView mPublishBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (mPublishBottomInfo == null) {
        break missingId;
      }

      id = R.id.mPublishChoseMedia;
      PublishChoseMediaResourcesView mPublishChoseMedia = ViewBindings.findChildViewById(rootView, id);
      if (mPublishChoseMedia == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tv_freight_clear;
      TextView tvFreightClear = ViewBindings.findChildViewById(rootView, id);
      if (tvFreightClear == null) {
        break missingId;
      }

      id = R.id.tv_original_price_clear;
      TextView tvOriginalPriceClear = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPriceClear == null) {
        break missingId;
      }

      // Argument order must match the constructor's; text1, text2 and the two clear labels are all
      // TextViews, so swapping them compiles but binds the wrong views.
      return new PublishConsumablePartsActivityBinding((RelativeLayout) rootView, mCurrentPrice,
          mFreight, mHeadView, mInputCurrentPrice, mInputFreightDes, mInputOriginalPrice,
          mInputPartsName, mOriginalPrice, mPartsName, mPoint, mPublish, mPublishBottomInfo,
          mPublishChoseMedia, text1, text2, tvFreightClear, tvOriginalPriceClear);
    }
    // Worked case: with mInputPartsName and text2 both missing, the break happens at
    // mInputPartsName, so text2 is never searched and the message names only mInputPartsName,
    // through getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
