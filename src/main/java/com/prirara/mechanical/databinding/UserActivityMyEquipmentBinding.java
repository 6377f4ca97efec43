/*
 * Binds the user_activity_my_equipment layout, a LinearLayout root holding a header, a
 * SmartRefreshLayout and a RecyclerView, to typed fields. The inflate overloads inflate the tree
 * and pass it to bind. bind checks the three ids in order and constructs the instance only when
 * every one is present; otherwise it throws a NullPointerException naming the missing id.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class UserActivityMyEquipmentBinding implements ViewBinding {
  /**
   * Cast to LinearLayout in bind, so a root of another class fails with a ClassCastException after
   * the lookups.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The RecyclerView is looked up by its own id anywhere below the root, so it does not need to be
   * a direct child of refreshLayout.
   */
  @NonNull
  public final RecyclerView rvData;

  private UserActivityMyEquipmentBinding(@NonNull LinearLayout rootView,
      @NonNull HeadView headView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.headView = headView;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityMyEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityMyEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, only supplies layout params here; attaching happens on the next
    // lines.
    View root = inflater.inflate(R.layout.user_activity_my_equipment, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityMyEquipmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run headView, refresh_layout, rv_data, so if both of the last two are missing,
      // refresh_layout is the one reported.
      id = R.id.headView;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      return new UserActivityMyEquipmentBinding((LinearLayout) rootView, headView, refreshLayout,
          rvData);
    }
    // For example, if rv_data is absent, the message ends with ":id/rv_data".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
