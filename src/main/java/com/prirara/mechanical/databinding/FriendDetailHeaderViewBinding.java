/*
 * Binds the friend_detail_header_view layout to typed final fields, so callers reach sixteen child
 * views and the LinearLayout root without their own findViewById calls. Callers either inflate
 * through one of the two inflate overloads, which both end in bind, or hand an already inflated
 * root to bind directly. bind looks up each child by its R.id in a fixed order. It builds the
 * instance only when all sixteen are found, and otherwise throws an exception naming the first
 * absent ID. The fields are final, so a binding keeps pointing at the same views for its lifetime.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class FriendDetailHeaderViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It stays private and is reached only through getRoot, which is
   * the method ViewBinding requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final TextView integrityAuth;

  @NonNull
  public final ImageView ivDial;

  @NonNull
  public final TextView likeNum;

  @NonNull
  public final RelativeLayout likeNumLayout;

  @NonNull
  public final TextView likesMore;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final ImageView memberAuth;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final RecyclerView rvLikes;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final TextView textContent;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded. The
   * constructor stores the references as given, with no checks of its own.
   */
  private FriendDetailHeaderViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView commentCount, @NonNull LinearLayout contentLayout,
      @NonNull TextView datetime, @NonNull TextView deleteBtn, @NonNull TextView integrityAuth,
      @NonNull ImageView ivDial, @NonNull TextView likeNum, @NonNull RelativeLayout likeNumLayout,
      @NonNull TextView likesMore, @NonNull LinearLayout llNickname, @NonNull ImageView memberAuth,
      @NonNull TextView nickname, @NonNull RecyclerView rvLikes, @NonNull RecyclerView rvMedia,
      @NonNull TextView textContent) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.commentCount = commentCount;
    this.contentLayout = contentLayout;
    this.datetime = datetime;
    this.deleteBtn = deleteBtn;
    this.integrityAuth = integrityAuth;
    this.ivDial = ivDial;
    this.likeNum = likeNum;
    this.likeNumLayout = likeNumLayout;
    this.likesMore = likesMore;
    this.llNickname = llNickname;
    this.memberAuth = memberAuth;
    this.nickname = nickname;
    this.rvLikes = rvLikes;
    this.rvMedia = rvMedia;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root is neither attached nor given
   * layout params from a parent.
   */
  @NonNull
  public static FriendDetailHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FriendDetailHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent instead
    // of this layout's root, and bind would then search and cast the wrong view. Passing parent
    // still lets the inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.friend_detail_header_view, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so the root is added to the parent exactly
      // once.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds these IDs, including one inflated elsewhere. The root itself
   * must be a LinearLayout, or the cast in the constructor call throws ClassCastException.
   */
  @NonNull
  public static FriendDetailHeaderViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the ID that failed. For
      // example, if avatar is found but comment_count is not, the break leaves id equal to
      // R.id.comment_count.
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.comment_count;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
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

      id = R.id.delete_btn;
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.integrity_auth;
      TextView integrityAuth = ViewBindings.findChildViewById(rootView, id);
      if (integrityAuth == null) {
        break missingId;
      }

      id = R.id.iv_dial;
      ImageView ivDial = ViewBindings.findChildViewById(rootView, id);
      if (ivDial == null) {
        break missingId;
      }

      id = R.id.like_num;
      TextView likeNum = ViewBindings.findChildViewById(rootView, id);
      if (likeNum == null) {
        break missingId;
      }

      id = R.id.like_num_layout;
      RelativeLayout likeNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeNumLayout == null) {
        break missingId;
      }

      id = R.id.likes_more;
      TextView likesMore = ViewBindings.findChildViewById(rootView, id);
      if (likesMore == null) {
        break missingId;
      }

      id = R.id.ll_nickname;
      LinearLayout llNickname = ViewBindings.findChildViewById(rootView, id);
      if (llNickname == null) {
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

      id = R.id.rv_likes;
      RecyclerView rvLikes = ViewBindings.findChildViewById(rootView, id);
      if (rvLikes == null) {
        break missingId;
      }

      id = R.id.rv_media;
      RecyclerView rvMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvMedia == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views.
      return new FriendDetailHeaderViewBinding((LinearLayout) rootView, avatar, commentCount,
          contentLayout, datetime, deleteBtn, integrityAuth, ivDial, likeNum, likeNumLayout,
          likesMore, llNickname, memberAuth, nickname, rvLikes, rvMedia, textContent);
    }
    // Turns the numeric ID into its resource name so the exception message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, never by returning null, so callers never receive a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
