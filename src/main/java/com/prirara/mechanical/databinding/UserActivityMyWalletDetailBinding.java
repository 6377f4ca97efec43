/*
 * Binds the user_activity_my_wallet_detail layout to typed fields: a LinearLayout holding a
 * header, a SmartRefreshLayout and a RecyclerView under rv_details. inflate builds the tree and
 * delegates to bind. bind resolves the three children in order and throws with the resource name
 * of the first one it cannot find.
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

public final class UserActivityMyWalletDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, matching the cast made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDetails;

  private UserActivityMyWalletDetailBinding(@NonNull LinearLayout rootView,
      @NonNull HeadView headView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvDetails) {
    this.rootView = rootView;
    this.headView = headView;
    this.refreshLayout = refreshLayout;
    this.rvDetails = rvDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityMyWalletDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityMyWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the root by hand keeps the returned view the layout root, which
    // bind requires, even when attachToParent is true.
    View root = inflater.inflate(R.layout.user_activity_my_wallet_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityMyWalletDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups go headView, refresh_layout, rv_details; if the refresh layout is absent, rv_details
    // is never searched and refresh_layout is the id in the message.
    missingId: {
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

      id = R.id.rv_details;
      RecyclerView rvDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvDetails == null) {
        break missingId;
      }

      return new UserActivityMyWalletDetailBinding((LinearLayout) rootView, headView, refreshLayout,
          rvDetails);
    }
    // Reached only by a break, so id always holds the id of an absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
