/*
 * Wraps the friend_item_home_list layout, a RelativeLayout root, in fifteen typed child fields.
 * These include text views, image views, a ConstraintLayout, a LinearLayout, a RecyclerView and an
 * ExpandableTextView. Both inflate methods funnel into bind, and bind can also take a view
 * inflated elsewhere. bind looks up all fifteen children under the root in a fixed order and
 * builds the object only when every lookup succeeds. A returned binding therefore never has a null
 * field, and callers can use any of them without checks.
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
import com.prirara.mechanical.widget.ExpandableTextView;

public final class FriendItemHomeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ConstraintLayout clNickname;

  @NonNull
  public final TextView commentBtn;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final TextView firstCommentContent;

  @NonNull
  public final TextView integrityAuth;

  @NonNull
  public final ImageView ivDial;

  @NonNull
  public final TextView likeBtn;

  @NonNull
  public final ImageView memberAuth;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView reportBtn;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final ExpandableTextView textContent;

  private FriendItemHomeListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull ConstraintLayout clNickname, @NonNull TextView commentBtn,
      @NonNull LinearLayout contentLayout, @NonNull TextView datetime,
      @NonNull TextView firstCommentContent, @NonNull TextView integrityAuth,
      @NonNull ImageView ivDial, @NonNull TextView likeBtn, @NonNull ImageView memberAuth,
      @NonNull TextView nickname, @NonNull TextView reportBtn, @NonNull RecyclerView rvMedia,
      @NonNull TextView shareBtn, @NonNull ExpandableTextView textContent) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.clNickname = clNickname;
    this.commentBtn = commentBtn;
    this.contentLayout = contentLayout;
    this.datetime = datetime;
    this.firstCommentContent = firstCommentContent;
    this.integrityAuth = integrityAuth;
    this.ivDial = ivDial;
    this.likeBtn = likeBtn;
    this.memberAuth = memberAuth;
    this.nickname = nickname;
    this.reportBtn = reportBtn;
    this.rvMedia = rvMedia;
    this.shareBtn = shareBtn;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendItemHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendItemHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so parent only supplies layout parameters.
    // Attaching is done on the next line, and attachToParent true with a null parent fails there
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.friend_item_home_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the child lookups, so a layout missing any required id fails here, right after
    // inflation.
    return bind(root);
  }

  @NonNull
  public static FriendItemHomeListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every lookup assigns id first, so when a check breaks out of this block, id is exactly the
    // view that was missing. For example, if avatar and cl_nickname are found but comment_btn is
    // not, id is R.id.comment_btn, and later ids are never searched. Only the first missing view
    // is reported.
    missingId: {
      id = R.id.avatar;
      // The local's declared type decides the cast: a view found under this id but of another
      // class throws ClassCastException instead of taking the missing-view path.
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.cl_nickname;
      ConstraintLayout clNickname = ViewBindings.findChildViewById(rootView, id);
      if (clNickname == null) {
        break missingId;
      }

      id = R.id.comment_btn;
      TextView commentBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentBtn == null) {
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

      id = R.id.first_comment_content;
      TextView firstCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (firstCommentContent == null) {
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

      id = R.id.like_btn;
      TextView likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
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

      id = R.id.report_btn;
      TextView reportBtn = ViewBindings.findChildViewById(rootView, id);
      if (reportBtn == null) {
        break missingId;
      }

      id = R.id.rv_media;
      // rvMedia is only located here; it gets no adapter or layout manager in this class.
      RecyclerView rvMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvMedia == null) {
        break missingId;
      }

      id = R.id.share_btn;
      TextView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.text_content;
      // textContent must be an ExpandableTextView from the app's widget package; a plain TextView
      // under this id fails the cast.
      ExpandableTextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      // Constructor arguments follow the field order, not the lookup order, though here the two
      // match. The root cast throws ClassCastException if the layout's root is not a
      // RelativeLayout.
      return new FriendItemHomeListBinding((RelativeLayout) rootView, avatar, clNickname,
          commentBtn, contentLayout, datetime, firstCommentContent, integrityAuth, ivDial, likeBtn,
          memberAuth, nickname, reportBtn, rvMedia, shareBtn, textContent);
    }
    // Reached only through a break, so id is the failing id, and getResourceName gives its
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
