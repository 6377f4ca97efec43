/*
 * Wraps the chose_work_type_item_child_view layout, whose RelativeLayout root holds a plain
 * divider View, an ImageView and a CheckedTextView. inflate produces the tree, and bind resolves
 * the three children by id into final fields, failing fast on the first one absent.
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

public final class ChoseWorkTypeItemChildViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so any widget carrying the divider id satisfies bind, and no
   * subclass-specific API is available through this field.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView mCheckImage;

  @NonNull
  public final CheckedTextView mWorkTypeName;

  private ChoseWorkTypeItemChildViewBinding(@NonNull RelativeLayout rootView,
      @NonNull View divider, @NonNull ImageView mCheckImage,
      @NonNull CheckedTextView mWorkTypeName) {
    this.rootView = rootView;
    this.divider = divider;
    this.mCheckImage = mCheckImage;
    this.mWorkTypeName = mWorkTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoseWorkTypeItemChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoseWorkTypeItemChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. attachToParent is applied afterwards with addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.chose_work_type_item_child_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoseWorkTypeItemChildViewBinding bind(@NonNull View rootView) {
    int id;
    // On a missed lookup, id still holds the id just tried, so the exception names that view. For
    // example, a layout lacking mCheckImage is reported by the name getResourceName gives, in the
    // form package:id/mCheckImage.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.mCheckImage;
      ImageView mCheckImage = ViewBindings.findChildViewById(rootView, id);
      if (mCheckImage == null) {
        break missingId;
      }

      id = R.id.mWorkTypeName;
      CheckedTextView mWorkTypeName = ViewBindings.findChildViewById(rootView, id);
      if (mWorkTypeName == null) {
        break missingId;
      }

      return new ChoseWorkTypeItemChildViewBinding((RelativeLayout) rootView, divider, mCheckImage,
          mWorkTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
