/*
 * Binds the user_item_my_friends layout, a ConstraintLayout root with nine required children: five
 * TextViews, two LinearLayouts and two ImageViews. Either inflate overload builds the tree and
 * calls bind, which finds each child by id, stops at the first one missing and otherwise returns a
 * binding whose fields never change after construction.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class UserItemMyFriendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView datetime;

  /**
   * Its id is datetimeLay in mixed case, unlike the snake_case ids around it, so the R.id constant
   * in bind uses that exact spelling.
   */
  @NonNull
  public final LinearLayout datetimeLay;

  @NonNull
  public final TextView likeNum;

  @NonNull
  public final ImageView media;

  @NonNull
  public final LinearLayout numLayout;

  @NonNull
  public final ImageView videoPlay;

  /**
   * Parameter order follows the id order used in bind; several adjacent parameters share the
   * TextView type, so swapping two would still compile.
   */
  private UserItemMyFriendsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView city,
      @NonNull TextView commentNum, @NonNull TextView content, @NonNull TextView datetime,
      @NonNull LinearLayout datetimeLay, @NonNull TextView likeNum, @NonNull ImageView media,
      @NonNull LinearLayout numLayout, @NonNull ImageView videoPlay) {
    this.rootView = rootView;
    this.city = city;
    this.commentNum = commentNum;
    this.content = content;
    this.datetime = datetime;
    this.datetimeLay = datetimeLay;
    this.likeNum = likeNum;
    this.media = media;
    this.numLayout = numLayout;
    this.videoPlay = videoPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemMyFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemMyFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done separately, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.user_item_my_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemMyFriendsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run city, comment_num, content, datetime, datetimeLay, like_num, media, num_layout,
    // video_play; a null result exits with id set to that entry, so a layout lacking like_num and
    // media reports like_num.
    missingId: {
      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.comment_num;
      TextView commentNum = ViewBindings.findChildViewById(rootView, id);
      if (commentNum == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.datetime;
      TextView datetime = ViewBindings.findChildViewById(rootView, id);
      if (datetime == null) {
        break missingId;
      }

      id = R.id.datetimeLay;
      LinearLayout datetimeLay = ViewBindings.findChildViewById(rootView, id);
      if (datetimeLay == null) {
        break missingId;
      }

      id = R.id.like_num;
      TextView likeNum = ViewBindings.findChildViewById(rootView, id);
      if (likeNum == null) {
        break missingId;
      }

      id = R.id.media;
      ImageView media = ViewBindings.findChildViewById(rootView, id);
      if (media == null) {
        break missingId;
      }

      id = R.id.num_layout;
      LinearLayout numLayout = ViewBindings.findChildViewById(rootView, id);
      if (numLayout == null) {
        break missingId;
      }

      id = R.id.video_play;
      ImageView videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      // Only reached when all nine were found; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new UserItemMyFriendsBinding((ConstraintLayout) rootView, city, commentNum, content,
          datetime, datetimeLay, likeNum, media, numLayout, videoPlay);
    }
    // Converts the numeric id of the first missing view into its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
