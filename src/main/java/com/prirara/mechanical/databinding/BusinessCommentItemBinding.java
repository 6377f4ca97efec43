/*
 * Binds business_comment_item, a ConstraintLayout row with an avatar image, an AndRatingBar, and
 * nickname, datetime, content and delete text views. The short inflate passes no parent; the long
 * one inflates against a parent and adds the row to it only on request; both end in bind. bind
 * looks up the six children in field order and throws a NullPointerException naming the first
 * missing id, so a returned binding always has all six.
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

import per.wsj.library.AndRatingBar;

public final class BusinessCommentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNickname;

  /**
   * Private; bind calls it only after all six lookups returned a view.
   */
  private BusinessCommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull AndRatingBar ratingBar, @NonNull TextView tvContent,
      @NonNull TextView tvDatetime, @NonNull TextView tvDelete, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ratingBar = ratingBar;
    this.tvContent = tvContent;
    this.tvDatetime = tvDatetime;
    this.tvDelete = tvDelete;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.business_comment_item, parent, false);
    // With attachToParent true the parent must be non-null, otherwise this addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessCommentItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      // AndRatingBar comes from a third-party library; the view with id rating_bar must be that
      // class or a subclass, or the cast of the lookup result fails.
      AndRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_datetime;
      TextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be one.
      return new BusinessCommentItemBinding((ConstraintLayout) rootView, ivAvatar, ratingBar,
          tvContent, tvDatetime, tvDelete, tvNickname);
    }
    // If, say, the first four lookups passed and tv_delete was absent, the name here ends in
    // id/tv_delete and the message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
