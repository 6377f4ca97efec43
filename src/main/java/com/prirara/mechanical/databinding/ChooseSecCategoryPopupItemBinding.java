/*
 * Binds the choose_sec_category_popup_item layout, a ConstraintLayout row holding an ImageView
 * iv_sign and a TextView tv_name. inflate loads that resource and hands the root to bind, which
 * finds both children in order or throws a NullPointerException naming the first missing one. The
 * bottom dialog item binding looks up the same two ids but inflates its own layout resource.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class ChooseSecCategoryPopupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final TextView tvName;

  private ChooseSecCategoryPopupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSign, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivSign = ivSign;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseSecCategoryPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseSecCategoryPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Creates the row with attachToRoot false, then adds it to parent only when attachToParent is
    // true. A null parent with true fails at addView.
    View root = inflater.inflate(R.layout.choose_sec_category_popup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseSecCategoryPopupItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // iv_sign is checked first, so when both children are missing the error names iv_sign.
      id = R.id.iv_sign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the row's root is not a
      // ConstraintLayout, even when both children exist.
      return new ChooseSecCategoryPopupItemBinding((ConstraintLayout) rootView, ivSign, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
