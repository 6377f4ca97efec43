/*
 * Maps the chose_work_type_item_header_view layout to two fields, an ImageView and a
 * CheckedTextView under a RelativeLayout root. Callers either use inflate, which builds the tree
 * and then binds it, or call bind directly on an existing tree of that shape.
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

public final class ChoseWorkTypeItemHeaderViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mGroupImage;

  @NonNull
  public final CheckedTextView mWorkTypeGroupName;

  private ChoseWorkTypeItemHeaderViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mGroupImage, @NonNull CheckedTextView mWorkTypeGroupName) {
    this.rootView = rootView;
    this.mGroupImage = mGroupImage;
    this.mWorkTypeGroupName = mWorkTypeGroupName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoseWorkTypeItemHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoseWorkTypeItemHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; the view is added to it below when requested. A
    // null parent is therefore fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.chose_work_type_item_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoseWorkTypeItemHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run mGroupImage, then mWorkTypeGroupName. The first null breaks out, keeping its id
    // for the error message.
    missingId: {
      id = R.id.mGroupImage;
      ImageView mGroupImage = ViewBindings.findChildViewById(rootView, id);
      if (mGroupImage == null) {
        break missingId;
      }

      id = R.id.mWorkTypeGroupName;
      CheckedTextView mWorkTypeGroupName = ViewBindings.findChildViewById(rootView, id);
      if (mWorkTypeGroupName == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a RelativeLayout; otherwise
      // ClassCastException is thrown even after both children were found.
      return new ChoseWorkTypeItemHeaderViewBinding((RelativeLayout) rootView, mGroupImage,
          mWorkTypeGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
