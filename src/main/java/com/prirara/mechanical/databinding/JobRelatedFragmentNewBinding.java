/*
 * Binds the views of the job_related_fragment_new layout: a search title view, a tab layout inside
 * a FrameLayout container, a ViewPager2, and two HomeSignInLayout views. Unlike the
 * job_related_fragment binding, it expects no coordinator layout or app bar. inflate builds the
 * tree and bind resolves six ids in order, returning a binding only when all are found and
 * otherwise throwing for the first missing id.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.renravex.machanical.libcommon.widget.BusinessTabLayout;

import com.prirara.mechanical.R;
import com.prirara.mechanical.globalview.CombineTitleView;
import com.prirara.mechanical.widget.HomeSignInLayout;

/**
 * Only bind creates instances, so callers always receive fully resolved, non-null views.
 */
public final class JobRelatedFragmentNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeSignInLayout ivRedPacket;

  @NonNull
  public final HomeSignInLayout mPublish;

  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final CombineTitleView searchView;

  @NonNull
  public final BusinessTabLayout tabLayout;

  /**
   * Bound separately from tabLayout, so callers can reach both the tab layout and the FrameLayout
   * identified as tabLayoutContainer.
   */
  @NonNull
  public final FrameLayout tabLayoutContainer;

  private JobRelatedFragmentNewBinding(@NonNull LinearLayout rootView,
      @NonNull HomeSignInLayout ivRedPacket, @NonNull HomeSignInLayout mPublish,
      @NonNull ViewPager2 mViewPager, @NonNull CombineTitleView searchView,
      @NonNull BusinessTabLayout tabLayout, @NonNull FrameLayout tabLayoutContainer) {
    this.rootView = rootView;
    this.ivRedPacket = ivRedPacket;
    this.mPublish = mPublish;
    this.mViewPager = mViewPager;
    this.searchView = searchView;
    this.tabLayout = tabLayout;
    this.tabLayoutContainer = tabLayoutContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobRelatedFragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobRelatedFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the layout root. The addView call below attaches
    // it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.job_related_fragment_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobRelatedFragmentNewBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break carries the missing id out of the block to
    // the throw.
    missingId: {
      id = R.id.iv_red_packet;
      HomeSignInLayout ivRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacket == null) {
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

      id = R.id.tabLayoutContainer;
      // Last lookup. Reaching the constructor means all six views exist beneath rootView with the
      // declared classes.
      FrameLayout tabLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutContainer == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout requires the layout's top element to be a LinearLayout.
      return new JobRelatedFragmentNewBinding((LinearLayout) rootView, ivRedPacket, mPublish,
          mViewPager, searchView, tabLayout, tabLayoutContainer);
    }
    // Produces a readable id, for example <package>:id/tabLayoutContainer, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
