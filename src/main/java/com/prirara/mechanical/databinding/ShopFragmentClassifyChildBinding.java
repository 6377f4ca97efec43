/*
 * Binds the shop_fragment_classify_child layout and exposes only its root, a ConstraintLayout;
 * bind looks up no child views.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirara.mechanical.R;

public final class ShopFragmentClassifyChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ShopFragmentClassifyChildBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopFragmentClassifyChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopFragmentClassifyChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_fragment_classify_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopFragmentClassifyChildBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit null check is the only guard, and it
    // throws a NullPointerException with the message rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
    return new ShopFragmentClassifyChildBinding((ConstraintLayout) rootView);
  }
}
