/*
 * Binds the goods_find_car_detail_activity layout, whose root is a RelativeLayout, to thirteen
 * typed child views. These are custom detail widgets for the gallery, header, top info, tags,
 * merchant device info and bottom contact bar, plus the app bar, nested scroll view and the
 * location and distance texts and containers. Callers get the tree from getRoot and reach widgets
 * through the public fields. bind looks every child up in a fixed order and either returns a
 * complete binding or throws, so no field of a returned binding is null.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

/**
 * 找车详情
 */
public final class GoodsFindCarDetailActivityBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, whose return type is narrowed to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DetailGalleryView galleryView;

  @NonNull
  public final TextView mAboutDistance;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final DetailBottomContactView mBottomContactView;

  @NonNull
  public final DetailDesTagInfoView mDesTagInfoView;

  @NonNull
  public final DetailHeaderView mDetailHeaderView;

  @NonNull
  public final LinearLayout mDistanceLay;

  @NonNull
  public final TextView mEndLocation;

  @NonNull
  public final RelativeLayout mLocationLay;

  @NonNull
  public final DetailMerchantDeviceInfoView mMerchantDeviceInfoView;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final TextView mStartLocation;

  @NonNull
  public final DetailTopInfoView mTopInfoView;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so each argument is
   * non-null on entry.
   */
  private GoodsFindCarDetailActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull DetailGalleryView galleryView, @NonNull TextView mAboutDistance,
      @NonNull AppBarLayout mAppBarLayout, @NonNull DetailBottomContactView mBottomContactView,
      @NonNull DetailDesTagInfoView mDesTagInfoView, @NonNull DetailHeaderView mDetailHeaderView,
      @NonNull LinearLayout mDistanceLay, @NonNull TextView mEndLocation,
      @NonNull RelativeLayout mLocationLay,
      @NonNull DetailMerchantDeviceInfoView mMerchantDeviceInfoView,
      @NonNull NestedScrollView mNestedScrollView, @NonNull TextView mStartLocation,
      @NonNull DetailTopInfoView mTopInfoView) {
    this.rootView = rootView;
    this.galleryView = galleryView;
    this.mAboutDistance = mAboutDistance;
    this.mAppBarLayout = mAppBarLayout;
    this.mBottomContactView = mBottomContactView;
    this.mDesTagInfoView = mDesTagInfoView;
    this.mDetailHeaderView = mDetailHeaderView;
    this.mDistanceLay = mDistanceLay;
    this.mEndLocation = mEndLocation;
    this.mLocationLay = mLocationLay;
    this.mMerchantDeviceInfoView = mMerchantDeviceInfoView;
    this.mNestedScrollView = mNestedScrollView;
    this.mStartLocation = mStartLocation;
    this.mTopInfoView = mTopInfoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsFindCarDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsFindCarDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller asked to attach. With true,
    // LayoutInflater would return the parent instead of this layout's root, and bind needs the
    // root. The parent, if given, only supplies layout parameters until addView below, which needs
    // it to be non-null.
    View root = inflater.inflate(R.layout.goods_find_car_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsFindCarDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores the failing id and breaks out of this labeled block, skipping the
    // remaining lookups. With thirteen views checked in order, a layout missing both
    // mAboutDistance and mTopInfoView reports only mAboutDistance, the second check.
    missingId: {
      // findChildViewById infers its return type from the assignment. An element with this id but
      // a different widget class therefore throws ClassCastException here instead of taking the
      // missing-view path.
      DetailGalleryView galleryView = ViewBindings.findChildViewById(rootView, R.id.gallery_view);
      if (galleryView == null) {
        id = R.id.gallery_view;
        break missingId;
      }

      TextView mAboutDistance = ViewBindings.findChildViewById(rootView, R.id.mAboutDistance);
      if (mAboutDistance == null) {
        id = R.id.mAboutDistance;
        break missingId;
      }

      AppBarLayout mAppBarLayout = ViewBindings.findChildViewById(rootView, R.id.mAppBarLayout);
      if (mAppBarLayout == null) {
        id = R.id.mAppBarLayout;
        break missingId;
      }

      DetailBottomContactView mBottomContactView = ViewBindings.findChildViewById(rootView, R.id.mBottomContactView);
      if (mBottomContactView == null) {
        id = R.id.mBottomContactView;
        break missingId;
      }

      DetailDesTagInfoView mDesTagInfoView = ViewBindings.findChildViewById(rootView, R.id.mDesTagInfoView);
      if (mDesTagInfoView == null) {
        id = R.id.mDesTagInfoView;
        break missingId;
      }

      DetailHeaderView mDetailHeaderView = ViewBindings.findChildViewById(rootView, R.id.mDetailHeaderView);
      if (mDetailHeaderView == null) {
        id = R.id.mDetailHeaderView;
        break missingId;
      }

      LinearLayout mDistanceLay = ViewBindings.findChildViewById(rootView, R.id.mDistanceLay);
      if (mDistanceLay == null) {
        id = R.id.mDistanceLay;
        break missingId;
      }

      TextView mEndLocation = ViewBindings.findChildViewById(rootView, R.id.mEndLocation);
      if (mEndLocation == null) {
        id = R.id.mEndLocation;
        break missingId;
      }

      RelativeLayout mLocationLay = ViewBindings.findChildViewById(rootView, R.id.mLocationLay);
      if (mLocationLay == null) {
        id = R.id.mLocationLay;
        break missingId;
      }

      DetailMerchantDeviceInfoView mMerchantDeviceInfoView = ViewBindings.findChildViewById(rootView, R.id.mMerchantDeviceInfoView);
      if (mMerchantDeviceInfoView == null) {
        id = R.id.mMerchantDeviceInfoView;
        break missingId;
      }

      NestedScrollView mNestedScrollView = ViewBindings.findChildViewById(rootView, R.id.mNestedScrollView);
      if (mNestedScrollView == null) {
        id = R.id.mNestedScrollView;
        break missingId;
      }

      TextView mStartLocation = ViewBindings.findChildViewById(rootView, R.id.mStartLocation);
      if (mStartLocation == null) {
        id = R.id.mStartLocation;
        break missingId;
      }

      DetailTopInfoView mTopInfoView = ViewBindings.findChildViewById(rootView, R.id.mTopInfoView);
      if (mTopInfoView == null) {
        id = R.id.mTopInfoView;
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root cast assumes the layout's top
      // element is a RelativeLayout.
      return new GoodsFindCarDetailActivityBinding((RelativeLayout) rootView, galleryView,
          mAboutDistance, mAppBarLayout, mBottomContactView, mDesTagInfoView, mDetailHeaderView,
          mDistanceLay, mEndLocation, mLocationLay, mMerchantDeviceInfoView, mNestedScrollView,
          mStartLocation, mTopInfoView);
    }
    // getResourceName turns the id into a readable package:type/name string for the exception
    // message. It throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
