/*
 * Binds the three child views of the order_detail_top_view layout, two TextViews and one
 * ImageView, under a ConstraintLayout root. The inflate overloads inflate the layout and pass its
 * root to bind. bind finds each child by id and builds the binding only when all three exist;
 * otherwise it throws NullPointerException naming the missing id.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class OrderDetailTopViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView explain;

  @NonNull
  public final ImageView icState;

  @NonNull
  public final TextView state;

  private OrderDetailTopViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView explain,
      @NonNull ImageView icState, @NonNull TextView state) {
    this.rootView = rootView;
    this.explain = explain;
    this.icState = icState;
    this.state = state;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's LayoutParams here; attaching is left to the branch
    // below.
    View root = inflater.inflate(R.layout.order_detail_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailTopViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.explain;
      TextView explain = ViewBindings.findChildViewById(rootView, id);
      if (explain == null) {
        break missingId;
      }

      id = R.id.ic_state;
      ImageView icState = ViewBindings.findChildViewById(rootView, id);
      if (icState == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all three lookups have succeeded.
      return new OrderDetailTopViewBinding((ConstraintLayout) rootView, explain, icState, state);
    }
    // id holds the last id assigned before the break, which is the first view not found. For
    // example, it is R.id.ic_state when explain was found but ic_state was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
