/*
 * Binds the user_item_integrity_auth_not_open layout to typed fields: either inflate overload
 * builds the view tree and then defers to bind, which looks up the two required TextViews under
 * the ConstraintLayout root and passes them to the private constructor. A binding is only ever
 * returned whole; if a view is missing, bind throws instead.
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

public final class UserItemIntegrityAuthNotOpenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView sequence;

  private UserItemIntegrityAuthNotOpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content, @NonNull TextView sequence) {
    this.rootView = rootView;
    this.content = content;
    this.sequence = sequence;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemIntegrityAuthNotOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemIntegrityAuthNotOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters, with attaching forced off;
    // adding happens on the next line when requested, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.user_item_integrity_auth_not_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemIntegrityAuthNotOpenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A null lookup breaks out with id still set to that view, so with content present and
    // sequence absent the message ends in the resource name of id/sequence.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.sequence;
      TextView sequence = ViewBindings.findChildViewById(rootView, id);
      if (sequence == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here even when both children were found.
      return new UserItemIntegrityAuthNotOpenBinding((ConstraintLayout) rootView, content,
          sequence);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
