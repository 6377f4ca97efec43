/*
 * Gives typed references to the fifteen view fields of the main_home_fragment layout, whose root
 * is a RelativeLayout. Both inflate overloads build the tree and pass its root to bind, which can
 * also be applied to an already-inflated tree. bind searches fourteen ids in a fixed order and
 * takes mMain as the root itself. It constructs the binding only if every search succeeds;
 * otherwise it throws a NullPointerException naming the first absent id.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.prirara.mechanical.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MainHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout mAppBar;

  @NonNull
  public final TabLayout mCategoryTabLayout;

  @NonNull
  public final ViewPager mCategoryViewPager;

  @NonNull
  public final LinearLayout mContentLay;

  @NonNull
  public final Button mGoRegister;

  @NonNull
  public final TextView mHotKeyWords;

  @NonNull
  public final TextView mLocation;

  /**
   * Same object as the root: bind assigns rootView here instead of searching for it.
   */
  @NonNull
  public final RelativeLayout mMain;

  @NonNull
  public final TextView mMap;

  @NonNull
  public final RelativeLayout mNewRegisterLay;

  @NonNull
  public final SmartRefreshLayout mRefreshView;

  @NonNull
  public final LinearLayout mSearchLay;

  @NonNull
  public final CardView mZoom;

  @NonNull
  public final CoordinatorLayout outCoordinator;

  @NonNull
  public final RelativeLayout titleBarLayout;

  /**
   * Private; only bind calls it, once all fourteen searched views are non-null.
   */
  private MainHomeFragmentBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout mAppBar,
      @NonNull TabLayout mCategoryTabLayout, @NonNull ViewPager mCategoryViewPager,
      @NonNull LinearLayout mContentLay, @NonNull Button mGoRegister,
      @NonNull TextView mHotKeyWords, @NonNull TextView mLocation, @NonNull RelativeLayout mMain,
      @NonNull TextView mMap, @NonNull RelativeLayout mNewRegisterLay,
      @NonNull SmartRefreshLayout mRefreshView, @NonNull LinearLayout mSearchLay,
      @NonNull CardView mZoom, @NonNull CoordinatorLayout outCoordinator,
      @NonNull RelativeLayout titleBarLayout) {
    this.rootView = rootView;
    this.mAppBar = mAppBar;
    this.mCategoryTabLayout = mCategoryTabLayout;
    this.mCategoryViewPager = mCategoryViewPager;
    this.mContentLay = mContentLay;
    this.mGoRegister = mGoRegister;
    this.mHotKeyWords = mHotKeyWords;
    this.mLocation = mLocation;
    this.mMain = mMain;
    this.mMap = mMap;
    this.mNewRegisterLay = mNewRegisterLay;
    this.mRefreshView = mRefreshView;
    this.mSearchLay = mSearchLay;
    this.mZoom = mZoom;
    this.outCoordinator = outCoordinator;
    this.titleBarLayout = titleBarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false: with true the inflater would return parent rather than the new view, and bind
    // needs the layout's own root. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.main_home_fragment, parent, false);
    // A non-null parent is required when attachToParent is true, because addView is called on
    // parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with mMap missing, the seven lookups before it pass and the cast for mMain runs. Then
   * id is set to R.id.mMap and the block is left, so the exception names mMap and the six later
   * ids go unchecked.
   */
  @NonNull
  public static MainHomeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.mAppBar;
      // findChildViewById returns null when no view under rootView has the id. The result is cast
      // to the declared type on assignment, so a mismatched class throws ClassCastException rather
      // than being reported as missing.
      AppBarLayout mAppBar = ViewBindings.findChildViewById(rootView, id);
      if (mAppBar == null) {
        break missingId;
      }

      id = R.id.mCategoryTabLayout;
      TabLayout mCategoryTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCategoryTabLayout == null) {
        break missingId;
      }

      id = R.id.mCategoryViewPager;
      ViewPager mCategoryViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mCategoryViewPager == null) {
        break missingId;
      }

      id = R.id.mContentLay;
      LinearLayout mContentLay = ViewBindings.findChildViewById(rootView, id);
      if (mContentLay == null) {
        break missingId;
      }

      id = R.id.mGoRegister;
      Button mGoRegister = ViewBindings.findChildViewById(rootView, id);
      if (mGoRegister == null) {
        break missingId;
      }

      id = R.id.mHotKeyWords;
      TextView mHotKeyWords = ViewBindings.findChildViewById(rootView, id);
      if (mHotKeyWords == null) {
        break missingId;
      }

      id = R.id.mLocation;
      TextView mLocation = ViewBindings.findChildViewById(rootView, id);
      if (mLocation == null) {
        break missingId;
      }

      // mMain is the root view itself, so it is cast rather than searched. A root that is not a
      // RelativeLayout throws ClassCastException here, after the first seven lookups have passed.
      RelativeLayout mMain = (RelativeLayout) rootView;

      id = R.id.mMap;
      TextView mMap = ViewBindings.findChildViewById(rootView, id);
      if (mMap == null) {
        break missingId;
      }

      id = R.id.mNewRegisterLay;
      RelativeLayout mNewRegisterLay = ViewBindings.findChildViewById(rootView, id);
      if (mNewRegisterLay == null) {
        break missingId;
      }

      id = R.id.mRefreshView;
      SmartRefreshLayout mRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshView == null) {
        break missingId;
      }

      id = R.id.mSearchLay;
      LinearLayout mSearchLay = ViewBindings.findChildViewById(rootView, id);
      if (mSearchLay == null) {
        break missingId;
      }

      id = R.id.mZoom;
      CardView mZoom = ViewBindings.findChildViewById(rootView, id);
      if (mZoom == null) {
        break missingId;
      }

      id = R.id.out_coordinator;
      CoordinatorLayout outCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (outCoordinator == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      RelativeLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; rootView is passed twice, as the root
      // and as mMain.
      return new MainHomeFragmentBinding((RelativeLayout) rootView, mAppBar, mCategoryTabLayout,
          mCategoryViewPager, mContentLay, mGoRegister, mHotKeyWords, mLocation, mMain, mMap,
          mNewRegisterLay, mRefreshView, mSearchLay, mZoom, outCoordinator, titleBarLayout);
    }
    // id still holds the first failed lookup; getResourceName yields e.g.
    // "com.prirara.mechanical:id/mZoom" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
