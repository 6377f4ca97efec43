/*
 * Wraps the view tree inflated from R.layout.user_activity_likes, a LinearLayout root containing a
 * HeadView, a SmartRefreshLayout and a RecyclerView. The inflate methods create the tree and call
 * bind, which resolves the three children by id in that order and constructs the binding only if
 * all are present. Otherwise bind throws a NullPointerException naming the first missing id.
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

public final class UserActivityLikesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLikes;

  private UserActivityLikesBinding(@NonNull LinearLayout rootView, @NonNull HeadView headView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvLikes) {
    this.rootView = rootView;
    this.headView = headView;
    this.refreshLayout = refreshLayout;
    this.rvLikes = rvLikes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityLikesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, leaving the caller to place the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only borrows parent's layout params. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.user_activity_likes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityLikesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because each id is stored before its search, a failed lookup exits with id naming that view.
    // For example, if headView and refresh_layout exist but rv_likes does not, the exception
    // reports R.id.rv_likes.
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

      id = R.id.rv_likes;
      RecyclerView rvLikes = ViewBindings.findChildViewById(rootView, id);
      if (rvLikes == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed, and the root must be a LinearLayout for the
      // cast to pass.
      return new UserActivityLikesBinding((LinearLayout) rootView, headView, refreshLayout,
          rvLikes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
