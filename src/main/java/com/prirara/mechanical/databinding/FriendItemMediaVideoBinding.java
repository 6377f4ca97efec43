/*
 * Wraps the friend_item_media_video layout, a RelativeLayout root holding the mDelete, mIsVideo
 * and media_container ImageViews. Both inflate methods funnel into bind, and bind can also take a
 * view inflated elsewhere. bind requires all three children and builds the object only when every
 * one is found. The mediaLayout field is the root itself, so it and getRoot() return the same
 * object.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class FriendItemMediaVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mDelete;

  @NonNull
  public final ImageView mIsVideo;

  @NonNull
  public final ImageView mediaContainer;

  @NonNull
  public final RelativeLayout mediaLayout;

  private FriendItemMediaVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mDelete, @NonNull ImageView mIsVideo,
      @NonNull ImageView mediaContainer, @NonNull RelativeLayout mediaLayout) {
    this.rootView = rootView;
    this.mDelete = mDelete;
    this.mIsVideo = mIsVideo;
    this.mediaContainer = mediaContainer;
    this.mediaLayout = mediaLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendItemMediaVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendItemMediaVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so parent only supplies layout parameters.
    // Attaching is done on the next line, and a null parent with attachToParent true fails there
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.friend_item_media_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendItemMediaVideoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run mDelete, mIsVideo, then media_container and stop at the first missing one. For
    // example, if mDelete is found and mIsVideo is not, id is R.id.mIsVideo at the throw, and
    // media_container is never searched.
    missingId: {
      id = R.id.mDelete;
      ImageView mDelete = ViewBindings.findChildViewById(rootView, id);
      if (mDelete == null) {
        break missingId;
      }

      id = R.id.mIsVideo;
      // A view found under this id but not an ImageView throws ClassCastException here instead of
      // reaching the missing-view message.
      ImageView mIsVideo = ViewBindings.findChildViewById(rootView, id);
      if (mIsVideo == null) {
        break missingId;
      }

      id = R.id.media_container;
      ImageView mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      // mediaLayout is not searched for but taken from the root. A root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout mediaLayout = (RelativeLayout) rootView;

      return new FriendItemMediaVideoBinding((RelativeLayout) rootView, mDelete, mIsVideo,
          mediaContainer, mediaLayout);
    }
    // Reached only through a break, so id is the failing id, and getResourceName gives its
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
