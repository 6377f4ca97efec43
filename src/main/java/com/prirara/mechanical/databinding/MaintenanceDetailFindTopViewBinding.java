/*
 * Binds the maintenance_detail_find_top_view layout: a divider view plus title, date-time,
 * distance and location texts under a ConstraintLayout root. inflate builds the layout and
 * forwards its root to bind, which looks up the five ids and throws naming the first absent one.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class MaintenanceDetailFindTopViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View locationDivider;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private MaintenanceDetailFindTopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View locationDivider, @NonNull TextView tvDatetime, @NonNull TextView tvDistance,
      @NonNull TextView tvLocation, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.locationDivider = locationDivider;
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
  public static MaintenanceDetailFindTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintenanceDetailFindTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflated root itself, not parent, reaches bind; parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.maintenance_detail_find_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintenanceDetailFindTopViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null result breaks out with id set to the missing id; for example, without
    // tv_distance, locationDivider and tvDatetime are found and the throw reports
    // R.id.tv_distance.
    missingId: {
      id = R.id.location_divider;
      View locationDivider = ViewBindings.findChildViewById(rootView, id);
      if (locationDivider == null) {
        break missingId;
      }

      id = R.id.tv_datetime;
      TextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all five views exist; the root must be a ConstraintLayout or this cast
      // throws.
      return new MaintenanceDetailFindTopViewBinding((ConstraintLayout) rootView, locationDivider,
          tvDatetime, tvDistance, tvLocation, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException with the resource name so a mismatch between layout and binding
    // fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
