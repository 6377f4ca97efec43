/*
 * Binds the cart's edit-mode bottom bar: a delete button and a select-all toggle under a
 * ConstraintLayout root. inflate creates the layout and defers to bind, which looks up the two
 * children by id and throws naming the first one it cannot find.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class ShopCartBottomEditViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final ConstraintLayout editLay;

  @NonNull
  public final CheckedTextView editSelectAllBtn;

  private ShopCartBottomEditViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button deleteBtn, @NonNull ConstraintLayout editLay,
      @NonNull CheckedTextView editSelectAllBtn) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.editLay = editLay;
    this.editSelectAllBtn = editSelectAllBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopCartBottomEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopCartBottomEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so the parent only supplies layout parameters; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.shop_cart_bottom_edit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopCartBottomEditViewBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // delete_btn is looked up first, so if both children are absent the exception names
      // delete_btn.
      id = R.id.delete_btn;
      Button deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      // editLay is the root itself, cast without a lookup, so it is the same object getRoot
      // returns; findChildViewById searches only below the root. The id variable is not changed
      // here, so this step adds no failure message.
      ConstraintLayout editLay = (ConstraintLayout) rootView;

      id = R.id.edit_select_all_btn;
      CheckedTextView editSelectAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (editSelectAllBtn == null) {
        break missingId;
      }

      return new ShopCartBottomEditViewBinding((ConstraintLayout) rootView, deleteBtn, editLay,
          editSelectAllBtn);
    }
    // The root's Resources resolve the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
