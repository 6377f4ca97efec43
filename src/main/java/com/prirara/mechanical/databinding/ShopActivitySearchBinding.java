/*
 * Binds the single ShopSearchView of the shop_activity_search layout under a ConstraintLayout
 * root. inflate expands the layout and delegates to bind, which finds the one child by id and
 * throws with its resource name if it is absent.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.prirara.mechanical.widget.ShopSearchView;

public final class ShopActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShopSearchView searchView;

  /**
   * Private so a binding exists only after bind has found a non-null search view.
   */
  private ShopActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShopSearchView searchView) {
    this.rootView = rootView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root instead of parent; attaching follows
    // only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.shop_activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopActivitySearchBinding bind(@NonNull View rootView) {
    // With one required view a plain null check replaces the labelled block, since there is only
    // one id that could be reported.
    int id = R.id.search_view;
    ShopSearchView searchView = ViewBindings.findChildViewById(rootView, id);
    if (searchView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The ConstraintLayout cast assumes the layout root has that type and throws
    // ClassCastException otherwise.
    return new ShopActivitySearchBinding((ConstraintLayout) rootView, searchView);
  }
}
