/*
 * Binds the buy_detail_activity layout, whose root must be a RelativeLayout, to six custom views,
 * keeping one typed reference to each. Both inflate overloads funnel into bind, which finds the
 * six views by id in a fixed order. It either returns a binding with every field set or throws,
 * naming the first id that was not found.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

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

public final class BuyDetailActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Final and non-null for every field, because the constructor is only reached after bind has
   * found all six views.
   */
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
  public final NeedRentBuyDetailInfoView mTopInfoView;

  private BuyDetailActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull DetailBottomContactView mBottomContactView,
      @NonNull DetailDesTagInfoView mDesTagInfoView,
      @NonNull DetailDeviceInfoView mDeviceInfoView, @NonNull HeadView mHeadView,
      @NonNull DetailMerchantDeviceInfoView mMerchantDeviceInfoView,
      @NonNull NeedRentBuyDetailInfoView mTopInfoView) {
    this.rootView = rootView;
    this.mBottomContactView = mBottomContactView;
    this.mDesTagInfoView = mDesTagInfoView;
    this.mDeviceInfoView = mDeviceInfoView;
    this.mHeadView = mHeadView;
    this.mMerchantDeviceInfoView = mMerchantDeviceInfoView;
    this.mTopInfoView = mTopInfoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied and the returned
    // root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be generated from it; attachment is left
    // to the check below.
    View root = inflater.inflate(R.layout.buy_detail_activity, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the error path below; the normal path returns
    // from inside it.
    missingId: {
      id = R.id.mBottomContactView;
      // Searches only below rootView; the typed assignment throws ClassCastException if the view
      // found under this id is not a DetailBottomContactView.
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

      // For example, if mHeadView is missing, the three earlier views are found, id holds
      // R.id.mHeadView, the last two lookups are skipped and the message reports that id's name.
      id = R.id.mHeadView;
      HeadView mHeadView = ViewBindings.findChildViewById(rootView, id);
      if (mHeadView == null) {
        break missingId;
      }

      id = R.id.mMerchantDeviceInfoView;
      DetailMerchantDeviceInfoView mMerchantDeviceInfoView = ViewBindings.findChildViewById(rootView, id);
      if (mMerchantDeviceInfoView == null) {
        break missingId;
      }

      id = R.id.mTopInfoView;
      NeedRentBuyDetailInfoView mTopInfoView = ViewBindings.findChildViewById(rootView, id);
      if (mTopInfoView == null) {
        break missingId;
      }

      // All six references are non-null here, which is what makes the constructor's NonNull
      // contract hold.
      return new BuyDetailActivityBinding((RelativeLayout) rootView, mBottomContactView,
          mDesTagInfoView, mDeviceInfoView, mHeadView, mMerchantDeviceInfoView, mTopInfoView);
    }
    // Converts the id that failed into its resource name for the message; an id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
