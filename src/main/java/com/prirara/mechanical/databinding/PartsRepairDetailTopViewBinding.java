/*
 * Wraps the inflated parts_repair_detail_top_view layout in an object holding final, typed
 * references to its root ConstraintLayout, a rating bar and several text views plus a divider. The
 * inflate overloads inflate the layout detached, attach it by hand if asked, and pass the root to
 * bind. bind looks up each child by id in field order and either returns the binding or throws
 * naming the first missing id.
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

public final class PartsRepairDetailTopViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View locationDivider;

  /**
   * AndRatingBar comes from an external library; the layout must declare that class under
   * score_bar or bind fails with a ClassCastException.
   */
  @NonNull
  public final AndRatingBar scoreBar;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvScoreLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, after checking every view for null.
   */
  private PartsRepairDetailTopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View locationDivider, @NonNull AndRatingBar scoreBar, @NonNull TextView tvDatetime,
      @NonNull TextView tvDesc, @NonNull TextView tvDistance, @NonNull TextView tvLocation,
      @NonNull TextView tvScoreLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.locationDivider = locationDivider;
    this.scoreBar = scoreBar;
    this.tvDatetime = tvDatetime;
    this.tvDesc = tvDesc;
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
  public static PartsRepairDetailTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartsRepairDetailTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root, which bind needs;
    // true would return the parent.
    View root = inflater.inflate(R.layout.parts_repair_detail_top_view, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartsRepairDetailTopViewBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its id for the error message.
    int id;
    // Each step sets id before the lookup, so a break leaves id naming the view that failed, and
    // the constructor runs only when all eight are found. For example, a missing score_bar stops
    // at the second check, with id equal to R.id.score_bar.
    missingId: {
      id = R.id.location_divider;
      View locationDivider = ViewBindings.findChildViewById(rootView, id);
      if (locationDivider == null) {
        break missingId;
      }

      id = R.id.score_bar;
      AndRatingBar scoreBar = ViewBindings.findChildViewById(rootView, id);
      if (scoreBar == null) {
        break missingId;
      }

      id = R.id.tv_datetime;
      TextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      // The id tvLocation is also used by the publish binding; lookups are limited to this
      // rootView's subtree, so the shared name does not mix up views.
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

      // This id comes from another package's R class rather than the app's, but the lookup works
      // only with the integer value, so it finds whichever view in this tree carries that id.
      id = com.cjt2325.cameralibrary.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PartsRepairDetailTopViewBinding((ConstraintLayout) rootView, locationDivider,
          scoreBar, tvDatetime, tvDesc, tvDistance, tvLocation, tvScoreLabel, tvTitle);
    }
    // Converts the failing id to its resource name for the message; an unknown id throws from
    // getResourceName instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
