/*
 * Binds the detail_privacy_phone_view layout to typed fields: a ConstraintLayout root holding a
 * PrivacyPhoneDisplayView and an ImageView. Callers either use one of the inflate overloads or
 * pass an already-inflated root to bind. Both paths end in bind, which checks that both children
 * exist before constructing the object.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.prirara.mechanical.widget.PrivacyPhoneDisplayView;

public final class DetailPrivacyPhoneViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrivacyPhoneDisplayView displayView;

  @NonNull
  public final ImageView ivDial;

  private DetailPrivacyPhoneViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrivacyPhoneDisplayView displayView, @NonNull ImageView ivDial) {
    this.rootView = rootView;
    this.displayView = displayView;
    this.ivDial = ivDial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailPrivacyPhoneViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and has no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailPrivacyPhoneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.detail_privacy_phone_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailPrivacyPhoneViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so if both IDs are absent the exception names displayView rather than
      // ivDial.
      id = R.id.displayView;
      PrivacyPhoneDisplayView displayView = ViewBindings.findChildViewById(rootView, id);
      if (displayView == null) {
        break missingId;
      }

      id = R.id.ivDial;
      ImageView ivDial = ViewBindings.findChildViewById(rootView, id);
      if (ivDial == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind is given a view that is not a
      // ConstraintLayout.
      return new DetailPrivacyPhoneViewBinding((ConstraintLayout) rootView, displayView, ivDial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
