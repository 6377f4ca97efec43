/*
 * Binds the friend_fragment_home layout, a LinearLayout root, to five child views. Among them are
 * a RecyclerView, a SmartRefreshLayout and a HomeSignInLayout from this app's widget package.
 * Inflation through either overload feeds the root to bind. bind resolves the children by ID in
 * order and throws a NullPointerException naming the first absent one.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.prirara.mechanical.widget.HomeSignInLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FriendFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView position;

  /**
   * Declared with the app's own HomeSignInLayout type, so the view with ID publish_btn must be of
   * that class for its assignment in bind to succeed.
   */
  @NonNull
  public final HomeSignInLayout publishBtn;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFriend;

  @NonNull
  public final ImageView searchBtn;

  /**
   * Private; bind calls it only once all five children are non-null.
   */
  private FriendFragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView position,
      @NonNull HomeSignInLayout publishBtn, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvFriend, @NonNull ImageView searchBtn) {
    this.rootView = rootView;
    this.position = position;
    this.publishBtn = publishBtn;
    this.refreshLayout = refreshLayout;
    this.rvFriend = rvFriend;
    this.searchBtn = searchBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that root is this layout's LinearLayout. A true
    // attachToParent then needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.friend_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendFragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      // The first lookup is position; if it is missing, id already holds R.id.position when the
      // block is left, and no other child is searched.
      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.publish_btn;
      HomeSignInLayout publishBtn = ViewBindings.findChildViewById(rootView, id);
      if (publishBtn == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_friend;
      RecyclerView rvFriend = ViewBindings.findChildViewById(rootView, id);
      if (rvFriend == null) {
        break missingId;
      }

      id = R.id.search_btn;
      ImageView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new FriendFragmentHomeBinding((LinearLayout) rootView, position, publishBtn,
          refreshLayout, rvFriend, searchBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
