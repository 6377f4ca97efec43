/*
 * Binds user_detail_header_view, whose root is a RelativeLayout, to its back ImageView and its
 * share TextView. Either inflate overload inflates the layout and calls bind. bind finds both
 * children by id and throws a NullPointerException naming the first one missing; otherwise it
 * wraps the root cast to RelativeLayout.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class UserDetailHeaderViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView share;

  private UserDetailHeaderViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView share) {
    this.rootView = rootView;
    this.back = back;
    this.share = share;
  }

  /**
   * Typed as RelativeLayout to match the root class that bind casts to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDetailHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDetailHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached against parent. Only the addView below attaches the view, and that call
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.user_detail_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDetailHeaderViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // Runs only when back and share were both found. A root of any class other than
      // RelativeLayout throws ClassCastException here.
      return new UserDetailHeaderViewBinding((RelativeLayout) rootView, back, share);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
