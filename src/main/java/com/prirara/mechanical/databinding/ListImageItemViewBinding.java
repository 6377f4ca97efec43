/*
 * Binds the list_image_item_view layout, whose root is a RelativeLayout rather than a
 * ConstraintLayout, holding two ImageViews, mImage and mIsVideo. inflate builds the tree and bind
 * locates both children and keeps them, with the root, in final fields for direct access.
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

public final class ListImageItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mImage;

  @NonNull
  public final ImageView mIsVideo;

  private ListImageItemViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mImage,
      @NonNull ImageView mIsVideo) {
    this.rootView = rootView;
    this.mImage = mImage;
    this.mIsVideo = mIsVideo;
  }

  /**
   * Returns RelativeLayout, a narrower type than the View that ViewBinding declares, so callers
   * get layout-specific methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListImageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListImageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_image_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListImageItemViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.mImage;
      // findChildViewById searches beneath the root, not the root itself, so an id placed on the
      // root would not be found here.
      ImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      id = R.id.mIsVideo;
      ImageView mIsVideo = ViewBindings.findChildViewById(rootView, id);
      if (mIsVideo == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; a different root type throws
      // ClassCastException.
      return new ListImageItemViewBinding((RelativeLayout) rootView, mImage, mIsVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
