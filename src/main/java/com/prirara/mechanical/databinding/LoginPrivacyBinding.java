/*
 * Binds the login_privacy layout: a ConstraintLayout root with a CheckedTextView, a FrameLayout
 * and a TextView under the ctv_agreement, fl_check_agreement and tv_agreement ids. inflate builds
 * the tree and bind resolves the three children in that order, returning a binding only when all
 * are present. Callers reach the views through the public final fields, which are fixed once the
 * binding exists.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class LoginPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView ctvAgreement;

  @NonNull
  public final FrameLayout flCheckAgreement;

  @NonNull
  public final TextView tvAgreement;

  /**
   * Private and only reached from bind, so no binding can hold a null child view.
   */
  private LoginPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView ctvAgreement, @NonNull FrameLayout flCheckAgreement,
      @NonNull TextView tvAgreement) {
    this.rootView = rootView;
    this.ctvAgreement = ctvAgreement;
    this.flCheckAgreement = flCheckAgreement;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the root is inflated without layout params from any parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPrivacyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.ctv_agreement;
      CheckedTextView ctvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ctvAgreement == null) {
        break missingId;
      }

      // A missing fl_check_agreement is reported only when ctv_agreement was found; the order of
      // these checks decides which id the message names.
      id = R.id.fl_check_agreement;
      FrameLayout flCheckAgreement = ViewBindings.findChildViewById(rootView, id);
      if (flCheckAgreement == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      return new LoginPrivacyBinding((ConstraintLayout) rootView, ctvAgreement, flCheckAgreement,
          tvAgreement);
    }
    // For example, if tv_agreement alone is missing, id equals R.id.tv_agreement here and the
    // message ends with its package:id/tv_agreement resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
