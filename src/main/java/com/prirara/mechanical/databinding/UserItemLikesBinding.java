/*
 * Binds the user_item_likes layout, a ConstraintLayout root holding one ImageView and two
 * TextViews. The inflate overloads produce the view tree and hand it to bind, which resolves the
 * avatar, datetime and nickname ids in that order and builds the immutable binding only when all
 * three are found.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class UserItemLikesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final TextView nickname;

  private UserItemLikesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView datetime, @NonNull TextView nickname) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.datetime = datetime;
    this.nickname = nickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemLikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_item_likes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemLikesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.avatar;
      // The lookup's generic type comes from this local, so a view with id avatar that is not an
      // ImageView fails with ClassCastException here rather than returning null.
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.datetime;
      TextView datetime = ViewBindings.findChildViewById(rootView, id);
      if (datetime == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view whose root is another type fails
      // here even when all three children exist.
      return new UserItemLikesBinding((ConstraintLayout) rootView, avatar, datetime, nickname);
    }
    // getResourceName yields package:type/entry, so the message ends in id/datetime when datetime
    // is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
