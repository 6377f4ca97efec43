/*
 * Gives typed access to the eighteen required child views of the publish_rent_activity layout, so
 * callers avoid repeated id lookups. The inflate methods inflate that layout and pass its root to
 * bind, and bind can also be called directly on a root that is already inflated. bind looks up
 * every child by id in a fixed order and stops at the first one that is absent. Otherwise it
 * passes all of them, with the root, to the private constructor. The references are final, so a
 * binding always points at the same views for its whole life.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.NumberEditText;

import com.prirara.mechanical.R;
import com.prirara.mechanical.globalview.PublishBottomInfoView;
import com.prirara.mechanical.globalview.PublishChoseMediaResourcesView;
import com.prirara.mechanical.globalview.PublishTopInfoView;
import com.prirara.mechanical.widget.MerchantTypePriceView;

/**
 * Instances can come only from bind, because the constructor is private, so every public field
 * refers to a view that was actually found under the root.
 */
public final class PublishRentActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the given root to RelativeLayout, so a
   * layout with any other root type fails with ClassCastException before an instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeadView mHeadView;

  @NonNull
  public final NumberEditText mInputHour;

  @NonNull
  public final NumberEditText mInputPrice;

  @NonNull
  public final Button mPublish;

  @NonNull
  public final PublishBottomInfoView mPublishBottomInfo;

  @NonNull
  public final PublishChoseMediaResourcesView mPublishChoseMedia;

  @NonNull
  public final PublishTopInfoView mPublishTopInfo;

  @NonNull
  public final TextView mRentHour;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final RelativeLayout priceLayout;

  @NonNull
  public final TextView specialPriceLabel;

  @NonNull
  public final ConstraintLayout specialPriceLayout;

  @NonNull
  public final MerchantTypePriceView specialPriceView;

  @NonNull
  public final TextView tvPricePoint;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvSpecialPricePoint;

  @NonNull
  public final TextView tvWorkTimeClear;

  @NonNull
  public final TextView workTimeLabel;

  /**
   * Only stores references; bind is its only caller and has already checked every view for null.
   */
  private PublishRentActivityBinding(@NonNull RelativeLayout rootView, @NonNull HeadView mHeadView,
      @NonNull NumberEditText mInputHour, @NonNull NumberEditText mInputPrice,
      @NonNull Button mPublish, @NonNull PublishBottomInfoView mPublishBottomInfo,
      @NonNull PublishChoseMediaResourcesView mPublishChoseMedia,
      @NonNull PublishTopInfoView mPublishTopInfo, @NonNull TextView mRentHour,
      @NonNull TextView priceLabel, @NonNull RelativeLayout priceLayout,
      @NonNull TextView specialPriceLabel, @NonNull ConstraintLayout specialPriceLayout,
      @NonNull MerchantTypePriceView specialPriceView, @NonNull TextView tvPricePoint,
      @NonNull TextView tvPriceUnit, @NonNull TextView tvSpecialPricePoint,
      @NonNull TextView tvWorkTimeClear, @NonNull TextView workTimeLabel) {
    this.rootView = rootView;
    this.mHeadView = mHeadView;
    this.mInputHour = mInputHour;
    this.mInputPrice = mInputPrice;
    this.mPublish = mPublish;
    this.mPublishBottomInfo = mPublishBottomInfo;
    this.mPublishChoseMedia = mPublishChoseMedia;
    this.mPublishTopInfo = mPublishTopInfo;
    this.mRentHour = mRentHour;
    this.priceLabel = priceLabel;
    this.priceLayout = priceLayout;
    this.specialPriceLabel = specialPriceLabel;
    this.specialPriceLayout = specialPriceLayout;
    this.specialPriceView = specialPriceView;
    this.tvPricePoint = tvPricePoint;
    this.tvPriceUnit = tvPriceUnit;
    this.tvSpecialPricePoint = tvSpecialPricePoint;
    this.tvWorkTimeClear = tvWorkTimeClear;
    this.workTimeLabel = workTimeLabel;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use RelativeLayout
   * methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and has no parent to supply its layout
   * params.
   */
  @NonNull
  public static PublishRentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishRentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true: parent then only
    // supplies layout params, and inflate returns the layout's own root rather than the parent
    // that LayoutInflater returns on attach.
    View root = inflater.inflate(R.layout.publish_rent_activity, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the root is added, so if a view is missing the exception is thrown
    // while root stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static PublishRentActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Every successful path returns from inside this labeled block, so leaving it through break
    // always means the view whose id is currently in id was not found.
    missingId: {
      // The order of these lookups decides which view is reported: only the first missing one is
      // named, even when several are absent, and later ids are never checked.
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

      id = R.id.mInputPrice;
      NumberEditText mInputPrice = ViewBindings.findChildViewById(rootView, id);
      if (mInputPrice == null) {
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

      id = R.id.mRentHour;
      TextView mRentHour = ViewBindings.findChildViewById(rootView, id);
      if (mRentHour == null) {
        break missingId;
      }

      id = R.id.price_label;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.price_layout;
      RelativeLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.special_price_label;
      TextView specialPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (specialPriceLabel == null) {
        break missingId;
      }

      id = R.id.specialPriceLayout;
      ConstraintLayout specialPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (specialPriceLayout == null) {
        break missingId;
      }

      id = R.id.specialPriceView;
      MerchantTypePriceView specialPriceView = ViewBindings.findChildViewById(rootView, id);
      if (specialPriceView == null) {
        break missingId;
      }

      id = R.id.tv_price_point;
      TextView tvPricePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePoint == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_special_price_point;
      TextView tvSpecialPricePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialPricePoint == null) {
        break missingId;
      }

      id = R.id.tv_work_time_clear;
      TextView tvWorkTimeClear = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTimeClear == null) {
        break missingId;
      }

      id = R.id.work_time_label;
      TextView workTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (workTimeLabel == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null views, which is what lets the
      // fields be marked NonNull.
      return new PublishRentActivityBinding((RelativeLayout) rootView, mHeadView, mInputHour,
          mInputPrice, mPublish, mPublishBottomInfo, mPublishChoseMedia, mPublishTopInfo,
          mRentHour, priceLabel, priceLayout, specialPriceLabel, specialPriceLayout,
          specialPriceView, tvPricePoint, tvPriceUnit, tvSpecialPricePoint, tvWorkTimeClear,
          workTimeLabel);
    }
    // getResourceName gives the id's full name in package:type/entry form. For example, if
    // mPublish is absent, id still holds R.id.mPublish and the message ends with the package
    // followed by :id/mPublish.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the absent required view; no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
