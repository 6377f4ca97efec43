/*
 * Wraps the views of the home_list_item_person layout in typed fields: a ConstraintLayout root, a
 * nested header binding and the iv_top image. Both inflate overloads end in bind, which can also
 * be called on a root that is already inflated. bind resolves the children in a fixed order and
 * hands the include_header subtree to HomeListItemPersonHeaderBinding.bind, so a missing header
 * child throws from there before iv_top is looked up.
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

public final class HomeListItemPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HomeListItemPersonHeaderBinding includeHeader;

  @NonNull
  public final ImageView ivTop;

  private HomeListItemPersonBinding(@NonNull ConstraintLayout rootView,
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
  public static HomeListItemPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeListItemPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only lends layout params and addView
    // below does the attaching. Passing true with a null parent therefore throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.home_list_item_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeListItemPersonBinding bind(@NonNull View rootView) {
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

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new HomeListItemPersonBinding((ConstraintLayout) rootView, binding_includeHeader,
          ivTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
