/*
 * Binds the choose_top_scope_data_layout layout, a ConstraintLayout root holding one RecyclerView
 * with id rv_region. It can be inflated on its own. ChooseTopScopeLayoutBinding also calls its
 * bind on an included view, so these rules apply to that include as well: the included root must
 * be a ConstraintLayout and must contain rv_region.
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

import com.prirara.mechanical.R;

public final class ChooseTopScopeDataLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRegion;

  private ChooseTopScopeDataLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRegion) {
    this.rootView = rootView;
    this.rvRegion = rvRegion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseTopScopeDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseTopScopeDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null if attachToParent is true; otherwise it only supplies layout params
    // for the detached root.
    View root = inflater.inflate(R.layout.choose_top_scope_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseTopScopeDataLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // rv_region is the only required child, so it is the only id the error branch can name.
      id = R.id.rv_region;
      RecyclerView rvRegion = ViewBindings.findChildViewById(rootView, id);
      if (rvRegion == null) {
        break missingId;
      }

      // When reached from the enclosing layout's bind, rootView is the included view, so this cast
      // checks that view's type.
      return new ChooseTopScopeDataLayoutBinding((ConstraintLayout) rootView, rvRegion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
