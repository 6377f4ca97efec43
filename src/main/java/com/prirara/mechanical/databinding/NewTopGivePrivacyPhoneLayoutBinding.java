/*
 * Binds new_top_give_privacy_phone_layout to a mark image and two privacy-number text views, a
 * hint and a label. inflate builds the tree and bind finds the three children by ID before calling
 * the private constructor. A returned binding has every field set; otherwise bind throws and names
 * the first missing ID.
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

public final class NewTopGivePrivacyPhoneLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final TextView tvPrivacyNumHint;

  @NonNull
  public final TextView tvPrivacyNumLabel;

  /**
   * Private, so construction always goes through bind's null checks.
   */
  private NewTopGivePrivacyPhoneLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMark, @NonNull TextView tvPrivacyNumHint,
      @NonNull TextView tvPrivacyNumLabel) {
    this.rootView = rootView;
    this.ivMark = ivMark;
    this.tvPrivacyNumHint = tvPrivacyNumHint;
    this.tvPrivacyNumLabel = tvPrivacyNumLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewTopGivePrivacyPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent supplies layout params during inflation, but attaching is done by hand and only when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static NewTopGivePrivacyPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_top_give_privacy_phone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is ivMark, tvPrivacyNumHint, tvPrivacyNumLabel, and id is updated before each. If
   * ivMark and tvPrivacyNumHint resolve but tvPrivacyNumLabel does not, the exception names
   * tvPrivacyNumLabel. The root must be a ConstraintLayout.
   */
  @NonNull
  public static NewTopGivePrivacyPhoneLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivMark;
      ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.tvPrivacyNumHint;
      TextView tvPrivacyNumHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyNumHint == null) {
        break missingId;
      }

      id = R.id.tvPrivacyNumLabel;
      TextView tvPrivacyNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyNumLabel == null) {
        break missingId;
      }

      return new NewTopGivePrivacyPhoneLayoutBinding((ConstraintLayout) rootView, ivMark,
          tvPrivacyNumHint, tvPrivacyNumLabel);
    }
    // Only a break reaches this point, so id is the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
