/*
 * Binds the points_recharge_face_value_item layout to three CheckedTextViews for money, points and
 * extra points under a ConstraintLayout root. It inflates a different layout resource but finds
 * the same IDs as the 96dp binding, so each layout needs all three for its own binding to work.
 * The bind path is shared by both inflate overloads and throws a NullPointerException naming the
 * first ID it cannot find.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class PointsRechargeFaceValueItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView ctvMoney;

  @NonNull
  public final CheckedTextView ctvPoints;

  @NonNull
  public final CheckedTextView ctvPointsExtra;

  private PointsRechargeFaceValueItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView ctvMoney, @NonNull CheckedTextView ctvPoints,
      @NonNull CheckedTextView ctvPointsExtra) {
    this.rootView = rootView;
    this.ctvMoney = ctvMoney;
    this.ctvPoints = ctvPoints;
    this.ctvPointsExtra = ctvPointsExtra;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root gets no container layout params and is left detached.
   */
  @NonNull
  public static PointsRechargeFaceValueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsRechargeFaceValueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.points_recharge_face_value_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsRechargeFaceValueItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its ID is reported below.
    int id;
    // id is updated before every lookup, so it names the failing child at the break. A missing
    // ctv_points_extra, for example, is reported after money and points were found and then
    // dropped.
    missingId: {
      id = R.id.ctv_money;
      CheckedTextView ctvMoney = ViewBindings.findChildViewById(rootView, id);
      if (ctvMoney == null) {
        break missingId;
      }

      id = R.id.ctv_points;
      CheckedTextView ctvPoints = ViewBindings.findChildViewById(rootView, id);
      if (ctvPoints == null) {
        break missingId;
      }

      id = R.id.ctv_points_extra;
      CheckedTextView ctvPointsExtra = ViewBindings.findChildViewById(rootView, id);
      if (ctvPointsExtra == null) {
        break missingId;
      }

      // Only a ConstraintLayout root passes this cast; any other type throws ClassCastException.
      return new PointsRechargeFaceValueItemBinding((ConstraintLayout) rootView, ctvMoney,
          ctvPoints, ctvPointsExtra);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
