/*
 * Binds the data_list_filter_tag_item_reset layout: its LinearLayout root serves as both getRoot
 * and itemRoot, and a TextView is found under tag_name. Callers inflate through either overload,
 * or pass an existing tree to bind, which throws a NullPointerException naming tag_name when that
 * child is absent.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class DataListFilterTagItemResetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final TextView tagName;

  private DataListFilterTagItemResetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemRoot, @NonNull TextView tagName) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.tagName = tagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataListFilterTagItemResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataListFilterTagItemResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return this layout's root rather than
    // parent; bind relies on that.
    View root = inflater.inflate(R.layout.data_list_filter_tag_item_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataListFilterTagItemResetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    LinearLayout itemRoot = (LinearLayout) rootView;

    // Only one child is looked up, so the break path always reports tag_name; the root needs no
    // lookup because findChildViewById does not match the root itself.
    int id;
    missingId: {
      id = R.id.tag_name;
      TextView tagName = ViewBindings.findChildViewById(rootView, id);
      if (tagName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails on the itemRoot cast before this
      // line is reached.
      return new DataListFilterTagItemResetBinding((LinearLayout) rootView, itemRoot, tagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
