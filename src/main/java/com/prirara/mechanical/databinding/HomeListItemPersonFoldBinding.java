/*
 * Gives typed access to the home_list_item_person_fold layout, which this class expects to hold
 * two children: an include_header subtree bound through HomeListItemPersonHeaderBinding and the
 * iv_top image. inflate builds the view tree and forwards it to bind. bind checks each required
 * child in turn and either returns a binding whose fields are all non-null or throws, so no partly
 * filled instance is ever returned.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class HomeListItemPersonFoldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HomeListItemPersonHeaderBinding includeHeader;

  @NonNull
  public final ImageView ivTop;

  private HomeListItemPersonFoldBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeListItemPersonHeaderBinding includeHeader, @NonNull ImageView ivTop) {
    this.rootView = rootView;
    this.includeHeader = includeHeader;
    this.ivTop = ivTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeListItemPersonFoldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeListItemPersonFoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_list_item_person_fold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeListItemPersonFoldBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.include_header;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      HomeListItemPersonHeaderBinding binding_includeHeader = HomeListItemPersonHeaderBinding.bind(includeHeader);

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      return new HomeListItemPersonFoldBinding((ConstraintLayout) rootView, binding_includeHeader,
          ivTop);
    }
    // id still holds whichever lookup failed first, and getResourceName renders it as
    // "package:id/entry". A missing image therefore yields a message ending in id/iv_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
