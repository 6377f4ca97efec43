/*
 * Binds the views of the dialog_report layout: a ConstraintLayout root holding cancel and confirm
 * text views, a guideline, a WheelPicker and a title. Callers either use inflate, which inflates
 * the layout and passes the new root to bind, or call bind on a view that is already inflated.
 * bind finds every child by ID before it builds anything, so an instance exists only when all five
 * views were found.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aigestudio.wheelpicker.WheelPicker;
import com.prirara.mechanical.R;

public final class DialogReportBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it with the same ConstraintLayout type
   * that bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final Guideline guideDivider;

  @NonNull
  public final WheelPicker picker;

  @NonNull
  public final TextView title;

  private DialogReportBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelBtn,
      @NonNull TextView confirmBtn, @NonNull Guideline guideDivider,
      @NonNull WheelPicker picker, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.guideDivider = guideDivider;
    this.picker = picker;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportBinding bind(@NonNull View rootView) {
    // Checks each required view in turn and reports the first one that is missing.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.guide_divider;
      Guideline guideDivider = ViewBindings.findChildViewById(rootView, id);
      if (guideDivider == null) {
        break missingId;
      }

      id = R.id.picker;
      WheelPicker picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new DialogReportBinding((ConstraintLayout) rootView, cancelBtn, confirmBtn,
          guideDivider, picker, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
