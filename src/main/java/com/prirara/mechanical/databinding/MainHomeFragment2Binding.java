/*
 * Holds typed references to the eight required views of the main_home_fragment2 layout under a
 * ConstraintLayout root. Among them are a SmartRefreshLayout, an AppBarLayout, a RecyclerView and
 * several app-specific widgets. The inflate overloads create the tree and delegate to bind, which
 * can also be used on a tree inflated elsewhere. bind searches for the views in a fixed order,
 * building the binding only if all eight exist and otherwise throwing a NullPointerException that
 * names the first absent id.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.prirara.mechanical.R;
import com.prirara.mechanical.widget.AreaScopeTab;
import com.prirara.mechanical.widget.BackTopView;
import com.prirara.mechanical.widget.HomeHeaderView;
import com.prirara.mechanical.widget.HomeSignInLayout;
import com.prirara.mechanical.widget.HomeTopView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MainHomeFragment2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AreaScopeTab areaScopeTab;

  @NonNull
  public final HomeHeaderView homeHeaderView;

  @NonNull
  public final HomeTopView homeTopView;

  @NonNull
  public final BackTopView ivBackTop;

  @NonNull
  public final HomeSignInLayout ivRedPacket;

  @NonNull
  public final AppBarLayout mAppBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHome;

  /**
   * Private: instances come only from bind, after every argument has been checked for null.
   */
  private MainHomeFragment2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AreaScopeTab areaScopeTab, @NonNull HomeHeaderView homeHeaderView,
      @NonNull HomeTopView homeTopView, @NonNull BackTopView ivBackTop,
      @NonNull HomeSignInLayout ivRedPacket, @NonNull AppBarLayout mAppBar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvHome) {
    this.rootView = rootView;
    this.areaScopeTab = areaScopeTab;
    this.homeHeaderView = homeHeaderView;
    this.homeTopView = homeTopView;
    this.ivBackTop = ivBackTop;
    this.ivRedPacket = ivRedPacket;
    this.mAppBar = mAppBar;
    this.refreshLayout = refreshLayout;
    this.rvHome = rvHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflater has no container to derive the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false: with true the inflater would return parent rather than the new view, and bind
    // must receive the layout's own root.
    View root = inflater.inflate(R.layout.main_home_fragment2, parent, false);
    // attachToParent true with a null parent reaches addView on null, so callers must pass a
    // parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if home_top_view is absent, area_scope_tab and home_header_view pass, id becomes
   * R.id.home_top_view and the block is left. The exception names that id, and the five views
   * after it are never searched.
   */
  @NonNull
  public static MainHomeFragment2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.area_scope_tab;
      // findChildViewById returns null when no view under rootView has the id. Assigning to
      // AreaScopeTab casts the generic result, so a different view class under this id throws
      // ClassCastException instead.
      AreaScopeTab areaScopeTab = ViewBindings.findChildViewById(rootView, id);
      if (areaScopeTab == null) {
        break missingId;
      }

      id = R.id.home_header_view;
      HomeHeaderView homeHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (homeHeaderView == null) {
        break missingId;
      }

      id = R.id.home_top_view;
      HomeTopView homeTopView = ViewBindings.findChildViewById(rootView, id);
      if (homeTopView == null) {
        break missingId;
      }

      id = R.id.iv_back_top;
      BackTopView ivBackTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackTop == null) {
        break missingId;
      }

      id = R.id.iv_red_packet;
      HomeSignInLayout ivRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacket == null) {
        break missingId;
      }

      id = R.id.mAppBar;
      AppBarLayout mAppBar = ViewBindings.findChildViewById(rootView, id);
      if (mAppBar == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_home;
      RecyclerView rvHome = ViewBindings.findChildViewById(rootView, id);
      if (rvHome == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all eight lookups pass.
      return new MainHomeFragment2Binding((ConstraintLayout) rootView, areaScopeTab, homeHeaderView,
          homeTopView, ivBackTop, ivRedPacket, mAppBar, refreshLayout, rvHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
