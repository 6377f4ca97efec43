/*
 * Binds the search_result_data_list_activity2 layout, whose root is a BusinessDrawerLayout, to
 * typed fields for its app bar, two text views, content frame and top search view. inflate creates
 * the root unattached, optionally adds it to a parent and passes it to bind. bind looks up five
 * descendants in order and takes the drawer layout from the root itself, so mDrawerLayout and
 * getRoot's result are one object. A missing descendant stops binding with a NullPointerException
 * naming its ID.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.BusinessDrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.prirara.mechanical.R;
import com.prirara.mechanical.globalview.DataListTopSearchView;

public final class SearchResultDataListActivity2Binding implements ViewBinding {
  /**
   * Holds the same object as mDrawerLayout; getRoot returns it typed as BusinessDrawerLayout.
   */
  @NonNull
  private final BusinessDrawerLayout rootView;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final TextView mChangeClass;

  @NonNull
  public final TextView mClassName;

  @NonNull
  public final FrameLayout mContentView;

  @NonNull
  public final BusinessDrawerLayout mDrawerLayout;

  @NonNull
  public final DataListTopSearchView mTopSearchView;

  private SearchResultDataListActivity2Binding(@NonNull BusinessDrawerLayout rootView,
      @NonNull AppBarLayout mAppBarLayout, @NonNull TextView mChangeClass,
      @NonNull TextView mClassName, @NonNull FrameLayout mContentView,
      @NonNull BusinessDrawerLayout mDrawerLayout, @NonNull DataListTopSearchView mTopSearchView) {
    this.rootView = rootView;
    this.mAppBarLayout = mAppBarLayout;
    this.mChangeClass = mChangeClass;
    this.mClassName = mClassName;
    this.mContentView = mContentView;
    this.mDrawerLayout = mDrawerLayout;
    this.mTopSearchView = mTopSearchView;
  }

  @Override
  @NonNull
  public BusinessDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultDataListActivity2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultDataListActivity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this root rather than the parent; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.search_result_data_list_activity2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultDataListActivity2Binding bind(@NonNull View rootView) {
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

      // The drawer layout is the root itself, and findChildViewById only searches below the root,
      // so it is taken by a cast instead of a lookup. id is not changed here, so no missing-view
      // error can name it. A root of another type throws ClassCastException here, before
      // mTopSearchView is checked.
      BusinessDrawerLayout mDrawerLayout = (BusinessDrawerLayout) rootView;

      id = R.id.mTopSearchView;
      DataListTopSearchView mTopSearchView = ViewBindings.findChildViewById(rootView, id);
      if (mTopSearchView == null) {
        break missingId;
      }

      // Reached only when all five descendants were found and the root cast above succeeded.
      return new SearchResultDataListActivity2Binding((BusinessDrawerLayout) rootView,
          mAppBarLayout, mChangeClass, mClassName, mContentView, mDrawerLayout, mTopSearchView);
    }
    // Example: if mAppBarLayout through mContentView exist but mTopSearchView does not, id is
    // R.id.mTopSearchView and the message ends with <package>:id/mTopSearchView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
