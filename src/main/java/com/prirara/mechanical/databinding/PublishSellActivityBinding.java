/*
 * Holds the thirteen required child views of the publish_sell_activity layout in final fields,
 * found once by id. The inflate methods build that layout and pass its root to bind, and bind can
 * also wrap a root inflated elsewhere. bind looks up the children in a fixed order and constructs
 * an instance only if every one is present. At the first absent one, it throws naming that view.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.prirara.mechanical.globalview.PublishTopInfoView;

/**
 * Its only construction path is bind, since the constructor is private, so all fields refer to
 * views that were found.
 */
public final class PublishSellActivityBinding implements ViewBinding {
  /**
   * bind casts the given root to RelativeLayout, so layouts with another root type fail with
   * ClassCastException; getRoot returns this same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeadView mHeadView;

  @NonNull
  public final NumberEditText mInputHour;

  @NonNull
  public final Button mPublish;

  @NonNull
  public final PublishBottomInfoView mPublishBottomInfo;

  @NonNull
  public final PublishChoseMediaResourcesView mPublishChoseMedia;

  @NonNull
  public final PublishTopInfoView mPublishTopInfo;

  @NonNull
  public final NumberEditText mSellPrice;

  @NonNull
  public final TextView mSellUnit;

  @NonNull
  public final TextView mWorkHour;

  @NonNull
  public final TextView tvNumberClear;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvPricePoint;

  @NonNull
  public final TextView workTimeLabel;

  /**
   * Stores the found views unchanged; null checks were done in bind beforehand.
   */
  private PublishSellActivityBinding(@NonNull RelativeLayout rootView, @NonNull HeadView mHeadView,
      @NonNull NumberEditText mInputHour, @NonNull Button mPublish,
      @NonNull PublishBottomInfoView mPublishBottomInfo,
      @NonNull PublishChoseMediaResourcesView mPublishChoseMedia,
      @NonNull PublishTopInfoView mPublishTopInfo, @NonNull NumberEditText mSellPrice,
      @NonNull TextView mSellUnit, @NonNull TextView mWorkHour, @NonNull TextView tvNumberClear,
      @NonNull TextView tvPriceLabel, @NonNull TextView tvPricePoint,
      @NonNull TextView workTimeLabel) {
    this.rootView = rootView;
    this.mHeadView = mHeadView;
    this.mInputHour = mInputHour;
    this.mPublish = mPublish;
    this.mPublishBottomInfo = mPublishBottomInfo;
    this.mPublishChoseMedia = mPublishChoseMedia;
    this.mPublishTopInfo = mPublishTopInfo;
    this.mSellPrice = mSellPrice;
    this.mSellUnit = mSellUnit;
    this.mWorkHour = mWorkHour;
    this.tvNumberClear = tvNumberClear;
    this.tvPriceLabel = tvPriceLabel;
    this.tvPricePoint = tvPricePoint;
    this.workTimeLabel = workTimeLabel;
  }

  /**
   * Gives the root as a RelativeLayout, the narrowed return type of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root is detached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static PublishSellActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishSellActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root itself; parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.publish_sell_activity, parent, false);
    // parent has to be non-null here whenever attachToParent is true, because addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after attaching means a missing child throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static PublishSellActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Success returns from inside this block, and each break marks a null lookup, so the
    // statements after it handle only the failure case.
    missingId: {
      // Only the first missing view in this order is reported; the views after it are not looked
      // up.
      id = R.id.mHeadView;
      HeadView mHeadView = ViewBindings.findChildViewById(rootView, id);
      if (mHeadView == null) {
        break missingId;
      }

      id = R.id.mInputHour;
      NumberEditText mInputHour = ViewBindings.findChildViewById(rootView, id);
      if (mInputHour == null) {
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

      id = R.id.mPublishTopInfo;
      PublishTopInfoView mPublishTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (mPublishTopInfo == null) {
        break missingId;
      }

      id = R.id.mSellPrice;
      NumberEditText mSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (mSellPrice == null) {
        break missingId;
      }

      id = R.id.mSellUnit;
      TextView mSellUnit = ViewBindings.findChildViewById(rootView, id);
      if (mSellUnit == null) {
        break missingId;
      }

      id = R.id.mWorkHour;
      TextView mWorkHour = ViewBindings.findChildViewById(rootView, id);
      if (mWorkHour == null) {
        break missingId;
      }

      id = R.id.tv_number_clear;
      TextView tvNumberClear = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberClear == null) {
        break missingId;
      }

      id = R.id.tv_price_label;
      TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_price_point;
      TextView tvPricePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePoint == null) {
        break missingId;
      }

      id = R.id.work_time_label;
      TextView workTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (workTimeLabel == null) {
        break missingId;
      }

      // All thirteen lookups succeeded by this point; only the root cast can still fail.
      return new PublishSellActivityBinding((RelativeLayout) rootView, mHeadView, mInputHour,
          mPublish, mPublishBottomInfo, mPublishChoseMedia, mPublishTopInfo, mSellPrice, mSellUnit,
          mWorkHour, tvNumberClear, tvPriceLabel, tvPricePoint, workTimeLabel);
    }
    // For example, if mSellUnit is the first one absent, id holds R.id.mSellUnit and
    // getResourceName yields the package followed by :id/mSellUnit for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
