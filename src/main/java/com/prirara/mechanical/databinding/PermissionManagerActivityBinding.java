/*
 * Binds the permission_manager_activity layout, whose LinearLayout root holds a TitleView and five
 * parallel rows for camera, location, mic, phone state and read storage. Each row contributes the
 * same five views: a ConstraintLayout container, an ImageView, and label, rule and state
 * TextViews, exposed as public final fields that carry the row name. inflate always feeds bind,
 * which resolves all 26 children in a fixed order and returns a binding only when every one is
 * present; otherwise it throws naming the first absent id. Code that updates one row touches the
 * fields sharing its name, such as clMic, ivMicMore and tvMicState.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.prirara.mechanical.job.widget.TitleView;

public final class PermissionManagerActivityBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same view that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * One container per row; the iv*More, tv*Label, tv*Rule and tv*State fields with the same row
   * name belong to the same row.
   */
  @NonNull
  public final ConstraintLayout clCamera;

  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final ConstraintLayout clMic;

  @NonNull
  public final ConstraintLayout clPhoneState;

  @NonNull
  public final ConstraintLayout clReadStorage;

  @NonNull
  public final ImageView ivCameraMore;

  @NonNull
  public final ImageView ivLocationMore;

  @NonNull
  public final ImageView ivMicMore;

  @NonNull
  public final ImageView ivPhoneStateMore;

  @NonNull
  public final ImageView ivReadStorageMore;

  /**
   * Belongs to no row; bind checks it after the ten container and image views.
   */
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvCameraLabel;

  @NonNull
  public final TextView tvCameraRule;

  @NonNull
  public final TextView tvCameraState;

  @NonNull
  public final TextView tvLocationLabel;

  @NonNull
  public final TextView tvLocationRule;

  @NonNull
  public final TextView tvLocationState;

  @NonNull
  public final TextView tvMicLabel;

  @NonNull
  public final TextView tvMicRule;

  @NonNull
  public final TextView tvMicState;

  @NonNull
  public final TextView tvPhoneStateLabel;

  @NonNull
  public final TextView tvPhoneStateRule;

  @NonNull
  public final TextView tvPhoneStateState;

  @NonNull
  public final TextView tvReadStorageLabel;

  @NonNull
  public final TextView tvReadStorageRule;

  @NonNull
  public final TextView tvReadStorageState;

  /**
   * Private, so instances come only from bind, which passes every argument non-null; parameters
   * follow the field order: containers, image views, title, then text views row by row.
   */
  private PermissionManagerActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCamera, @NonNull ConstraintLayout clLocation,
      @NonNull ConstraintLayout clMic, @NonNull ConstraintLayout clPhoneState,
      @NonNull ConstraintLayout clReadStorage, @NonNull ImageView ivCameraMore,
      @NonNull ImageView ivLocationMore, @NonNull ImageView ivMicMore,
      @NonNull ImageView ivPhoneStateMore, @NonNull ImageView ivReadStorageMore,
      @NonNull TitleView titleView, @NonNull TextView tvCameraLabel, @NonNull TextView tvCameraRule,
      @NonNull TextView tvCameraState, @NonNull TextView tvLocationLabel,
      @NonNull TextView tvLocationRule, @NonNull TextView tvLocationState,
      @NonNull TextView tvMicLabel, @NonNull TextView tvMicRule, @NonNull TextView tvMicState,
      @NonNull TextView tvPhoneStateLabel, @NonNull TextView tvPhoneStateRule,
      @NonNull TextView tvPhoneStateState, @NonNull TextView tvReadStorageLabel,
      @NonNull TextView tvReadStorageRule, @NonNull TextView tvReadStorageState) {
    this.rootView = rootView;
    this.clCamera = clCamera;
    this.clLocation = clLocation;
    this.clMic = clMic;
    this.clPhoneState = clPhoneState;
    this.clReadStorage = clReadStorage;
    this.ivCameraMore = ivCameraMore;
    this.ivLocationMore = ivLocationMore;
    this.ivMicMore = ivMicMore;
    this.ivPhoneStateMore = ivPhoneStateMore;
    this.ivReadStorageMore = ivReadStorageMore;
    this.titleView = titleView;
    this.tvCameraLabel = tvCameraLabel;
    this.tvCameraRule = tvCameraRule;
    this.tvCameraState = tvCameraState;
    this.tvLocationLabel = tvLocationLabel;
    this.tvLocationRule = tvLocationRule;
    this.tvLocationState = tvLocationState;
    this.tvMicLabel = tvMicLabel;
    this.tvMicRule = tvMicRule;
    this.tvMicState = tvMicState;
    this.tvPhoneStateLabel = tvPhoneStateLabel;
    this.tvPhoneStateRule = tvPhoneStateRule;
    this.tvPhoneStateState = tvPhoneStateState;
    this.tvReadStorageLabel = tvReadStorageLabel;
    this.tvReadStorageRule = tvReadStorageRule;
    this.tvReadStorageState = tvReadStorageState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; the caller places getRoot() itself.
   */
  @NonNull
  public static PermissionManagerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionManagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; passing a parent only lets the inflater build layout
    // params for the root. Attaching happens through addView below, so a true flag with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.permission_manager_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order: the five containers, the five image views, titleView, then the
   * label, rule and state texts row by row. The order decides which id is reported when several
   * are missing; for example, with both tv_camera_label and cl_mic absent, cl_mic is reported
   * because containers come first.
   */
  @NonNull
  public static PermissionManagerActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block lets every failed lookup jump straight to the error code with id still
    // holding the failing id; a successful run returns from inside and never reaches it.
    missingId: {
      id = R.id.cl_camera;
      // findChildViewById is generic, so this assignment casts the result; a view of a different
      // class under this id throws ClassCastException here rather than the missing-view error.
      ConstraintLayout clCamera = ViewBindings.findChildViewById(rootView, id);
      if (clCamera == null) {
        break missingId;
      }

      id = R.id.cl_location;
      ConstraintLayout clLocation = ViewBindings.findChildViewById(rootView, id);
      if (clLocation == null) {
        break missingId;
      }

      id = R.id.cl_mic;
      ConstraintLayout clMic = ViewBindings.findChildViewById(rootView, id);
      if (clMic == null) {
        break missingId;
      }

      id = R.id.cl_phone_state;
      ConstraintLayout clPhoneState = ViewBindings.findChildViewById(rootView, id);
      if (clPhoneState == null) {
        break missingId;
      }

      id = R.id.cl_read_storage;
      ConstraintLayout clReadStorage = ViewBindings.findChildViewById(rootView, id);
      if (clReadStorage == null) {
        break missingId;
      }

      id = R.id.iv_camera_more;
      ImageView ivCameraMore = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraMore == null) {
        break missingId;
      }

      id = R.id.iv_location_more;
      ImageView ivLocationMore = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationMore == null) {
        break missingId;
      }

      id = R.id.iv_mic_more;
      ImageView ivMicMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMicMore == null) {
        break missingId;
      }

      id = R.id.iv_phone_state_more;
      ImageView ivPhoneStateMore = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneStateMore == null) {
        break missingId;
      }

      id = R.id.iv_read_storage_more;
      ImageView ivReadStorageMore = ViewBindings.findChildViewById(rootView, id);
      if (ivReadStorageMore == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // From here the fifteen text views are checked row by row, label, then rule, then state, in
      // the same row order as the containers.
      id = R.id.tv_camera_label;
      TextView tvCameraLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraLabel == null) {
        break missingId;
      }

      id = R.id.tv_camera_rule;
      TextView tvCameraRule = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraRule == null) {
        break missingId;
      }

      id = R.id.tv_camera_state;
      TextView tvCameraState = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraState == null) {
        break missingId;
      }

      id = R.id.tv_location_label;
      TextView tvLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationLabel == null) {
        break missingId;
      }

      id = R.id.tv_location_rule;
      TextView tvLocationRule = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationRule == null) {
        break missingId;
      }

      id = R.id.tv_location_state;
      TextView tvLocationState = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationState == null) {
        break missingId;
      }

      id = R.id.tv_mic_label;
      TextView tvMicLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMicLabel == null) {
        break missingId;
      }

      id = R.id.tv_mic_rule;
      TextView tvMicRule = ViewBindings.findChildViewById(rootView, id);
      if (tvMicRule == null) {
        break missingId;
      }

      id = R.id.tv_mic_state;
      TextView tvMicState = ViewBindings.findChildViewById(rootView, id);
      if (tvMicState == null) {
        break missingId;
      }

      id = R.id.tv_phone_state_label;
      TextView tvPhoneStateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneStateLabel == null) {
        break missingId;
      }

      id = R.id.tv_phone_state_rule;
      TextView tvPhoneStateRule = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneStateRule == null) {
        break missingId;
      }

      id = R.id.tv_phone_state_state;
      TextView tvPhoneStateState = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneStateState == null) {
        break missingId;
      }

      id = R.id.tv_read_storage_label;
      TextView tvReadStorageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReadStorageLabel == null) {
        break missingId;
      }

      id = R.id.tv_read_storage_rule;
      TextView tvReadStorageRule = ViewBindings.findChildViewById(rootView, id);
      if (tvReadStorageRule == null) {
        break missingId;
      }

      id = R.id.tv_read_storage_state;
      TextView tvReadStorageState = ViewBindings.findChildViewById(rootView, id);
      if (tvReadStorageState == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // root that is not a LinearLayout could fail with ClassCastException.
      return new PermissionManagerActivityBinding((LinearLayout) rootView, clCamera, clLocation,
          clMic, clPhoneState, clReadStorage, ivCameraMore, ivLocationMore, ivMicMore,
          ivPhoneStateMore, ivReadStorageMore, titleView, tvCameraLabel, tvCameraRule, tvCameraState,
          tvLocationLabel, tvLocationRule, tvLocationState, tvMicLabel, tvMicRule, tvMicState,
          tvPhoneStateLabel, tvPhoneStateRule, tvPhoneStateState, tvReadStorageLabel,
          tvReadStorageRule, tvReadStorageState);
    }
    // getResourceName yields the full "package:id/entry" form, for example
    // "com.prirara.mechanical:id/tv_mic_state". This lets the error point at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so callers get either a complete binding or this
    // exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
