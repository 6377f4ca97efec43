/*
 * Holds typed references to the views of the project_info_item_user layout: the root
 * ConstraintLayout, a nested ProjectInfoItemBinding, a delete ImageView and a
 * MyPublishOperationView. Either inflate path creates the layout and hands its root to bind, which
 * can also be called directly on an existing view. bind finds each child by id in a fixed order
 * and returns a filled binding, or throws naming the first id it could not find.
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
import com.prirara.mechanical.globalview.MyPublishOperationView;

public final class ProjectInfoItemUserBinding implements ViewBinding {
    @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind fills both from the one cast of the root
   * view.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Binding for the included sub-layout, built by ProjectInfoItemBinding.bind from the child with
   * id include before the remaining lookups run.
   */
  @NonNull
  public final ProjectInfoItemBinding include;

  @NonNull
  public final ImageView itemDeleteBtn;

  @NonNull
  public final MyPublishOperationView operationView;

  private ProjectInfoItemUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ProjectInfoItemBinding include,
      @NonNull ImageView itemDeleteBtn, @NonNull MyPublishOperationView operationView) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.include = include;
    this.itemDeleteBtn = itemDeleteBtn;
    this.operationView = operationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectInfoItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectInfoItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create layout params for that
    // parent without adding the root to it; the add happens below only on request, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.project_info_item_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectInfoItemUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    int id;
    missingId: {
      View include = ViewBindings.findChildViewById(rootView, R.id.include);
      if (include == null) {
        id = R.id.include;
        break missingId;
      }
      ProjectInfoItemBinding binding_include = ProjectInfoItemBinding.bind(include);

      ImageView itemDeleteBtn = ViewBindings.findChildViewById(rootView, R.id.item_delete_btn);
      if (itemDeleteBtn == null) {
        id = R.id.item_delete_btn;
        break missingId;
      }

      MyPublishOperationView operationView = ViewBindings.findChildViewById(rootView, R.id.operation_view);
      if (operationView == null) {
        id = R.id.operation_view;
        break missingId;
      }

      return new ProjectInfoItemUserBinding((ConstraintLayout) rootView, clRoot, binding_include,
          itemDeleteBtn, operationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
