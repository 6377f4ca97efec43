/*
 * Binds the choose_worktype_activity layout, which holds two RecyclerViews, a WorkTypeSearchView,
 * two Buttons, a LinearLayout container and a divider. inflate builds the tree and passes its root
 * to bind, which looks up each of the seven views in turn. bind either returns an instance holding
 * all of them or throws naming the first missing ID, and getRoot exposes the ConstraintLayout
 * root.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.prirara.mechanical.job.widget.WorkTypeSearchView;

public final class ChooseWorktypeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so callers need a cast for any widget-specific call.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvChild;

  @NonNull
  public final WorkTypeSearchView titleView;

  @NonNull
  public final Button tvClear;

  @NonNull
  public final Button tvConfirm;

  private ChooseWorktypeActivityBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull LinearLayout llBtn, @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvChild,
      @NonNull WorkTypeSearchView titleView, @NonNull Button tvClear, @NonNull Button tvConfirm) {
    this.rootView = rootView;
    this.divider = divider;
    this.llBtn = llBtn;
    this.rvCategory = rvCategory;
    this.rvChild = rvChild;
    this.titleView = titleView;
    this.tvClear = tvClear;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseWorktypeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no LayoutParams are built for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseWorktypeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than parent; with attachToParent true,
    // parent must be non-null since addView runs on it.
    View root = inflater.inflate(R.layout.choose_worktype_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseWorktypeActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup sets id first so the exception names the view that failed; views are checked
      // in this fixed order and the first null stops the rest.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_child;
      RecyclerView rvChild = ViewBindings.findChildViewById(rootView, id);
      if (rvChild == null) {
        break missingId;
      }

      id = R.id.title_view;
      // findChildViewById is generic, so the cast to WorkTypeSearchView happens at this
      // assignment; a view with this ID but of another class throws ClassCastException here
      // instead of being reported as missing.
      WorkTypeSearchView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      Button tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      Button tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new ChooseWorktypeActivityBinding((ConstraintLayout) rootView, divider, llBtn,
          rvCategory, rvChild, titleView, tvClear, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
