/*
 * Binds the list_filter_view2 layout, whose ConstraintLayout root holds one required child, a
 * HorizontalFixedRecyclerView under list_view. inflate creates the tree and passes it to bind,
 * which looks the list up and either returns a binding holding root and list or throws.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.HorizontalFixedRecyclerView;

import com.prirara.mechanical.R;

public final class ListFilterView2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalFixedRecyclerView listView;

  private ListFilterView2Binding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalFixedRecyclerView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFilterView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFilterView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params from it; adding to parent happens on
    // the next step, and only when asked.
    View root = inflater.inflate(R.layout.list_filter_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFilterView2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.list_view;
      HorizontalFixedRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root view fails here
      // with ClassCastException.
      return new ListFilterView2Binding((ConstraintLayout) rootView, listView);
    }
    // getResourceName turns the int id into its package:id/entry name, so the message names
    // list_view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
