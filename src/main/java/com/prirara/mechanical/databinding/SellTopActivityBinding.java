/*
 * Binds the sell_top_activity layout, whose only tracked child is an included layout with ID
 * include_top. bind finds that include's root view under the given root and hands it to
 * BaseTopLayoutBinding.bind. The outer binding then exposes the nested binding as includeTop
 * rather than as a raw View.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class SellTopActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseTopLayoutBinding includeTop;

  private SellTopActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseTopLayoutBinding includeTop) {
    this.rootView = rootView;
    this.includeTop = includeTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellTopActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellTopActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sell_top_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellTopActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The include is looked up as a plain View and only then handed to the nested binding. If it
      // is absent, the ID include_top is reported and BaseTopLayoutBinding.bind is never called.
      View includeTop = ViewBindings.findChildViewById(rootView, R.id.include_top);
      if (includeTop == null) {
        id = R.id.include_top;
        break missingId;
      }
      BaseTopLayoutBinding binding_includeTop = BaseTopLayoutBinding.bind(includeTop);
      return new SellTopActivityBinding((ConstraintLayout) rootView, binding_includeTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
