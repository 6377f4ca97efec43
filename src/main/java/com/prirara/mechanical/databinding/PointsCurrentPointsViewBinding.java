/*
 * Binds the points_current_points_view layout: a ConstraintLayout root holding an ImageView and
 * two TextViews. inflate builds the tree and bind resolves the three children by id. bind returns
 * a binding only if all three are present, and otherwise throws a NullPointerException naming the
 * first missing id.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class PointsCurrentPointsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCopperCoin;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvPointsCount;

  /**
   * The constructor is private, so the views it stores have always passed the null checks in bind.
   */
  private PointsCurrentPointsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCopperCoin, @NonNull TextView tvExplain,
      @NonNull TextView tvPointsCount) {
    this.rootView = rootView;
    this.ivCopperCoin = ivCopperCoin;
    this.tvExplain = tvExplain;
    this.tvPointsCount = tvPointsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsCurrentPointsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsCurrentPointsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from the parent here, because attaching is left to the step after
    // this call. attachToParent set to true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.points_current_points_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsCurrentPointsViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Checks run in alphabetical order of id name: iv_copper_coin, tv_explain, then
    // tv_points_count. The first null ends the block, and id keeps that view's id for the message.
    missingId: {
      id = R.id.iv_copper_coin;
      ImageView ivCopperCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCopperCoin == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_points_count;
      TextView tvPointsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsCount == null) {
        break missingId;
      }

      // This is reached only after the three lookups succeed. A root of another type makes the
      // cast throw ClassCastException.
      return new PointsCurrentPointsViewBinding((ConstraintLayout) rootView, ivCopperCoin,
          tvExplain, tvPointsCount);
    }
    // For example, if tv_explain is missing, the message ends in <package>:id/tv_explain, and
    // tv_points_count is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
