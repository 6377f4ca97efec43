/*
 * Binds the user_activity_my_favorite layout, a CoordinatorLayout root with a header, a content
 * RelativeLayout, a MagicIndicator, a divider and a ViewPager, to typed fields. The inflate
 * overloads create the tree and pass it to bind. bind finds the five ids in order and builds the
 * instance only if all are present. Otherwise it reports the first missing one through a
 * NullPointerException.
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

public final class UserActivityMyFavoriteBinding implements ViewBinding {
  /**
   * Unlike its siblings here, the root is a CoordinatorLayout, and the cast in bind requires
   * exactly that class or a subclass.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Declared as plain View, so any view class with this id passes bind; only its presence is
   * checked.
   */
  @NonNull
  public final View tabDivider;

  /**
   * The indicator and the pager are found independently. Nothing in this class connects them; it
   * only holds the references.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments arrive in lookup order and are stored as they are.
   */
  private UserActivityMyFavoriteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull HeadView headView,
      @NonNull MagicIndicator magicIndicator, @NonNull View tabDivider,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.headView = headView;
    this.magicIndicator = magicIndicator;
    this.tabDivider = tabDivider;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityMyFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityMyFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the call returns this layout's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.user_activity_my_favorite, parent, false);
    // If this is true while parent is null, addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityMyFavoriteBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // content_layout is checked first, so if it is missing, no later ids are checked.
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

      id = R.id.tab_divider;
      View tabDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabDivider == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new UserActivityMyFavoriteBinding((CoordinatorLayout) rootView, contentLayout, headView,
          magicIndicator, tabDivider, viewPager);
    }
    // For example, if tab_divider alone is missing, id is R.id.tab_divider and the message ends
    // with ":id/tab_divider".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
