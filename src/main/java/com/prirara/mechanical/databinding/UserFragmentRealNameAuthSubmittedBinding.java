/*
 * Binds a layout whose top element is a ConstraintLayout to four required children: two TextViews,
 * a Button and an ImageView, all held as final fields. inflate creates the tree and forwards it to
 * bind. bind resolves the children in order and only then calls the private constructor, so a
 * binding exists only if all four were found.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class UserFragmentRealNameAuthSubmittedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authHint;

  @NonNull
  public final TextView authLabel;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final ImageView imageView;

  private UserFragmentRealNameAuthSubmittedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authHint, @NonNull TextView authLabel, @NonNull Button confirmBtn,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.authHint = authHint;
    this.authLabel = authLabel;
    this.confirmBtn = confirmBtn;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentRealNameAuthSubmittedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams are generated for the root here. The caller attaches
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentRealNameAuthSubmittedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately keeps root as the inflated layout's top view. A true attachToParent
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.user_fragment_real_name_auth_submitted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentRealNameAuthSubmittedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks stop at the first null. For example, a layout containing auth_hint but lacking
    // auth_label breaks out with id equal to R.id.auth_label, and the remaining lookups do not
    // run.
    missingId: {
      id = R.id.auth_hint;
      TextView authHint = ViewBindings.findChildViewById(rootView, id);
      if (authHint == null) {
        break missingId;
      }

      id = R.id.auth_label;
      TextView authLabel = ViewBindings.findChildViewById(rootView, id);
      if (authLabel == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A layout with another top element type throws
      // ClassCastException here.
      return new UserFragmentRealNameAuthSubmittedBinding((ConstraintLayout) rootView, authHint,
          authLabel, confirmBtn, imageView);
    }
    // The message gives the entry name of the view that was not found, as resolved by
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
