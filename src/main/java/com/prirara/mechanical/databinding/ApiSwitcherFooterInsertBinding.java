/*
 * Binds the api_switcher_footer_insert layout, a ConstraintLayout with two EditText fields, api
 * and name, and a confirm Button. inflate creates the views and delegates to bind. bind looks up
 * api, btn_confirm and name in that order and builds the binding once all three exist. Otherwise
 * it throws, naming the first absent one.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class ApiSwitcherFooterInsertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the id api. ApiSwitcherItemBinding looks up the same id as a TextView, so the two
   * layouts share this id name.
   */
  @NonNull
  public final EditText api;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText name;

  private ApiSwitcherFooterInsertBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText api, @NonNull Button btnConfirm, @NonNull EditText name) {
    this.rootView = rootView;
    this.api = api;
    this.btnConfirm = btnConfirm;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApiSwitcherFooterInsertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApiSwitcherFooterInsertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that the method returns its root. Attaching happens only
    // through the addView below.
    View root = inflater.inflate(R.layout.api_switcher_footer_insert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApiSwitcherFooterInsertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.api;
      EditText api = ViewBindings.findChildViewById(rootView, id);
      if (api == null) {
        break missingId;
      }

      // Checked after api, so if both api and btn_confirm are missing, the error reports api.
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ApiSwitcherFooterInsertBinding((ConstraintLayout) rootView, api, btnConfirm, name);
    }
    // id holds the last id tried, which is the one that was missing, and getResourceName gives its
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
