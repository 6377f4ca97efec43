/*
 * Binds filter_drop_down_bottom_view, a ConstraintLayout holding two buttons and a Guideline. bind
 * finds confirm_btn, divider and reset_btn in that order. It builds the binding only when all
 * three exist, and otherwise throws with the first missing id's name.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class FilterDropDownBottomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirmBtn;

  /**
   * A Guideline, which ConstraintLayout uses only for positioning and does not draw; bind still
   * requires it like the buttons.
   */
  @NonNull
  public final Guideline divider;

  @NonNull
  public final Button resetBtn;

  private FilterDropDownBottomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmBtn, @NonNull Guideline divider, @NonNull Button resetBtn) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.divider = divider;
    this.resetBtn = resetBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterDropDownBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterDropDownBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take LayoutParams matching the parent's type.
    View root = inflater.inflate(R.layout.filter_drop_down_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterDropDownBottomViewBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    // Example: if confirm_btn and divider exist but reset_btn does not, the first two checks pass
    // and id becomes R.id.reset_btn, so the break leads to an exception naming reset_btn.
    missingId: {
      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.divider;
      Guideline divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.reset_btn;
      Button resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the root is a ConstraintLayout.
      return new FilterDropDownBottomViewBinding((ConstraintLayout) rootView, confirmBtn, divider,
          resetBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
