/*
 * Binds the home_sign_in_layout layout: a ConstraintLayout root holding a HomeSignInView named iv,
 * the ivClose image and a Space named marginSpace. Callers inflate it or bind an existing root,
 * then reach the children through the public final fields, which the private constructor sets
 * once. bind succeeds only when all three children are present and have the declared types.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.prirara.mechanical.widget.HomeSignInView;

public final class HomeSignInLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HomeSignInView iv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final Space marginSpace;

  private HomeSignInLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull HomeSignInView iv,
      @NonNull ImageView ivClose, @NonNull Space marginSpace) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivClose = ivClose;
    this.marginSpace = marginSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSignInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSignInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_sign_in_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSignInLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.iv;
      // findChildViewById is generic, so its result is assigned straight to HomeSignInView. A view
      // of some other class with this ID throws ClassCastException here instead of reaching the
      // null check.
      HomeSignInView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.marginSpace;
      // Space is required like the other views even though it draws nothing, so a layout that
      // drops marginSpace fails bind.
      Space marginSpace = ViewBindings.findChildViewById(rootView, id);
      if (marginSpace == null) {
        break missingId;
      }

      return new HomeSignInLayoutBinding((ConstraintLayout) rootView, iv, ivClose, marginSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
