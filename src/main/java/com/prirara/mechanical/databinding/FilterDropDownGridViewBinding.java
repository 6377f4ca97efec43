/*
 * Holds typed references to the views of the filter_drop_down_grid_view layout: a ConstraintLayout
 * root, a MaxHeightRecyclerView list and a nested binding for an included bottom section. Callers
 * can inflate the layout through either inflate overload, or pass an already inflated root to
 * bind. Both paths end in bind, which finds every child by id and throws as soon as one is absent.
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

import com.prirara.mechanical.R;
import com.prirara.mechanical.widget.MaxHeightRecyclerView;

public final class FilterDropDownGridViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilterDropDownBottomViewBinding includeBottomView;

  @NonNull
  public final MaxHeightRecyclerView listView;

  private FilterDropDownGridViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilterDropDownBottomViewBinding includeBottomView,
      @NonNull MaxHeightRecyclerView listView) {
    this.rootView = rootView;
    this.includeBottomView = includeBottomView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterDropDownGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterDropDownGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout parameters without adding the view to it.
    // The view is added by hand below only when asked, so a true flag with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.filter_drop_down_grid_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterDropDownGridViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id looked up, so leaving this block names the view that was not
    // found. For example, if include_bottom_view exists but list_view does not, the exception
    // carries list_view's resource name.
    missingId: {
      View includeBottomView;
      id = R.id.include_bottom_view;
      includeBottomView = ViewBindings.findChildViewById(rootView, id);
      if (includeBottomView != null) {
        FilterDropDownBottomViewBinding binding_includeBottomView = FilterDropDownBottomViewBinding.bind(includeBottomView);
        MaxHeightRecyclerView listView = ViewBindings.findChildViewById(rootView, id = R.id.list_view);
        if (listView == null) {
          break missingId;
        }

        // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
        // ClassCastException.
        return new FilterDropDownGridViewBinding((ConstraintLayout) rootView, binding_includeBottomView, listView);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
