/*
 * Binds the header and list views of the chose_model_general_activity layout to typed fields. The
 * inflate methods inflate the layout and hand it to bind, which finds the headView and list_view
 * children in that order. bind builds the object only if both exist; otherwise it throws with the
 * first missing id's name.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.HeadView;

import com.prirara.mechanical.R;

public final class ChoseModelGeneralActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final RecyclerView listView;

  private ChoseModelGeneralActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeadView headView, @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.headView = headView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoseModelGeneralActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoseModelGeneralActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chose_model_general_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoseModelGeneralActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after a break it names the view that was absent; if
    // headView is missing, list_view is never looked up.
    missingId: {
      id = R.id.headView;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type fails here
      // instead.
      return new ChoseModelGeneralActivityBinding((ConstraintLayout) rootView, headView, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
