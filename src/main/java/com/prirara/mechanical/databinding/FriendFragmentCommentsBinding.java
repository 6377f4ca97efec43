/*
 * Binds the friend_fragment_comments layout: a RelativeLayout root containing a
 * SmartRefreshLayout, a RecyclerView for comments and a send area. The send area is a
 * ConstraintLayout with an input TextView and a send TextView. Both inflate overloads end in bind.
 * bind resolves the five children by ID one after another and builds the binding only if none is
 * missing.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FriendFragmentCommentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView here, whereas FriendDialogReplyBinding holds its input_comment as an
   * EditText.
   */
  @NonNull
  public final TextView inputComment;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final ConstraintLayout sendLayout;

  /**
   * Private; instances come only from bind, after every view has been found.
   */
  private FriendFragmentCommentsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView inputComment, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvComments, @NonNull TextView sendBtn,
      @NonNull ConstraintLayout sendLayout) {
    this.rootView = rootView;
    this.inputComment = inputComment;
    this.refreshLayout = refreshLayout;
    this.rvComments = rvComments;
    this.sendBtn = sendBtn;
    this.sendLayout = sendLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendFragmentCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendFragmentCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's RelativeLayout root and not the
    // parent. The parent is used only for layout params, or for addView when the flag is true.
    View root = inflater.inflate(R.layout.friend_fragment_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendFragmentCommentsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.input_comment;
      TextView inputComment = ViewBindings.findChildViewById(rootView, id);
      if (inputComment == null) {
        break missingId;
      }

      // refresh_layout is looked up separately from rv_comments, so both must carry their own IDs
      // in this layout.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_comments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.send_btn;
      TextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      // Unlike in the reply dialog binding, send_layout is a child here. It is looked up like the
      // others, so its absence makes the bind fail.
      id = R.id.send_layout;
      ConstraintLayout sendLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendLayout == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root must be a RelativeLayout, or the
      // cast throws ClassCastException.
      return new FriendFragmentCommentsBinding((RelativeLayout) rootView, inputComment,
          refreshLayout, rvComments, sendBtn, sendLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
