/*
 * Binds the points_activity_earn layout, whose LinearLayout root holds a CurrentPointsView, a
 * TitleView, a ViewPager2 and a MagicIndicator. Both inflate overloads delegate to bind, which
 * finds the four children in order. It either returns a complete binding or throws on the first
 * missing one, so no field of a returned binding is null.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.prirara.mechanical.R;
import com.prirara.mechanical.job.widget.CurrentPointsView;
import com.prirara.mechanical.job.widget.TitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class PointsActivityEarnBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the given root to that class; getRoot returns it with
   * the same type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CurrentPointsView currentPointsView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final MagicIndicator viewPagerIndicator;

  private PointsActivityEarnBinding(@NonNull LinearLayout rootView,
      @NonNull CurrentPointsView currentPointsView, @NonNull TitleView titleView,
      @NonNull ViewPager2 viewPager, @NonNull MagicIndicator viewPagerIndicator) {
    this.rootView = rootView;
    this.currentPointsView = currentPointsView;
    this.titleView = titleView;
    this.viewPager = viewPager;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsActivityEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsActivityEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given to the inflater only for layout params; attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.points_activity_earn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsActivityEarnBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookup order is current_points_view, title_view, view_pager, view_pager_indicator; if both
    // view_pager and the indicator are absent, the error names view_pager.
    missingId: {
      id = R.id.current_points_view;
      CurrentPointsView currentPointsView = ViewBindings.findChildViewById(rootView, id);
      if (currentPointsView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager_indicator;
      MagicIndicator viewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed to bind is not a LinearLayout,
      // even if all four children were found.
      return new PointsActivityEarnBinding((LinearLayout) rootView, currentPointsView, titleView,
          viewPager, viewPagerIndicator);
    }
    // id holds the lookup that broke out of the block, so the resource name in the message is that
    // of the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
