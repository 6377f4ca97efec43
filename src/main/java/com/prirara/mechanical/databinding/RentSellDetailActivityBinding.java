/*
 * Binds rent_sell_detail_activity, a RelativeLayout root containing an AppBarLayout, a
 * NestedScrollView and several detail views, to nine typed, final fields. Callers either inflate
 * the layout with an inflate overload or call bind on an existing view tree, and both routes go
 * through bind. bind looks up every child by id in a fixed order and constructs the binding only
 * when all nine are present. If any child is missing, construction is abandoned and a
 * NullPointerException naming the first missing id is thrown, so no partly filled binding can
 * exist.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.detail.widget.RentSellDetailInfoView;
import com.prirara.mechanical.globalview.DetailBottomContactView;
import com.prirara.mechanical.globalview.DetailDesTagInfoView;
import com.prirara.mechanical.globalview.DetailDeviceInfoView;
import com.prirara.mechanical.globalview.DetailGalleryView;
import com.prirara.mechanical.globalview.DetailHeaderView;
import com.prirara.mechanical.globalview.DetailMerchantDeviceInfoView;

public final class RentSellDetailActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DetailGalleryView galleryView;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final DetailBottomContactView mBottomContactView;

  @NonNull
  public final DetailDesTagInfoView mDesTagInfoView;

  @NonNull
  public final DetailHeaderView mDetailHeaderView;

  @NonNull
  public final DetailDeviceInfoView mDeviceInfoView;

  @NonNull
  public final DetailMerchantDeviceInfoView mMerchantDeviceInfoView;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final RentSellDetailInfoView mTopInfoView;

  /**
   * Kept private so that bind, which checks every view for null first, is the only way to obtain
   * an instance; the body just records the references.
   */
  private RentSellDetailActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull DetailGalleryView galleryView, @NonNull AppBarLayout mAppBarLayout,
      @NonNull DetailBottomContactView mBottomContactView,
      @NonNull DetailDesTagInfoView mDesTagInfoView, @NonNull DetailHeaderView mDetailHeaderView,
      @NonNull DetailDeviceInfoView mDeviceInfoView,
      @NonNull DetailMerchantDeviceInfoView mMerchantDeviceInfoView,
      @NonNull NestedScrollView mNestedScrollView, @NonNull RentSellDetailInfoView mTopInfoView) {
    this.rootView = rootView;
    this.galleryView = galleryView;
    this.mAppBarLayout = mAppBarLayout;
    this.mBottomContactView = mBottomContactView;
    this.mDesTagInfoView = mDesTagInfoView;
    this.mDetailHeaderView = mDetailHeaderView;
    this.mDeviceInfoView = mDeviceInfoView;
    this.mMerchantDeviceInfoView = mMerchantDeviceInfoView;
    this.mNestedScrollView = mNestedScrollView;
    this.mTopInfoView = mTopInfoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root keeps whatever layout params inflation gives it without a
   * container and is left detached.
   */
  @NonNull
  public static RentSellDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always asked not to attach, so it returns the layout root itself. The caller's
   * attachToParent flag is honoured afterwards by addView, which needs a non-null parent.
   */
  @NonNull
  public static RentSellDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rent_sell_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All nine children are required, and they are looked up in the order written below. Example:
   * with both mDeviceInfoView and mTopInfoView missing, the message names mDeviceInfoView, since
   * it is checked sixth and mTopInfoView ninth.
   */
  @NonNull
  public static RentSellDetailActivityBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Every lookup first stores its id, so a break leaves id pointing at the child that was not
    // found. Falling through to the return means none of them was null.
    missingId: {
      id = R.id.gallery_view;
      DetailGalleryView galleryView = ViewBindings.findChildViewById(rootView, id);
      if (galleryView == null) {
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

      id = R.id.mDeviceInfoView;
      DetailDeviceInfoView mDeviceInfoView = ViewBindings.findChildViewById(rootView, id);
      if (mDeviceInfoView == null) {
        break missingId;
      }

      id = R.id.mMerchantDeviceInfoView;
      DetailMerchantDeviceInfoView mMerchantDeviceInfoView = ViewBindings.findChildViewById(rootView, id);
      if (mMerchantDeviceInfoView == null) {
        break missingId;
      }

      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mNestedScrollView == null) {
        break missingId;
      }

      id = R.id.mTopInfoView;
      RentSellDetailInfoView mTopInfoView = ViewBindings.findChildViewById(rootView, id);
      if (mTopInfoView == null) {
        break missingId;
      }

      // Assumes the root view is a RelativeLayout; a different root type throws ClassCastException
      // instead of the missing-view error below.
      return new RentSellDetailActivityBinding((RelativeLayout) rootView, galleryView, mAppBarLayout,
          mBottomContactView, mDesTagInfoView, mDetailHeaderView, mDeviceInfoView,
          mMerchantDeviceInfoView, mNestedScrollView, mTopInfoView);
    }
    // Converts the failed id into its resource name so the exception text identifies the missing
    // child by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
