/*
 * Holds typed references to the views of one transport item row: a LinearLayout root, a profile
 * ConstraintLayout, three ImageViews and five TextViews. Both inflate methods route through bind,
 * which resolves each child by id in field order and constructs the binding only when all are
 * present. llRoot is not looked up: it is the root itself cast to LinearLayout, so llRoot and
 * getRoot() return the same object. TransportItemUserBinding also calls bind here, to bind a
 * nested copy of this row found inside its own layout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class TransportItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clProfile;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivDial;

  @NonNull
  public final ImageView ivInto;

  /**
   * Same object as rootView; it is assigned by a cast in bind rather than found by a lookup.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvExtraInfo;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPageView;

  private TransportItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clProfile, @NonNull ImageView ivAvatar, @NonNull ImageView ivDial,
      @NonNull ImageView ivInto, @NonNull LinearLayout llRoot, @NonNull TextView tvDesc,
      @NonNull TextView tvDistance, @NonNull TextView tvExtraInfo, @NonNull TextView tvNickname,
      @NonNull TextView tvPageView) {
    this.rootView = rootView;
    this.clProfile = clProfile;
    this.ivAvatar = ivAvatar;
    this.ivDial = ivDial;
    this.ivInto = ivInto;
    this.llRoot = llRoot;
    this.tvDesc = tvDesc;
    this.tvDistance = tvDistance;
    this.tvExtraInfo = tvExtraInfo;
    this.tvNickname = tvNickname;
    this.tvPageView = tvPageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransportItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached, with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the row's LinearLayout, which bind needs; with
    // attachToParent true and a null parent, addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.transport_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransportItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is stored before its lookup so the error path can name it. The first missing id in
      // this order is the one reported.
      id = R.id.cl_profile;
      ConstraintLayout clProfile = ViewBindings.findChildViewById(rootView, id);
      if (clProfile == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_dial;
      ImageView ivDial = ViewBindings.findChildViewById(rootView, id);
      if (ivDial == null) {
        break missingId;
      }

      id = R.id.iv_into;
      ImageView ivInto = ViewBindings.findChildViewById(rootView, id);
      if (ivInto == null) {
        break missingId;
      }

      // The root is taken by cast because findChildViewById skips the root. The cast sits between
      // lookups, so a root that is not a LinearLayout passes the four checks above and then throws
      // ClassCastException here, before tv_desc and later ids are checked.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_extra_info;
      TextView tvExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraInfo == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_page_view;
      TextView tvPageView = ViewBindings.findChildViewById(rootView, id);
      if (tvPageView == null) {
        break missingId;
      }

      // rootView is cast again and passed both as the root and as llRoot.
      return new TransportItemBinding((LinearLayout) rootView, clProfile, ivAvatar, ivDial, ivInto,
          llRoot, tvDesc, tvDistance, tvExtraInfo, tvNickname, tvPageView);
    }
    // id holds whichever lookup failed first, such as tv_distance, and is turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
