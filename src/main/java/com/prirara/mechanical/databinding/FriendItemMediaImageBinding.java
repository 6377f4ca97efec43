/*
 * Wraps the friend_item_media_image layout, a RelativeLayout root holding the mDelete and
 * media_container ImageViews. Both inflate methods funnel into bind, and bind can also take a view
 * inflated elsewhere. bind finds the two children in that order. The mediaLayout field is the root
 * itself, so it and getRoot() return the same object.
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

public final class FriendItemMediaImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mDelete;

  @NonNull
  public final ImageView mediaContainer;

  @NonNull
  public final RelativeLayout mediaLayout;

  private FriendItemMediaImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mDelete, @NonNull ImageView mediaContainer,
      @NonNull RelativeLayout mediaLayout) {
    this.rootView = rootView;
    this.mDelete = mDelete;
    this.mediaContainer = mediaContainer;
    this.mediaLayout = mediaLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendItemMediaImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendItemMediaImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so parent only supplies layout parameters.
    // Attaching is done on the next line, and a null parent with attachToParent true fails there
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.friend_item_media_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendItemMediaImageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups stop at the first missing child. For example, if mDelete is absent, id stays
    // R.id.mDelete, media_container is never searched, and only mDelete is named in the exception.
    missingId: {
      id = R.id.mDelete;
      ImageView mDelete = ViewBindings.findChildViewById(rootView, id);
      if (mDelete == null) {
        break missingId;
      }

      id = R.id.media_container;
      ImageView mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      // mediaLayout is not searched for but taken from the root. A root that is not a
      // RelativeLayout throws ClassCastException here, before the constructor's own cast.
      RelativeLayout mediaLayout = (RelativeLayout) rootView;

      return new FriendItemMediaImageBinding((RelativeLayout) rootView, mDelete, mediaContainer,
          mediaLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
