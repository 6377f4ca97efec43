/*
 * Binds the activity_photo layout to an object holding its LinearLayout root, an image view and a
 * TitleView. inflate builds the tree and forwards the root to bind, which finds photo and then
 * title_view. A missing view ends in an exception, so a returned binding always has both fields
 * set.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.prirara.mechanical.job.widget.TitleView;

public final class ActivityPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView photo;

  /**
   * If the view found under title_view is not a TitleView, its assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final TitleView titleView;

  private ActivityPhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView photo,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.photo = photo;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so bind always works on the layout
    // root.
    View root = inflater.inflate(R.layout.activity_photo, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If photo is missing, the check stops there and title_view is never searched.
    missingId: {
      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout and must be one.
      return new ActivityPhotoBinding((LinearLayout) rootView, photo, titleView);
    }
    // Builds the error text from the id of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
