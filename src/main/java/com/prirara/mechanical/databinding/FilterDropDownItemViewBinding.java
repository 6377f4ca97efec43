/*
 * Binds the filter_drop_down_item_view layout: a RelativeLayout root with an ImageView and a
 * CheckedTextView beneath it. Inflation with or without a parent ends in bind, which resolves both
 * children by id. bind throws a NullPointerException carrying the resource name of the first child
 * it cannot find.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class FilterDropDownItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mChoseImage;

  @NonNull
  public final CheckedTextView mChoseName;

  private FilterDropDownItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mChoseImage, @NonNull CheckedTextView mChoseName) {
    this.rootView = rootView;
    this.mChoseImage = mChoseImage;
    this.mChoseName = mChoseName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterDropDownItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout parameters against, so
    // its layout_ attributes from the layout file are not applied. The result is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterDropDownItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. Attaching is done by addView below only when
    // attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_drop_down_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterDropDownItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id before testing the result. If mChoseImage is found but mChoseName
    // is not, id ends as R.id.mChoseName, and that name appears in the exception.
    missingId: {
      id = R.id.mChoseImage;
      ImageView mChoseImage = ViewBindings.findChildViewById(rootView, id);
      if (mChoseImage == null) {
        break missingId;
      }

      id = R.id.mChoseName;
      CheckedTextView mChoseName = ViewBindings.findChildViewById(rootView, id);
      if (mChoseName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FilterDropDownItemViewBinding((RelativeLayout) rootView, mChoseImage, mChoseName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
