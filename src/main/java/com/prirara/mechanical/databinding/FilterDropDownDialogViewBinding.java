/*
 * Binds filter_drop_down_dialog_view, a FrameLayout holding the app's NonScrollListView with id
 * mFilterDownList and a plain View with id mask. inflate builds the views and optionally attaches
 * them, and bind checks both ids before building the binding. A missing id ends in an exception
 * naming it.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.prirara.mechanical.widget.NonScrollListView;

public final class FilterDropDownDialogViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * If the view with this id is some type other than NonScrollListView, the typed assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final NonScrollListView mFilterDownList;

  @NonNull
  public final View mask;

  private FilterDropDownDialogViewBinding(@NonNull FrameLayout rootView,
      @NonNull NonScrollListView mFilterDownList, @NonNull View mask) {
    this.rootView = rootView;
    this.mFilterDownList = mFilterDownList;
    this.mask = mask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterDropDownDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root is placed in a container later by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterDropDownDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_drop_down_dialog_view, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterDropDownDialogViewBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.mFilterDownList;
      NonScrollListView mFilterDownList = ViewBindings.findChildViewById(rootView, id);
      if (mFilterDownList == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      // Requires a FrameLayout root, or the cast throws ClassCastException.
      return new FilterDropDownDialogViewBinding((FrameLayout) rootView, mFilterDownList, mask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
