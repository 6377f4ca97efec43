/*
 * Wraps the hot_type_home_activity layout: a ConstraintLayout root holding a HomeSignInLayout, a
 * BusinessSearchView, a BusinessTabLayout and a ViewPager2. Callers either inflate it, optionally
 * adding it to a parent, or pass an existing root to bind. Every path ends in bind, which resolves
 * the four children once and keeps them in final fields for the binding's lifetime.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.renravex.machanical.libcommon.widget.BusinessTabLayout;

import com.prirara.mechanical.R;
import com.prirara.mechanical.globalview.BusinessSearchView;
import com.prirara.mechanical.widget.HomeSignInLayout;

public final class HotTypeHomeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HomeSignInLayout mPublish;

  @NonNull
  public final BusinessSearchView searchView;

  @NonNull
  public final BusinessTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private HotTypeHomeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeSignInLayout mPublish, @NonNull BusinessSearchView searchView,
      @NonNull BusinessTabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.mPublish = mPublish;
    this.searchView = searchView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotTypeHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent nothing is attached, and the caller must add getRoot to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotTypeHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hot_type_home_activity, parent, false);
    if (attachToParent) {
      // This runs after inflation with attachToRoot false, so parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotTypeHomeActivityBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // This resource id keeps the camel-case name mPublish, matching the field, unlike the
      // snake-case ids below.
      id = R.id.mPublish;
      HomeSignInLayout mPublish = ViewBindings.findChildViewById(rootView, id);
      if (mPublish == null) {
        break missingId;
      }

      id = R.id.search_view;
      BusinessSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The generic result is cast on assignment, so a view of another class under tab_layout
      // throws ClassCastException here rather than the missing-view error.
      BusinessTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new HotTypeHomeActivityBinding((ConstraintLayout) rootView, mPublish, searchView,
          tabLayout, viewPager);
    }
    // Only a break reaches this point; getResourceName turns the int id back into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
