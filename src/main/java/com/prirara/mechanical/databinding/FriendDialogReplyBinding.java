/*
 * Binds the friend_dialog_reply layout, a ConstraintLayout root with an EditText for input and a
 * send TextView. The inflate overloads inflate the layout detached and pass the root to bind. bind
 * looks up the two children by ID and uses the root itself as sendLayout, so only two lookups can
 * fail.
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

public final class FriendDialogReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText inputComment;

  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final ConstraintLayout sendLayout;

  /**
   * Takes the root and sendLayout as separate parameters, although bind passes the same object for
   * both.
   */
  private FriendDialogReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText inputComment, @NonNull TextView sendBtn,
      @NonNull ConstraintLayout sendLayout) {
    this.rootView = rootView;
    this.inputComment = inputComment;
    this.sendBtn = sendBtn;
    this.sendLayout = sendLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendDialogReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendDialogReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the ConstraintLayout itself, which bind needs both
    // for its cast and as sendLayout.
    View root = inflater.inflate(R.layout.friend_dialog_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendDialogReplyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.input_comment;
      EditText inputComment = ViewBindings.findChildViewById(rootView, id);
      if (inputComment == null) {
        break missingId;
      }

      id = R.id.send_btn;
      TextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      // sendLayout is the root view, not a child, so no lookup or null check is made for it. As a
      // result, sendLayout and getRoot() return the same object.
      ConstraintLayout sendLayout = (ConstraintLayout) rootView;

      return new FriendDialogReplyBinding((ConstraintLayout) rootView, inputComment, sendBtn,
          sendLayout);
    }
    // Only input_comment or send_btn can reach here, because sendLayout needs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
