/*
 * Gives typed access to the five views of the common_data_list_activity3 layout, whose root is a
 * ConstraintLayout. It is built the same way as CommonDataListActivity2Binding, with the same
 * field names and types; only the inflated layout differs. The inflate overloads create the tree
 * and defer to bind. bind resolves every child by id before constructing anything, so a returned
 * binding has no null field, and a missing child raises an exception naming it.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.renravex.machanical.libcommon.widget.BusinessTabLayout;

import com.prirara.mechanical.R;
import com.prirara.mechanical.globalview.SearchTitleView;
import com.prirara.mechanical.widget.HomeSignInLayout;

public final class CommonDataListActivity3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HomeSignInLayout mPublish;

  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final SearchTitleView searchView;

  @NonNull
  public final BusinessTabLayout tabLayout;

  @NonNull
  public final FrameLayout tabLayoutContainer;

  /**
   * Private, so only bind constructs instances, and only once every view is in hand.
   */
  private CommonDataListActivity3Binding(@NonNull ConstraintLayout rootView,
      @NonNull HomeSignInLayout mPublish, @NonNull ViewPager2 mViewPager,
      @NonNull SearchTitleView searchView, @NonNull BusinessTabLayout tabLayout,
      @NonNull FrameLayout tabLayoutContainer) {
    this.rootView = rootView;
    this.mPublish = mPublish;
    this.mViewPager = mViewPager;
    this.searchView = searchView;
    this.tabLayout = tabLayout;
    this.tabLayoutContainer = tabLayoutContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDataListActivity3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDataListActivity3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result as the layout's root view instead of the parent, while a
    // non-null parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.common_data_list_activity3, parent, false);
    // When attaching, parent must not be null, because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves mPublish, mViewPager, search_view, tab_layout and tabLayoutContainer in that order.
   * If several are missing, only the first in that order is reported.
   */
  @NonNull
  public static CommonDataListActivity3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labeled block by break is the failure path, and id then still names the view
    // that was not found.
    missingId: {
      id = R.id.mPublish;
      HomeSignInLayout mPublish = ViewBindings.findChildViewById(rootView, id);
      if (mPublish == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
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

      id = R.id.tabLayoutContainer;
      FrameLayout tabLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutContainer == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout; otherwise a
      // ClassCastException is thrown.
      return new CommonDataListActivity3Binding((ConstraintLayout) rootView, mPublish, mViewPager,
          searchView, tabLayout, tabLayoutContainer);
    }
    // Converts the failing id into its full resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
