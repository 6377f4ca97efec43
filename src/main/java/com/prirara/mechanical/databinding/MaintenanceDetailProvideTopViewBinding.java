/*
 * Binds the maintenance_detail_provide_top_view layout: a ConstraintLayout root holding a divider
 * View, an AndRatingBar and five TextViews. inflate builds the tree and passes it to bind, which
 * looks up each child by id in a fixed order. The binding is constructed only when all seven
 * children are present. The resulting object just holds the references, so callers set text and
 * rating through its public fields after binding.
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

import per.wsj.library.AndRatingBar;

public final class MaintenanceDetailProvideTopViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View locationDivider;

  @NonNull
  public final AndRatingBar scoreBar;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvScoreLabel;

  @NonNull
  public final TextView tvTitle;

  private MaintenanceDetailProvideTopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View locationDivider, @NonNull AndRatingBar scoreBar, @NonNull TextView tvDatetime,
      @NonNull TextView tvDistance, @NonNull TextView tvLocation, @NonNull TextView tvScoreLabel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.locationDivider = locationDivider;
    this.scoreBar = scoreBar;
    this.tvDatetime = tvDatetime;
    this.tvDistance = tvDistance;
    this.tvLocation = tvLocation;
    this.tvScoreLabel = tvScoreLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintenanceDetailProvideTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the XML are not turned into layout
    // parameters until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintenanceDetailProvideTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.maintenance_detail_provide_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintenanceDetailProvideTopViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id in id before testing the result, so on break id names the view that
    // failed. For example, if tvDistance is absent, locationDivider through tvDatetime pass, id is
    // R.id.tvDistance, and the message ends in id/tvDistance.
    missingId: {
      id = R.id.location_divider;
      View locationDivider = ViewBindings.findChildViewById(rootView, id);
      if (locationDivider == null) {
        break missingId;
      }

      id = R.id.scoreBar;
      AndRatingBar scoreBar = ViewBindings.findChildViewById(rootView, id);
      if (scoreBar == null) {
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

      id = R.id.tv_score_label;
      TextView tvScoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed. A ViewGroup root of another type
      // therefore fails with ClassCastException rather than the missing-view message.
      return new MaintenanceDetailProvideTopViewBinding((ConstraintLayout) rootView, locationDivider,
          scoreBar, tvDatetime, tvDistance, tvLocation, tvScoreLabel, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
