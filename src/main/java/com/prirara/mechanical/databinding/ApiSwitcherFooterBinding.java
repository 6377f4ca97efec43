/*
 * Wraps the api_switcher_footer layout, a ConstraintLayout containing one Button named add_api, in
 * a binding. inflate builds the views and calls bind. bind finds the button by id or throws with
 * its resource name.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class ApiSwitcherFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addApi;

  private ApiSwitcherFooterBinding(@NonNull ConstraintLayout rootView, @NonNull Button addApi) {
    this.rootView = rootView;
    this.addApi = addApi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApiSwitcherFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApiSwitcherFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The separate addView keeps the return value the ConstraintLayout
    // root, and the parent is used only for layout params.
    View root = inflater.inflate(R.layout.api_switcher_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApiSwitcherFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_api;
      // Must be a Button or a subclass of it. Another view type with this id fails at the
      // assignment with ClassCastException.
      Button addApi = ViewBindings.findChildViewById(rootView, id);
      if (addApi == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new ApiSwitcherFooterBinding((ConstraintLayout) rootView, addApi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
