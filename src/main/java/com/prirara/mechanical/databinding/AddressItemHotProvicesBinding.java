/*
 * Wraps the address_item_hot_provices layout, a LinearLayout root containing a single
 * NonScrollGridView, as a binding with one public field. inflate creates the views and hands them
 * to bind. bind looks the grid up by id and either returns the binding or throws with the missing
 * id's name.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.prirara.mechanical.widget.NonScrollGridView;

public final class AddressItemHotProvicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NonScrollGridView rvHotList;

  private AddressItemHotProvicesBinding(@NonNull LinearLayout rootView,
      @NonNull NonScrollGridView rvHotList) {
    this.rootView = rootView;
    this.rvHotList = rvHotList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressItemHotProvicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressItemHotProvicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so inflation can compute layout params. Attaching is done separately
    // below so the returned view is the layout root.
    View root = inflater.inflate(R.layout.address_item_hot_provices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressItemHotProvicesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the root's children, so the grid must be a descendant of the
      // root, not the root itself.
      id = R.id.rv_hot_list;
      NonScrollGridView rvHotList = ViewBindings.findChildViewById(rootView, id);
      if (rvHotList == null) {
        break missingId;
      }

      return new AddressItemHotProvicesBinding((LinearLayout) rootView, rvHotList);
    }
    // With a single lookup, this path is reached only when rv_hot_list is absent, so the message
    // always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
