/*
 * Binds the top_scope_region_item layout, whose root must be a ConstraintLayout holding one
 * required child, ctvItem. Both inflate overloads funnel into bind, which either returns a binding
 * or throws an exception naming the missing id.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class TopScopeRegionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView ctvItem;

  private TopScopeRegionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView ctvItem) {
    this.rootView = rootView;
    this.ctvItem = ctvItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopScopeRegionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so the root's layout_
    // attributes from the XML are not kept.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopScopeRegionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.top_scope_region_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopScopeRegionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ctv_item;
      CheckedTextView ctvItem = ViewBindings.findChildViewById(rootView, id);
      if (ctvItem == null) {
        // On failure id still holds R.id.ctv_item. getResourceName turns it into a name of the
        // form package:id/entry for the exception message.
        break missingId;
      }

      // The cast of rootView is checked only at run time, after the single lookup has succeeded.
      return new TopScopeRegionItemBinding((ConstraintLayout) rootView, ctvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
