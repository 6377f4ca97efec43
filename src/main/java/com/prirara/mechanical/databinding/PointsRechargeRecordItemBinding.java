/*
 * Binds the points_recharge_record_item layout: a ConstraintLayout root with a Barrier, six
 * TextViews and two PreSufTextViews for money and points. The six TextViews hold copy, date-time,
 * failed reason, info, order number and title. inflate passes the inflated tree to bind, which
 * finds the nine children in a fixed order and constructs the binding only if every one is
 * present. The first absent ID ends the search with a NullPointerException. The result holds final
 * references tied to one view tree.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.PreSufTextView;

import com.prirara.mechanical.R;

public final class PointsRechargeRecordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper rather than a drawn widget, yet bind treats it as required like the
   * text views. If the layout drops its ID, bind throws.
   */
  @NonNull
  public final Barrier barrierPoints;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvFailedReason;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final PreSufTextView tvMoney;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final PreSufTextView tvPoints;

  @NonNull
  public final TextView tvTitle;

  private PointsRechargeRecordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierPoints, @NonNull TextView tvCopy, @NonNull TextView tvDatetime,
      @NonNull TextView tvFailedReason, @NonNull TextView tvInfo, @NonNull PreSufTextView tvMoney,
      @NonNull TextView tvOrderNo, @NonNull PreSufTextView tvPoints, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrierPoints = barrierPoints;
    this.tvCopy = tvCopy;
    this.tvDatetime = tvDatetime;
    this.tvFailedReason = tvFailedReason;
    this.tvInfo = tvInfo;
    this.tvMoney = tvMoney;
    this.tvOrderNo = tvOrderNo;
    this.tvPoints = tvPoints;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsRechargeRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lends layout params during inflation. The root joins parent only through addView when
   * attachToParent is true.
   */
  @NonNull
  public static PointsRechargeRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.points_recharge_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsRechargeRecordItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its ID is reported below.
    int id;
    // The order is barrier_points, tv_copy, tv_datetime, tv_failed_reason, tv_info, tv_money,
    // tv_order_no, tv_points, tv_title. A layout lacking tv_failed_reason fails at the fourth
    // lookup and reports that ID, even if later views such as tv_order_no are also absent. The
    // three views found before it are discarded.
    missingId: {
      id = R.id.barrier_points;
      Barrier barrierPoints = ViewBindings.findChildViewById(rootView, id);
      if (barrierPoints == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_datetime;
      TextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tv_failed_reason;
      TextView tvFailedReason = ViewBindings.findChildViewById(rootView, id);
      if (tvFailedReason == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_money;
      PreSufTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_points;
      PreSufTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout. It runs only after all nine lookups
      // succeed, so a wrong root type throws ClassCastException rather than the missing-view
      // error.
      return new PointsRechargeRecordItemBinding((ConstraintLayout) rootView, barrierPoints, tvCopy,
          tvDatetime, tvFailedReason, tvInfo, tvMoney, tvOrderNo, tvPoints, tvTitle);
    }
    // Resolves the numeric id left by the last lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
