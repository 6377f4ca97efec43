/*
 * Binds business_comment_view, whose ConstraintLayout root holds a SmartRefreshLayout, a
 * RecyclerView for comments and two text labels. Both inflate overloads funnel into bind, which
 * checks refresh_layout, rv_comment, tv_comment_label and tv_write_comment in that order. It stops
 * at the first absent one and reports its resource name in a NullPointerException.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class BusinessCommentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TextView tvCommentLabel;

  @NonNull
  public final TextView tvWriteComment;

  private BusinessCommentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvComment,
      @NonNull TextView tvCommentLabel, @NonNull TextView tvWriteComment) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvComment = rvComment;
    this.tvCommentLabel = tvCommentLabel;
    this.tvWriteComment = tvWriteComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root rather than the parent; attachment, if
    // asked for, happens below.
    View root = inflater.inflate(R.layout.business_comment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessCommentViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.refresh_layout;
      // The lookups search the whole tree under rootView, so rv_comment is found whether it sits
      // directly under the root or nested inside the refresh layout.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_label;
      TextView tvCommentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentLabel == null) {
        break missingId;
      }

      id = R.id.tv_write_comment;
      TextView tvWriteComment = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteComment == null) {
        break missingId;
      }

      // Four found views plus the cast root; the cast fails if the layout's root element is not a
      // ConstraintLayout.
      return new BusinessCommentViewBinding((ConstraintLayout) rootView, refreshLayout, rvComment,
          tvCommentLabel, tvWriteComment);
    }
    // getResourceName builds the full name, such as one ending in id/rv_comment when the refresh
    // layout was found but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
