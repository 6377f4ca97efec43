/*
 * Binds the top_success_dialog layout by looking up five children under a ConstraintLayout root,
 * including the nested container clContent, and storing them in public final fields. inflate
 * always delegates to bind. bind checks the children in the order clContent, ivClose,
 * ivTopSuccess, tvContent, tvTitle and stops at the first one that is absent.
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

public final class TopSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout. If the view found under this id is another class, the assignment in
   * bind throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTopSuccess;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private TopSuccessDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivClose,
      @NonNull ImageView ivTopSuccess, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.ivTopSuccess = ivTopSuccess;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. Whether the root joins parent is decided by
    // attachToParent alone.
    View root = inflater.inflate(R.layout.top_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopSuccessDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      // Example: if ivClose and tvTitle were both missing, the break here leaves id at
      // R.id.ivClose. Only that view is named, and the clContent already found is discarded.
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivTopSuccess;
      ImageView ivTopSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivTopSuccess == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five lookups succeeded at this point. The root itself is cast, not looked up.
      return new TopSuccessDialogBinding((ConstraintLayout) rootView, clContent, ivClose,
          ivTopSuccess, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
