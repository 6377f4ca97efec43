/*
 * Wraps the view tree inflated from R.layout.user_activity_integrity_auth_state, a LinearLayout
 * root holding a FrameLayout container and a HeadView. Inflation feeds bind, which resolves both
 * children in a fixed order and only then constructs the binding. The two child references and the
 * root are final once the constructor runs.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.HeadView;

import com.prirara.mechanical.R;

public final class UserActivityIntegrityAuthStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final HeadView headView;

  private UserActivityIntegrityAuthStateBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull HeadView headView) {
    this.rootView = rootView;
    this.container = container;
    this.headView = headView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityIntegrityAuthStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityIntegrityAuthStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false gives the root layout params from parent without adding
    // it. The explicit addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_activity_integrity_auth_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityIntegrityAuthStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order, container then headView, each recording its id first. So if container
    // is found but headView is not, the exception names R.id.headView.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.headView;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      // Runs only after both children resolve. A root that is not a LinearLayout fails this cast.
      return new UserActivityIntegrityAuthStateBinding((LinearLayout) rootView, container, headView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
