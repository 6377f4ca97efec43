/*
 * Binds the main_publish_action_item layout, a LinearLayout root holding one ImageView and one
 * TextView, to typed fields. The inflate overloads inflate the layout and hand the root to bind,
 * which finds both children by id. bind then builds the binding, or throws naming the first
 * missing id.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class MainPublishActionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mActionImage;

  @NonNull
  public final TextView mActionName;

  private MainPublishActionItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mActionImage, @NonNull TextView mActionName) {
    this.rootView = rootView;
    this.mActionImage = mActionImage;
    this.mActionName = mActionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPublishActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPublishActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards means the inflated root, not the parent, is
    // what bind receives; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.main_publish_action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPublishActionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The lookups run in a fixed order, mActionImage and then mActionName, and the first null one
    // exits the block with id set to the id that was not found.
    missingId: {
      id = R.id.mActionImage;
      ImageView mActionImage = ViewBindings.findChildViewById(rootView, id);
      if (mActionImage == null) {
        break missingId;
      }

      id = R.id.mActionName;
      TextView mActionName = ViewBindings.findChildViewById(rootView, id);
      if (mActionName == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root of any type other than LinearLayout throws
      // ClassCastException.
      return new MainPublishActionItemBinding((LinearLayout) rootView, mActionImage, mActionName);
    }
    // getResourceName turns the numeric id into a readable package:id/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
