/*
 * Wraps the filter_drop_down_item layout, whose FrameLayout root holds two CheckedTextView
 * children. Both inflate overloads funnel into bind, which looks the children up one after
 * another. It returns a binding only when each child is present, and otherwise throws with the
 * missing id's resource name.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class FilterDropDownItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckedTextView ctvChecked;

  @NonNull
  public final CheckedTextView ctvName;

  private FilterDropDownItemBinding(@NonNull FrameLayout rootView,
      @NonNull CheckedTextView ctvChecked, @NonNull CheckedTextView ctvName) {
    this.rootView = rootView;
    this.ctvChecked = ctvChecked;
    this.ctvName = ctvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterDropDownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterDropDownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters during inflation. Adding to it
    // happens separately and only for a true flag, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_drop_down_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterDropDownItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // ctv_checked is checked before ctv_name. So when both are missing, the exception names only
      // ctv_checked, and ctv_name is never looked up.
      id = R.id.ctv_checked;
      CheckedTextView ctvChecked = ViewBindings.findChildViewById(rootView, id);
      if (ctvChecked == null) {
        break missingId;
      }

      id = R.id.ctv_name;
      CheckedTextView ctvName = ViewBindings.findChildViewById(rootView, id);
      if (ctvName == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if the layout's top-level view
      // is of another type.
      return new FilterDropDownItemBinding((FrameLayout) rootView, ctvChecked, ctvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
