/*
 * Binds the top_time_item layout: a ConstraintLayout root with a single required child, ctvTime,
 * exposed as a public final field. Callers either inflate the layout through an inflate overload
 * or pass an existing root view to bind.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class TopTimeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView ctvTime;

  private TopTimeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView ctvTime) {
    this.rootView = rootView;
    this.ctvTime = ctvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching, so the returned root
    // is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.top_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopTimeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ctv_time;
      CheckedTextView ctvTime = ViewBindings.findChildViewById(rootView, id);
      // Only one view is checked, so any failure names R.id.ctv_time.
      if (ctvTime == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new TopTimeItemBinding((ConstraintLayout) rootView, ctvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
