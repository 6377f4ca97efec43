/*
 * Binds the car_find_goods_detail_activity layout, whose root is a RelativeLayout, and exposes
 * fourteen required views: an AppBarLayout, a NestedScrollView, six custom views from the
 * globalview package and six TextViews. inflate creates the tree with attachToRoot false and
 * passes it to bind. bind searches for each id in field order and builds the binding only when
 * none is absent. Callers reach the views through the final fields and the root through getRoot,
 * and there is no other state. A layout without any one of these ids fails at bind time rather
 * than later at first use.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.prirara.mechanical.R;
import com.prirara.mechanical.globalview.DetailBottomContactView;
import com.prirara.mechanical.globalview.DetailDesTagInfoView;
import com.prirara.mechanical.globalview.DetailGalleryView;
import com.prirara.mechanical.globalview.DetailHeaderView;
import com.prirara.mechanical.globalview.DetailMerchantDeviceInfoView;
import com.prirara.mechanical.globalview.DetailTopInfoView;

public final class CarFindGoodsDetailActivityBinding implements ViewBinding {
  /**
   * The RelativeLayout passed to bind; getRoot returns it with the narrower RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field is the camelCase form of its layout id: gallery_view becomes galleryView, and ids
   * already in camelCase, such as mAppBarLayout, keep their name.
   */
  @NonNull
  public final DetailGalleryView galleryView;

  @NonNull
  public final TextView infoLocation;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final DetailBottomContactView mBottomContactView;

  @NonNull
  public final TextView mCarType;

  @NonNull
  public final TextView mCarTypeLabel;

  @NonNull
  public final DetailDesTagInfoView mDesTagInfoView;

  @NonNull
  public final DetailHeaderView mDetailHeaderView;

  @NonNull
  public final TextView mMaxWeight;

  @NonNull
  public final DetailMerchantDeviceInfoView mMerchantDeviceInfoView;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final DetailTopInfoView mTopInfoView;

  @NonNull
  public final TextView mTransRange;

  /**
   * Private; bind is the only caller and passes every view already checked non-null.
   */
  private CarFindGoodsDetailActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull DetailGalleryView galleryView, @NonNull TextView infoLocation,
      @NonNull AppBarLayout mAppBarLayout, @NonNull DetailBottomContactView mBottomContactView,
      @NonNull TextView mCarType, @NonNull TextView mCarTypeLabel,
      @NonNull DetailDesTagInfoView mDesTagInfoView, @NonNull DetailHeaderView mDetailHeaderView,
      @NonNull TextView mMaxWeight, @NonNull DetailMerchantDeviceInfoView mMerchantDeviceInfoView,
      @NonNull NestedScrollView mNestedScrollView, @NonNull TextView mTitle,
      @NonNull DetailTopInfoView mTopInfoView, @NonNull TextView mTransRange) {
    this.rootView = rootView;
    this.galleryView = galleryView;
    this.infoLocation = infoLocation;
    this.mAppBarLayout = mAppBarLayout;
    this.mBottomContactView = mBottomContactView;
    this.mCarType = mCarType;
    this.mCarTypeLabel = mCarTypeLabel;
    this.mDesTagInfoView = mDesTagInfoView;
    this.mDetailHeaderView = mDetailHeaderView;
    this.mMaxWeight = mMaxWeight;
    this.mMerchantDeviceInfoView = mMerchantDeviceInfoView;
    this.mNestedScrollView = mNestedScrollView;
    this.mTitle = mTitle;
    this.mTopInfoView = mTopInfoView;
    this.mTransRange = mTransRange;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarFindGoodsDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarFindGoodsDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root instead of parent, which bind
    // needs. Attaching is done afterwards only on request, and a null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.car_find_goods_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarFindGoodsDetailActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Fourteen lookups run in field order, each recording its id first, and a null result breaks
    // out with id still naming that view. For example, if the layout lacks R.id.mCarTypeLabel, the
    // first five lookups succeed, the sixth breaks, and the remaining eight ids are never checked.
    missingId: {
      id = R.id.gallery_view;
      DetailGalleryView galleryView = ViewBindings.findChildViewById(rootView, id);
      if (galleryView == null) {
        break missingId;
      }

      id = R.id.info_location;
      TextView infoLocation = ViewBindings.findChildViewById(rootView, id);
      if (infoLocation == null) {
        break missingId;
      }

      id = R.id.mAppBarLayout;
      AppBarLayout mAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAppBarLayout == null) {
        break missingId;
      }

      id = R.id.mBottomContactView;
      DetailBottomContactView mBottomContactView = ViewBindings.findChildViewById(rootView, id);
      if (mBottomContactView == null) {
        break missingId;
      }

      id = R.id.mCarType;
      TextView mCarType = ViewBindings.findChildViewById(rootView, id);
      if (mCarType == null) {
        break missingId;
      }

      id = R.id.mCarTypeLabel;
      TextView mCarTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (mCarTypeLabel == null) {
        break missingId;
      }

      id = R.id.mDesTagInfoView;
      DetailDesTagInfoView mDesTagInfoView = ViewBindings.findChildViewById(rootView, id);
      if (mDesTagInfoView == null) {
        break missingId;
      }

      id = R.id.mDetailHeaderView;
      DetailHeaderView mDetailHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (mDetailHeaderView == null) {
        break missingId;
      }

      id = R.id.mMaxWeight;
      TextView mMaxWeight = ViewBindings.findChildViewById(rootView, id);
      if (mMaxWeight == null) {
        break missingId;
      }

      id = R.id.mMerchantDeviceInfoView;
      // The declared type fixes what findChildViewById returns; a view with this id but a
      // different class fails with ClassCastException at this assignment rather than yielding
      // null.
      DetailMerchantDeviceInfoView mMerchantDeviceInfoView = ViewBindings.findChildViewById(rootView, id);
      if (mMerchantDeviceInfoView == null) {
        break missingId;
      }

      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mNestedScrollView == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.mTopInfoView;
      DetailTopInfoView mTopInfoView = ViewBindings.findChildViewById(rootView, id);
      if (mTopInfoView == null) {
        break missingId;
      }

      id = R.id.mTransRange;
      TextView mTransRange = ViewBindings.findChildViewById(rootView, id);
      if (mTransRange == null) {
        break missingId;
      }

      // Built only after all fourteen checks pass; the cast requires the inflated root to be a
      // RelativeLayout.
      return new CarFindGoodsDetailActivityBinding((RelativeLayout) rootView, galleryView,
          infoLocation, mAppBarLayout, mBottomContactView, mCarType, mCarTypeLabel,
          mDesTagInfoView, mDetailHeaderView, mMaxWeight, mMerchantDeviceInfoView,
          mNestedScrollView, mTitle, mTopInfoView, mTransRange);
    }
    // Resolves the recorded id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
