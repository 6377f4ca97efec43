/*
 * Binds the home_hot_type_activity layout, whose root is a DrawerLayout, into one object with a
 * typed field per required child. Both inflate overloads end in bind, which can also wrap a root
 * inflated elsewhere. bind finds each child by id in a fixed order and either returns a binding
 * with every field set or throws.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.renravex.machanical.libcommon.widget.BusinessTabLayout;

import com.prirara.mechanical.R;
import com.prirara.mechanical.globalview.DataListDrawerFilterView;
import com.prirara.mechanical.globalview.DataListTopSearchView;

public final class HomeHotTypeActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView; bind fills both from the one cast of the root.
   */
  @NonNull
  public final DrawerLayout mDrawerLayout;

  @NonNull
  public final DataListDrawerFilterView mFilterDrawerView;

  @NonNull
  public final DataListTopSearchView mTopSearchView;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final BusinessTabLayout tabLayout;

  private HomeHotTypeActivityBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout mDrawerLayout, @NonNull DataListDrawerFilterView mFilterDrawerView,
      @NonNull DataListTopSearchView mTopSearchView, @NonNull ViewPager mViewPager,
      @NonNull BusinessTabLayout tabLayout) {
    this.rootView = rootView;
    this.mDrawerLayout = mDrawerLayout;
    this.mFilterDrawerView = mFilterDrawerView;
    this.mTopSearchView = mTopSearchView;
    this.mViewPager = mViewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHotTypeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHotTypeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so a non-null parent only supplies layout params. The
    // addView below needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_hot_type_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHotTypeActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is itself the drawer, so a layout whose root is not a DrawerLayout throws
      // ClassCastException here, before any child lookup.
      DrawerLayout mDrawerLayout = (DrawerLayout) rootView;

      id = R.id.mFilterDrawerView;
      DataListDrawerFilterView mFilterDrawerView = ViewBindings.findChildViewById(rootView, id);
      if (mFilterDrawerView == null) {
        break missingId;
      }

      id = R.id.mTopSearchView;
      DataListTopSearchView mTopSearchView = ViewBindings.findChildViewById(rootView, id);
      if (mTopSearchView == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      BusinessTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new HomeHotTypeActivityBinding((DrawerLayout) rootView, mDrawerLayout,
          mFilterDrawerView, mTopSearchView, mViewPager, tabLayout);
    }
    // id still holds the last id tried, so only the first missing view in lookup order is named.
    // For example, with mTopSearchView and mViewPager both absent, the message names
    // mTopSearchView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
