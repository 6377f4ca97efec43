/*
 * Binds the one TextureVideoPlayerView of a media video item layout under a LinearLayout root.
 * inflate creates the view and passes it to bind, which returns the binding or throws an exception
 * naming the absent media_video id.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.video.TextureVideoPlayerView;

import com.prirara.mechanical.R;

public final class DetailItemMediaVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextureVideoPlayerView; bind casts the found view to this class at assignment.
   */
  @NonNull
  public final TextureVideoPlayerView mediaVideo;

  private DetailItemMediaVideoBinding(@NonNull LinearLayout rootView,
      @NonNull TextureVideoPlayerView mediaVideo) {
    this.rootView = rootView;
    this.mediaVideo = mediaVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailItemMediaVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailItemMediaVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done explicitly below when asked.
    View root = inflater.inflate(R.layout.detail_item_media_video, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailItemMediaVideoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.media_video;
      // A view with id media_video that is not a TextureVideoPlayerView throws ClassCastException
      // here instead of the missing-view exception.
      TextureVideoPlayerView mediaVideo = ViewBindings.findChildViewById(rootView, id);
      if (mediaVideo == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root class throws ClassCastException after the
      // child was found.
      return new DetailItemMediaVideoBinding((LinearLayout) rootView, mediaVideo);
    }
    // Reached only when media_video is absent; getResourceName gives its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
