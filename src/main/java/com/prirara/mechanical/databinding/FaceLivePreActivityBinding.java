/*
 * Binds face_live_pre_activity, a ConstraintLayout layout with a button, an image, a TitleView and
 * three text views. inflate builds the hierarchy and passes the root to bind, which looks up all
 * six required children in a fixed order and stops at the first one that is missing. Only when all
 * six are found does bind build the binding, whose getRoot returns the ConstraintLayout.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.prirara.mechanical.job.widget.TitleView;

public final class FaceLivePreActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivFace;

  /**
   * A TitleView from the app's job.widget package; bind requires it to be present just like the
   * standard views.
   */
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  private FaceLivePreActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull ImageView ivFace, @NonNull TitleView titleView, @NonNull TextView tvHint,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivFace = ivFace;
    this.titleView = titleView;
    this.tvHint = tvHint;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceLivePreActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and with no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceLivePreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets LayoutInflater build parent-type
    // LayoutParams for the root; attaching happens in the next step only on request.
    View root = inflater.inflate(R.layout.face_live_pre_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceLivePreActivityBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    // Checks run in field order, so when several views are missing, the error names the first one
    // (btn_next before iv_face, and so on).
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FaceLivePreActivityBinding((ConstraintLayout) rootView, btnNext, ivFace, titleView,
          tvHint, tvTitle1, tvTitle2);
    }
    // For example, a layout lacking tv_title_2 passes the first five checks and leaves id at
    // R.id.tv_title_2, so the exception message ends in "id/tv_title_2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
