/*
 * Wraps the friend_item_likes layout, whose root is a LinearLayout, with no child fields. bind
 * only checks for null and casts the root, so any LinearLayout passes, whatever it contains.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirara.mechanical.R;

public final class FriendItemLikesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FriendItemLikesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendItemLikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendItemLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to parent only on request; a null parent with
    // attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.friend_item_likes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendItemLikesBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at runtime, so a null argument fails here with a message
    // naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    return new FriendItemLikesBinding((LinearLayout) rootView);
  }
}
