/*
 * Collects typed references to fifteen child views of the detail_top_info_view layout, whose root
 * is a LinearLayout. The children are text views, nested LinearLayouts, a ConstraintLayout, a
 * FrameLayout and a TagFlowLayout from a flow layout library. inflate never lets the inflater
 * attach the root, adds it to a parent only when asked, and hands it to bind. bind looks up every
 * ID in one fixed order; all fifteen must be present for the constructor to run. The first absent
 * ID stops the search and is named in the exception. The result holds the views only and reads or
 * sets no data on them.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Corresponds to detail_top_info_view.xml
 */
public final class DetailTopInfoViewBinding implements ViewBinding {
  /**
   * Private; callers reach the root through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final TagFlowLayout mLabelTags;

  @NonNull
  public final TextView mLocation;

  @NonNull
  public final TextView mMarketPrice;

  @NonNull
  public final TextView mPrice;

  @NonNull
  public final TextView mPublishTime;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TextView mWeight;

  @NonNull
  public final LinearLayout mWeightLay;

  @NonNull
  public final TextView pageView1;

  @NonNull
  public final TextView pageView2;

  @NonNull
  public final LinearLayout pageViewLayout1;

  @NonNull
  public final LinearLayout pageViewLayout2;

  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final FrameLayout shareLayout;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private DetailTopInfoViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout locationLayout, @NonNull TagFlowLayout mLabelTags,
      @NonNull TextView mLocation, @NonNull TextView mMarketPrice, @NonNull TextView mPrice,
      @NonNull TextView mPublishTime, @NonNull TextView mTitle, @NonNull TextView mWeight,
      @NonNull LinearLayout mWeightLay, @NonNull TextView pageView1, @NonNull TextView pageView2,
      @NonNull LinearLayout pageViewLayout1, @NonNull LinearLayout pageViewLayout2,
      @NonNull ConstraintLayout priceLayout, @NonNull FrameLayout shareLayout) {
    this.rootView = rootView;
    this.locationLayout = locationLayout;
    this.mLabelTags = mLabelTags;
    this.mLocation = mLocation;
    this.mMarketPrice = mMarketPrice;
    this.mPrice = mPrice;
    this.mPublishTime = mPublishTime;
    this.mTitle = mTitle;
    this.mWeight = mWeight;
    this.mWeightLay = mWeightLay;
    this.pageView1 = pageView1;
    this.pageView2 = pageView2;
    this.pageViewLayout1 = pageViewLayout1;
    this.pageViewLayout2 = pageViewLayout2;
    this.priceLayout = priceLayout;
    this.shareLayout = shareLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailTopInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: nothing is attached and no parent layout parameters are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailTopInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false regardless of attachToParent; attaching happens in the next
    // step instead. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.detail_top_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailTopInfoViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, looks up the child under rootView and breaks on null. For example, if the
    // layout lacked page_view_2, the ten lookups before it succeed, id is R.id.page_view_2 at the
    // break, and the message carries that resource's name.
    missingId: {
      id = R.id.location_layout;
      LinearLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.mLabelTags;
      TagFlowLayout mLabelTags = ViewBindings.findChildViewById(rootView, id);
      if (mLabelTags == null) {
        break missingId;
      }

      id = R.id.mLocation;
      TextView mLocation = ViewBindings.findChildViewById(rootView, id);
      if (mLocation == null) {
        break missingId;
      }

      id = R.id.mMarketPrice;
      TextView mMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (mMarketPrice == null) {
        break missingId;
      }

      id = R.id.mPrice;
      TextView mPrice = ViewBindings.findChildViewById(rootView, id);
      if (mPrice == null) {
        break missingId;
      }

      id = R.id.mPublishTime;
      TextView mPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (mPublishTime == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.mWeight;
      TextView mWeight = ViewBindings.findChildViewById(rootView, id);
      if (mWeight == null) {
        break missingId;
      }

      id = R.id.mWeightLay;
      LinearLayout mWeightLay = ViewBindings.findChildViewById(rootView, id);
      if (mWeightLay == null) {
        break missingId;
      }

      id = R.id.page_view_1;
      TextView pageView1 = ViewBindings.findChildViewById(rootView, id);
      if (pageView1 == null) {
        break missingId;
      }

      id = R.id.page_view_2;
      TextView pageView2 = ViewBindings.findChildViewById(rootView, id);
      if (pageView2 == null) {
        break missingId;
      }

      id = R.id.page_view_layout_1;
      LinearLayout pageViewLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (pageViewLayout1 == null) {
        break missingId;
      }

      id = R.id.page_view_layout_2;
      LinearLayout pageViewLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (pageViewLayout2 == null) {
        break missingId;
      }

      id = R.id.price_layout;
      ConstraintLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.share_layout;
      FrameLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share the TextView or
      // LinearLayout type, so two of the same type placed in swapped positions would still
      // compile. The root cast also assumes a LinearLayout root.
      return new DetailTopInfoViewBinding((LinearLayout) rootView, locationLayout, mLabelTags,
          mLocation, mMarketPrice, mPrice, mPublishTime, mTitle, mWeight, mWeightLay, pageView1,
          pageView2, pageViewLayout1, pageViewLayout2, priceLayout, shareLayout);
    }
    // Reached only by a break; id is the last ID assigned before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
