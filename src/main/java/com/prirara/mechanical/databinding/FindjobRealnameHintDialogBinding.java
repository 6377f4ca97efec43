/*
 * Binds the findjob_realname_hint_dialog layout, a ConstraintLayout root holding two buttons, a
 * title image and a content text, to typed fields. Inflating through either overload and passing
 * an existing tree to bind both end in bind. Bind returns a binding only after finding all four
 * children, and otherwise throws with the resource name of the missing id.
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

public final class FindjobRealnameHintDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so a layout with another root
   * class fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAuth;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final TextView tvContent;

  private FindjobRealnameHintDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAuth, @NonNull Button btnCancel, @NonNull ImageView ivTitleBg,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnAuth = btnAuth;
    this.btnCancel = btnCancel;
    this.ivTitleBg = ivTitleBg;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindjobRealnameHintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindjobRealnameHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's root, which bind needs; the
    // parent only lends layout params.
    View root = inflater.inflate(R.layout.findjob_realname_hint_dialog, parent, false);
    // A true flag requires a non-null parent; the one-argument overload always passes null with
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindjobRealnameHintDialogBinding bind(@NonNull View rootView) {
    int id;
    // These ids use camelCase resource names, unlike the snake_case ids of the other layouts here;
    // id tracks the current lookup, so a break reports the first absent view.
    missingId: {
      id = R.id.btnAuth;
      Button btnAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnAuth == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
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

      return new FindjobRealnameHintDialogBinding((ConstraintLayout) rootView, btnAuth, btnCancel,
          ivTitleBg, tvContent);
    }
    // For example, a layout missing only tvContent passes three lookups, leaves id at
    // R.id.tvContent, and throws a NullPointerException whose message ends in ":id/tvContent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
