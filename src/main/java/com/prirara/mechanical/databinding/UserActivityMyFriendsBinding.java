/*
 * Binds the user_activity_my_friends layout, a LinearLayout root with a header, a
 * SmartRefreshLayout and a RecyclerView, to typed fields. Each inflate overload inflates the tree
 * and passes it to bind. bind resolves three ids in order and constructs the instance only when
 * all exist; otherwise it throws a NullPointerException naming the first absent id.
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

public final class UserActivityMyFriendsBinding implements ViewBinding {
  /**
   * Checked as a LinearLayout only by the cast at the end of bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * rvMoments has its own id, rv_moments, so this layout differs from the equipment list in that
   * id alone among its three children.
   */
  @NonNull
  public final RecyclerView rvMoments;

  private UserActivityMyFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull HeadView headView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvMoments) {
    this.rootView = rootView;
    this.headView = headView;
    this.refreshLayout = refreshLayout;
    this.rvMoments = rvMoments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityMyFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityMyFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root; attaching is left to the code below.
    View root = inflater.inflate(R.layout.user_activity_my_friends, parent, false);
    // parent must be non-null in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityMyFriendsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go headView, refresh_layout, rv_moments, and the first null one stops the rest.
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

      id = R.id.rv_moments;
      RecyclerView rvMoments = ViewBindings.findChildViewById(rootView, id);
      if (rvMoments == null) {
        break missingId;
      }

      return new UserActivityMyFriendsBinding((LinearLayout) rootView, headView, refreshLayout,
          rvMoments);
    }
    // For example, if refresh_layout is missing, the message ends with ":id/refresh_layout", even
    // if rv_moments is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
