/*
 * Gives typed, non-null access to the views of the user_activity_my_publish layout: a coordinator
 * root holding a content layout, head view, indicator, refresh entry view and view pager. Both
 * inflate overloads create the layout and pass its root to bind. bind looks up each required child
 * by id and either builds the binding or throws, naming the first absent view. All fields are
 * final and set once, so a new view tree needs a new bind.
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
import com.prirara.mechanical.widget.RefreshEntryView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class UserActivityMyPublishBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RefreshEntryView refreshEntryView;

  @NonNull
  public final ViewPager viewPager;

  private UserActivityMyPublishBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull HeadView headView,
      @NonNull MagicIndicator magicIndicator, @NonNull RefreshEntryView refreshEntryView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.headView = headView;
    this.magicIndicator = magicIndicator;
    this.refreshEntryView = refreshEntryView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityMyPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityMyPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout root, not the parent, while
    // the parent still supplies layout params; attaching with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.user_activity_my_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityMyPublishBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // findChildViewById searches only below rootView, so a root that is not a ViewGroup reports
    // content_layout, the first id, as missing.
    missingId: {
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

      id = R.id.refreshEntryView;
      RefreshEntryView refreshEntryView = ViewBindings.findChildViewById(rootView, id);
      if (refreshEntryView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes a CoordinatorLayout root; any other root type throws ClassCastException
      // here even after every lookup succeeds.
      return new UserActivityMyPublishBinding((CoordinatorLayout) rootView, contentLayout,
          headView, magicIndicator, refreshEntryView, viewPager);
    }
    // The value left in id is the one that failed, turned into its full resource name so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
