/*
 * Binds the points_fragment_recharge_points layout to typed fields: a LinearLayout root holding a
 * PointsTaskButton, an ImageView and two TextViews. Both inflate overloads end in bind. bind looks
 * up each child by its R.id and returns a binding only when all four are found; otherwise it
 * throws a NullPointerException naming the first ID not found. The private constructor sets every
 * field once, so a binding keeps pointing at the same views.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.prirara.mechanical.job.widget.PointsTaskButton;

public final class PointsFragmentRechargePointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PointsTaskButton btnRecharge;

  @NonNull
  public final ImageView ivRechargeIcon;

  @NonNull
  public final TextView tvRechargeExplain;

  @NonNull
  public final TextView tvRechargeTitle;

  private PointsFragmentRechargePointsBinding(@NonNull LinearLayout rootView,
      @NonNull PointsTaskButton btnRecharge, @NonNull ImageView ivRechargeIcon,
      @NonNull TextView tvRechargeExplain, @NonNull TextView tvRechargeTitle) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.ivRechargeIcon = ivRechargeIcon;
    this.tvRechargeExplain = tvRechargeExplain;
    this.tvRechargeTitle = tvRechargeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds getRoot() to a view group.
   */
  @NonNull
  public static PointsFragmentRechargePointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent with attach set to false lets parent build layout params from the
   * root's XML attributes. When attachToParent is true, addView then attaches the root, which
   * needs a non-null parent.
   */
  @NonNull
  public static PointsFragmentRechargePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.points_fragment_recharge_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsFragmentRechargePointsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its ID is reported below.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id at the view that
    // failed. With iv_recharge_icon absent, id is R.id.iv_recharge_icon and the button already
    // found is discarded.
    missingId: {
      id = R.id.btn_recharge;
      PointsTaskButton btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.iv_recharge_icon;
      ImageView ivRechargeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargeIcon == null) {
        break missingId;
      }

      id = R.id.tv_recharge_explain;
      TextView tvRechargeExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeExplain == null) {
        break missingId;
      }

      id = R.id.tv_recharge_title;
      TextView tvRechargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTitle == null) {
        break missingId;
      }

      return new PointsFragmentRechargePointsBinding((LinearLayout) rootView, btnRecharge,
          ivRechargeIcon, tvRechargeExplain, tvRechargeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
