/*
 * Binds drawer_price_tag_item, whose root is a single CheckedTextView and so has no children. The
 * root serves as both getRoot and mTagName, which is why bind performs no child lookup.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirara.mechanical.R;

public final class DrawerPriceTagItemBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  /**
   * Refers to the same object as rootView, so changing its checked state or text changes the root.
   */
  @NonNull
  public final CheckedTextView mTagName;

  private DrawerPriceTagItemBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView mTagName) {
    this.rootView = rootView;
    this.mTagName = mTagName;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerPriceTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerPriceTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_price_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerPriceTagItemBinding bind(@NonNull View rootView) {
    // Rejects null up front, since the cast below would let null through into the NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not a CheckedTextView makes this cast throw ClassCastException.
    CheckedTextView mTagName = (CheckedTextView) rootView;

    return new DrawerPriceTagItemBinding((CheckedTextView) rootView, mTagName);
  }
}
