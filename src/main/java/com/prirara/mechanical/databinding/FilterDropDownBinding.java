/*
 * Binds filter_drop_down by inflating it into a required parent, then finding a RecyclerView
 * rv_data and a view_mask view beneath that parent. That parent also becomes the binding's root.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class FilterDropDownBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final View viewMask;

  private FilterDropDownBinding(@NonNull View rootView, @NonNull RecyclerView rvData,
      @NonNull View viewMask) {
    this.rootView = rootView;
    this.rvData = rvData;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the views are attached to it and it serves as the root; a null
    // parent fails here with its parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent, which is why bind is called on parent rather than on the inflated result.
    inflater.inflate(R.layout.filter_drop_down, parent);
    return bind(parent);
  }

  @NonNull
  public static FilterDropDownBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // No cast is made, so parent may be any ViewGroup type.
      return new FilterDropDownBinding(rootView, rvData, viewMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
