/*
 * Binds the category_tag_item layout, holding its ConstraintLayout root, an ImageView and a
 * TextView. inflate builds the tree unattached and passes it to bind. bind checks both ids and
 * throws, naming the first absent one, so a returned binding has both fields set.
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

public final class CategoryTagItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id.iv_corner_mark, while tvName uses the camelCase id R.id.tvName, the same id
   * CategoryStashItemBinding uses for its tvName.
   */
  @NonNull
  public final ImageView ivCornerMark;

  @NonNull
  public final TextView tvName;

  private CategoryTagItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCornerMark, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCornerMark = ivCornerMark;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the item root rather than parent; addView runs only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.category_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryTagItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so the break leaves it naming the view that was not found;
    // iv_corner_mark is checked first.
    missingId: {
      id = R.id.iv_corner_mark;
      ImageView ivCornerMark = ViewBindings.findChildViewById(rootView, id);
      if (ivCornerMark == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new CategoryTagItemBinding((ConstraintLayout) rootView, ivCornerMark, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
