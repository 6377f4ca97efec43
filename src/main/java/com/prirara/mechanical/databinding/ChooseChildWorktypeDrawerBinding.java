/*
 * Inflates or wraps the choose_child_worktype_drawer layout and keeps its banner ImageView,
 * RecyclerView and status bar spacer View in final fields. clRoot is the root itself, not a child.
 * inflate delegates to bind, which checks the three looked-up views and builds the binding only
 * when all are present.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class ChooseChildWorktypeDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since both are set from the one view bind receives.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View statusBarSpace;

  private ChooseChildWorktypeDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivBanner, @NonNull RecyclerView rv,
      @NonNull View statusBarSpace) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivBanner = ivBanner;
    this.rv = rv;
    this.statusBarSpace = statusBarSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseChildWorktypeDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseChildWorktypeDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.choose_child_worktype_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseChildWorktypeDrawerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Taken from the root by cast instead of a lookup, so it has no missing-id check. A root of
      // another type throws ClassCastException here, before any lookup runs.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Typed as a plain View, so any view carrying this id satisfies the check.
      id = R.id.status_bar_space;
      View statusBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpace == null) {
        break missingId;
      }

      return new ChooseChildWorktypeDrawerBinding((ConstraintLayout) rootView, clRoot, ivBanner, rv,
          statusBarSpace);
    }
    // Reached only by a break; of iv_banner, rv and status_bar_space, the first absent one in that
    // order is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
