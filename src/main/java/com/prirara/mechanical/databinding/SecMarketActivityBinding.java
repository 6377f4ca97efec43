/*
 * Binds the sec_market_activity layout, a ConstraintLayout root holding a CoordinatorLayout, an
 * AppBarLayout, a SearchTitleView, a BusinessTabLayout, a ViewPager2 and a HomeSignInLayout.
 * inflate loads the layout and passes the root to bind, which is also usable on a view inflated
 * elsewhere. bind looks the six children up by ID in a fixed order and either constructs the
 * holder with all of them or throws a NullPointerException naming the first ID not found.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.renravex.machanical.libcommon.widget.BusinessTabLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.prirara.mechanical.R;
import com.prirara.mechanical.globalview.SearchTitleView;
import com.prirara.mechanical.widget.HomeSignInLayout;

public final class SecMarketActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final HomeSignInLayout ivPublish;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final SearchTitleView searchView;

  @NonNull
  public final BusinessTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private SecMarketActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull HomeSignInLayout ivPublish,
      @NonNull AppBarLayout mAppBarLayout, @NonNull SearchTitleView searchView,
      @NonNull BusinessTabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.ivPublish = ivPublish;
    this.mAppBarLayout = mAppBarLayout;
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
  public static SecMarketActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no parent-based layout parameters
    // and the caller must add getRoot() to the screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecMarketActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the root take layout parameters from
    // that parent. addView attaches it only when asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.sec_market_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecMarketActivityBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress. Since children are resolved top to bottom,
    // if both tab_layout and view_pager were absent the message would name tab_layout.
    missingId: {
      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.iv_publish;
      HomeSignInLayout ivPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.mAppBarLayout;
      AppBarLayout mAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAppBarLayout == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchTitleView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      BusinessTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind on a view of another type throws
      // ClassCastException after all six lookups succeed.
      return new SecMarketActivityBinding((ConstraintLayout) rootView, coordinatorLayout,
          ivPublish, mAppBarLayout, searchView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
