/*
 * Binds privacy_phone_setting_time_point_item, a ConstraintLayout root with one ImageView and
 * three TextViews, to final fields. Given a parent and a false flag, inflate gives the root layout
 * params from that parent without adding it, leaving attachment to the container. bind then checks
 * ivMark, tvNewPoint, tvOldPoint and tvTime in that order and fails on the first absent one.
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

public final class PrivacyPhoneSettingTimePointItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final TextView tvNewPoint;

  @NonNull
  public final TextView tvOldPoint;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, and bind is the only caller, so each field is non-null.
   */
  private PrivacyPhoneSettingTimePointItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMark, @NonNull TextView tvNewPoint, @NonNull TextView tvOldPoint,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivMark = ivMark;
    this.tvNewPoint = tvNewPoint;
    this.tvOldPoint = tvOldPoint;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPhoneSettingTimePointItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPhoneSettingTimePointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the view is added at most once even when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.privacy_phone_setting_time_point_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPhoneSettingTimePointItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that failed.
    int id;
    missingId: {
      id = R.id.ivMark;
      ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.tvNewPoint;
      TextView tvNewPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPoint == null) {
        break missingId;
      }

      id = R.id.tvOldPoint;
      TextView tvOldPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPoint == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root cast throws ClassCastException for a
      // root that is not a ConstraintLayout.
      return new PrivacyPhoneSettingTimePointItemBinding((ConstraintLayout) rootView, ivMark,
          tvNewPoint, tvOldPoint, tvTime);
    }
    // getResourceName yields the full name, so for a missing tvOldPoint the message ends with its
    // package:id/tvOldPoint entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
