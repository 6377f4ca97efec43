/*
 * Wraps the shop home layout, which holds a FrameLayout container and a bottom navigation view.
 * inflate loads R.layout.shop_activity_home and delegates to bind. bind requires both children and
 * throws naming the first missing id, checking the container before the nav view. getRoot exposes
 * the root as a ConstraintLayout.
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

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.shop.widget.ShopHomeBottomNavView;

public final class ShopActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ShopHomeBottomNavView navView;

  private ShopActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ShopHomeBottomNavView navView) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.navView = navView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; attaching happens in the next step, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.shop_activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.nav_view;
      ShopHomeBottomNavView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      // Returned only after both lookups succeed; the cast requires a ConstraintLayout root.
      return new ShopActivityHomeBinding((ConstraintLayout) rootView, fragmentContainer, navView);
    }
    // id still holds the lookup that broke out, for example R.id.nav_view if only the nav view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
