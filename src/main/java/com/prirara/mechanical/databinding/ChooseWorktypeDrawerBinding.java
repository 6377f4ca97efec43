/*
 * Binds the choose_worktype_drawer layout: inflate builds the tree and bind fills nine fields,
 * eight of them views found below the root and one, llRoot, the root itself. If any looked-up view
 * is missing, bind throws a NullPointerException naming it. Otherwise every field is set and
 * getRoot returns the ConstraintLayout root.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class ChooseWorktypeDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final ImageView ivBanner;

  /**
   * Same object as rootView, exposed under its own field name.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final LinearLayout llRvContainer;

  @NonNull
  public final RecyclerView rvFirst;

  @NonNull
  public final RecyclerView rvSecond;

  @NonNull
  public final View statusBarSpace;

  private ChooseWorktypeDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnClear, @NonNull Button btnConfirm, @NonNull ConstraintLayout clBtn,
      @NonNull ImageView ivBanner, @NonNull ConstraintLayout llRoot,
      @NonNull LinearLayout llRvContainer, @NonNull RecyclerView rvFirst,
      @NonNull RecyclerView rvSecond, @NonNull View statusBarSpace) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnConfirm = btnConfirm;
    this.clBtn = clBtn;
    this.ivBanner = ivBanner;
    this.llRoot = llRoot;
    this.llRvContainer = llRvContainer;
    this.rvFirst = rvFirst;
    this.rvSecond = rvSecond;
    this.statusBarSpace = statusBarSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseWorktypeDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseWorktypeDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root for bind; attachToParent true needs a non-null
    // parent because addView is then called on it.
    View root = inflater.inflate(R.layout.choose_worktype_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseWorktypeDrawerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before every lookup so the break leaves it holding the failing view's ID;
      // btnClear is checked first, so its absence is reported even if later views are missing too.
      id = R.id.btnClear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.clBtn;
      ConstraintLayout clBtn = ViewBindings.findChildViewById(rootView, id);
      if (clBtn == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root is taken by cast here
      // rather than looked up; this cast and the one at construction throw ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout llRoot = (ConstraintLayout) rootView;

      id = R.id.ll_rv_container;
      LinearLayout llRvContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRvContainer == null) {
        break missingId;
      }

      id = R.id.rv_first;
      RecyclerView rvFirst = ViewBindings.findChildViewById(rootView, id);
      if (rvFirst == null) {
        break missingId;
      }

      id = R.id.rv_second;
      RecyclerView rvSecond = ViewBindings.findChildViewById(rootView, id);
      if (rvSecond == null) {
        break missingId;
      }

      id = R.id.statusBarSpace;
      View statusBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpace == null) {
        break missingId;
      }

      return new ChooseWorktypeDrawerBinding((ConstraintLayout) rootView, btnClear, btnConfirm,
          clBtn, ivBanner, llRoot, llRvContainer, rvFirst, rvSecond, statusBarSpace);
    }
    // Reached only through a break, e.g. a missing rv_second gives a message ending in
    // id/rv_second.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
