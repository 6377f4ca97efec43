/*
 * Binds the login_vcode_edit_text layout, a ConstraintLayout root holding an EditText under
 * et_vcode_input and a TextView under tv_send_vcode. inflate builds the tree and bind finds both
 * children, either returning a binding with root and both views or throwing for the first id it
 * cannot find.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class LoginVcodeEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etVcodeInput;

  @NonNull
  public final TextView tvSendVcode;

  private LoginVcodeEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etVcodeInput, @NonNull TextView tvSendVcode) {
    this.rootView = rootView;
    this.etVcodeInput = etVcodeInput;
    this.tvSendVcode = tvSendVcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Short form for callers with no parent; it delegates with null and false.
   */
  @NonNull
  public static LoginVcodeEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginVcodeEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by inflate itself; attaching, when requested, happens only
    // through the addView call that follows.
    View root = inflater.inflate(R.layout.login_vcode_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginVcodeEditTextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.et_vcode_input;
      // et_vcode_input is checked before tv_send_vcode, so a layout missing both reports
      // et_vcode_input.
      EditText etVcodeInput = ViewBindings.findChildViewById(rootView, id);
      if (etVcodeInput == null) {
        break missingId;
      }

      id = R.id.tv_send_vcode;
      TextView tvSendVcode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendVcode == null) {
        break missingId;
      }

      return new LoginVcodeEditTextBinding((ConstraintLayout) rootView, etVcodeInput, tvSendVcode);
    }
    // Reached only via break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
