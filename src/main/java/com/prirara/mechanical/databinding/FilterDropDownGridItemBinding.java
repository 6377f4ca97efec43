/*
 * Binds filter_drop_down_grid_item, a ConstraintLayout holding an ImageView icon_checked and a
 * CheckedTextView name. bind requires both, looking up icon_checked first, and builds the binding
 * only when both are found.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class FilterDropDownGridItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconChecked;

  /**
   * A CheckedTextView, so it carries a checked state besides its text.
   */
  @NonNull
  public final CheckedTextView name;

  private FilterDropDownGridItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconChecked, @NonNull CheckedTextView name) {
    this.rootView = rootView;
    this.iconChecked = iconChecked;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterDropDownGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterDropDownGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams here; attaching waits for the attachToParent check.
    View root = inflater.inflate(R.layout.filter_drop_down_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterDropDownGridItemBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    // If both views are missing, the error names icon_checked, because the lookups stop at the
    // first failure.
    missingId: {
      id = R.id.icon_checked;
      ImageView iconChecked = ViewBindings.findChildViewById(rootView, id);
      if (iconChecked == null) {
        break missingId;
      }

      id = R.id.name;
      CheckedTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new FilterDropDownGridItemBinding((ConstraintLayout) rootView, iconChecked, name);
    }
    // getResourceName turns the numeric id into a "package:type/entry" string for the message, and
    // throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
