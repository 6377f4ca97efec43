/*
 * Binds one list row of the timing_refresh_maintenance_item layout, exposing a checkbox, a cover
 * image, an AnoLabelView and four text views as final fields. inflate creates the row and passes
 * its root to bind. Bind checks the seven ids in field order below that root and returns a binding
 * only when every one is found. The first absent id stops the search and is reported by resource
 * name in a NullPointerException, so later ids are not checked.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lannetix.lib.AnoLabelView;

import com.prirara.mechanical.R;

public final class TimingRefreshMaintenanceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final AnoLabelView labelsView;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTitle;

  /**
   * Four TextView parameters sit side by side and the compiler cannot tell them apart, so bind's
   * call must keep exactly this order.
   */
  private TimingRefreshMaintenanceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ImageView ivCover, @NonNull AnoLabelView labelsView,
      @NonNull TextView tvDatetime, @NonNull TextView tvDistance, @NonNull TextView tvLocation,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivCover = ivCover;
    this.labelsView = labelsView;
    this.tvDatetime = tvDatetime;
    this.tvDistance = tvDistance;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimingRefreshMaintenanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimingRefreshMaintenanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the row's own root; parent only supplies layout params
    // unless attachToParent adds the row below.
    View root = inflater.inflate(R.layout.timing_refresh_maintenance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimingRefreshMaintenanceItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each failed lookup breaks out with id still set to the failing id; the block ends in a
    // return, so the lines after it run only on failure.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.labelsView;
      // Assigned from a generic lookup, so a view of another class under this id throws
      // ClassCastException here rather than later.
      AnoLabelView labelsView = ViewBindings.findChildViewById(rootView, id);
      if (labelsView == null) {
        break missingId;
      }

      id = R.id.tvDatetime;
      TextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven views exist here; the cast requires the row root to be a ConstraintLayout.
      return new TimingRefreshMaintenanceItemBinding((ConstraintLayout) rootView, checkbox, ivCover,
          labelsView, tvDatetime, tvDistance, tvLocation, tvTitle);
    }
    // Example: with labelsView absent, checkbox and ivCover pass, id is R.id.labelsView at the
    // break, and the message names that id even if tvTitle is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
