/*
 * Binds user_activity_withdraw_history to its header, a SmartRefreshLayout and a RecyclerView, all
 * of them required. inflate inflates the layout detached and, when asked, adds it to the given
 * parent before calling bind. bind looks up the three children in order and throws a
 * NullPointerException naming the first missing id; otherwise it builds the binding around the
 * root cast to LinearLayout.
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

public final class UserActivityWithdrawHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHistory;

  private UserActivityWithdrawHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull HeadView headView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvHistory) {
    this.rootView = rootView;
    this.headView = headView;
    this.refreshLayout = refreshLayout;
    this.rvHistory = rvHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, layout params come from parent but attaching is left to the addView
    // below. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.user_activity_withdraw_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which id is reported: if both refresh_layout and rv_history were
   * absent, only refresh_layout would be named.
   */
  @NonNull
  public static UserActivityWithdrawHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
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

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top-level view is not a LinearLayout.
      return new UserActivityWithdrawHistoryBinding((LinearLayout) rootView, headView,
          refreshLayout, rvHistory);
    }
    // id still holds the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
