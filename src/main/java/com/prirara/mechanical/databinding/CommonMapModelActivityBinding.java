/*
 * Inflates the map screen layout and wraps its views in one object, so callers reach each view
 * through a typed final field instead of repeated id lookups. Both inflate methods produce the
 * root view and hand it to bind. bind searches the root for every required id in a fixed order and
 * calls the private constructor only when all are present. A missing view ends binding with a
 * NullPointerException naming that id. The root must be a DrawerLayout, and it also serves as the
 * drawer field.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.prirara.mechanical.R;
import com.prirara.mechanical.globalview.DataListDrawerFilterView;
import com.prirara.mechanical.widget.ListFilterView;

/**
 * Holds one reference per required view of the layout, and nothing changes after construction; the
 * private constructor means instances come only from bind or the inflate methods.
 */
public final class CommonMapModelActivityBinding implements ViewBinding {
  /**
   * Same object as mDrawerLayout; kept private and exposed through getRoot.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout backLocation;

  @NonNull
  public final LinearLayout bottomResultLayout;

  @NonNull
  public final ImageView businessCategory;

  @NonNull
  public final RadioButton categoryAll;

  @NonNull
  public final RadioGroup categoryGroup;

  @NonNull
  public final RadioButton categoryRent;

  @NonNull
  public final RadioButton categorySell;

  @NonNull
  public final ListFilterView listFilterView;

  @NonNull
  public final LinearLayout mBottomSheet;

  @NonNull
  public final RecyclerView mDataList;

  /**
   * Not found by id: bind takes it from the root view itself.
   */
  @NonNull
  public final DrawerLayout mDrawerLayout;

  @NonNull
  public final DataListDrawerFilterView mFilterDrawerView;

  @NonNull
  public final FrameLayout mFrameLay;

  @NonNull
  public final EditText mKeyWords;

  @NonNull
  public final MapView mMap;

  @NonNull
  public final TextView mResultText;

  @NonNull
  public final LinearLayout mSearchLay;

  @NonNull
  public final RelativeLayout mSinageChose;

  @NonNull
  public final ImageView mTopBack;

  @NonNull
  public final RelativeLayout topBarSearch;

  @NonNull
  public final RelativeLayout topBarTitle;

  @NonNull
  public final ImageView topBarTitleBack;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final ImageView zoomIn;

  @NonNull
  public final FrameLayout zoomInLayout;

  @NonNull
  public final ImageView zoomOut;

  @NonNull
  public final FrameLayout zoomOutLayout;

