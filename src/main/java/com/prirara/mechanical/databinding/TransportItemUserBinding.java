/*
 * Binds a user transport row that wraps the plain transport item in a ConstraintLayout, with a
 * delete button and a MyPublishOperationView. bind finds the included row by id and hands that
 * view to TransportItemBinding.bind, so the nested binding checks its own children before this
 * class checks its remaining two. Any missing id, inner or outer, ends in a NullPointerException
 * that names it.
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

public final class TransportItemUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Binding for the included row; its root is the view found under R.id.include inside this
   * layout, not a separate inflation.
   */
  @NonNull
  public final TransportItemBinding include;

  @NonNull
  public final ImageView itemDeleteBtn;

  @NonNull
  public final MyPublishOperationView operationView;

  private TransportItemUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull TransportItemBinding include,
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
  public static TransportItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransportItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the ConstraintLayout itself, because attachToRoot is false. Attaching, which needs a
    // non-null parent, happens next.
    View root = inflater.inflate(R.layout.transport_item_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransportItemUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast first, so a wrong root type fails with ClassCastException before any id
      // is checked. clRoot and rootView are the same object.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // If the included layout lacks one of its views, the NullPointerException comes from the
      // nested bind and names the inner id. The labeled break is not used in that case, and
      // item_delete_btn and operation_view are never checked.
      TransportItemBinding binding_include = TransportItemBinding.bind(include);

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

      return new TransportItemUserBinding((ConstraintLayout) rootView, clRoot, binding_include,
          itemDeleteBtn, operationView);
    }
    // id here is include, item_delete_btn or operation_view, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
