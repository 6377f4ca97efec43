/*
 * Gives typed, final access to the thirteen required child views of the publish_need_rent_activity
 * layout, whose root is a RelativeLayout, among them a HeadView, two NumberEditText inputs and a
 * RentPriceView. Either inflate overload inflates the layout and passes its root to bind. bind
 * looks up each id among the root's descendants in a fixed order and calls the private constructor
 * only when every lookup returned a view, so callers never see a partly filled binding; otherwise
 * it throws a NullPointerException naming the first missing id.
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
import com.prirara.mechanical.globalview.PublishTopInfoView;
import com.prirara.mechanical.globalview.RentPriceView;

public final class PublishNeedRentActivityBinding implements ViewBinding {
  /**
   * Held as the RelativeLayout cast of the view given to bind and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is set once from a successful lookup in bind and is never null.
   */
  @NonNull
  public final TextView mFactory;

  @NonNull
  public final HeadView mHeadView;

  /**
   * Declared as NumberEditText, so bind's assignment throws ClassCastException if the view under
   * mInputNumber is some other class; mInputPeriod below has the same rule.
   */
  @NonNull
  public final NumberEditText mInputNumber;

  @NonNull
  public final NumberEditText mInputPeriod;

  @NonNull
  public final TextView mNumberText;

  @NonNull
  public final Button mPublish;

  @NonNull
  public final PublishBottomInfoView mPublishBottomInfo;

  @NonNull
  public final PublishTopInfoView mPublishTopInfo;

  @NonNull
  public final TextView mRentDay;

  @NonNull
  public final TextView rentDayLabel;

  @NonNull
  public final RentPriceView rentPriceView;

  @NonNull
  public final TextView tvNumberClear;

  @NonNull
  public final TextView tvPeriodClear;

  private PublishNeedRentActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mFactory, @NonNull HeadView mHeadView,
      @NonNull NumberEditText mInputNumber, @NonNull NumberEditText mInputPeriod,
      @NonNull TextView mNumberText, @NonNull Button mPublish,
      @NonNull PublishBottomInfoView mPublishBottomInfo,
      @NonNull PublishTopInfoView mPublishTopInfo, @NonNull TextView mRentDay,
      @NonNull TextView rentDayLabel, @NonNull RentPriceView rentPriceView,
      @NonNull TextView tvNumberClear, @NonNull TextView tvPeriodClear) {
    this.rootView = rootView;
    this.mFactory = mFactory;
    this.mHeadView = mHeadView;
    this.mInputNumber = mInputNumber;
    this.mInputPeriod = mInputPeriod;
    this.mNumberText = mNumberText;
    this.mPublish = mPublish;
    this.mPublishBottomInfo = mPublishBottomInfo;
    this.mPublishTopInfo = mPublishTopInfo;
    this.mRentDay = mRentDay;
    this.rentDayLabel = rentDayLabel;
    this.rentPriceView = rentPriceView;
    this.tvNumberClear = tvNumberClear;
    this.tvPeriodClear = tvPeriodClear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishNeedRentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout params from a container are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishNeedRentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root itself; parent, if non-null, only
    // lends its layout params, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.publish_need_rent_activity, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static PublishNeedRentActivityBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is reported below.
    int id;
    // Lookups stop at the first null: if every view through mRentDay is found but rent_day_label
    // is not, id holds R.id.rent_day_label when the block is left, and rent_price_view,
    // tv_number_clear and tv_period_clear are never looked up.
    missingId: {
      id = R.id.mFactory;
      TextView mFactory = ViewBindings.findChildViewById(rootView, id);
      if (mFactory == null) {
        break missingId;
      }

      id = R.id.mHeadView;
      HeadView mHeadView = ViewBindings.findChildViewById(rootView, id);
      if (mHeadView == null) {
        break missingId;
      }

      id = R.id.mInputNumber;
      NumberEditText mInputNumber = ViewBindings.findChildViewById(rootView, id);
      if (mInputNumber == null) {
        break missingId;
      }

      id = R.id.mInputPeriod;
      NumberEditText mInputPeriod = ViewBindings.findChildViewById(rootView, id);
      if (mInputPeriod == null) {
        break missingId;
      }

      id = R.id.mNumberText;
      TextView mNumberText = ViewBindings.findChildViewById(rootView, id);
      if (mNumberText == null) {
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

      id = R.id.mPublishTopInfo;
      PublishTopInfoView mPublishTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (mPublishTopInfo == null) {
        break missingId;
      }

      id = R.id.mRentDay;
      TextView mRentDay = ViewBindings.findChildViewById(rootView, id);
      if (mRentDay == null) {
        break missingId;
      }

      id = R.id.rent_day_label;
      TextView rentDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (rentDayLabel == null) {
        break missingId;
      }

      id = R.id.rent_price_view;
      RentPriceView rentPriceView = ViewBindings.findChildViewById(rootView, id);
      if (rentPriceView == null) {
        break missingId;
      }

      id = R.id.tv_number_clear;
      TextView tvNumberClear = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberClear == null) {
        break missingId;
      }

      id = R.id.tv_period_clear;
      TextView tvPeriodClear = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodClear == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found; casting rootView throws
      // ClassCastException if the root is not a RelativeLayout.
      return new PublishNeedRentActivityBinding((RelativeLayout) rootView, mFactory, mHeadView,
          mInputNumber, mInputPeriod, mNumberText, mPublish, mPublishBottomInfo, mPublishTopInfo,
          mRentDay, rentDayLabel, rentPriceView, tvNumberClear, tvPeriodClear);
    }
    // The resource name of the id left by the break, in package:type/entry form, makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
