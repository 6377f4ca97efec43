/*
 * Binds the filter_drop_down_wrap_view layout: a ConstraintLayout root holding a FrameLayout named
 * container and a plain View named mask. Both inflate overloads funnel into bind. bind looks up
 * container and then mask, returning a binding only when both exist.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class FilterDropDownWrapViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View mask;

  private FilterDropDownWrapViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull View mask) {
    this.rootView = rootView;
    this.container = container;
    this.mask = mask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterDropDownWrapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterDropDownWrapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater only borrows the parent's layout parameters. Adding to the parent
    // is a separate step taken just for a true flag, which requires a non-null parent.
    View root = inflater.inflate(R.layout.filter_drop_down_wrap_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterDropDownWrapViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set inside each lookup call, so whichever search fails last decides the exception
    // text. With container present and mask absent, the message names mask.
    missingId: {
      FrameLayout container = ViewBindings.findChildViewById(rootView, id = R.id.container);
      if (container == null) {
        break missingId;
      }

      View mask = ViewBindings.findChildViewById(rootView, id = R.id.mask);
      if (mask == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FilterDropDownWrapViewBinding((ConstraintLayout) rootView, container, mask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
