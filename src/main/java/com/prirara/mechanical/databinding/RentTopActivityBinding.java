/*
 * Binds a screen layout whose only bound child is an included top section, wrapping that section
 * in its own BaseTopLayoutBinding so its views are reached through includeTop.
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

public final class RentTopActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view; its root is the view found under R.id.include_top.
   */
  @NonNull
  public final BaseTopLayoutBinding includeTop;

  private RentTopActivityBinding(@NonNull ConstraintLayout rootView,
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
  public static RentTopActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentTopActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rent_top_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentTopActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_top;
      // Looked up as a plain View because only its presence is checked here; the included
      // section's own views are bound in the next step.
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      BaseTopLayoutBinding binding_includeTop = BaseTopLayoutBinding.bind(includeTop);

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException.
      return new RentTopActivityBinding((ConstraintLayout) rootView, binding_includeTop);
    }
    // Reached only when include_top is absent, and names that id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
