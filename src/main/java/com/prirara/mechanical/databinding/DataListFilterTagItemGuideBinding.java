/*
 * Binds the data_list_filter_tag_item_guide layout in the same shape as the plain tag item: a
 * LinearLayout root exposed twice, as getRoot and itemRoot, plus a TextView found under tag_name.
 * inflate creates the tree and bind checks it, throwing a NullPointerException with the resource
 * name when tag_name is absent.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class DataListFilterTagItemGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final TextView tagName;

  private DataListFilterTagItemGuideBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemRoot, @NonNull TextView tagName) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.tagName = tagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataListFilterTagItemGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataListFilterTagItemGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the return value is the layout root; the
    // manual addView below requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.data_list_filter_tag_item_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataListFilterTagItemGuideBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    LinearLayout itemRoot = (LinearLayout) rootView;

    // tag_name is the same id constant the other tag item bindings use; the lookup is scoped to
    // this root, so views with that id in other trees are never matched.
    int id;
    missingId: {
      id = R.id.tag_name;
      TextView tagName = ViewBindings.findChildViewById(rootView, id);
      if (tagName == null) {
        break missingId;
      }

      // rootView is cast again here even though itemRoot already holds the cast value; both fields
      // end up as the same object.
      return new DataListFilterTagItemGuideBinding((LinearLayout) rootView, itemRoot, tagName);
    }
    // Reached only through break, so id is R.id.tag_name and the message ends in id/tag_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
