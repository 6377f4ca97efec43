/*
 * Binds the binding_phone_activity layout, whose ConstraintLayout root holds a required
 * FrameLayout container and a required TitleView. inflate builds the tree and passes its root to
 * bind, which finds flContainer and then titleView by id and throws a NullPointerException naming
 * the first one absent.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.prirara.mechanical.job.widget.TitleView;

public final class BindingPhoneActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TitleView titleView;

  /**
   * Private, so instances exist only after bind has found both children.
   */
  private BindingPhoneActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindingPhoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindingPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root even when a parent is
    // given; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.binding_phone_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindingPhoneActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // This layout uses the id titleView, while base_top_layout's title uses title_view; renaming
      // the id in this layout breaks this lookup.
      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new BindingPhoneActivityBinding((ConstraintLayout) rootView, flContainer, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
