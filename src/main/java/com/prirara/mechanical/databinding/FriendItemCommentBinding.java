/*
 * Binds the friend_item_comment layout, a RelativeLayout root with eight children: two ImageViews,
 * five TextViews and a LinearLayout. Either inflate overload inflates the layout detached and
 * passes the root to bind. bind resolves each child by ID in a fixed order and constructs the
 * binding only when all eight are present. The fields are final, so one binding keeps pointing at
 * the same views for its lifetime.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class FriendItemCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView comment;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final TextView howLongAgo;

  @NonNull
  public final TextView integrityAuth;

  @NonNull
  public final TextView like;

  @NonNull
  public final ImageView memberAuth;

  @NonNull
  public final TextView nickname;

  /**
   * Private so that instances exist only after bind has found all eight views; the references are
   * stored unchanged.
   */
  private FriendItemCommentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView comment, @NonNull LinearLayout commentLayout, @NonNull TextView howLongAgo,
      @NonNull TextView integrityAuth, @NonNull TextView like, @NonNull ImageView memberAuth,
      @NonNull TextView nickname) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.comment = comment;
    this.commentLayout = commentLayout;
    this.howLongAgo = howLongAgo;
    this.integrityAuth = integrityAuth;
    this.like = like;
    this.memberAuth = memberAuth;
    this.nickname = nickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): the root is returned detached and gets no layout
   * params from a parent.
   */
  @NonNull
  public static FriendItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the RelativeLayout root itself. When
    // attachToParent is true, the root is then added to parent by hand, so parent must not be
    // null.
    View root = inflater.inflate(R.layout.friend_item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendItemCommentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Each assignment to id happens before its lookup, so a break leaves id on the failing view.
      // For example, if avatar, comment and comment_layout are found but how_long_ago is not, id
      // ends as R.id.how_long_ago.
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.how_long_ago;
      TextView howLongAgo = ViewBindings.findChildViewById(rootView, id);
      if (howLongAgo == null) {
        break missingId;
      }

      id = R.id.integrity_auth;
      TextView integrityAuth = ViewBindings.findChildViewById(rootView, id);
      if (integrityAuth == null) {
        break missingId;
      }

      id = R.id.like;
      TextView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.member_auth;
      ImageView memberAuth = ViewBindings.findChildViewById(rootView, id);
      if (memberAuth == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views. The root must be a RelativeLayout, or
      // this cast throws ClassCastException.
      return new FriendItemCommentBinding((RelativeLayout) rootView, avatar, comment, commentLayout,
          howLongAgo, integrityAuth, like, memberAuth, nickname);
    }
    // getResourceName gives the package:type/entry form. For example,
    // "com.prirara.mechanical:id/how_long_ago" when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
