/*
 * Wraps the hot_key_item layout: it inflates the layout or takes a root that is already inflated,
 * finds the CheckedTextView with id tag beneath it, and keeps both in final fields. Both inflate
 * overloads end in bind, so every instance comes from the same lookup, and a layout without tag
 * fails when the binding is created rather than later.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class HotKeyItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckedTextView tag;

  private HotKeyItemBinding(@NonNull FrameLayout rootView, @NonNull CheckedTextView tag) {
    this.rootView = rootView;
    this.tag = tag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotKeyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotKeyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root and not parent; parent still
    // supplies suitable layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.hot_key_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotKeyItemBinding bind(@NonNull View rootView) {
    CheckedTextView tag = ViewBindings.findChildViewById(rootView, R.id.tag);
    if (tag == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tag);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException unless rootView is a FrameLayout.
    return new HotKeyItemBinding((FrameLayout) rootView, tag);
  }
}
