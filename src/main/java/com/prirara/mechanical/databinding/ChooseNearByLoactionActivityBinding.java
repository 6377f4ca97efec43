/*
 * Binds the choose_near_by_loaction_activity layout, a LinearLayout root with a HeadView, a
 * TabLayout and a ViewPager, into typed fields. inflate builds the tree and bind resolves the
 * three children by id in a fixed order. If one is missing, bind throws NullPointerException
 * naming the first id it fails to find. The binding only holds the views and does not connect the
 * tabs to the pager.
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
import androidx.viewpager.widget.ViewPager;

import cn.renravex.machanical.libcommon.widget.HeadView;

import com.google.android.material.tabs.TabLayout;
import com.prirara.mechanical.R;

public final class ChooseNearByLoactionActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * HeadView comes from a shared libcommon module, not from this package.
   */
  @NonNull
  public final HeadView mHeadView;

  @NonNull
  public final TabLayout mLocationTabLayout;

  @NonNull
  public final ViewPager mViewPager;

  private ChooseNearByLoactionActivityBinding(@NonNull LinearLayout rootView,
      @NonNull HeadView mHeadView, @NonNull TabLayout mLocationTabLayout,
      @NonNull ViewPager mViewPager) {
    this.rootView = rootView;
    this.mHeadView = mHeadView;
    this.mLocationTabLayout = mLocationTabLayout;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseNearByLoactionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the view gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseNearByLoactionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here, so the returned root is the activity's LinearLayout
    // and not the parent.
    View root = inflater.inflate(R.layout.choose_near_by_loaction_activity, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseNearByLoactionActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run head view, tab layout, pager. The id set before each search is what the error
      // path reports if that search fails.
      id = R.id.mHeadView;
      HeadView mHeadView = ViewBindings.findChildViewById(rootView, id);
      if (mHeadView == null) {
        break missingId;
      }

      id = R.id.mLocationTabLayout;
      TabLayout mLocationTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLocationTabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. A non-LinearLayout root throws
      // ClassCastException here.
      return new ChooseNearByLoactionActivityBinding((LinearLayout) rootView, mHeadView,
          mLocationTabLayout, mViewPager);
    }
    // id names the first failed lookup. For example, a layout with a HeadView but no tab layout
    // reports R.id.mLocationTabLayout even if the pager is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
