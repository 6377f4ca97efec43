/*
 * Gives typed access to the user_item_invite_rule layout, whose ConstraintLayout root must contain
 * the TextViews content and sequence. The inflate overloads only produce the view tree and pass it
 * to bind, so all validation lives in bind; the one-argument form inflates with no parent and
 * attaches nothing.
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

public final class UserItemInviteRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView sequence;

  private UserItemInviteRuleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull TextView sequence) {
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
  public static UserItemInviteRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemInviteRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; the explicit addView below keeps the add under this
    // method's control and runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.user_item_invite_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemInviteRuleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run content first, then sequence; the first null ends the block and the throw below
    // names that id, so a layout missing both reports only content.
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

      return new UserItemInviteRuleBinding((ConstraintLayout) rootView, content, sequence);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
