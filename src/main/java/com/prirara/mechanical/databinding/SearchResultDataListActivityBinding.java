/*
 * Binds the search_result_data_list_activity layout, rooted in an androidx DrawerLayout, to typed
 * fields for its app bar, two text views, content frame, filter drawer view and top search view.
 * inflate builds the root unattached, optionally adds it to a parent and passes it to bind. bind
 * resolves six descendants in order and takes the drawer layout from the root itself, so
 * mDrawerLayout and getRoot's result are one object. The first missing descendant ends binding
 * with a NullPointerException naming its ID.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.prirara.mechanical.R;
import com.prirara.mechanical.globalview.DataListDrawerFilterView;
import com.prirara.mechanical.globalview.DataListTopSearchView;

public final class SearchResultDataListActivityBinding implements ViewBinding {
  /**
   * Same object as mDrawerLayout; getRoot returns it typed as DrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final TextView mChangeClass;

  @NonNull
  public final TextView mClassName;

  @NonNull
  public final FrameLayout mContentView;

  @NonNull
  public final DrawerLayout mDrawerLayout;

  /**
   * Looked up like any other descendant, after the root cast, so it must sit somewhere inside the
   * drawer layout.
   */
  @NonNull
  public final DataListDrawerFilterView mFilterDrawerView;

  @NonNull
  public final DataListTopSearchView mTopSearchView;

  private SearchResultDataListActivityBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarLayout mAppBarLayout, @NonNull TextView mChangeClass,
      @NonNull TextView mClassName, @NonNull FrameLayout mContentView,
      @NonNull DrawerLayout mDrawerLayout, @NonNull DataListDrawerFilterView mFilterDrawerView,
      @NonNull DataListTopSearchView mTopSearchView) {
    this.rootView = rootView;
    this.mAppBarLayout = mAppBarLayout;
    this.mChangeClass = mChangeClass;
    this.mClassName = mClassName;
    this.mContentView = mContentView;
    this.mDrawerLayout = mDrawerLayout;
    this.mFilterDrawerView = mFilterDrawerView;
    this.mTopSearchView = mTopSearchView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultDataListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultDataListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this root rather than the parent; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.search_result_data_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultDataListActivityBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out and report its ID.
    int id;
    missingId: {
      id = R.id.mAppBarLayout;
      AppBarLayout mAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAppBarLayout == null) {
        break missingId;
      }

      id = R.id.mChangeClass;
      TextView mChangeClass = ViewBindings.findChildViewById(rootView, id);
      if (mChangeClass == null) {
        break missingId;
      }

      id = R.id.mClassName;
      TextView mClassName = ViewBindings.findChildViewById(rootView, id);
      if (mClassName == null) {
        break missingId;
      }

      id = R.id.mContentView;
      FrameLayout mContentView = ViewBindings.findChildViewById(rootView, id);
      if (mContentView == null) {
        break missingId;
      }

      // Cast rather than looked up, because the drawer is rootView and findChildViewById never
      // matches the view it is called on. A root of another type throws ClassCastException here,
      // before mFilterDrawerView and mTopSearchView are checked.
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

      // Reached only when all six descendants were found and the root cast succeeded.
      return new SearchResultDataListActivityBinding((DrawerLayout) rootView, mAppBarLayout,
          mChangeClass, mClassName, mContentView, mDrawerLayout, mFilterDrawerView, mTopSearchView);
    }
    // Example: if every view before mFilterDrawerView exists but it does not, id is
    // R.id.mFilterDrawerView and the message ends with <package>:id/mFilterDrawerView.
    // mTopSearchView is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
