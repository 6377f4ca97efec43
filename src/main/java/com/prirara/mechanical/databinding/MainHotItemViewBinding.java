/*
 * Binds the main_hot_item_view layout, whose root is a ConstraintLayout, to one ImageView and one
 * TextView. inflate builds the tree, and bind checks both ids before constructing, so a returned
 * binding always has both views.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class MainHotItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mHotImage;

  @NonNull
  public final TextView mHotName;

  private MainHotItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mHotImage,
      @NonNull TextView mHotName) {
    this.rootView = rootView;
    this.mHotImage = mHotImage;
    this.mHotName = mHotName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHotItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHotItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so it gets parent's layout params
    // while the layout's own root is returned. The root is added afterwards only on request, and
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.main_hot_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHotItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // mHotImage is looked up first, so when both views are missing the error names mHotImage.
    missingId: {
      id = R.id.mHotImage;
      ImageView mHotImage = ViewBindings.findChildViewById(rootView, id);
      if (mHotImage == null) {
        break missingId;
      }

      id = R.id.mHotName;
      TextView mHotName = ViewBindings.findChildViewById(rootView, id);
      if (mHotName == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new MainHotItemViewBinding((ConstraintLayout) rootView, mHotImage, mHotName);
    }
    // The message is built from the id left behind by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
