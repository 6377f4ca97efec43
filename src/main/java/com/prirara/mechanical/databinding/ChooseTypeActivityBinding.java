/*
 * Binds the choose_type_activity layout: a ConstraintLayout root holding a HeadView and two
 * RecyclerViews, rv_category and rv_item. inflate creates the tree, attaches it to parent only on
 * request, and then calls bind. bind checks the three children in order and returns a holder whose
 * fields are all non-null, or throws a NullPointerException naming the first missing view.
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

import cn.renravex.machanical.libcommon.widget.HeadView;

import com.prirara.mechanical.R;

public final class ChooseTypeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvItem;

  private ChooseTypeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeadView headView, @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvItem) {
    this.rootView = rootView;
    this.headView = headView;
    this.rvCategory = rvCategory;
    this.rvItem = rvItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseTypeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach. The root is then inflated without a parent, so no parent
    // layout params are generated for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseTypeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_type_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseTypeActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // head_view is checked first. If it is absent, the message names it even when both lists are
      // also missing.
      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_item;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      // The root cast runs after all three lookups. A root of another type fails with
      // ClassCastException rather than the missing-view error.
      return new ChooseTypeActivityBinding((ConstraintLayout) rootView, headView, rvCategory,
          rvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
