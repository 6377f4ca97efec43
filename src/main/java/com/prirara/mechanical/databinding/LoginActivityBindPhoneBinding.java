/*
 * Binds the login_activity_bind_phone layout: a ConstraintLayout root holding a next-step Button,
 * a phone EditText, a TitleView, two TextViews and a VCodeEditText. inflate produces the tree and
 * bind resolves all six children in a fixed order, storing each in a public final field once all
 * are found. Any absent child stops the lookup and raises a NullPointerException naming that id,
 * so a layout edit that drops or renames one of these ids fails as soon as the binding is made.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.prirara.mechanical.job.widget.TitleView;
import com.prirara.mechanical.widget.VCodeEditText;

public final class LoginActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final EditText etPhoneInput;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VCodeEditText vcodeEditText;

  /**
   * Receives only views that bind has already checked for null, so every field is non-null for the
   * binding's lifetime.
   */
  private LoginActivityBindPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNextStep, @NonNull EditText etPhoneInput, @NonNull TitleView titleView,
      @NonNull TextView tvExplain, @NonNull TextView tvTitle,
      @NonNull VCodeEditText vcodeEditText) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.etPhoneInput = etPhoneInput;
    this.titleView = titleView;
    this.tvExplain = tvExplain;
    this.tvTitle = tvTitle;
    this.vcodeEditText = vcodeEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in field order; if several ids are absent, only the first, starting here, is
      // reported.
      id = R.id.btn_next_step;
      Button btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.et_phone_input;
      EditText etPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneInput == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      // This id comes from the R class of com.cjt2325.cameralibrary rather than the app's own R,
      // so the TextView is matched by that library's tv_title id and a missing view is reported
      // under that name.
      id = com.cjt2325.cameralibrary.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vcode_edit_text;
      VCodeEditText vcodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (vcodeEditText == null) {
        break missingId;
      }

      return new LoginActivityBindPhoneBinding((ConstraintLayout) rootView, btnNextStep, etPhoneInput,
          titleView, tvExplain, tvTitle, vcodeEditText);
    }
    // id still holds the value set just before the failed lookup, which getResourceName turns into
    // a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
