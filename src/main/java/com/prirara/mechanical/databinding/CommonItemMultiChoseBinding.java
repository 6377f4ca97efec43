/*
 * Binds the views of one multi-choice list item. inflate turns the common_item_multi_chose layout
 * into a view tree and hands its root to bind, which finds the check-sign image and the name text
 * by ID. bind then wraps those two views and the root in an immutable holder, and it can also be
 * called on a view inflated elsewhere.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class CommonItemMultiChoseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkedSign;

  @NonNull
  public final TextView name;

  private CommonItemMultiChoseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkedSign, @NonNull TextView name) {
    this.rootView = rootView;
    this.checkedSign = checkedSign;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemMultiChoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemMultiChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the item root itself while parent
    // still supplies layout parameters. When attachToParent is true the root is added by hand,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.common_item_multi_chose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemMultiChoseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checked_sign;
      ImageView checkedSign = ViewBindings.findChildViewById(rootView, id);
      if (checkedSign == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Both lookups succeeded, so the fields are non-null; the cast requires the layout's root to
      // be a RelativeLayout, and any other root type throws ClassCastException here.
      return new CommonItemMultiChoseBinding((RelativeLayout) rootView, checkedSign, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
