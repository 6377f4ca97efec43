/*
 * Binds the filter_item_view layout by inflating it straight into a caller-supplied parent. That
 * parent then serves as the binding's root, and the single CheckedTextView found under it is
 * exposed as name.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class FilterItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckedTextView name;

  private FilterItemViewBinding(@NonNull View rootView, @NonNull CheckedTextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory; a null value is rejected here with a NullPointerException labelled
    // parent, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so no separate addView is
    // needed.
    inflater.inflate(R.layout.filter_item_view, parent);
    // Binding against parent rather than an inflated root makes the parent itself the root. name
    // is searched for among all the parent's descendants, including views that were there before
    // this inflation.
    return bind(parent);
  }

  @NonNull
  public static FilterItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.name;
      CheckedTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new FilterItemViewBinding(rootView, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
