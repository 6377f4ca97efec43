/*
 * Binds the address_item_hot_provices_grid layout into a TextView, an ImageView and the
 * ConstraintLayout root, each exposed as a typed field. inflate inflates and defers to bind. bind
 * finds content and then marker by id, and stores the root cast both as the private rootView and
 * as the public mItemLay. On the first missing id it throws, naming that id.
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

public final class AddressItemHotProvicesGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * Same object as rootView. It has no lookup of its own because the layout's item container is
   * its root.
   */
  @NonNull
  public final ConstraintLayout mItemLay;

  @NonNull
  public final ImageView marker;

  private AddressItemHotProvicesGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content, @NonNull ConstraintLayout mItemLay, @NonNull ImageView marker) {
    this.rootView = rootView;
    this.content = content;
    this.mItemLay = mItemLay;
    this.marker = marker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressItemHotProvicesGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressItemHotProvicesGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.address_item_hot_provices_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressItemHotProvicesGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // A cast of the root rather than a search, so it cannot be missing. A root of another type
      // throws ClassCastException here, after content has already been found.
      ConstraintLayout mItemLay = (ConstraintLayout) rootView;

      id = R.id.marker;
      ImageView marker = ViewBindings.findChildViewById(rootView, id);
      if (marker == null) {
        break missingId;
      }

      return new AddressItemHotProvicesGridBinding((ConstraintLayout) rootView, content, mItemLay,
          marker);
    }
    // id still holds whichever of content or marker failed. For example, if content was found but
    // marker was not, id is R.id.marker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
