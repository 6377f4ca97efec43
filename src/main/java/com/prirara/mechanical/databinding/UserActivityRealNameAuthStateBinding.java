/*
 * Binds a layout whose root is a LinearLayout holding a FrameLayout container and a HeadView. The
 * inflate overloads create the tree and pass its root to bind. bind requires both children by id,
 * in order, and throws a NullPointerException naming the first one absent; otherwise it builds the
 * binding.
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

public final class UserActivityRealNameAuthStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final HeadView headView;

  private UserActivityRealNameAuthStateBinding(@NonNull LinearLayout rootView,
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
  public static UserActivityRealNameAuthStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityRealNameAuthStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching happens
    // separately through addView when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.user_activity_real_name_auth_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityRealNameAuthStateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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

      // Casts the root to LinearLayout, so binding a view with another root type throws
      // ClassCastException even when both children are present.
      return new UserActivityRealNameAuthStateBinding((LinearLayout) rootView, container, headView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
