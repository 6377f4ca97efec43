/*
 * Wraps the hot_key_view layout, whose root is a FrameLayout holding a RecyclerView with id
 * rv_tags. Instances come only from bind, reached directly or through either inflate overload, so
 * the two final fields are set once and rvTags is never null.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class HotKeyViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvTags;

  private HotKeyViewBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvTags) {
    this.rootView = rootView;
    this.rvTags = rvTags;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotKeyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotKeyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hot_key_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotKeyViewBinding bind(@NonNull View rootView) {
    // The search covers only views below rootView; a layout whose RecyclerView lacks the rv_tags
    // id ends in the exception below.
    RecyclerView rvTags = ViewBindings.findChildViewById(rootView, R.id.rv_tags);
    if (rvTags == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.rv_tags);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a FrameLayout, or the cast throws ClassCastException instead of the
    // missing-view error.
    return new HotKeyViewBinding((FrameLayout) rootView, rvTags);
  }
}
