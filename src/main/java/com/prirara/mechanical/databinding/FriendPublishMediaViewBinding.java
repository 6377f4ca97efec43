/*
 * Binds the friend_publish_media_view layout, whose FrameLayout root must contain a RecyclerView
 * with ID rv_media. inflate creates the view tree and bind checks it.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class FriendPublishMediaViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only the reference is kept here. Setting up the adapter and layout manager is left to whoever
   * uses the binding.
   */
  @NonNull
  public final RecyclerView rvMedia;

  private FriendPublishMediaViewBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvMedia) {
    this.rootView = rootView;
    this.rvMedia = rvMedia;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendPublishMediaViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root is neither attached nor given parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendPublishMediaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.friend_publish_media_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendPublishMediaViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_media;
      RecyclerView rvMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvMedia == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a FrameLayout; any other root type throws
      // ClassCastException here instead of the missing-ID error.
      return new FriendPublishMediaViewBinding((FrameLayout) rootView, rvMedia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
