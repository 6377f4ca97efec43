/*
 * Binds the browsing history screen: a CoordinatorLayout root holding a HeadView, a RelativeLayout
 * content area, a MagicIndicator and a ViewPager. All four children are required. bind finds them
 * by id in the order content_layout, headView, magicIndicator, viewPager, and returns the binding
 * only when every lookup succeeds. The indicator and the pager are only exposed here; linking them
 * is left to the calling code.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.renravex.machanical.libcommon.widget.HeadView;

import com.prirara.mechanical.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class UserActivityBrowsingHistoryBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  private UserActivityBrowsingHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull HeadView headView,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.headView = headView;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityBrowsingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the screen detached, without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityBrowsingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the CoordinatorLayout itself for bind. Attaching, which needs a
    // non-null parent, happens next.
    View root = inflater.inflate(R.layout.user_activity_browsing_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityBrowsingHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If content_layout is absent, control breaks here with id already set to it, so the error
      // names content_layout even when later views are also missing.
      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.headView;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast happens only after the four lookups pass.
      return new UserActivityBrowsingHistoryBinding((CoordinatorLayout) rootView, contentLayout,
          headView, magicIndicator, viewPager);
    }
    // getResourceName expands the failing int id into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
