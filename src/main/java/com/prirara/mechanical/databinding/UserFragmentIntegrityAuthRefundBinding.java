/*
 * Wraps the user_fragment_integrity_auth_refund layout, a ConstraintLayout root with two
 * TextViews, a Button and an ImageView held as final fields. The inflate overloads build the tree
 * and pass it to bind. bind finds the four children in a fixed order and constructs the binding
 * only when none is missing. It looks up the same four IDs as
 * UserFragmentIntegrityAuthSubmittedBinding, but each class inflates its own layout.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class UserFragmentIntegrityAuthRefundBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView authHint;

  public final TextView authLabel;

  public final Button confirmBtn;

  public final ImageView imageView;

  private UserFragmentIntegrityAuthRefundBinding(ConstraintLayout rootView, TextView authHint,
      TextView authLabel, Button confirmBtn, ImageView imageView) {
    this.rootView = rootView;
    this.authHint = authHint;
    this.authLabel = authLabel;
    this.confirmBtn = confirmBtn;
    this.imageView = imageView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static UserFragmentIntegrityAuthRefundBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UserFragmentIntegrityAuthRefundBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than parent, which bind needs
    // for its cast. The root is then added to parent by hand.
    View root = inflater.inflate(R.layout.user_fragment_integrity_auth_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserFragmentIntegrityAuthRefundBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup, so the error path below can name the first view that came back
    // null.
    missingId: {
      id = R.id.auth_hint;
      TextView authHint = ViewBindings.findChildViewById(rootView, id);
      if (authHint == null) {
        break missingId;
      }

      id = R.id.auth_label;
      TextView authLabel = ViewBindings.findChildViewById(rootView, id);
      if (authLabel == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new UserFragmentIntegrityAuthRefundBinding((ConstraintLayout) rootView, authHint,
          authLabel, confirmBtn, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
