/*
 * Binds the train_chose_credentials_item layout: a ConstraintLayout root plus checkState, image,
 * info and name, stored as public final fields. bind resolves these ids in that order and either
 * constructs the binding through the private constructor or throws an exception naming the first
 * absent id. The inflate overloads inflate the layout and then defer to bind.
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

public final class TrainChoseCredentialsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkState;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView name;

  private TrainChoseCredentialsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkState, @NonNull ImageView image, @NonNull TextView info,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.checkState = checkState;
    this.image = image;
    this.info = info;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainChoseCredentialsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainChoseCredentialsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is this item's own root. When attachToParent is
    // true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.train_chose_credentials_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainChoseCredentialsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Example: a layout missing both info and name reports info, because the break after the
      // info check leaves id at R.id.info.
      id = R.id.check_state;
      ImageView checkState = ViewBindings.findChildViewById(rootView, id);
      if (checkState == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // No lookup is retried or given a default, so reaching here means all four views were found.
      return new TrainChoseCredentialsItemBinding((ConstraintLayout) rootView, checkState, image,
          info, name);
    }
    // getResourceName resolves the int id to its package:type/entry name, and the exception
    // message is built by concatenating that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
