/*
 * Binds privacy_phone_setting_view, a ConstraintLayout root holding a CheckBox and two TextViews,
 * to final public fields. Either inflate overload parses the layout and passes the root to bind.
 * bind finds cbChecked, tvHint and tvTitle in that order and throws a NullPointerException with
 * the resource name of the first absent one.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class PrivacyPhoneSettingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain CheckBox; its checked state lives only in the view, and nothing here reads or stores
   * it.
   */
  @NonNull
  public final CheckBox cbChecked;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  private PrivacyPhoneSettingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbChecked, @NonNull TextView tvHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbChecked = cbChecked;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPhoneSettingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static PrivacyPhoneSettingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done just below when asked.
    View root = inflater.inflate(R.layout.privacy_phone_setting_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPhoneSettingViewBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out here and skips the constructor, so no binding with a null field
    // is built.
    missingId: {
      id = R.id.cbChecked;
      CheckBox cbChecked = ViewBindings.findChildViewById(rootView, id);
      if (cbChecked == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new PrivacyPhoneSettingViewBinding((ConstraintLayout) rootView, cbChecked, tvHint,
          tvTitle);
    }
    // id is the last value assigned, which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
