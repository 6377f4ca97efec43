/*
 * Ties the single checked text view of the refresh_days_item layout to a field. inflate builds the
 * tree and passes its root to bind, which either finds ctv_time or throws.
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

public final class RefreshDaysItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView ctvTime;

  private RefreshDaysItemBinding(@NonNull ConstraintLayout rootView,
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
  public static RefreshDaysItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout parameters, and the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshDaysItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.refresh_days_item, parent, false);
    // Attaching is done after inflation, and a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshDaysItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so that the throw below can name it.
    int id;
    missingId: {
      id = R.id.ctv_time;
      CheckedTextView ctvTime = ViewBindings.findChildViewById(rootView, id);
      if (ctvTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new RefreshDaysItemBinding((ConstraintLayout) rootView, ctvTime);
    }
    // Thrown instead of returning null, so a missing ctv_time fails at bind time rather than on a
    // later access to the field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
