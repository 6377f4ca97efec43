/*
 * Binds the main_message_header_view layout: a LinearLayout root with three ConstraintLayouts and
 * six TextViews. Its ids mix snake_case, such as like_unread and tv_reply, with camelCase, such as
 * mLike. Each field name is the camel-case form of its id, so like_unread becomes likeUnread.
 * inflate and bind work as in the other bindings: bind resolves all nine ids and throws on the
 * first one missing, so callers always get non-null views.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class MainMessageHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is found through R.id.like_unread. Searching the layout for the field name
   * likeUnread would find nothing, because only the id keeps the underscore.
   */
  @NonNull
  public final TextView likeUnread;

  /**
   * mLike keeps its id unchanged, since camelCase ids are used as they stand.
   */
  @NonNull
  public final ConstraintLayout mLike;

  @NonNull
  public final ConstraintLayout mNotification;

  @NonNull
  public final ConstraintLayout mReply;

  @NonNull
  public final TextView notificationUnread;

  @NonNull
  public final TextView replyUnread;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvReply;

  /**
   * The parameters follow the same alphabetical-by-id order as the lookups in bind, which puts all
   * snake_case-derived fields after the m-prefixed ones only where the letters sort that way.
   */
  private MainMessageHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView likeUnread, @NonNull ConstraintLayout mLike,
      @NonNull ConstraintLayout mNotification, @NonNull ConstraintLayout mReply,
      @NonNull TextView notificationUnread, @NonNull TextView replyUnread,
      @NonNull TextView tvLike, @NonNull TextView tvNotification, @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.likeUnread = likeUnread;
    this.mLike = mLike;
    this.mNotification = mNotification;
    this.mReply = mReply;
    this.notificationUnread = notificationUnread;
    this.replyUnread = replyUnread;
    this.tvLike = tvLike;
    this.tvNotification = tvNotification;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMessageHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means root layout params take effect only once the caller adds getRoot()
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMessageHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields layout params that match parent while
    // still returning the layout's own root.
    View root = inflater.inflate(R.layout.main_message_header_view, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMessageHeaderViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The last id written before a failed lookup is the one reported after the block.
    missingId: {
      id = R.id.like_unread;
      TextView likeUnread = ViewBindings.findChildViewById(rootView, id);
      if (likeUnread == null) {
        break missingId;
      }

      id = R.id.mLike;
      ConstraintLayout mLike = ViewBindings.findChildViewById(rootView, id);
      if (mLike == null) {
        break missingId;
      }

      id = R.id.mNotification;
      ConstraintLayout mNotification = ViewBindings.findChildViewById(rootView, id);
      if (mNotification == null) {
        break missingId;
      }

      id = R.id.mReply;
      ConstraintLayout mReply = ViewBindings.findChildViewById(rootView, id);
      if (mReply == null) {
        break missingId;
      }

      // notification_unread comes after the three ConstraintLayout ids because lookups follow
      // alphabetical id order, not on-screen position.
      id = R.id.notification_unread;
      TextView notificationUnread = ViewBindings.findChildViewById(rootView, id);
      if (notificationUnread == null) {
        break missingId;
      }

      id = R.id.reply_unread;
      TextView replyUnread = ViewBindings.findChildViewById(rootView, id);
      if (replyUnread == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      // All nine views were found when control gets here. The root must be a LinearLayout for the
      // cast to succeed.
      return new MainMessageHeaderViewBinding((LinearLayout) rootView, likeUnread, mLike,
          mNotification, mReply, notificationUnread, replyUnread, tvLike, tvNotification, tvReply);
    }
    // With tv_like missing, for example, the exception names com.prirara.mechanical:id/tv_like,
    // since the first six lookups succeeded and the seventh failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
