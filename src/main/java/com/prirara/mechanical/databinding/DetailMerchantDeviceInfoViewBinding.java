/*
 * Gathers typed references to the views of the detail_merchant_device_info_view layout, whose root
 * is a LinearLayout. The views are a contact info widget, a FrameLayout container, a nested
 * LinearLayout, a plain View, a non-scrolling grid and a Button. The inflate overloads inflate the
 * layout without letting the inflater attach it, optionally add it to a parent, then call bind.
 * bind looks up six IDs in a fixed order and either builds the binding or throws for the first one
 * it cannot find.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.prirara.mechanical.widget.DetailContactInfoView;
import com.prirara.mechanical.widget.NonScrollGridView;

public final class DetailMerchantDeviceInfoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DetailContactInfoView contactInfoView;

  @NonNull
  public final FrameLayout flRecommendContainer;

  @NonNull
  public final LinearLayout mDeviceLay;

  /**
   * Typed only as View, so any view class the layout places at this ID is accepted.
   */
  @NonNull
  public final View mLine;

  @NonNull
  public final NonScrollGridView mOtherDevices;

  @NonNull
  public final Button recommendMore;

  private DetailMerchantDeviceInfoViewBinding(@NonNull LinearLayout rootView,
      @NonNull DetailContactInfoView contactInfoView,
      @NonNull FrameLayout flRecommendContainer, @NonNull LinearLayout mDeviceLay,
      @NonNull View mLine, @NonNull NonScrollGridView mOtherDevices,
      @NonNull Button recommendMore) {
    this.rootView = rootView;
    this.contactInfoView = contactInfoView;
    this.flRecommendContainer = flRecommendContainer;
    this.mDeviceLay = mDeviceLay;
    this.mLine = mLine;
    this.mOtherDevices = mOtherDevices;
    this.recommendMore = recommendMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailMerchantDeviceInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the root are not turned into layout parameters,
    // and the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailMerchantDeviceInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation rather than by the inflater, so parent must be
    // non-null whenever it is true.
    View root = inflater.inflate(R.layout.detail_merchant_device_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailMerchantDeviceInfoViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and breaks out, id names
    // that view. For example, if contact_info_view and fl_recommend_container are found but
    // mDeviceLay is not, the exception names mDeviceLay. A view found with a different class fails
    // the implicit cast on assignment instead.
    missingId: {
      id = R.id.contact_info_view;
      DetailContactInfoView contactInfoView = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoView == null) {
        break missingId;
      }

      id = R.id.fl_recommend_container;
      FrameLayout flRecommendContainer = ViewBindings.findChildViewById(rootView, id);
      if (flRecommendContainer == null) {
        break missingId;
      }

      id = R.id.mDeviceLay;
      LinearLayout mDeviceLay = ViewBindings.findChildViewById(rootView, id);
      if (mDeviceLay == null) {
        break missingId;
      }

      id = R.id.mLine;
      View mLine = ViewBindings.findChildViewById(rootView, id);
      if (mLine == null) {
        break missingId;
      }

      id = R.id.mOtherDevices;
      NonScrollGridView mOtherDevices = ViewBindings.findChildViewById(rootView, id);
      if (mOtherDevices == null) {
        break missingId;
      }

      id = R.id.recommend_more;
      Button recommendMore = ViewBindings.findChildViewById(rootView, id);
      if (recommendMore == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other root type
      // throws ClassCastException here.
      return new DetailMerchantDeviceInfoViewBinding((LinearLayout) rootView, contactInfoView,
          flRecommendContainer, mDeviceLay, mLine, mOtherDevices, recommendMore);
    }
    // getResourceName gives the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
