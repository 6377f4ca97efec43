/*
 * Binds the second_hand_detail_activity layout to fifteen typed child views under a RelativeLayout
 * root. inflate creates the view tree and hands it to bind; bind looks each child up by id in
 * field order and builds an instance only when all fifteen are found, so callers can use every
 * field without null checks. The first absent id stops the lookups and is reported in a
 * NullPointerException through its resource name. Several children are custom or library view
 * types, so each id must also point to a view of the declared type.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.HeadView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.globalview.DetailBottomContactView;
import com.prirara.mechanical.globalview.DetailDesTagInfoView;
import com.prirara.mechanical.globalview.DetailMerchantDeviceInfoView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class SecondHandDetailActivityBinding implements ViewBinding {
  /**
   * Exposed only via getRoot(), which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DetailBottomContactView mBottomContactView;

  @NonNull
  public final DetailDesTagInfoView mDesTagInfoView;

  @NonNull
  public final HeadView mHeadView;

  @NonNull
  public final LinearLayout mImageLay;

  /**
   * Shares the TagFlowLayout type with mMerchantList; the two are told apart only by their ids, so
   * swapping those ids in the layout would swap the fields without any error.
   */
  @NonNull
  public final TagFlowLayout mLabelTags;

  @NonNull
  public final TextView mLocation;

  @NonNull
  public final DetailMerchantDeviceInfoView mMerchantDeviceInfoView;

  @NonNull
  public final LinearLayout mMerchantLay;

  @NonNull
  public final TagFlowLayout mMerchantList;

  @NonNull
  public final TextView mPrice;

  @NonNull
  public final TextView mPublishTime;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TextView pageView;

  @NonNull
  public final LinearLayout pageViewLayout;

  @NonNull
  public final RecyclerView rvMedia;

  /**
   * Parameter order matches the field order and the lookup order in bind; many parameters share a
   * type, so a misordered call would still compile.
   */
  private SecondHandDetailActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull DetailBottomContactView mBottomContactView,
      @NonNull DetailDesTagInfoView mDesTagInfoView, @NonNull HeadView mHeadView,
      @NonNull LinearLayout mImageLay, @NonNull TagFlowLayout mLabelTags,
      @NonNull TextView mLocation,
      @NonNull DetailMerchantDeviceInfoView mMerchantDeviceInfoView,
      @NonNull LinearLayout mMerchantLay, @NonNull TagFlowLayout mMerchantList,
      @NonNull TextView mPrice, @NonNull TextView mPublishTime, @NonNull TextView mTitle,
      @NonNull TextView pageView, @NonNull LinearLayout pageViewLayout,
      @NonNull RecyclerView rvMedia) {
    this.rootView = rootView;
    this.mBottomContactView = mBottomContactView;
    this.mDesTagInfoView = mDesTagInfoView;
    this.mHeadView = mHeadView;
    this.mImageLay = mImageLay;
    this.mLabelTags = mLabelTags;
    this.mLocation = mLocation;
    this.mMerchantDeviceInfoView = mMerchantDeviceInfoView;
    this.mMerchantLay = mMerchantLay;
    this.mMerchantList = mMerchantList;
    this.mPrice = mPrice;
    this.mPublishTime = mPublishTime;
    this.mTitle = mTitle;
    this.pageView = pageView;
    this.pageViewLayout = pageViewLayout;
    this.rvMedia = rvMedia;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondHandDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated tree unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondHandDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts, not the
    // parent; when attachToParent is true, the parent is attached to below and must not be null.
    View root = inflater.inflate(R.layout.second_hand_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondHandDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break jumps past the constructor call to the throw, keeping id at the failed lookup; e.g.
    // if mPrice and rvMedia are both absent, the lookups stop at mPrice and only mPrice is named.
    missingId: {
      id = R.id.mBottomContactView;
      // The lookup result is cast to the declared type on assignment, so a view of another type
      // under this id throws ClassCastException instead of being reported as missing.
      DetailBottomContactView mBottomContactView = ViewBindings.findChildViewById(rootView, id);
      if (mBottomContactView == null) {
        break missingId;
      }

      id = R.id.mDesTagInfoView;
      DetailDesTagInfoView mDesTagInfoView = ViewBindings.findChildViewById(rootView, id);
      if (mDesTagInfoView == null) {
        break missingId;
      }

      id = R.id.mHeadView;
      HeadView mHeadView = ViewBindings.findChildViewById(rootView, id);
      if (mHeadView == null) {
        break missingId;
      }

      id = R.id.mImageLay;
      LinearLayout mImageLay = ViewBindings.findChildViewById(rootView, id);
      if (mImageLay == null) {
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

      id = R.id.mMerchantDeviceInfoView;
      DetailMerchantDeviceInfoView mMerchantDeviceInfoView = ViewBindings.findChildViewById(rootView, id);
      if (mMerchantDeviceInfoView == null) {
        break missingId;
      }

      id = R.id.mMerchantLay;
      LinearLayout mMerchantLay = ViewBindings.findChildViewById(rootView, id);
      if (mMerchantLay == null) {
        break missingId;
      }

      id = R.id.mMerchantList;
      TagFlowLayout mMerchantList = ViewBindings.findChildViewById(rootView, id);
      if (mMerchantList == null) {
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

      id = R.id.page_view;
      TextView pageView = ViewBindings.findChildViewById(rootView, id);
      if (pageView == null) {
        break missingId;
      }

      id = R.id.page_view_layout;
      LinearLayout pageViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageViewLayout == null) {
        break missingId;
      }

      id = R.id.rv_media;
      RecyclerView rvMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvMedia == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views; the cast throws ClassCastException
      // if the layout root is not a RelativeLayout.
      return new SecondHandDetailActivityBinding((RelativeLayout) rootView, mBottomContactView,
          mDesTagInfoView, mHeadView, mImageLay, mLabelTags, mLocation, mMerchantDeviceInfoView,
          mMerchantLay, mMerchantList, mPrice, mPublishTime, mTitle, pageView, pageViewLayout,
          rvMedia);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
