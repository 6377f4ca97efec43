/*
 * Binds the views of the realname_auth_warning_dialog layout into typed final fields, so callers
 * reach the dialog's button, the close and title background images, the content text and the inner
 * ConstraintLayout without their own lookups. A binding comes from either inflate overload, which
 * inflates the layout and passes the root to bind, or from calling bind on a view that is already
 * inflated. bind resolves each child by id in turn and builds the object only when all five are
 * found. The root must be a ConstraintLayout, and getRoot hands that same root back.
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

public final class RealnameAuthWarningDialogBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which narrows ViewBinding's View return type
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAuth;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final TextView tvContent;

  private RealnameAuthWarningDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAuth, @NonNull ConstraintLayout clContent, @NonNull ImageView ivClose,
      @NonNull ImageView ivTitleBg, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnAuth = btnAuth;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.ivTitleBg = ivTitleBg;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealnameAuthWarningDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealnameAuthWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment off lets the inflater build layout params from parent without
    // adding the view; any attachment happens in the next step through addView.
    View root = inflater.inflate(R.layout.realname_auth_warning_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealnameAuthWarningDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnAuth;
      Button btnAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnAuth == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivTitleBg;
      ImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type fails
      // here with ClassCastException, after all five lookups have already succeeded.
      return new RealnameAuthWarningDialogBinding((ConstraintLayout) rootView, btnAuth, clContent,
          ivClose, ivTitleBg, tvContent);
    }
    // Only the first missing id reaches this point, because each check breaks out at once;
    // getResourceName turns that int into the full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
