/*
 * Wraps the friend_item_home_image layout, a RelativeLayout root with one ImageView child, in
 * typed fields. Both inflate methods funnel into bind, and bind can also take a view inflated
 * elsewhere. bind requires the media_container child, so a returned binding always holds both
 * views.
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

public final class FriendItemHomeImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mediaContainer;

  private FriendItemHomeImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mediaContainer) {
    this.rootView = rootView;
    this.mediaContainer = mediaContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendItemHomeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendItemHomeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so parent only supplies layout parameters.
    // Attaching is done on the next line, and a null parent with attachToParent true fails there
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.friend_item_home_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendItemHomeImageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If media_container is missing, control jumps past the return to the throw, and id still
    // names that view.
    missingId: {
      id = R.id.media_container;
      ImageView mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FriendItemHomeImageBinding((RelativeLayout) rootView, mediaContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
