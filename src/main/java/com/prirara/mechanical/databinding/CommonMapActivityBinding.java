/*
 * Binds every view of the map search screen. inflate builds the common_map_activity layout and
 * passes its root to bind, which looks up 25 child views by ID in a fixed order and stores them
 * with the root in public final fields. The root is a BusinessDrawerLayout and doubles as
 * mDrawerLayout, so only the children are searched. If any lookup returns null, bind stops at that
 * first absent ID and throws NullPointerException, so no partly filled binding is returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.BusinessDrawerLayout;

import com.amap.api.maps.MapView;
import com.prirara.mechanical.R;
import com.prirara.mechanical.widget.ListFilterView;

public final class CommonMapActivityBinding implements ViewBinding {
  /**
   * Same object as mDrawerLayout; kept private and exposed through getRoot as the layout's top
   * view.
   */
  @NonNull
  private final BusinessDrawerLayout rootView;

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
   * Not found by ID: bind assigns the root itself here, so this field can never trigger the
   * missing-view exception.
   */
  @NonNull
  public final BusinessDrawerLayout mDrawerLayout;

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
   * Arguments are positional and several share a type, such as the FrameLayouts and ImageViews, so
   * reordering them still compiles but binds the wrong views. The order must match both the field
   * assignments and the call at the end of bind.
   */
  private CommonMapActivityBinding(@NonNull BusinessDrawerLayout rootView,
      @NonNull FrameLayout backLocation, @NonNull LinearLayout bottomResultLayout,
      @NonNull ImageView businessCategory, @NonNull RadioButton categoryAll,
      @NonNull RadioGroup categoryGroup, @NonNull RadioButton categoryRent,
      @NonNull RadioButton categorySell, @NonNull ListFilterView listFilterView,
      @NonNull LinearLayout mBottomSheet, @NonNull RecyclerView mDataList,
      @NonNull BusinessDrawerLayout mDrawerLayout, @NonNull FrameLayout mFrameLay,
      @NonNull EditText mKeyWords, @NonNull MapView mMap, @NonNull TextView mResultText,
      @NonNull LinearLayout mSearchLay, @NonNull RelativeLayout mSinageChose,
      @NonNull ImageView mTopBack, @NonNull RelativeLayout topBarSearch,
      @NonNull RelativeLayout topBarTitle, @NonNull ImageView topBarTitleBack,
      @NonNull TextView topTitle, @NonNull ImageView zoomIn, @NonNull FrameLayout zoomInLayout,
      @NonNull ImageView zoomOut, @NonNull FrameLayout zoomOutLayout) {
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

  @Override
  @NonNull
  public BusinessDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonMapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonMapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the BusinessDrawerLayout itself rather than
    // parent. attachToParent true therefore needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.common_map_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static CommonMapActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, and a break leaves id at the missing one. If the map
    // view is absent, the message reads like "Missing required view with ID:
    // com.prirara.mechanical:id/mMap".
    missingId: {
      // Lookups run in this fixed order, so when several IDs are absent, only the first one in
      // this sequence is reported.
      id = R.id.back_location;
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

      // The three radio buttons are looked up separately from categoryGroup, so each must be
      // present under its own ID even though the group is also required.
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

      // The root is cast, not searched: findChildViewById looks only below rootView, so the drawer
      // itself could not be found that way. A root of any other type throws ClassCastException
      // here, before the remaining lookups.
      BusinessDrawerLayout mDrawerLayout = (BusinessDrawerLayout) rootView;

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

      // Found like any other child; bind only stores the MapView and calls none of its methods.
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

      // Reached only when every lookup succeeded, so all public fields are non-null. This cast
      // repeats the one stored in mDrawerLayout, making getRoot and mDrawerLayout return the same
      // object.
      return new CommonMapActivityBinding((BusinessDrawerLayout) rootView, backLocation,
          bottomResultLayout, businessCategory, categoryAll, categoryGroup, categoryRent,
          categorySell, listFilterView, mBottomSheet, mDataList, mDrawerLayout, mFrameLay, mKeyWords,
          mMap, mResultText, mSearchLay, mSinageChose, mTopBack, topBarSearch, topBarTitle,
          topBarTitleBack, topTitle, zoomIn, zoomInLayout, zoomOut, zoomOutLayout);
    }
    // The unchecked NullPointerException leaves bind, and through it both inflate methods. A
    // layout lacking any required ID therefore fails when the views are built, not later when a
    // field is used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
