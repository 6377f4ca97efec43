/*
 * Binds the points_list_item layout, a ConstraintLayout row, to an icon, three TextViews for
 * title, date-time and extra text, and a PreSufTextView for the points value. inflate builds the
 * view tree and hands it to bind. bind resolves the five children in a fixed order and builds the
 * binding only when all are present; otherwise it throws a NullPointerException with the first
 * absent ID. The constructor is private, so inflate and bind are the only ways to obtain an
 * instance.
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

import cn.renravex.machanical.libcommon.widget.PreSufTextView;

import com.prirara.mechanical.R;

public final class PointsListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvExtraInfo;

  @NonNull
  public final PreSufTextView tvPoints;

  @NonNull
  public final TextView tvTitle;

  private PointsListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvDatetime, @NonNull TextView tvExtraInfo, @NonNull PreSufTextView tvPoints,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvDatetime = tvDatetime;
    this.tvExtraInfo = tvExtraInfo;
    this.tvPoints = tvPoints;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent only to receive layout params from it. It joins parent
   * through addView, and only when attachToParent is true, so a false flag returns a detached row.
   */
  @NonNull
  public static PointsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.points_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run iv_icon, tv_datetime, tv_extra_info, tv_points, tv_title, and only the first
   * absent one is reported. With tv_datetime and tv_title both missing, the message names
   * tv_datetime and tv_title is never checked.
   */
  @NonNull
  public static PointsListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its ID is reported below.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_datetime;
      TextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tv_extra_info;
      TextView tvExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraInfo == null) {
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

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all five children were found.
      return new PointsListItemBinding((ConstraintLayout) rootView, ivIcon, tvDatetime,
          tvExtraInfo, tvPoints, tvTitle);
    }
    // The name takes the form "package:type/entry", for example
    // "com.prirara.mechanical:id/tv_title", so the message names the absent ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
