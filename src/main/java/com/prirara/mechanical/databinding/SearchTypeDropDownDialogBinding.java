/*
 * Holds typed references into the search_type_drop_down_dialog layout. Either inflate overload
 * loads the layout and passes its root to bind. bind looks up the grid and the mask view by ID and
 * builds the holder, or throws if one is absent, so every instance carries all its views. Fields
 * are final and set only through the private constructor.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.prirara.mechanical.widget.NonScrollGridView;

public final class SearchTypeDropDownDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NonScrollGridView mSearchTypeList;

  @NonNull
  public final View mask;

  private SearchTypeDropDownDialogBinding(@NonNull FrameLayout rootView,
      @NonNull NonScrollGridView mSearchTypeList, @NonNull View mask) {
    this.rootView = rootView;
    this.mSearchTypeList = mSearchTypeList;
    this.mask = mask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTypeDropDownDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTypeDropDownDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root suitable layout parameters;
    // attachToRoot stays false and attaching is done below, which fails on a null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.search_type_drop_down_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTypeDropDownDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mSearchTypeList;
      NonScrollGridView mSearchTypeList = ViewBindings.findChildViewById(rootView, id);
      if (mSearchTypeList == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new SearchTypeDropDownDialogBinding((FrameLayout) rootView, mSearchTypeList, mask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
