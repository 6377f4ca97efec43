/*
 * Binds the header and RecyclerView of the chose_week_period_activity layout, rooted in a
 * LinearLayout. inflate passes the new root to bind, which finds head_view and then recycler_view
 * and builds the object only if both exist, else throws naming the first missing id.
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

public final class ChoseWeekPeriodActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final RecyclerView recyclerView;

  private ChoseWeekPeriodActivityBinding(@NonNull LinearLayout rootView,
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
  public static ChoseWeekPeriodActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root takes no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoseWeekPeriodActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chose_week_period_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoseWeekPeriodActivityBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the code after the block name the failing view; a missing
    // head_view stops the search before recycler_view.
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

      return new ChoseWeekPeriodActivityBinding((LinearLayout) rootView, headView, recyclerView);
    }
    // getResourceName turns the numeric id into its package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
