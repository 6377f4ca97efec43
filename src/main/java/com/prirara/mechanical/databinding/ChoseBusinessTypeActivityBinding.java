/*
 * Binds the views of the chose_business_type_activity layout, whose root must be a LinearLayout
 * holding a HeadView under head_view and a RecyclerView under recycler_view. Callers either
 * inflate the layout through one of the two inflate methods, which both end in bind, or pass an
 * already inflated root straight to bind. bind checks every required child before it builds the
 * instance, so a binding it returns never has a null field.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.machanical.libcommon.widget.HeadView;

import com.prirara.mechanical.R;

public final class ChoseBusinessTypeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final RecyclerView recyclerView;

  private ChoseBusinessTypeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull HeadView headView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.headView = headView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoseBusinessTypeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoseBusinessTypeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent only so it can create layout parameters, and it never
    // attaches the root itself; attaching happens below, only when asked, so the root is added at
    // most once.
    View root = inflater.inflate(R.layout.chose_business_type_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path; the one-argument inflate passes false, so it never
      // reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoseBusinessTypeActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ChoseBusinessTypeActivityBinding((LinearLayout) rootView, headView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
