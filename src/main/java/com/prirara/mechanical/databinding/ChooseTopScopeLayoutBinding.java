/*
 * Binds the choose_top_scope_layout layout, which holds two included layouts, and exposes each as
 * its own nested binding rather than as a plain view. bind finds the view for each include id,
 * then binds it with ChooseTopScopeDataLayoutBinding or ChooseTopScopeDefaultLayoutBinding. The
 * outer holder is built only when both inner bindings succeed, so its fields give direct access to
 * the inner views, for example includeDataLayout.rvRegion.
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

public final class ChooseTopScopeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChooseTopScopeDataLayoutBinding includeDataLayout;

  @NonNull
  public final ChooseTopScopeDefaultLayoutBinding includeDefaultLayout;

  private ChooseTopScopeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChooseTopScopeDataLayoutBinding includeDataLayout,
      @NonNull ChooseTopScopeDefaultLayoutBinding includeDefaultLayout) {
    this.rootView = rootView;
    this.includeDataLayout = includeDataLayout;
    this.includeDefaultLayout = includeDefaultLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseTopScopeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseTopScopeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true fails at addView; with false, the tree is returned
    // detached.
    View root = inflater.inflate(R.layout.choose_top_scope_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseTopScopeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.include_data_layout;
      // Found by the include_data_layout id in this layout. The inner bind then treats this view
      // as its own root.
      View includeDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeDataLayout == null) {
        break missingId;
      }
      // A missing child inside the included layout throws from the inner bind with that child's
      // name. This happens before include_default_layout is looked up, and control never reaches
      // the error branch below.
      ChooseTopScopeDataLayoutBinding binding_includeDataLayout = ChooseTopScopeDataLayoutBinding.bind(includeDataLayout);

      id = R.id.include_default_layout;
      View includeDefaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeDefaultLayout == null) {
        break missingId;
      }
      // Same pattern for the second include. Its seven inner lookups all run before the outer
      // holder is created.
      ChooseTopScopeDefaultLayoutBinding binding_includeDefaultLayout = ChooseTopScopeDefaultLayoutBinding.bind(includeDefaultLayout);

      return new ChooseTopScopeLayoutBinding((ConstraintLayout) rootView,
          binding_includeDataLayout, binding_includeDefaultLayout);
    }
    // Only include_data_layout or include_default_layout can be named here, because failures
    // inside the included layouts exit from their own bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
