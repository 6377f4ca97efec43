/*
 * Inflates or wraps the certification_type_submit_success_dialog layout and keeps its confirm
 * Button, content TextView and ImageView in final fields next to the ConstraintLayout root. Both
 * inflate overloads end in bind. bind looks up the three views in order and builds the binding
 * only if all are present.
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

public final class CertificationTypeSubmitSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icon;

  /**
   * Private, reached only from bind after every view has been found.
   */
  private CertificationTypeSubmitSuccessDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull TextView content, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.content = content;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CertificationTypeSubmitSuccessDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the XML root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertificationTypeSubmitSuccessDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the addView below does the attaching and fails on a null
    // parent.
    View root = inflater.inflate(R.layout.certification_type_submit_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertificationTypeSubmitSuccessDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The lookup order btn_confirm, content, icon decides which id is reported when several
      // views are missing.
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Throws ClassCastException when bind receives a root of another view type.
      return new CertificationTypeSubmitSuccessDialogBinding((ConstraintLayout) rootView, btnConfirm,
          content, icon);
    }
    // Only reached by a break, with id still holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
