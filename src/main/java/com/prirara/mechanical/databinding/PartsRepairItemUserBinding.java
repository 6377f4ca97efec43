/*
 * Binds the parts_repair_item_user layout: the root ConstraintLayout, a nested
 * RepairStoreItemBinding for the included block, a delete ImageView and a MyPublishOperationView.
 * Both inflate overloads end in bind, which looks up each required child in a fixed order and
 * either returns a fully populated binding or throws for the first missing one. getRoot and clRoot
 * refer to the same view object.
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

public final class PartsRepairItemUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RepairStoreItemBinding include;

  @NonNull
  public final ImageView itemDeleteBtn;

  @NonNull
  public final MyPublishOperationView operationView;

  private PartsRepairItemUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull RepairStoreItemBinding include,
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
  public static PartsRepairItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartsRepairItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand afterwards, so a parent only
    // supplies layout params; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.parts_repair_item_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartsRepairItemUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // The root itself serves as clRoot, so this cast runs before any lookup, and a root of
      // another type fails with ClassCastException instead of the missing-view error.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The found view is wrapped in its own binding, so its children are reached through the
      // include field rather than from this class.
      RepairStoreItemBinding binding_include = RepairStoreItemBinding.bind(include);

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

      return new PartsRepairItemUserBinding((ConstraintLayout) rootView, clRoot, binding_include,
          itemDeleteBtn, operationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
