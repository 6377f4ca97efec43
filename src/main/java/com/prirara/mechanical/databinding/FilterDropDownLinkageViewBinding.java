/*
 * Holds references to the filter_drop_down_linkage_view layout. Its ConstraintLayout root holds a
 * Guideline, a nested binding for an included bottom section, and two MaxHeightRecyclerView lists,
 * each paired with a background View. Callers inflate through either overload or pass an existing
 * root to bind. bind resolves all six children in a fixed order and returns a binding only when
 * every one is present. Otherwise it throws with the resource name of the first id it failed to
 * find.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.prirara.mechanical.widget.MaxHeightRecyclerView;

public final class FilterDropDownLinkageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final FilterDropDownBottomViewBinding includeBottomView;

  @NonNull
  public final MaxHeightRecyclerView listChild;

  @NonNull
  public final View listChildBg;

  @NonNull
  public final MaxHeightRecyclerView listView;

  @NonNull
  public final View listViewBg;

  private FilterDropDownLinkageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guide,
      @NonNull FilterDropDownBottomViewBinding includeBottomView,
      @NonNull MaxHeightRecyclerView listChild, @NonNull View listChildBg,
      @NonNull MaxHeightRecyclerView listView, @NonNull View listViewBg) {
    this.rootView = rootView;
    this.guide = guide;
    this.includeBottomView = includeBottomView;
    this.listChild = listChild;
    this.listChildBg = listChildBg;
    this.listView = listView;
    this.listViewBg = listViewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterDropDownLinkageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterDropDownLinkageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here. Attaching happens below and only for a true
    // flag, so attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.filter_drop_down_linkage_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterDropDownLinkageViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The id is assigned inside the call so it is recorded before the null test. A missing guide
      // therefore produces a message naming guide.
      Guideline guide = ViewBindings.findChildViewById(rootView, id = R.id.guide);
      if (guide == null) {
        break missingId;
      }

      View includeBottomView;
      id = R.id.include_bottom_view;
      includeBottomView = ViewBindings.findChildViewById(rootView, id);
      // When the included view is absent, control falls out of this if and out of the labeled
      // block with id still R.id.include_bottom_view. The exception then names that include.
      if (includeBottomView != null) {
        // The nested binding is built before the remaining four lookups, so it is created even
        // when a later child turns out to be missing. Any exception it raises happens before
        // list_child is searched for.
        FilterDropDownBottomViewBinding binding_includeBottomView = FilterDropDownBottomViewBinding.bind(includeBottomView);
        MaxHeightRecyclerView listChild = ViewBindings.findChildViewById(rootView, id = R.id.list_child);
        if (listChild == null) {
          break missingId;
        }

        View listChildBg = ViewBindings.findChildViewById(rootView, id = R.id.list_child_bg);
        if (listChildBg == null) {
          break missingId;
        }

        // The order runs list_child, list_child_bg, list_view, then list_view_bg. If only
        // list_view_bg were missing, the first three would be found and the message would name
        // list_view_bg.
        MaxHeightRecyclerView listView = ViewBindings.findChildViewById(rootView, id = R.id.list_view);
        if (listView == null) {
          break missingId;
        }

        View listViewBg = ViewBindings.findChildViewById(rootView, id = R.id.list_view_bg);
        if (listViewBg == null) {
          break missingId;
        }

        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new FilterDropDownLinkageViewBinding((ConstraintLayout) rootView, guide,
            binding_includeBottomView, listChild, listChildBg, listView, listViewBg);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
