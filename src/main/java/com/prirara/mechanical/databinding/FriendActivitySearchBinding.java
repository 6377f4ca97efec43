/*
 * Binds the views of the friend_activity_search layout, whose root is a LinearLayout, to typed
 * final fields. inflate inflates the layout and passes its root to bind. bind looks up six child
 * ids in order and either builds the binding or throws with the first id it could not find.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FriendActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView clearTextBtn;

  @NonNull
  public final FrameLayout momentsLayout;

  /**
   * Typed as SmartRefreshLayout, so the layout's view with this id must be that class, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMoments;

  @NonNull
  public final EditText search;

  /**
   * Only bind calls this constructor, and only after confirming that all six views exist.
   */
  private FriendActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView clearTextBtn, @NonNull FrameLayout momentsLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMoments,
      @NonNull EditText search) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.clearTextBtn = clearTextBtn;
    this.momentsLayout = momentsLayout;
    this.refreshLayout = refreshLayout;
    this.rvMoments = rvMoments;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than the parent.
    // Attaching, when asked for, happens separately below.
    View root = inflater.inflate(R.layout.friend_activity_search, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendActivitySearchBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups run from back_btn first to search last. When several ids are missing, only the
    // earliest one in this order is reported.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.clear_text_btn;
      ImageView clearTextBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearTextBtn == null) {
        break missingId;
      }

      id = R.id.moments_layout;
      FrameLayout momentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (momentsLayout == null) {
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

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // The root is cast without a check, so bind requires the root view itself to be a
      // LinearLayout.
      return new FriendActivitySearchBinding((LinearLayout) rootView, backBtn, clearTextBtn,
          momentsLayout, refreshLayout, rvMoments, search);
    }
    // Resolves the failing id to its resource name. An id unknown to these resources makes this
    // call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
