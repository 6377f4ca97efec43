/*
 * Binds the data_list_top_chosed_filter_view layout: a LinearLayout root holding a Banner under
 * mBanner and a TagFlowLayout under mTagLayout. The inflate overloads inflate the layout and pass
 * its root to bind. bind looks up mBanner first, then mTagLayout, and throws a
 * NullPointerException naming the first id it cannot find, so a returned binding has both views.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class DataListTopChosedFilterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner mBanner;

  @NonNull
  public final TagFlowLayout mTagLayout;

  private DataListTopChosedFilterViewBinding(@NonNull LinearLayout rootView,
      @NonNull Banner mBanner, @NonNull TagFlowLayout mTagLayout) {
    this.rootView = rootView;
    this.mBanner = mBanner;
    this.mTagLayout = mTagLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataListTopChosedFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataListTopChosedFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than parent; the later
    // addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.data_list_top_chosed_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataListTopChosedFilterViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.mBanner;
      Banner mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      // Reached only after mBanner was found, so when this lookup fails the message names
      // mTagLayout.
      id = R.id.mTagLayout;
      TagFlowLayout mTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTagLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout and throws ClassCastException
      // otherwise, after both lookups have succeeded.
      return new DataListTopChosedFilterViewBinding((LinearLayout) rootView, mBanner, mTagLayout);
    }
    // getResourceName gives the package:type/entry form of the failing id, such as a name ending
    // in id/mBanner, and the message appends it to a fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
