/*
 * Binds the need_rent_detail_activity layout, whose root is a RelativeLayout, to eight final
 * fields: six custom views (HeadView, NeedRentBuyDetailInfoView and four Detail*View types) plus
 * two TextViews. inflate creates the tree and passes it to bind. bind finds each child by id in a
 * fixed order and only then calls the private constructor, so a returned binding has every field
 * set. If any id is absent from the tree, bind throws instead of returning a partial binding.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.HeadView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.detail.widget.NeedRentBuyDetailInfoView;
import com.prirara.mechanical.globalview.DetailBottomContactView;
import com.prirara.mechanical.globalview.DetailDesTagInfoView;
import com.prirara.mechanical.globalview.DetailDeviceInfoView;
import com.prirara.mechanical.globalview.DetailMerchantDeviceInfoView;

public final class NeedRentDetailActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DetailBottomContactView mBottomContactView;

  @NonNull
  public final DetailDesTagInfoView mDesTagInfoView;

  @NonNull
  public final DetailDeviceInfoView mDeviceInfoView;

  @NonNull
  public final HeadView mHeadView;

  @NonNull
  public final DetailMerchantDeviceInfoView mMerchantDeviceInfoView;

  @NonNull
  public final TextView mRentTime;

  @NonNull
  public final NeedRentBuyDetailInfoView mTopInfoView;

  @NonNull
  public final TextView tvLocation;

  /**
   * Receives the views in the order bind looks them up; the two TextView parameters sit apart, so
   * swapping arguments here would not be caught by type checking.
   */
  private NeedRentDetailActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull DetailBottomContactView mBottomContactView,
      @NonNull DetailDesTagInfoView mDesTagInfoView,
      @NonNull DetailDeviceInfoView mDeviceInfoView, @NonNull HeadView mHeadView,
      @NonNull DetailMerchantDeviceInfoView mMerchantDeviceInfoView, @NonNull TextView mRentTime,
      @NonNull NeedRentBuyDetailInfoView mTopInfoView, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.mBottomContactView = mBottomContactView;
    this.mDesTagInfoView = mDesTagInfoView;
    this.mDeviceInfoView = mDeviceInfoView;
    this.mHeadView = mHeadView;
    this.mMerchantDeviceInfoView = mMerchantDeviceInfoView;
    this.mRentTime = mRentTime;
    this.mTopInfoView = mTopInfoView;
    this.tvLocation = tvLocation;
  }

  /**
   * Returns the RelativeLayout given to the constructor, the top of the tree to place on screen;
   * it is the same object on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, nothing is attached, and layout params declared on the root element are not
   * applied.
   */
  @NonNull
  public static NeedRentDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeedRentDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned View as the layout root, which bind needs,
    // instead of the parent.
    View root = inflater.inflate(R.layout.need_rent_detail_activity, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent. Calling with attachToParent true and a null
      // parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeedRentDetailActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup jumps past the return to the error code after the block, with id still set
    // to the failing resource. The return inside is reached only when all eight lookups succeed.
    missingId: {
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

      id = R.id.mDeviceInfoView;
      DetailDeviceInfoView mDeviceInfoView = ViewBindings.findChildViewById(rootView, id);
      if (mDeviceInfoView == null) {
        break missingId;
      }

      id = R.id.mHeadView;
      // The lookup matches by id alone. If the view with this id is not a HeadView, the assignment
      // throws ClassCastException instead of the missing-id error. The same holds for each custom
      // view type below.
      HeadView mHeadView = ViewBindings.findChildViewById(rootView, id);
      if (mHeadView == null) {
        break missingId;
      }

      id = R.id.mMerchantDeviceInfoView;
      DetailMerchantDeviceInfoView mMerchantDeviceInfoView = ViewBindings.findChildViewById(rootView, id);
      if (mMerchantDeviceInfoView == null) {
        break missingId;
      }

      id = R.id.mRentTime;
      TextView mRentTime = ViewBindings.findChildViewById(rootView, id);
      if (mRentTime == null) {
        break missingId;
      }

      id = R.id.mTopInfoView;
      NeedRentBuyDetailInfoView mTopInfoView = ViewBindings.findChildViewById(rootView, id);
      if (mTopInfoView == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout.
      return new NeedRentDetailActivityBinding((RelativeLayout) rootView, mBottomContactView,
          mDesTagInfoView, mDeviceInfoView, mHeadView, mMerchantDeviceInfoView, mRentTime,
          mTopInfoView, tvLocation);
    }
    // Turns the numeric id into a package:type/entry name, for example
    // com.prirara.mechanical:id/mRentTime, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
