/*
 * Ties the single text view of the region_choose_item layout to a field. inflate builds the tree
 * and passes its root to bind, which either finds the view with id name or throws.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class RegionChooseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  private RegionChooseItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegionChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout parameters, and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegionChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.region_choose_item, parent, false);
    // Attaching needs a non-null parent; it happens after inflation so that bind receives the
    // layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegionChooseItemBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so that the failure path can name it.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws.
      return new RegionChooseItemBinding((ConstraintLayout) rootView, name);
    }
    // A missing view is reported by its resource name instead of being returned as null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
