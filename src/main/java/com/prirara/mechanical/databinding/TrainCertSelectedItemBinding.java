/*
 * Binds the train_cert_selected_item layout, keeping its ConstraintLayout root and four children
 * (extraInfo, image, name and remove) as public final fields. Instances come only from bind,
 * called directly on an existing view or through inflate. bind throws a NullPointerException
 * naming the first of these ids, in that order, that the layout lacks.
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

public final class TrainCertSelectedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView extraInfo;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView remove;

  private TrainCertSelectedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView extraInfo, @NonNull ImageView image, @NonNull TextView name,
      @NonNull ImageView remove) {
    this.rootView = rootView;
    this.extraInfo = extraInfo;
    this.image = image;
    this.name = name;
    this.remove = remove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainCertSelectedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainCertSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.train_cert_selected_item, parent, false);
    // Adding the view after inflation, rather than asking the inflater to attach it, keeps root
    // pointing at the item's own view for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainCertSelectedItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.extra_info;
      TextView extraInfo = ViewBindings.findChildViewById(rootView, id);
      if (extraInfo == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Example: if only remove is missing, the three views already found are discarded and the
      // message names the id of remove.
      id = R.id.remove;
      ImageView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed.
      return new TrainCertSelectedItemBinding((ConstraintLayout) rootView, extraInfo, image, name,
          remove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
