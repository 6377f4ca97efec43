/*
 * Binds the publish_chose_media_item_view layout, a RelativeLayout root with five required
 * children, to typed fields. The inflate overloads inflate the layout and defer to bind. bind
 * looks up each child by ID and builds the binding only when all five are present; otherwise it
 * throws with the missing ID's name.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class PublishChoseMediaItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mAddMedia;

  @NonNull
  public final ImageView mDelete;

  @NonNull
  public final ImageView mImage;

  @NonNull
  public final RelativeLayout mImageLay;

  @NonNull
  public final ImageView mIsVideo;

  private PublishChoseMediaItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mAddMedia, @NonNull ImageView mDelete, @NonNull ImageView mImage,
      @NonNull RelativeLayout mImageLay, @NonNull ImageView mIsVideo) {
    this.rootView = rootView;
    this.mAddMedia = mAddMedia;
    this.mDelete = mDelete;
    this.mImage = mImage;
    this.mImageLay = mImageLay;
    this.mIsVideo = mIsVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishChoseMediaItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishChoseMediaItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets LayoutInflater give the root layout params for
    // that parent, while addView below does the attaching.
    View root = inflater.inflate(R.layout.publish_chose_media_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishChoseMediaItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup breaks out of this block on a null result, so the constructor call at its end
    // runs only with all five views found.
    missingId: {
      id = R.id.mAddMedia;
      LinearLayout mAddMedia = ViewBindings.findChildViewById(rootView, id);
      if (mAddMedia == null) {
        break missingId;
      }

      id = R.id.mDelete;
      ImageView mDelete = ViewBindings.findChildViewById(rootView, id);
      if (mDelete == null) {
        break missingId;
      }

      id = R.id.mImage;
      ImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      id = R.id.mImageLay;
      RelativeLayout mImageLay = ViewBindings.findChildViewById(rootView, id);
      if (mImageLay == null) {
        break missingId;
      }

      id = R.id.mIsVideo;
      ImageView mIsVideo = ViewBindings.findChildViewById(rootView, id);
      if (mIsVideo == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout here; any other root class throws ClassCastException
      // even though all children were found.
      return new PublishChoseMediaItemViewBinding((RelativeLayout) rootView, mAddMedia, mDelete,
          mImage, mImageLay, mIsVideo);
    }
    // Trace: if mDelete is absent, the break comes at its lookup, so mImage, mImageLay and
    // mIsVideo are never searched and the message names mDelete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
