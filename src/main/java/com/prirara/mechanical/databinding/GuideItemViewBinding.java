/*
 * Binds the guide_item_view layout, exposing an ImageView and a Button under a ConstraintLayout
 * root. inflate creates the tree and bind checks mImage, then mStart, throwing with the resource
 * name of whichever is absent first.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class GuideItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mImage;

  @NonNull
  public final Button mStart;

  private GuideItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mImage,
      @NonNull Button mStart) {
    this.rootView = rootView;
    this.mImage = mImage;
    this.mStart = mStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as this layout's root, which bind later
    // casts to ConstraintLayout. Attaching is done by addView afterwards.
    View root = inflater.inflate(R.layout.guide_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both children are required: a null from either lookup sets id and leaves the block, so no
      // binding with a null field is returned.
      ImageView mImage = ViewBindings.findChildViewById(rootView, R.id.mImage);
      if (mImage == null) {
        id = R.id.mImage;
        break missingId;
      }

      Button mStart = ViewBindings.findChildViewById(rootView, R.id.mStart);
      if (mStart == null) {
        id = R.id.mStart;
        break missingId;
      }

      // Both lookups passed; a root of another type fails this cast with ClassCastException.
      return new GuideItemViewBinding((ConstraintLayout) rootView, mImage, mStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
