/*
 * Binds the six views of the home_list_item_person_header layout, two images and four text views,
 * under a ConstraintLayout root. Besides its own inflate path, its bind is called by the person
 * item bindings with the included header view as rootView, so the same checks run on every item
 * that embeds this header. Each lookup stores its ID in id before searching, so a failed lookup
 * can break out with exactly that ID for the error message.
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

public final class HomeListItemPersonHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivRealnameAuthTag;

  @NonNull
  public final TextView tvActiveStatus;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvIdentityVal;

  @NonNull
  public final TextView tvNickname;

  private HomeListItemPersonHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivRealnameAuthTag,
      @NonNull TextView tvActiveStatus, @NonNull TextView tvDatetime,
      @NonNull TextView tvIdentityVal, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivRealnameAuthTag = ivRealnameAuthTag;
    this.tvActiveStatus = tvActiveStatus;
    this.tvDatetime = tvDatetime;
    this.tvIdentityVal = tvIdentityVal;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeListItemPersonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeListItemPersonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_list_item_person_header, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, and parent must then be non-null even
      // though the parameter is marked nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeListItemPersonHeaderBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      // Checks run top to bottom and stop at the first null. If both tvDatetime and tv_nickname
      // are absent, the exception names only tvDatetime.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_realname_auth_tag;
      ImageView ivRealnameAuthTag = ViewBindings.findChildViewById(rootView, id);
      if (ivRealnameAuthTag == null) {
        break missingId;
      }

      id = R.id.tv_active_status;
      TextView tvActiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveStatus == null) {
        break missingId;
      }

      id = R.id.tvDatetime;
      TextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tvIdentityVal;
      TextView tvIdentityVal = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityVal == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // When bind is reached through an including binding, this cast applies to the included
      // header root, so that root must also be a ConstraintLayout.
      return new HomeListItemPersonHeaderBinding((ConstraintLayout) rootView, ivAvatar,
          ivRealnameAuthTag, tvActiveStatus, tvDatetime, tvIdentityVal, tvNickname);
    }
    // getResourceName yields a "package:id/name" string for the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
