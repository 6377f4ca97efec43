/*
 * Binds the findjob_skill_footer_add_item layout, a LinearLayout root holding a frame and a text
 * view, to two typed fields. Every inflate path goes through bind, which checks both children
 * before building the instance and otherwise throws, naming the first absent id.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class FindjobSkillFooterAddItemBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to that class, so a layout with a different
   * root class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAddItem;

  @NonNull
  public final TextView tvAddItem;

  private FindjobSkillFooterAddItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAddItem, @NonNull TextView tvAddItem) {
    this.rootView = rootView;
    this.flAddItem = flAddItem;
    this.tvAddItem = tvAddItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindjobSkillFooterAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindjobSkillFooterAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from returning the parent, so bind receives this layout's own root;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.findjob_skill_footer_add_item, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindjobSkillFooterAddItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run fl_add_item first and then tv_add_item; if both are missing, only fl_add_item is
    // named in the error, because the break stops at the first gap.
    missingId: {
      id = R.id.fl_add_item;
      FrameLayout flAddItem = ViewBindings.findChildViewById(rootView, id);
      if (flAddItem == null) {
        break missingId;
      }

      id = R.id.tv_add_item;
      TextView tvAddItem = ViewBindings.findChildViewById(rootView, id);
      if (tvAddItem == null) {
        break missingId;
      }

      // Reached only when both children exist.
      return new FindjobSkillFooterAddItemBinding((LinearLayout) rootView, flAddItem, tvAddItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
