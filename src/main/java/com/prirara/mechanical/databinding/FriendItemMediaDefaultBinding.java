/*
 * Wraps the friend_item_media_default layout, whose root is a single ImageView. The takePhoto
 * field and getRoot() refer to that same view. bind needs no child lookups, only a null check and
 * a cast.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirara.mechanical.R;

public final class FriendItemMediaDefaultBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView takePhoto;

  private FriendItemMediaDefaultBinding(@NonNull ImageView rootView,
      @NonNull ImageView takePhoto) {
    this.rootView = rootView;
    this.takePhoto = takePhoto;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendItemMediaDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendItemMediaDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to parent only on request; a null parent with
    // attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.friend_item_media_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendItemMediaDefaultBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at runtime, so a null argument fails here with a message
    // naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is passed twice, so takePhoto and rootView are one object. A root that is not an
    // ImageView throws ClassCastException.
    return new FriendItemMediaDefaultBinding((ImageView) rootView, (ImageView) rootView);
  }
}
