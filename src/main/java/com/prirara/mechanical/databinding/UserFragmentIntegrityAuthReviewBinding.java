/*
 * Wraps the user_fragment_integrity_auth_review layout, a ConstraintLayout root with one ImageView
 * and two TextViews as final fields. The inflate overloads build the tree and pass it to bind.
 * bind must find all three children before the private constructor runs, and throws otherwise.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class UserFragmentIntegrityAuthReviewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView bgCertify;

  public final TextView label1;

  public final TextView label2;

  private UserFragmentIntegrityAuthReviewBinding(ConstraintLayout rootView, ImageView bgCertify,
      TextView label1, TextView label2) {
    this.rootView = rootView;
    this.bgCertify = bgCertify;
    this.label1 = label1;
    this.label2 = label2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root carries no parent layout params and stays detached.
   */
  public static UserFragmentIntegrityAuthReviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UserFragmentIntegrityAuthReviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_fragment_integrity_auth_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserFragmentIntegrityAuthReviewBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // If label1 is present but label2 is absent, the block is left after the third lookup with id
    // set to R.id.label2, so the message names that view.
    missingId: {
      id = R.id.bg_certify;
      ImageView bgCertify = ViewBindings.findChildViewById(rootView, id);
      if (bgCertify == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      return new UserFragmentIntegrityAuthReviewBinding((ConstraintLayout) rootView, bgCertify,
          label1, label2);
    }
    // getResourceName gives the full package:type/entry name for the ID, which is concatenated
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
