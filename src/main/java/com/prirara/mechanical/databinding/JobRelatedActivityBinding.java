/*
 * Binds the views of the job_related_activity layout under a ConstraintLayout root: a coordinator
 * layout with an app bar, a search title view, a tab layout, a ViewPager2 for pages, a movable
 * image and a publish image. inflate creates the tree and delegates to bind. bind checks seven ids
 * in order and returns a binding holding all of them, or throws for the first one missing. Fields
 * are final and public, so callers read them directly after binding.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import com.prirara.mechanical.globalview.CombineTitleView;
import com.prirara.mechanical.widget.TouchMoveImageView;

/**
 * Objects exist only through bind, since the private constructor accepts already resolved views.
 */
public final class JobRelatedActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Here iv_red_packet must be a TouchMoveImageView, whereas the fragment layouts bind the same id
   * as HomeSignInLayout. Each layout's element type has to match its own binding.
   */
  @NonNull
  public final TouchMoveImageView ivRedPacket;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  /**
   * A plain ImageView in this layout. The same mPublish id is a HomeSignInLayout in the fragment
   * bindings.
   */
  @NonNull
  public final ImageView mPublish;

  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final CombineTitleView searchView;

  @NonNull
  public final BusinessTabLayout tabLayout;

  private JobRelatedActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TouchMoveImageView ivRedPacket,
      @NonNull AppBarLayout mAppBarLayout, @NonNull ImageView mPublish,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobRelatedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobRelatedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view the layout root even when a parent is given. Attaching
    // happens explicitly afterwards so the root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.job_related_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobRelatedActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup updates id first, so breaking out leaves the offending id ready for the error
    // message below.
    missingId: {
      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.iv_red_packet;
      // The assignment casts to TouchMoveImageView, so a view of another class under this id
      // raises ClassCastException rather than the missing-view exception.
      TouchMoveImageView ivRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacket == null) {
        break missingId;
      }

      id = R.id.mAppBarLayout;
      AppBarLayout mAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAppBarLayout == null) {
        break missingId;
      }

      id = R.id.mPublish;
      ImageView mPublish = ViewBindings.findChildViewById(rootView, id);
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

      // Runs only when all seven views were found. The cast of rootView requires the layout's top
      // element to be a ConstraintLayout.
      return new JobRelatedActivityBinding((ConstraintLayout) rootView, coordinatorLayout,
          ivRedPacket, mAppBarLayout, mPublish, mViewPager, searchView, tabLayout);
    }
    // Builds a message like "Missing required view with ID: <package>:id/tab_layout" from the id
    // left by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
