/*
 * Turns the map_business_category_activity layout into a holder with typed references to its
 * HeadView and RecyclerView under a ConstraintLayout root. The two inflate overloads build the
 * view tree and pass it to bind, which can also wrap a tree inflated elsewhere. bind resolves each
 * required child by id and either returns a fully filled holder or throws, so no field of a
 * returned holder is null.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.HeadView;

import com.prirara.mechanical.R;

public final class MapBusinessCategoryActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final RecyclerView recyclerView;

  private MapBusinessCategoryActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeadView headView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.headView = headView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapBusinessCategoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapBusinessCategoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation here is always detached, and parent only supplies layout params. Attaching
    // afterwards means bind works on the same root in both cases. Passing true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.map_business_category_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapBusinessCategoryActivityBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      // id is reassigned before each lookup, so a break leaves it holding the failing id. If
      // head_view is found but recycler_view is not, the exception names recycler_view.
      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root throws
      // ClassCastException instead of the missing-view error.
      return new MapBusinessCategoryActivityBinding((ConstraintLayout) rootView, headView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
