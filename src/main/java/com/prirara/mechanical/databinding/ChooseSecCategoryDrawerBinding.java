/*
 * Binds the choose_sec_category_drawer layout, whose root is a LinearLayout, to two RecyclerViews
 * and a status bar spacer view. bind fills llRoot from the root itself and then looks up the three
 * children in order. The holder exposes the root both through getRoot and through llRoot. inflate
 * only creates the tree and attaches it when asked, then delegates to bind.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class ChooseSecCategoryDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvFirst;

  @NonNull
  public final RecyclerView rvSecond;

  @NonNull
  public final View statusBarSpace;

  private ChooseSecCategoryDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull RecyclerView rvFirst, @NonNull RecyclerView rvSecond,
      @NonNull View statusBarSpace) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.rvFirst = rvFirst;
    this.rvSecond = rvSecond;
    this.statusBarSpace = statusBarSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseSecCategoryDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseSecCategoryDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true fails at addView. With attachToParent false, the root
    // is returned detached for the caller to place.
    View root = inflater.inflate(R.layout.choose_sec_category_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseSecCategoryDrawerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // Taken by cast, not by id lookup, so this step cannot leave the block and runs before id is
      // first assigned. A root that is not a LinearLayout throws ClassCastException here, before
      // any child is checked.
      LinearLayout llRoot = (LinearLayout) rootView;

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

      id = R.id.status_bar_space;
      View statusBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpace == null) {
        break missingId;
      }

      return new ChooseSecCategoryDrawerBinding((LinearLayout) rootView, llRoot, rvFirst, rvSecond,
          statusBarSpace);
    }
    // id here is rv_first, rv_second or status_bar_space. The root can never send control to this
    // branch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
