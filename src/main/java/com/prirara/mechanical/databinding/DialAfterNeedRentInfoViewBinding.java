/*
 * Gives typed access to the four child views of the dial_after_need_rent_info_view layout: an
 * image view and three text views under a ConstraintLayout root. Both inflate overloads funnel
 * into bind, which looks the children up one by one. It either builds the binding or throws,
 * naming the first id it could not find. Every field is final and is set once in the private
 * constructor.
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

public final class DialAfterNeedRentInfoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBusinessTypeMark;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvExtraInfo;

  @NonNull
  public final TextView tvTitle;

  private DialAfterNeedRentInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBusinessTypeMark, @NonNull TextView tvDatetime,
      @NonNull TextView tvExtraInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBusinessTypeMark = ivBusinessTypeMark;
    this.tvDatetime = tvDatetime;
    this.tvExtraInfo = tvExtraInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialAfterNeedRentInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout parameters come from no container and the
    // root stays detached, so the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialAfterNeedRentInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dial_after_need_rent_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialAfterNeedRentInfoViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivBusinessTypeMark;
      // Lookups run in the order below, so when several views are missing the exception names only
      // the earliest one; if all are missing, that is ivBusinessTypeMark.
      ImageView ivBusinessTypeMark = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessTypeMark == null) {
        break missingId;
      }

      id = R.id.tvDatetime;
      TextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tvExtraInfo;
      TextView tvExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout. Any other root type
      // fails here with a ClassCastException instead of the missing-view message.
      return new DialAfterNeedRentInfoViewBinding((ConstraintLayout) rootView, ivBusinessTypeMark,
          tvDatetime, tvExtraInfo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
