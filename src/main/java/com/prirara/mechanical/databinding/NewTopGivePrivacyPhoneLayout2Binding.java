/*
 * Binds new_top_give_privacy_phone_layout2 to one image and two text views, under privacy-active,
 * hint and title IDs. inflate builds the tree and bind resolves the three children by ID before
 * calling the private constructor. A missing child aborts with an exception naming it, so a
 * returned binding always has all three fields set.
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

public final class NewTopGivePrivacyPhoneLayout2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPrivacyActive;

  @NonNull
  public final TextView tvPrivacyHint;

  @NonNull
  public final TextView tvPrivacyTitle;

  /**
   * Private, reached only from bind once each argument has been found.
   */
  private NewTopGivePrivacyPhoneLayout2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPrivacyActive, @NonNull TextView tvPrivacyHint,
      @NonNull TextView tvPrivacyTitle) {
    this.rootView = rootView;
    this.ivPrivacyActive = ivPrivacyActive;
    this.tvPrivacyHint = tvPrivacyHint;
    this.tvPrivacyTitle = tvPrivacyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewTopGivePrivacyPhoneLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so the root is not attached twice, then adds it to parent itself
   * when asked; attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static NewTopGivePrivacyPhoneLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_top_give_privacy_phone_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ivPrivacyActive, then tvPrivacyHint, then tvPrivacyTitle. The first absent one ends the
   * search. For example, if ivPrivacyActive is missing, neither text view is looked up, and the
   * message names ivPrivacyActive. The root must be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static NewTopGivePrivacyPhoneLayout2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivPrivacyActive;
      ImageView ivPrivacyActive = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacyActive == null) {
        break missingId;
      }

      id = R.id.tvPrivacyHint;
      TextView tvPrivacyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyHint == null) {
        break missingId;
      }

      id = R.id.tvPrivacyTitle;
      TextView tvPrivacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyTitle == null) {
        break missingId;
      }

      return new NewTopGivePrivacyPhoneLayout2Binding((ConstraintLayout) rootView,
          ivPrivacyActive, tvPrivacyHint, tvPrivacyTitle);
    }
    // id still holds the ID whose lookup failed, so its resource name identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
