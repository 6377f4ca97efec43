/*
 * Binds the activity_withdraw_apply_success layout: a ConstraintLayout root, two text views, a
 * button, a HeadView and an image, each exposed as a final field. inflate creates the view tree
 * and passes its root to bind. bind checks the five ids in a fixed order and builds the binding
 * only when all of them are present, throwing otherwise.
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

import cn.renravex.machanical.libcommon.widget.HeadView;

import com.prirara.mechanical.R;

public final class ActivityWithdrawApplySuccessBinding implements ViewBinding {
  /**
   * getRoot returns this. The cast in bind means the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applyHint;

  @NonNull
  public final TextView applyLabel;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ImageView imageView;

  /**
   * The constructor is reachable only from bind, which passes it views that have already passed
   * their null checks.
   */
  private ActivityWithdrawApplySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applyHint, @NonNull TextView applyLabel, @NonNull Button confirmBtn,
      @NonNull HeadView headView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.applyHint = applyHint;
    this.applyLabel = applyLabel;
    this.confirmBtn = confirmBtn;
    this.headView = headView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawApplySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree by passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawApplySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Does not let the inflater attach. The manual addView below keeps the returned root equal to
    // the layout root.
    View root = inflater.inflate(R.layout.activity_withdraw_apply_success, parent, false);
    if (attachToParent) {
      // Adding to a null parent when attachToParent is true throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawApplySuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each assignment to id comes before its search, so after a break id holds the first missing
    // id. If confirm_btn and imageView are both absent, the message names confirm_btn because it
    // is checked earlier.
    missingId: {
      id = R.id.apply_hint;
      TextView applyHint = ViewBindings.findChildViewById(rootView, id);
      if (applyHint == null) {
        break missingId;
      }

      id = R.id.apply_label;
      TextView applyLabel = ViewBindings.findChildViewById(rootView, id);
      if (applyLabel == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.headView;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw a ClassCastException.
      return new ActivityWithdrawApplySuccessBinding((ConstraintLayout) rootView, applyHint,
          applyLabel, confirmBtn, headView, imageView);
    }
    // Resolves the failing numeric id into its name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
