/*
 * Binds the dialog_take_photo layout: a LinearLayout root with three TextViews, cancelBtn,
 * choosePictureVideo and takePhotoBtn. inflate inflates the layout and passes the root to bind.
 * bind checks the three IDs in order and returns a binding only when all are found.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class DialogTakePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView choosePictureVideo;

  @NonNull
  public final TextView takePhotoBtn;

  private DialogTakePhotoBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull TextView choosePictureVideo, @NonNull TextView takePhotoBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.choosePictureVideo = choosePictureVideo;
    this.takePhotoBtn = takePhotoBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no container layout params until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params without adding
    // it. addView below adds it only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_take_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTakePhotoBinding bind(@NonNull View rootView) {
    // Checks each required view in turn and reports the first one that is missing.
    int id;
    // If choose_picture_video is absent, cancel_btn passes, id becomes R.id.choose_picture_video,
    // and the break leaves take_photo_btn unchecked, so that ID is the one reported.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.choose_picture_video;
      TextView choosePictureVideo = ViewBindings.findChildViewById(rootView, id);
      if (choosePictureVideo == null) {
        break missingId;
      }

      id = R.id.take_photo_btn;
      TextView takePhotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogTakePhotoBinding((LinearLayout) rootView, cancelBtn, choosePictureVideo,
          takePhotoBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
