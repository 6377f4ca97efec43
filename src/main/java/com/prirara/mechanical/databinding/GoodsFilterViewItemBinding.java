/*
 * Binds the goods_filter_view_item layout, giving typed access to a background image, a checkable
 * name label, the layout wrapping the name and a trailing check box. The inflate overloads build
 * the view tree and hand it to bind. bind looks each child up under the root and returns a binding
 * only when all four are found.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class GoodsFilterViewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgName;

  @NonNull
  public final CheckedTextView name;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final CheckBox trailer;

  private GoodsFilterViewItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgName,
      @NonNull CheckedTextView name, @NonNull ConstraintLayout nameLayout,
      @NonNull CheckBox trailer) {
    this.rootView = rootView;
    this.bgName = bgName;
    this.name = name;
    this.nameLayout = nameLayout;
    this.trailer = trailer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsFilterViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsFilterViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.goods_filter_view_item, parent, false);
    // The row is added manually because inflation never attaches, so attachToParent true requires
    // a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsFilterViewItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Checks run in
    // field order, so if both name and trailer are absent the message names only name, the first
    // one reached.
    missingId: {
      ImageView bgName = ViewBindings.findChildViewById(rootView, R.id.bg_name);
      if (bgName == null) {
        id = R.id.bg_name;
        break missingId;
      }

      CheckedTextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        id = R.id.name;
        break missingId;
      }

      ConstraintLayout nameLayout = ViewBindings.findChildViewById(rootView, R.id.name_layout);
      if (nameLayout == null) {
        id = R.id.name_layout;
        break missingId;
      }

      CheckBox trailer = ViewBindings.findChildViewById(rootView, R.id.trailer);
      if (trailer == null) {
        id = R.id.trailer;
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top element is another type fails
      // here with ClassCastException rather than with a missing-ID message.
      return new GoodsFilterViewItemBinding((ConstraintLayout) rootView, bgName, name, nameLayout,
          trailer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
