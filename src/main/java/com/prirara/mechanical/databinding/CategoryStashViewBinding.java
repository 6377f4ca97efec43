/*
 * Binds the category_stash_view layout, whose root is itself a RecyclerView, so rootView and rv
 * end up as the same object and no child lookup is needed.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirara.mechanical.R;

public final class CategoryStashViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rv;

  private CategoryStashViewBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryStashViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryStashViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_stash_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryStashViewBinding bind(@NonNull View rootView) {
    // This is the only check bind makes; with no ids to search, a null root is reported by name
    // here instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root is the whole binding step; a root of any other class throws
    // ClassCastException here.
    RecyclerView rv = (RecyclerView) rootView;

    return new CategoryStashViewBinding((RecyclerView) rootView, rv);
  }
}
