/*
 * Gives typed access to the views of the detail_top_image_item layout: a RelativeLayout root and
 * two ImageViews. The inflate overloads inflate the layout and pass the root to bind. bind finds
 * both ImageViews among the root's children and constructs the binding, or throws a
 * NullPointerException naming the first ID that is absent.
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

/**
 * Corresponds to detail_top_image_item.xml
 */
public final class DetailTopImageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icPlay;

  @NonNull
  public final ImageView mediaContainer;

  private DetailTopImageItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icPlay,
      @NonNull ImageView mediaContainer) {
    this.rootView = rootView;
    this.icPlay = icPlay;
    this.mediaContainer = mediaContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailTopImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent and without layout parameters derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailTopImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.detail_top_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailTopImageItemBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, the break skips the return and leaves id at the ID that was missing. For
    // example, a root that contains ic_play but lacks media_container yields a message naming
    // media_container; if both are missing, ic_play is named because it is checked first.
    missingId: {
      id = R.id.ic_play;
      ImageView icPlay = ViewBindings.findChildViewById(rootView, id);
      if (icPlay == null) {
        break missingId;
      }

      id = R.id.media_container;
      ImageView mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      return new DetailTopImageItemBinding((RelativeLayout) rootView, icPlay, mediaContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
