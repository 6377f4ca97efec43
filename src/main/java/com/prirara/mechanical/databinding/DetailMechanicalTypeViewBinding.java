/*
 * Binds the machine-type layout under a LinearLayout root: an AnoLabelView, two text views for the
 * type and its label, and llMachineType, which is the root itself. bind looks up label_view first,
 * reuses the root, then finds the two texts in order. The first absent id is reported in a
 * NullPointerException.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lannetix.lib.AnoLabelView;

import com.prirara.mechanical.R;

public final class DetailMechanicalTypeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnoLabelView labelView;

  /**
   * The same object as rootView, not a child, so getRoot() and llMachineType return one instance.
   */
  @NonNull
  public final LinearLayout llMachineType;

  @NonNull
  public final TextView tvMachineType;

  @NonNull
  public final TextView tvMachineTypeLabel;

  private DetailMechanicalTypeViewBinding(@NonNull LinearLayout rootView,
      @NonNull AnoLabelView labelView, @NonNull LinearLayout llMachineType,
      @NonNull TextView tvMachineType, @NonNull TextView tvMachineTypeLabel) {
    this.rootView = rootView;
    this.labelView = labelView;
    this.llMachineType = llMachineType;
    this.tvMachineType = tvMachineType;
    this.tvMachineTypeLabel = tvMachineTypeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailMechanicalTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailMechanicalTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.detail_mechanical_type_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailMechanicalTypeViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // label_view is checked first, so its absence is reported even when the text views are
      // missing too.
      id = com.prirara.mechanical.R.id.label_view;
      AnoLabelView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      // There is no lookup: the root is reused, and id still holds label_view. A root that is not
      // a LinearLayout throws ClassCastException here, before the text views are checked.
      LinearLayout llMachineType = (LinearLayout) rootView;

      id = R.id.tv_machine_type;
      TextView tvMachineType = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineType == null) {
        break missingId;
      }

      // If tv_machine_type was found but this one is absent, id is R.id.tv_machine_type_label when
      // the break fires, and the message names it.
      id = R.id.tv_machine_type_label;
      TextView tvMachineTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineTypeLabel == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside llMachineType; both arguments refer to the
      // same object.
      return new DetailMechanicalTypeViewBinding((LinearLayout) rootView, labelView, llMachineType,
          tvMachineType, tvMachineTypeLabel);
    }
    // Reached only through a break; getResourceName turns the stored id into the readable name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
