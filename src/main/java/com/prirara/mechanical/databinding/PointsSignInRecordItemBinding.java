/*
 * Binds the points_sign_in_record_item layout: a ConstraintLayout root with date-time and title
 * TextViews and a PreSufTextView for money. Both inflate overloads pass the inflated tree to bind.
 * bind requires all three children and returns a binding holding final references to them;
 * otherwise it throws a NullPointerException naming the first ID not found.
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

import cn.renravex.machanical.libcommon.widget.PreSufTextView;

import com.prirara.mechanical.R;

public final class PointsSignInRecordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final PreSufTextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  private PointsSignInRecordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDatetime, @NonNull PreSufTextView tvMoney, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDatetime = tvDatetime;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsSignInRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params only. attachToParent true then adds the root with
   * addView, which needs a non-null parent.
   */
  @NonNull
  public static PointsSignInRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.points_sign_in_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsSignInRecordItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its ID is reported below.
    int id;
    // Checks run tv_datetime, tv_money, tv_title. With tv_money absent, id is R.id.tv_money at the
    // break and tv_title is never checked.
    missingId: {
      id = R.id.tv_datetime;
      TextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tv_money;
      PreSufTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new PointsSignInRecordItemBinding((ConstraintLayout) rootView, tvDatetime, tvMoney,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
