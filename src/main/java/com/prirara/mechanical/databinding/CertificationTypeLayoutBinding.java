/*
 * Inflates or wraps the certification_type_layout layout and holds its ImageView more and TextView
 * name in final fields alongside the ConstraintLayout root. inflate delegates to bind, which
 * throws unless both views are found.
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

public final class CertificationTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView name;

  /**
   * Private; bind calls it only after both lookups return non-null.
   */
  private CertificationTypeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView more, @NonNull TextView name) {
    this.rootView = rootView;
    this.more = more;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CertificationTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertificationTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true the view is added just
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.certification_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertificationTypeLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // more is checked first, so if both views are absent the message names more, not name.
      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new CertificationTypeLayoutBinding((ConstraintLayout) rootView, more, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message appends the resource name, for example one ending in id/name when only that view
    // is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
