/*
 * Binds privacy_policy_negative_dialog, a ConstraintLayout root with five TextViews, two of which
 * have the layout ids negative_btn and positive_btn. inflate parses the layout and hands the root
 * to bind. bind checks content, explain, negative_btn, positive_btn and title in that order and
 * builds the binding only when all are present. The first absent one ends binding with a
 * NullPointerException carrying its resource name.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class PrivacyPolicyNegativeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView explain;

  /**
   * Found by the id negative_btn and typed as a TextView, so any click listener must be set by the
   * caller.
   */
  @NonNull
  public final TextView negativeBtn;

  @NonNull
  public final TextView positiveBtn;

  @NonNull
  public final TextView title;

  private PrivacyPolicyNegativeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content, @NonNull TextView explain, @NonNull TextView negativeBtn,
      @NonNull TextView positiveBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.explain = explain;
    this.negativeBtn = negativeBtn;
    this.positiveBtn = positiveBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPolicyNegativeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPolicyNegativeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the addView below is the only attachment.
    View root = inflater.inflate(R.layout.privacy_policy_negative_dialog, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPolicyNegativeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block means a lookup failed; the code after it always throws.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.explain;
      TextView explain = ViewBindings.findChildViewById(rootView, id);
      if (explain == null) {
        break missingId;
      }

      // The lookups use the snake-case constants negative_btn and positive_btn while the fields
      // are camel case; the layout ids must match these constants.
      id = R.id.negative_btn;
      TextView negativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (negativeBtn == null) {
        break missingId;
      }

      id = R.id.positive_btn;
      TextView positiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (positiveBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PrivacyPolicyNegativeDialogBinding((ConstraintLayout) rootView, content, explain,
          negativeBtn, positiveBtn, title);
    }
    // If content is found but explain is not, id still holds R.id.explain here, so the message
    // names explain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
