/*
 * Binds the points_recharge_face_value_item_96dp layout to three CheckedTextViews for money,
 * points and extra points under a ConstraintLayout root. It looks up the same three IDs as
 * PointsRechargeFaceValueItemBinding and differs only in the layout resource it inflates. bind
 * returns an instance only when all three are found; otherwise it throws a NullPointerException
 * naming the first missing one.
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

public final class PointsRechargeFaceValueItem96dpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView ctvMoney;

  @NonNull
  public final CheckedTextView ctvPoints;

  @NonNull
  public final CheckedTextView ctvPointsExtra;

  private PointsRechargeFaceValueItem96dpBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static PointsRechargeFaceValueItem96dpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with parent for layout params but not attached by the inflater. addView
   * attaches it only when attachToParent is true.
   */
  @NonNull
  public static PointsRechargeFaceValueItem96dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.points_recharge_face_value_item_96dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsRechargeFaceValueItem96dpBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its ID is reported below.
    int id;
    // Order is ctv_money, ctv_points, ctv_points_extra. A layout lacking ctv_points stops at the
    // second lookup and reports that ID.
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

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new PointsRechargeFaceValueItem96dpBinding((ConstraintLayout) rootView, ctvMoney,
          ctvPoints, ctvPointsExtra);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
