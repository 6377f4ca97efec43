/*
 * Binds the consumable_parts_detai_lactivity layout, whose root is a RelativeLayout, and exposes
 * ten of its descendants as typed fields, several of them app-specific view classes plus a
 * TagFlowLayout. inflate creates the layout and forwards its root to bind. bind looks up each view
 * in turn and either returns a complete binding or throws with the first absent id. Nothing beyond
 * these final references is kept.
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
import com.prirara.mechanical.globalview.DetailGalleryView;
import com.prirara.mechanical.globalview.DetailHeaderView;
import com.prirara.mechanical.globalview.DetailMerchantDeviceInfoView;
import com.prirara.mechanical.globalview.DetailTopInfoView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Built only by bind through the private constructor, so every public field is non-null.
 */
public final class ConsumablePartsDetaiLactivityBinding implements ViewBinding {
  /**
   * Unlike the other fields, this is not looked up by id; it is cast from the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DetailGalleryView galleryView;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final DetailBottomContactView mBottomContactView;

  @NonNull
  public final DetailHeaderView mDetailHeaderView;

  @NonNull
  public final DetailMerchantDeviceInfoView mMerchantDeviceInfoView;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final TextView mPartDes;

  @NonNull
  public final TagFlowLayout mTagList;

  @NonNull
  public final DetailTopInfoView mTopInfoView;

  @NonNull
  public final TextView mTransPriceDes;

  private ConsumablePartsDetaiLactivityBinding(@NonNull RelativeLayout rootView,
      @NonNull DetailGalleryView galleryView, @NonNull AppBarLayout mAppBarLayout,
      @NonNull DetailBottomContactView mBottomContactView,
      @NonNull DetailHeaderView mDetailHeaderView,
      @NonNull DetailMerchantDeviceInfoView mMerchantDeviceInfoView,
      @NonNull NestedScrollView mNestedScrollView, @NonNull TextView mPartDes,
      @NonNull TagFlowLayout mTagList, @NonNull DetailTopInfoView mTopInfoView,
      @NonNull TextView mTransPriceDes) {
    this.rootView = rootView;
    this.galleryView = galleryView;
    this.mAppBarLayout = mAppBarLayout;
    this.mBottomContactView = mBottomContactView;
    this.mDetailHeaderView = mDetailHeaderView;
    this.mMerchantDeviceInfoView = mMerchantDeviceInfoView;
    this.mNestedScrollView = mNestedScrollView;
    this.mPartDes = mPartDes;
    this.mTagList = mTagList;
    this.mTopInfoView = mTopInfoView;
    this.mTransPriceDes = mTransPriceDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsumablePartsDetaiLactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumablePartsDetaiLactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent to get layout params, but the inflater never attaches
    // it; addView below attaches only when asked.
    View root = inflater.inflate(R.layout.consumable_parts_detai_lactivity, parent, false);
    // A null parent together with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsumablePartsDetaiLactivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gallery_view;
      // Every lookup has the same shape, with id set before the search, so id is correct whenever
      // a break leaves the block.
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

      id = R.id.mDetailHeaderView;
      DetailHeaderView mDetailHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (mDetailHeaderView == null) {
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

      id = R.id.mPartDes;
      TextView mPartDes = ViewBindings.findChildViewById(rootView, id);
      if (mPartDes == null) {
        break missingId;
      }

      id = R.id.mTagList;
      TagFlowLayout mTagList = ViewBindings.findChildViewById(rootView, id);
      if (mTagList == null) {
        break missingId;
      }

      id = R.id.mTopInfoView;
      DetailTopInfoView mTopInfoView = ViewBindings.findChildViewById(rootView, id);
      if (mTopInfoView == null) {
        break missingId;
      }

      id = R.id.mTransPriceDes;
      TextView mTransPriceDes = ViewBindings.findChildViewById(rootView, id);
      if (mTransPriceDes == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other root type throws ClassCastException
      // here, after all ten views were found.
      return new ConsumablePartsDetaiLactivityBinding((RelativeLayout) rootView, galleryView,
          mAppBarLayout, mBottomContactView, mDetailHeaderView, mMerchantDeviceInfoView,
          mNestedScrollView, mPartDes, mTagList, mTopInfoView, mTransPriceDes);
    }
    // For example, if the first six views are found but mPartDes is not, id equals R.id.mPartDes
    // here and the views already found are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name returned by
    // getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
