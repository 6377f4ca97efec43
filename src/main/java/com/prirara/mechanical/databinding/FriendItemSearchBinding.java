/*
 * Wraps one friend_item_search layout and keeps direct references to its seven required child
 * views, so callers avoid repeated lookups. Both inflate overloads and a direct call on an
 * existing view end in bind. bind resolves each child by ID and throws if any one is absent.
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

public final class FriendItemSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final LinearLayout nicknameLayout;

  @NonNull
  public final RecyclerView rvMedia;

  private FriendItemSearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView content, @NonNull LinearLayout contentLayout, @NonNull TextView datetime,
      @NonNull TextView nickname, @NonNull LinearLayout nicknameLayout,
      @NonNull RecyclerView rvMedia) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.contentLayout = contentLayout;
    this.datetime = datetime;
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
  public static FriendItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, but parent is still passed so the inflater can build
    // fitting layout params. Attaching is done by hand below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.friend_item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendItemSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, and the first miss breaks out of this
    // block. For example, if avatar is found but content is not, the exception reports the content
    // ID and the remaining lookups never run.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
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

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.nickname_layout;
      LinearLayout nicknameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLayout == null) {
        break missingId;
      }

      id = R.id.rv_media;
      RecyclerView rvMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvMedia == null) {
        break missingId;
      }

      return new FriendItemSearchBinding((RelativeLayout) rootView, avatar, content, contentLayout,
          datetime, nickname, nicknameLayout, rvMedia);
    }
    // Only a break reaches this line. The resource name turns the numeric ID into a readable entry
    // for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
