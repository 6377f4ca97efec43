/*
 * Binds the contact_service_view layout, which is inflated straight into an existing parent
 * instead of becoming a separate root. inflate adds the layout's views to parent and binds against
 * parent itself, so getRoot returns that parent. bind looks up a Button and a TextView beneath the
 * given view and throws on the first one missing.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class ContactServiceViewBinding implements ViewBinding {
  /**
   * Holds the view given to bind; after inflate it is the caller's parent, not a view created from
   * the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnService;

  @NonNull
  public final TextView tvContactServiceHint;

  private ContactServiceViewBinding(@NonNull View rootView, @NonNull Button btnService,
      @NonNull TextView tvContactServiceHint) {
    this.rootView = rootView;
    this.btnService = btnService;
    this.tvContactServiceHint = tvContactServiceHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactServiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the views are inflated into parent; a null parent fails here with
    // the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the new views to parent, so no addView call follows.
    inflater.inflate(R.layout.contact_service_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ContactServiceViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_service;
      Button btnService = ViewBindings.findChildViewById(rootView, id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.tv_contact_service_hint;
      TextView tvContactServiceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvContactServiceHint == null) {
        break missingId;
      }

      // No cast is made, because the root is kept as a plain View.
      return new ContactServiceViewBinding(rootView, btnService, tvContactServiceHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
