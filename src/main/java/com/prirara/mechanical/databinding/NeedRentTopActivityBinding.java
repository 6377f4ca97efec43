/*
 * Binds the need_rent_top_activity layout, whose only bound child is an included header wrapped in
 * its own BaseTopLayoutBinding. inflate creates the tree, and bind resolves the include and builds
 * the nested binding before constructing this one.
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

public final class NeedRentTopActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseTopLayoutBinding includeTop;

  private NeedRentTopActivityBinding(@NonNull ConstraintLayout rootView,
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
  public static NeedRentTopActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is attached by hand only when attachToParent is true, which then requires a non-null
   * parent.
   */
  @NonNull
  public static NeedRentTopActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.need_rent_top_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeedRentTopActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the include's root is looked up here; the header's own children are left to the
      // nested bind call below.
      id = R.id.include_top;
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      // The nested binding is built before the outer one, so a failure inside it propagates before
      // any NeedRentTopActivityBinding exists.
      BaseTopLayoutBinding binding_includeTop = BaseTopLayoutBinding.bind(includeTop);

      return new NeedRentTopActivityBinding((ConstraintLayout) rootView, binding_includeTop);
    }
    // Reached only when include_top is absent, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
