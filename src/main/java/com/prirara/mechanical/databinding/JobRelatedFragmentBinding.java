/*
 * Binds the views of the job_related_fragment layout: a coordinator layout with an app bar, a
 * search title view, a tab layout, a ViewPager2, and two HomeSignInLayout views stored as
 * ivRedPacket and mPublish. Both inflate overloads end in bind. bind checks seven ids in a fixed
 * order and either returns a binding of final references or throws naming the first missing id.
 * The root must be a LinearLayout, because bind casts it to that type.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.renravex.machanical.libcommon.widget.BusinessTabLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.prirara.mechanical.R;
import com.prirara.mechanical.globalview.CombineTitleView;
import com.prirara.mechanical.widget.HomeSignInLayout;

/**
 * Constructed only by bind, so every field is guaranteed non-null once a caller holds an instance.
 */
public final class JobRelatedFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Despite the image-style name, this id is bound as a HomeSignInLayout in this layout, and
   * bind's cast enforces that class.
   */
  @NonNull
  public final HomeSignInLayout ivRedPacket;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  /**
   * Also a HomeSignInLayout, so ivRedPacket and mPublish share a type but are distinct views found
   * by different ids.
   */
  @NonNull
  public final HomeSignInLayout mPublish;

  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final CombineTitleView searchView;

  @NonNull
  public final BusinessTabLayout tabLayout;

  private JobRelatedFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull HomeSignInLayout ivRedPacket,
      @NonNull AppBarLayout mAppBarLayout, @NonNull HomeSignInLayout mPublish,
      @NonNull ViewPager2 mViewPager, @NonNull CombineTitleView searchView,
      @NonNull BusinessTabLayout tabLayout) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.ivRedPacket = ivRedPacket;
    this.mAppBarLayout = mAppBarLayout;
    this.mPublish = mPublish;
    this.mViewPager = mViewPager;
    this.searchView = searchView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobRelatedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobRelatedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps inflate's return value the layout root. The manual addView below
    // then attaches it only when asked, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.job_related_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobRelatedFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as an early exit: the first absent view breaks out with id still set to
    // its identifier.
    missingId: {
      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.iv_red_packet;
      // Resolves iv_red_packet among rootView's descendants. Null here stops binding before any
      // later id is searched.
      HomeSignInLayout ivRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacket == null) {
        break missingId;
      }

      id = R.id.mAppBarLayout;
      AppBarLayout mAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAppBarLayout == null) {
        break missingId;
      }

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
      CombineTitleView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      BusinessTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new JobRelatedFragmentBinding((LinearLayout) rootView, coordinatorLayout, ivRedPacket,
          mAppBarLayout, mPublish, mViewPager, searchView, tabLayout);
    }
    // Translates the leftover id to its resource name, for example <package>:id/mViewPager when
    // the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
