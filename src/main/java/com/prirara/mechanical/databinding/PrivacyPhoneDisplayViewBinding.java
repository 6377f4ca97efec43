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

/**
 * Holds the views of privacy_phone_display_view. bind only builds an instance after every listed
 * view was found, so no public field is ever null.
 */
public final class PrivacyPhoneDisplayViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExemptPointLeft;

  @NonNull
  public final ImageView ivExemptPointRight;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPhone;

  private PrivacyPhoneDisplayViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivExemptPointLeft, @NonNull ImageView ivExemptPointRight,
      @NonNull TextView tvHint, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivExemptPointLeft = ivExemptPointLeft;
    this.ivExemptPointRight = ivExemptPointRight;
    this.tvHint = tvHint;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPhoneDisplayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPhoneDisplayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.privacy_phone_display_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPhoneDisplayViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still names the first view not found.
    missingId: {
      id = R.id.iv_exempt_point_left;
      ImageView ivExemptPointLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivExemptPointLeft == null) {
        break missingId;
      }

      id = R.id.iv_exempt_point_right;
      ImageView ivExemptPointRight = ViewBindings.findChildViewById(rootView, id);
      if (ivExemptPointRight == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new PrivacyPhoneDisplayViewBinding((ConstraintLayout) rootView, ivExemptPointLeft,
          ivExemptPointRight, tvHint, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
