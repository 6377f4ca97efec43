/*
 * Exposes the filter_drop_down_linkage_child_item layout as a FrameLayout root holding an
 * ImageView and a CheckedTextView. Every route to an instance passes through bind. bind finds both
 * children by id in a fixed order and throws if either one is absent, so a constructed binding
 * always has both references set.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class FilterDropDownLinkageChildItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView checked;

  @NonNull
  public final CheckedTextView name;

  private FilterDropDownLinkageChildItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView checked, @NonNull CheckedTextView name) {
    this.rootView = rootView;
    this.checked = checked;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterDropDownLinkageChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterDropDownLinkageChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to work out layout parameters. The view joins the parent
    // through addView below, and only when attachToParent is true, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.filter_drop_down_linkage_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterDropDownLinkageChildItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // checked is looked up first. When it is missing, the method leaves the block at once with
      // id still R.id.checked, and name is never searched for.
      id = R.id.checked;
      ImageView checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.name;
      CheckedTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FilterDropDownLinkageChildItemBinding((FrameLayout) rootView, checked, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
