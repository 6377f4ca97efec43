/*
 * Binds number_control_view to a count input field flanked by add and subtract image views under a
 * LinearLayout root. inflate creates the tree and bind resolves the three children before calling
 * the private constructor. No counting logic lives here; the binding only exposes the views, so
 * whatever reacts to ivAdd and ivSub must be attached by its user.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class NumberControlViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivSub;

  /**
   * Private, so every instance has passed bind's checks.
   */
  private NumberControlViewBinding(@NonNull LinearLayout rootView, @NonNull EditText etCount,
      @NonNull ImageView ivAdd, @NonNull ImageView ivSub) {
    this.rootView = rootView;
    this.etCount = etCount;
    this.ivAdd = ivAdd;
    this.ivSub = ivSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent gives the root fitting layout params without attaching it; the manual addView
   * runs only when attachToParent is true and needs a non-null parent.
   */
  @NonNull
  public static NumberControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.number_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is et_count, iv_add, iv_sub. If et_count is missing, id stays R.id.et_count and the
   * other two are never searched. The root must be a LinearLayout.
   */
  @NonNull
  public static NumberControlViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_count;
      EditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_sub;
      ImageView ivSub = ViewBindings.findChildViewById(rootView, id);
      if (ivSub == null) {
        break missingId;
      }

      return new NumberControlViewBinding((LinearLayout) rootView, etCount, ivAdd, ivSub);
    }
    // Reached only after a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
