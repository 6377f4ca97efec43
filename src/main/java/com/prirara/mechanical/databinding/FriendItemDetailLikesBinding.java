/*
 * Wraps the friend_item_detail_likes layout, a FrameLayout root holding one ImageView, in typed
 * fields. The two inflate methods both end in bind, and bind can also be handed a view inflated
 * elsewhere. bind finds the like_avatar child before it builds the object, so any returned binding
 * holds both views.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class FriendItemDetailLikesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView likeAvatar;

  private FriendItemDetailLikesBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView likeAvatar) {
    this.rootView = rootView;
    this.likeAvatar = likeAvatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendItemDetailLikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendItemDetailLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so parent only supplies layout parameters.
    // Attaching is done on the next line, and attachToParent true with a null parent fails there
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.friend_item_detail_likes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendItemDetailLikesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If the child is missing, control leaves this block for the throw below, and id still holds
    // the id that was not found.
    missingId: {
      id = R.id.like_avatar;
      ImageView likeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (likeAvatar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new FriendItemDetailLikesBinding((FrameLayout) rootView, likeAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
