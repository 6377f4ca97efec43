/*
 * Exposes the views of the choose_type_item_header layout as typed fields. inflate builds the
 * tree, bind checks that its three required child views exist, and the instance keeps them with
 * the ConstraintLayout root. Instances come only from bind, so every field holds a found view.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class ChooseTypeItemHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNameLeft;

  @NonNull
  public final ImageView ivNameRight;

  @NonNull
  public final TextView tvName;

  private ChooseTypeItemHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNameLeft, @NonNull ImageView ivNameRight, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivNameLeft = ivNameLeft;
    this.ivNameRight = ivNameRight;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseTypeItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent no LayoutParams are generated for the root, leaving its layout_ attributes
    // unused until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseTypeItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the inflated root, which bind expects; if attachToParent is
    // true the parent must be non-null because it then receives the root through addView.
    View root = inflater.inflate(R.layout.choose_type_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseTypeItemHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups search below the root, and the first null breaks out with id still set to that
      // view's ID, e.g. a missing tv_name is reported only after both image views were found.
      id = R.id.iv_name_left;
      ImageView ivNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivNameLeft == null) {
        break missingId;
      }

      id = R.id.iv_name_right;
      ImageView ivNameRight = ViewBindings.findChildViewById(rootView, id);
      if (ivNameRight == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ChooseTypeItemHeaderBinding((ConstraintLayout) rootView, ivNameLeft, ivNameRight,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
