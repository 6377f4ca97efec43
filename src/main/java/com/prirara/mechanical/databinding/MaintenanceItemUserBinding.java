/*
 * Binds the maintenance_item_user layout, which wraps an included maintenance_item view together
 * with the item_delete_btn ImageView and a MyPublishOperationView under a ConstraintLayout root.
 * bind finds the include's root by id and delegates it to MaintenanceItemBinding.bind. The outer
 * binding therefore exposes a nested binding rather than the inner views directly, and both
 * bindings refer to views in the same tree.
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

public final class MaintenanceItemUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * A binding over the view with id include, built by MaintenanceItemBinding.bind, so all its own
   * required views have already been verified.
   */
  @NonNull
  public final MaintenanceItemBinding include;

  @NonNull
  public final ImageView itemDeleteBtn;

  @NonNull
  public final MyPublishOperationView operationView;

  private MaintenanceItemUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull MaintenanceItemBinding include,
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
  public static MaintenanceItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintenanceItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.maintenance_item_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintenanceItemUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // clRoot is the root itself, cast before any lookup; a root of another type fails with
      // ClassCastException.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs before item_delete_btn is checked, so a view missing inside the include is reported
      // first. Its exception carries the inner id and passes straight out of this bind. An include
      // whose root is not a LinearLayout fails here with ClassCastException.
      MaintenanceItemBinding binding_include = MaintenanceItemBinding.bind(include);

      id = R.id.item_delete_btn;
      ImageView itemDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemDeleteBtn == null) {
        break missingId;
      }

      id = R.id.operation_view;
      MyPublishOperationView operationView = ViewBindings.findChildViewById(rootView, id);
      if (operationView == null) {
        break missingId;
      }

      return new MaintenanceItemUserBinding((ConstraintLayout) rootView, clRoot,
          binding_include, itemDeleteBtn, operationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
