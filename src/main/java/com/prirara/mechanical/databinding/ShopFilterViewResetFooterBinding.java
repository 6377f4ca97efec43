/*
 * Binds the shop_filter_view_reset_footer layout, whose root is a FrameLayout holding a text view
 * with the id name. bind exposes the root twice, as rootView for getRoot and as the public
 * itemView field, and looks up only the text view by id.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class ShopFilterViewResetFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView; bind assigns both from the one root view.
   */
  @NonNull
  public final FrameLayout itemView;

  @NonNull
  public final TextView name;

  private ShopFilterViewResetFooterBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemView, @NonNull TextView name) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopFilterViewResetFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopFilterViewResetFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_filter_view_reset_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopFilterViewResetFooterBinding bind(@NonNull View rootView) {
    // The root is cast rather than looked up, so no id check applies to it; a root of another type
    // throws ClassCastException here.
    FrameLayout itemView = (FrameLayout) rootView;

    int id = R.id.name;
    TextView name = ViewBindings.findChildViewById(rootView, id);
    // With only a single lookup, the error is raised inline instead of through a labelled block.
    if (name == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
    }

    return new ShopFilterViewResetFooterBinding((FrameLayout) rootView, itemView, name);
  }
}
