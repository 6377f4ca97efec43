/*
 * Binds a list-item layout with a RelativeLayout root to nine required descendants, including text
 * views, an ImageView, a LinearLayout, a ConstraintLayout and a RecyclerView. The inflate
 * overloads create the item tree and forward it to bind. bind walks the children in a fixed order
 * and constructs the binding only once all nine are non-null. The first missing view stops the
 * walk and is reported by resource name in a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class UserItemFriendListBinding implements ViewBinding {
  /**
   * The item's top view. It is returned by getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView commentBtn;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final TextView likeBtn;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ConstraintLayout nicknameLayout;

  @NonNull
  public final RecyclerView rvMedia;

  private UserItemFriendListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView commentBtn, @NonNull TextView content,
      @NonNull LinearLayout contentLayout, @NonNull TextView datetime,
      @NonNull TextView likeBtn, @NonNull TextView nickname,
      @NonNull ConstraintLayout nicknameLayout, @NonNull RecyclerView rvMedia) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.commentBtn = commentBtn;
    this.content = content;
    this.contentLayout = contentLayout;
    this.datetime = datetime;
    this.likeBtn = likeBtn;
    this.nickname = nickname;
    this.nicknameLayout = nicknameLayout;
    this.rvMedia = rvMedia;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached item with no parent-derived LayoutParams. The caller is responsible for
    // adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to shape the root's LayoutParams here. Attaching happens below when
    // asked, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.user_item_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemFriendListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block funnels every failed lookup to one throw below, with id holding the last
    // id tried.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.comment_btn;
      TextView commentBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentBtn == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.datetime;
      TextView datetime = ViewBindings.findChildViewById(rootView, id);
      if (datetime == null) {
        break missingId;
      }

      id = R.id.like_btn;
      TextView likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.nickname_layout;
      // The result is cast to ConstraintLayout on assignment, so a view with this id of another
      // class throws ClassCastException rather than the missing-view exception.
      ConstraintLayout nicknameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLayout == null) {
        break missingId;
      }

      id = R.id.rv_media;
      // The last lookup. If it fails after the first eight succeed, the error names rv_media.
      RecyclerView rvMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvMedia == null) {
        break missingId;
      }

      // The root cast runs only after every child exists. A non-RelativeLayout top element throws
      // ClassCastException here.
      return new UserItemFriendListBinding((RelativeLayout) rootView, avatar, commentBtn, content,
          contentLayout, datetime, likeBtn, nickname, nicknameLayout, rvMedia);
    }
    // getResourceName turns the failed id into its package:id/entry name, e.g. package:id/like_btn
    // when that lookup was the first to return null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
