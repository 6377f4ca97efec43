/*
 * Binds the realname_auth_dialog layout: a ConstraintLayout root with two Buttons, an ImageView
 * and a TextView. inflate builds the tree and passes its root to bind, which returns a binding
 * only when all four children are found and throws on the first one missing. These ids are
 * camelCase, so this class's btnAuth resolves R.id.btnAuth, a different id from the R.id.btn_auth
 * that RealnameAuthActivity2Binding uses.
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

public final class RealnameAuthDialogBinding implements ViewBinding {
  /**
   * Private, returned by getRoot typed as ConstraintLayout rather than View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAuth;

  @NonNull
  public final Button btnPending;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final TextView tvContent;

  /**
   * btnAuth and btnPending are both Buttons and are passed by position, so swapping them in the
   * call from bind compiles but exchanges the two fields.
   */
  private RealnameAuthDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAuth,
      @NonNull Button btnPending, @NonNull ImageView ivTitleBg, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnAuth = btnAuth;
    this.btnPending = btnPending;
    this.ivTitleBg = ivTitleBg;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealnameAuthDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes do not become layout params and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealnameAuthDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.realname_auth_dialog, parent, false);
    // The inflater was told not to attach, so the root is added here; a true flag with a null
    // parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealnameAuthDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Example: if btnAuth and btnPending exist but ivTitleBg does not, id stays R.id.ivTitleBg,
      // tvContent is never looked up, and the exception names ivTitleBg.
      id = R.id.btnAuth;
      Button btnAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnAuth == null) {
        break missingId;
      }

      id = R.id.btnPending;
      Button btnPending = ViewBindings.findChildViewById(rootView, id);
      if (btnPending == null) {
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

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new RealnameAuthDialogBinding((ConstraintLayout) rootView, btnAuth, btnPending,
          ivTitleBg, tvContent);
    }
    // The message carries the full resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
