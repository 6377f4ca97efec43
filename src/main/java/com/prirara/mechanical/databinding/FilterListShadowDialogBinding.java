/*
 * Holds typed references to the views of the filter_list_shadow_dialog layout: a confirm and a
 * reset button, three RecyclerViews and three label TextViews under a ConstraintLayout root. Both
 * inflate overloads end in bind, which looks up each required child in a fixed order. It calls the
 * private constructor only when all eight were found, so every public field of an instance is
 * non-null and fixed for its lifetime.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class FilterListShadowDialogBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding return type from View to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final RecyclerView rvClassify;

  @NonNull
  public final RecyclerView rvDistance;

  @NonNull
  public final RecyclerView rvPublishTime;

  @NonNull
  public final TextView tvClassifyLabel;

  @NonNull
  public final TextView tvDistanceLabel;

  @NonNull
  public final TextView tvPublishTimeLabel;

  private FilterListShadowDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull Button btnReset, @NonNull RecyclerView rvClassify, @NonNull RecyclerView rvDistance,
      @NonNull RecyclerView rvPublishTime, @NonNull TextView tvClassifyLabel,
      @NonNull TextView tvDistanceLabel, @NonNull TextView tvPublishTimeLabel) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.rvClassify = rvClassify;
    this.rvDistance = rvDistance;
    this.rvPublishTime = rvPublishTime;
    this.tvClassifyLabel = tvClassifyLabel;
    this.tvDistanceLabel = tvDistanceLabel;
    this.tvPublishTimeLabel = tvPublishTimeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterListShadowDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterListShadowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here; attaching is done separately by
    // addView below, so attachToParent set to true with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.filter_list_shadow_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterListShadowDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // Each step sets id before its lookup, so after a break id still names the absent view: if
    // rvDistance is missing, the first three checks pass, id holds R.id.rvDistance and the
    // exception names it.
    missingId: {
      id = R.id.btnConfirm;
      // The result is cast to Button on assignment, so a view of another class under this id
      // throws ClassCastException instead of the missing-view error.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnReset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.rvClassify;
      RecyclerView rvClassify = ViewBindings.findChildViewById(rootView, id);
      if (rvClassify == null) {
        break missingId;
      }

      id = R.id.rvDistance;
      RecyclerView rvDistance = ViewBindings.findChildViewById(rootView, id);
      if (rvDistance == null) {
        break missingId;
      }

      id = R.id.rvPublishTime;
      RecyclerView rvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (rvPublishTime == null) {
        break missingId;
      }

      id = R.id.tvClassifyLabel;
      TextView tvClassifyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvClassifyLabel == null) {
        break missingId;
      }

      id = R.id.tvDistanceLabel;
      TextView tvDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tvPublishTimeLabel;
      TextView tvPublishTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTimeLabel == null) {
        break missingId;
      }

      // Casting the root means bind also requires the passed view to be a ConstraintLayout.
      return new FilterListShadowDialogBinding((ConstraintLayout) rootView, btnConfirm, btnReset,
          rvClassify, rvDistance, rvPublishTime, tvClassifyLabel, tvDistanceLabel,
          tvPublishTimeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
