/*
 * Binds the sec_list_item_top_person_layout layout: a ConstraintLayout root with an avatar
 * ImageView, a dial ImageView and three TextViews. inflate loads the layout and hands the root to
 * bind; bind can also be called directly on a view inflated elsewhere. Lookups run in declaration
 * order, and the first missing child ends the search with a NullPointerException naming its ID, so
 * a returned holder always has all five views.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class SecListItemTopPersonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivDial;

  @NonNull
  public final TextView tvDeviceCount;

  @NonNull
  public final TextView tvMemberTypeTag;

  @NonNull
  public final TextView tvName;

  private SecListItemTopPersonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivDial, @NonNull TextView tvDeviceCount,
      @NonNull TextView tvMemberTypeTag, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivDial = ivDial;
    this.tvDeviceCount = tvDeviceCount;
    this.tvMemberTypeTag = tvMemberTypeTag;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecListItemTopPersonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecListItemTopPersonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs the root's layout parameters because attachToRoot is
    // false. addView below attaches on request, and a null parent with attachToParent true throws
    // there.
    View root = inflater.inflate(R.layout.sec_list_item_top_person_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecListItemTopPersonLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being searched, and on a break it still names that ID. For example, if
    // tv_member_type_tag is absent, the first three lookups succeed and the message names
    // tv_member_type_tag rather than tv_name.
    missingId: {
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

      id = R.id.tv_device_count;
      TextView tvDeviceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceCount == null) {
        break missingId;
      }

      id = R.id.tv_member_type_tag;
      TextView tvMemberTypeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberTypeTag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // bind expects the view it gets to be a ConstraintLayout; the cast throws ClassCastException
      // otherwise.
      return new SecListItemTopPersonLayoutBinding((ConstraintLayout) rootView, ivAvatar, ivDial, tvDeviceCount, tvMemberTypeTag, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
