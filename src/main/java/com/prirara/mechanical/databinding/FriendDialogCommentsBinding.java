/*
 * Binds the friend_dialog_comments layout, whose root is a RelativeLayout, to three typed child
 * fields: closeBtn, container and title. Both inflate overloads inflate the layout detached and
 * pass its root to bind. bind finds each child by ID in order and throws on the first one that is
 * absent.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class FriendDialogCommentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is its only caller, and it calls it only after all three views have been found.
   */
  private FriendDialogCommentsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton closeBtn, @NonNull FrameLayout container, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.container = container;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendDialogCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendDialogCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root rather than the parent.
    // Attaching happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.friend_dialog_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendDialogCommentsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Lookups run in the order close_btn, container, title. If close_btn exists but container
      // does not, the error names container, and title is never searched.
      id = R.id.close_btn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. A root of another type throws
      // ClassCastException here.
      return new FriendDialogCommentsBinding((RelativeLayout) rootView, closeBtn, container, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