  /**
   * Stores the views without checking them, relying on bind to have already rejected any null
   * lookup.
   */
  private CommonMapModelActivityBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout backLocation, @NonNull LinearLayout bottomResultLayout,
      @NonNull ImageView businessCategory, @NonNull RadioButton categoryAll,
      @NonNull RadioGroup categoryGroup, @NonNull RadioButton categoryRent,
      @NonNull RadioButton categorySell, @NonNull ListFilterView listFilterView,
      @NonNull LinearLayout mBottomSheet, @NonNull RecyclerView mDataList,
      @NonNull DrawerLayout mDrawerLayout, @NonNull DataListDrawerFilterView mFilterDrawerView,
      @NonNull FrameLayout mFrameLay, @NonNull EditText mKeyWords, @NonNull MapView mMap,
      @NonNull TextView mResultText, @NonNull LinearLayout mSearchLay,
      @NonNull RelativeLayout mSinageChose, @NonNull ImageView mTopBack,
      @NonNull RelativeLayout topBarSearch, @NonNull RelativeLayout topBarTitle,
      @NonNull ImageView topBarTitleBack, @NonNull TextView topTitle, @NonNull ImageView zoomIn,
      @NonNull FrameLayout zoomInLayout, @NonNull ImageView zoomOut,
      @NonNull FrameLayout zoomOutLayout) {
    this.rootView = rootView;
    this.backLocation = backLocation;
    this.bottomResultLayout = bottomResultLayout;
    this.businessCategory = businessCategory;
    this.categoryAll = categoryAll;
    this.categoryGroup = categoryGroup;
    this.categoryRent = categoryRent;
    this.categorySell = categorySell;
    this.listFilterView = listFilterView;
    this.mBottomSheet = mBottomSheet;
    this.mDataList = mDataList;
    this.mDrawerLayout = mDrawerLayout;
    this.mFilterDrawerView = mFilterDrawerView;
    this.mFrameLay = mFrameLay;
    this.mKeyWords = mKeyWords;
    this.mMap = mMap;
    this.mResultText = mResultText;
    this.mSearchLay = mSearchLay;
    this.mSinageChose = mSinageChose;
    this.mTopBack = mTopBack;
    this.topBarSearch = topBarSearch;
    this.topBarTitle = topBarTitle;
    this.topBarTitleBack = topBarTitleBack;
    this.topTitle = topTitle;
    this.zoomIn = zoomIn;
    this.zoomInLayout = zoomInLayout;
    this.zoomOut = zoomOut;
    this.zoomOutLayout = zoomOutLayout;
  }

  /**
   * Narrows the interface's View return type to DrawerLayout, so callers can use drawer methods
   * without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's root layout parameters have no parent to be resolved against, and
   * the view is left unattached.
   */
  @NonNull
  public static CommonMapModelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the view is added to it directly.
   */
  @NonNull
  public static CommonMapModelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for the
    // root from parent while still returning the inflated root; inflating with attachToRoot true
    // would return parent instead, which bind cannot use.
    View root = inflater.inflate(R.layout.common_map_model_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if bind throws, parent already contains the new root.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the expected ids, such as a root inflated elsewhere; the
   * view itself must be a DrawerLayout, or the final cast fails with ClassCastException.
   */
  @NonNull
  public static CommonMapModelActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every break leaves this block with id still set to the view just missed; falling through to
    // the return means all lookups succeeded.
    missingId: {
      id = R.id.back_location;
      // findChildViewById searches below rootView rather than matching the root, and returns null
      // when the id is absent; the result type comes from the assignment target.
      FrameLayout backLocation = ViewBindings.findChildViewById(rootView, id);
      if (backLocation == null) {
        break missingId;
      }

      id = R.id.bottom_result_layout;
      LinearLayout bottomResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomResultLayout == null) {
        break missingId;
      }

      id = R.id.business_category;
      ImageView businessCategory = ViewBindings.findChildViewById(rootView, id);
      if (businessCategory == null) {
        break missingId;
      }

      id = R.id.category_all;
      RadioButton categoryAll = ViewBindings.findChildViewById(rootView, id);
      if (categoryAll == null) {
        break missingId;
      }

      id = R.id.category_group;
      RadioGroup categoryGroup = ViewBindings.findChildViewById(rootView, id);
      if (categoryGroup == null) {
        break missingId;
      }

      id = R.id.category_rent;
      RadioButton categoryRent = ViewBindings.findChildViewById(rootView, id);
      if (categoryRent == null) {
        break missingId;
      }

      id = R.id.category_sell;
      RadioButton categorySell = ViewBindings.findChildViewById(rootView, id);
      if (categorySell == null) {
        break missingId;
      }

      id = R.id.list_filter_view;
      ListFilterView listFilterView = ViewBindings.findChildViewById(rootView, id);
      if (listFilterView == null) {
        break missingId;
      }

      id = R.id.mBottomSheet;
      LinearLayout mBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (mBottomSheet == null) {
        break missingId;
      }

      id = R.id.mDataList;
      RecyclerView mDataList = ViewBindings.findChildViewById(rootView, id);
      if (mDataList == null) {
        break missingId;
      }

      // The drawer is the root itself, so it is taken by cast rather than searched among the
      // children; placing it here keeps the constructor's argument order.
      DrawerLayout mDrawerLayout = (DrawerLayout) rootView;

      id = R.id.mFilterDrawerView;
      DataListDrawerFilterView mFilterDrawerView = ViewBindings.findChildViewById(rootView, id);
      if (mFilterDrawerView == null) {
        break missingId;
      }

      id = R.id.mFrameLay;
      FrameLayout mFrameLay = ViewBindings.findChildViewById(rootView, id);
      if (mFrameLay == null) {
        break missingId;
      }

      id = R.id.mKeyWords;
      EditText mKeyWords = ViewBindings.findChildViewById(rootView, id);
      if (mKeyWords == null) {
        break missingId;
      }

      id = R.id.mMap;
      MapView mMap = ViewBindings.findChildViewById(rootView, id);
      if (mMap == null) {
        break missingId;
      }

      id = R.id.mResultText;
      TextView mResultText = ViewBindings.findChildViewById(rootView, id);
      if (mResultText == null) {
        break missingId;
      }

      id = R.id.mSearchLay;
      LinearLayout mSearchLay = ViewBindings.findChildViewById(rootView, id);
      if (mSearchLay == null) {
        break missingId;
      }

      id = R.id.mSinageChose;
      RelativeLayout mSinageChose = ViewBindings.findChildViewById(rootView, id);
      if (mSinageChose == null) {
        break missingId;
      }

      id = R.id.mTopBack;
      ImageView mTopBack = ViewBindings.findChildViewById(rootView, id);
      if (mTopBack == null) {
        break missingId;
      }

      id = R.id.top_bar_search;
      RelativeLayout topBarSearch = ViewBindings.findChildViewById(rootView, id);
      if (topBarSearch == null) {
        break missingId;
      }

      id = R.id.top_bar_title;
      RelativeLayout topBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (topBarTitle == null) {
        break missingId;
      }

      id = R.id.top_bar_title_back;
      ImageView topBarTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (topBarTitleBack == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.zoom_in;
      ImageView zoomIn = ViewBindings.findChildViewById(rootView, id);
      if (zoomIn == null) {
        break missingId;
      }

      id = R.id.zoom_in_layout;
      FrameLayout zoomInLayout = ViewBindings.findChildViewById(rootView, id);
      if (zoomInLayout == null) {
        break missingId;
      }

      id = R.id.zoom_out;
      ImageView zoomOut = ViewBindings.findChildViewById(rootView, id);
      if (zoomOut == null) {
        break missingId;
      }

      id = R.id.zoom_out_layout;
      FrameLayout zoomOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (zoomOutLayout == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; rootView is passed both as the private
      // root and, through mDrawerLayout, as the public drawer field.
      return new CommonMapModelActivityBinding((DrawerLayout) rootView, backLocation,
          bottomResultLayout, businessCategory, categoryAll, categoryGroup, categoryRent,
          categorySell, listFilterView, mBottomSheet, mDataList, mDrawerLayout, mFilterDrawerView,
          mFrameLay, mKeyWords, mMap, mResultText, mSearchLay, mSinageChose, mTopBack, topBarSearch,
          topBarTitle, topBarTitleBack, topTitle, zoomIn, zoomInLayout, zoomOut, zoomOutLayout);
    }
    // For example, if back_location and bottom_result_layout are found but business_category is
    // not, id still holds R.id.business_category here, and its full resource name is looked up for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with a name of the form package:id/business_category, pointing straight at
    // the layout entry that is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
