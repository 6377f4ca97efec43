/*
 * Binds the common_data_list_activity layout, whose root is a DrawerLayout. Below the root it
 * holds a coordinator layout, an app bar, a filter drawer view, a top search view, a publish
 * image, a view pager and a tab layout. inflate creates the tree and passes the root to bind. bind
 * resolves seven children by id and reuses the root itself as mDrawerLayout, so that field and
 * getRoot return the same object. Construction happens only after every lookup succeeds; a missing
 * child makes bind throw an exception that names it.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.renravex.machanical.libcommon.widget.BusinessTabLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.prirara.mechanical.R;
import com.prirara.mechanical.globalview.DataListDrawerFilterView;
import com.prirara.mechanical.globalview.DataListTopSearchView;

public final class CommonDataListActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  /**
   * Always the same object as rootView; unlike the other fields, it has no id lookup of its own.
   */
  @NonNull
  public final DrawerLayout mDrawerLayout;

  @NonNull
  public final DataListDrawerFilterView mFilterDrawerView;

  @NonNull
  public final ImageView mPublish;

  @NonNull
  public final DataListTopSearchView mTopSearchView;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final BusinessTabLayout tabLayout;

  /**
   * Private, so instances come only from bind, with every view already resolved.
   */
  private CommonDataListActivityBinding(@NonNull DrawerLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout mAppBarLayout,
      @NonNull DrawerLayout mDrawerLayout, @NonNull DataListDrawerFilterView mFilterDrawerView,
      @NonNull ImageView mPublish, @NonNull DataListTopSearchView mTopSearchView,
      @NonNull ViewPager mViewPager, @NonNull BusinessTabLayout tabLayout) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.mAppBarLayout = mAppBarLayout;
    this.mDrawerLayout = mDrawerLayout;
    this.mFilterDrawerView = mFilterDrawerView;
    this.mPublish = mPublish;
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
  public static CommonDataListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDataListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the root DrawerLayout, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.common_data_list_activity, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is coordinatorLayout, mAppBarLayout, then the root cast, then mFilterDrawerView,
   * mPublish, mTopSearchView, mViewPager and tab_layout. The first missing child is the one
   * reported.
   */
  @NonNull
  public static CommonDataListActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still holds the id that was not found.
    missingId: {
      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.mAppBarLayout;
      AppBarLayout mAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAppBarLayout == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root drawer is taken by a direct
      // cast instead. A root that is not a DrawerLayout therefore fails here with
      // ClassCastException, before the remaining lookups run.
      DrawerLayout mDrawerLayout = (DrawerLayout) rootView;

      id = R.id.mFilterDrawerView;
      DataListDrawerFilterView mFilterDrawerView = ViewBindings.findChildViewById(rootView, id);
      if (mFilterDrawerView == null) {
        break missingId;
      }

      id = R.id.mPublish;
      ImageView mPublish = ViewBindings.findChildViewById(rootView, id);
      if (mPublish == null) {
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

      // rootView is passed both as the private root and, through mDrawerLayout, as a public field.
      return new CommonDataListActivityBinding((DrawerLayout) rootView, coordinatorLayout,
          mAppBarLayout, mDrawerLayout, mFilterDrawerView, mPublish, mTopSearchView, mViewPager,
          tabLayout);
    }
    // Builds the message from the id's full resource name, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
