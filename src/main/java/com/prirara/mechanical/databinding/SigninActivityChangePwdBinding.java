/*
 * Binds the signin_activity_change_pwd layout, a LinearLayout with a HeadView and a FrameLayout
 * fragment container. inflate builds the tree, then bind resolves both children by ID. The private
 * constructor stores them only if both exist; otherwise bind throws.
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

public final class SigninActivityChangePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Empty container; the binding only references it, so any fragment placed inside is added by the
   * caller.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final HeadView headView;

  private SigninActivityChangePwdBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull HeadView headView) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.headView = headView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SigninActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SigninActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; addView below attaches only when attachToParent is true and
    // needs a non-null parent then.
    View root = inflater.inflate(R.layout.signin_activity_change_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SigninActivityChangePwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The assignment to id precedes each search so a break reports the missing view's ID.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // This ID is camel-cased unlike the others; renaming it in the layout requires changing this
      // reference.
      id = R.id.headView;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      // Cast requires the layout root to be a LinearLayout.
      return new SigninActivityChangePwdBinding((LinearLayout) rootView, fragmentContainer,
          headView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
